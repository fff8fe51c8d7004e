/*
 * Holds the integer ids that data binding uses to name bindable variables and properties, the key
 * passed to calls such as ViewDataBinding.setVariable and BaseObservable.notifyPropertyChanged.
 * The 94 constants are listed by name, not by value, and together take every value from 0 to 93
 * exactly once, so no two names share an id. Code that compares or stores these ids should refer
 * to the constants rather than to the literal numbers.
 */
package androidx.databinding.library.baseAdapters;

/**
 * Fields sit in alphabetical order, so neighbouring names carry unrelated ids, for example
 * approveListModel is 53 while the next field, approveModel, is 60.
 */
public class BR {
  /**
   * Id 0 is the data binding convention for every property at once, so notifyPropertyChanged with
   * it refreshes all bound expressions rather than one.
   */
  public static final int _all = 0;

  public static final int approveListModel = 53;

  public static final int approveModel = 60;

  public static final int be = 40;

  public static final int bean = 19;

  public static final int boosterTaskViewModel = 85;

  public static final int changePhoneModel = 16;

  public static final int childAttendanceModel = 76;

  public static final int childCheckDetailsModel = 43;

  public static final int childClassListModel = 25;

  public static final int childIndexModel = 66;

  public static final int childInfoModel = 36;

  public static final int childListCheckModel = 88;

  public static final int childListModel = 73;

  public static final int classAttendanceModel = 18;

  public static final int classIndexModel = 90;

  public static final int classInfoModel = 81;

  public static final int classListModel = 5;

  public static final int classRankingModel = 24;

  public static final int commentsReceivedModel = 50;

  public static final int currencyDetailsModel = 59;

  public static final int display = 71;

  public static final int employeeManagementModel = 20;

  public static final int examinationListModel = 62;

  public static final int face = 84;

  public static final int ffvm = 56;

  public static final int giftRedemptionListModel = 83;

  /**
   * giftRedemptionModel holds 93, the largest id, so an array indexed directly by these ids needs
   * 94 slots.
   */
  public static final int giftRedemptionModel = 93;

  public static final int growingClick = 37;

  public static final int growingMessageModel = 78;

  public static final int growthReportModel = 41;

  public static final int hfvm = 7;

  public static final int homeToolBean = 30;

  public static final int homeViewModel = 31;

  public static final int ibean = 75;

  public static final int iconName = 26;

  public static final int id = 17;

  public static final int index = 28;

  public static final int internalNotificationModel = 45;

  public static final int isC = 57;

  public static final int item = 21;

  public static final int leaveApplicationModel = 14;

  public static final int leaveApprovalModel = 8;

  public static final int mallDetailsModel = 61;

  public static final int mallModel = 27;

  public static final int messageDetailsModel = 70;

  public static final int mfvm = 23;

  public static final int mobile = 72;

  /**
   * A generic name like this one is still its own id, 15, so setVariable with model does not reach
   * a layout variable declared under another name such as item (21).
   */
  public static final int model = 15;

  public static final int myAttendanceHomeModel = 51;

  public static final int myViewModel = 92;

  public static final int nTitleBean = 80;

  public static final int name = 35;

  public static final int nbean = 22;

  public static final int newsModel = 69;

  public static final int notice = 65;

  public static final int noticeFilterBean = 82;

  public static final int noticeHomeModel = 64;

  public static final int noticeTemplateModel = 54;

  public static final int noticefv = 55;

  public static final int notificationManagementModel = 39;

  public static final int orderDetailsModel = 2;

  public static final int orderModel = 79;

  public static final int orderPayModel = 86;

  public static final int pbean = 87;

  public static final int photoFragmentViewModel = 29;

  public static final int principalReportModel = 89;

  public static final int promptMessageModel = 47;

  public static final int publishAlbumModel = 9;

  public static final int releaseNoticeModel = 68;

  public static final int releaseTaskModel = 52;

  public static final int resourceCollectModel = 58;

  public static final int resourceLModel = 46;

  public static final int resourceLibraryBean = 49;

  public static final int select = 6;

  public static final int setModel = 34;

  /**
   * The smallest id apart from _all; from here the ids count up with no gaps to 93.
   */
  public static final int shoppingCartModel = 1;

  public static final int staffAttendanceModel = 63;

  public static final int switchIdentityModel = 12;

  public static final int taskDayBean = 67;

  public static final int taskDetailsModel = 42;

  public static final int taskModel = 74;

  public static final int taskPersonalModel = 4;

  public static final int taskRankingModel = 77;

  public static final int taskReleaseModel = 38;

  public static final int taskTemplateModel = 32;

  public static final int tbean = 33;

  public static final int teacherInfoModel = 10;

  public static final int tebean = 13;

  public static final int title = 48;

  public static final int type = 11;

  public static final int user = 91;

  public static final int userInfo = 3;

  /**
   * Last by name, yet its value 44 is mid-range, since the order here follows names and not ids.
   */
  public static final int wbfvm = 44;
}
