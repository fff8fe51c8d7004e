/*
 * Maps this app's layout resource ids and view tags to their generated data-binding classes, and
 * maps binding-variable ids to their names. A static SparseIntArray turns each R.layout id into a
 * dense internal id from 1 to 228. getDataBinder reads the root view's tag and picks one of five
 * switch methods with (internalId - 1) / 50. That method builds the matching binding only when the
 * tag equals the expected string exactly, and throws otherwise. getLayoutId works in the other
 * direction, from tag string to R.layout id, through a HashMap in a nested holder class. The
 * tables are written only in static initializers and are read-only afterwards.
 */
package com.zy.parent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.databinding.ActivityAddressBindingImpl;
import com.zy.parent.databinding.ActivityAddressListBindingImpl;
import com.zy.parent.databinding.ActivityApproveBindingImpl;
import com.zy.parent.databinding.ActivityApproveListBindingImpl;
import com.zy.parent.databinding.ActivityAudioPalyBindingImpl;
import com.zy.parent.databinding.ActivityBaseToolbarBindingImpl;
import com.zy.parent.databinding.ActivityBaseToolbarCenterImgBindingImpl;
import com.zy.parent.databinding.ActivityBaseToolbarCenterTitleRightBindingImpl;
import com.zy.parent.databinding.ActivityBaseToolbarRightBindingImpl;
import com.zy.parent.databinding.ActivityBaseToolbarRightnoBindingImpl;
import com.zy.parent.databinding.ActivityChangePhoneBindingImpl;
import com.zy.parent.databinding.ActivityChildAttendanceBindingImpl;
import com.zy.parent.databinding.ActivityChildCheckDetailsBindingImpl;
import com.zy.parent.databinding.ActivityChildClassListBindingImpl;
import com.zy.parent.databinding.ActivityChildDetectBindingImpl;
import com.zy.parent.databinding.ActivityChildIndexBindingImpl;
import com.zy.parent.databinding.ActivityChildInfoBindingImpl;
import com.zy.parent.databinding.ActivityChildListBindingImpl;
import com.zy.parent.databinding.ActivityChildListCheckBindingImpl;
import com.zy.parent.databinding.ActivityClassAttendanceBindingImpl;
import com.zy.parent.databinding.ActivityClassIndexBindingImpl;
import com.zy.parent.databinding.ActivityClassInfoBindingImpl;
import com.zy.parent.databinding.ActivityClassListBindingImpl;
import com.zy.parent.databinding.ActivityClassRankingBindingImpl;
import com.zy.parent.databinding.ActivityCommentsReceivedBindingImpl;
import com.zy.parent.databinding.ActivityCompleteTaskBindingImpl;
import com.zy.parent.databinding.ActivityCurrencyDetailsBindingImpl;
import com.zy.parent.databinding.ActivityEditChildBindingImpl;
import com.zy.parent.databinding.ActivityEmployeeManagementBindingImpl;
import com.zy.parent.databinding.ActivityExaminationListBindingImpl;
import com.zy.parent.databinding.ActivityFaceRecognitionBindingImpl;
import com.zy.parent.databinding.ActivityFeedbackBindingImpl;
import com.zy.parent.databinding.ActivityGiftRedemption2BindingImpl;
import com.zy.parent.databinding.ActivityGiftRedemptionBindingImpl;
import com.zy.parent.databinding.ActivityGraphicBindingImpl;
import com.zy.parent.databinding.ActivityGrowingMessageBindingImpl;
import com.zy.parent.databinding.ActivityGrowthReportBindingImpl;
import com.zy.parent.databinding.ActivityHomeBindingImpl;
import com.zy.parent.databinding.ActivityInternalNotificationBindingImpl;
import com.zy.parent.databinding.ActivityLeaderboardBindingImpl;
import com.zy.parent.databinding.ActivityLeaveApplicationBindingImpl;
import com.zy.parent.databinding.ActivityLeaveApprovalBindingImpl;
import com.zy.parent.databinding.ActivityLikesReceivedBindingImpl;
import com.zy.parent.databinding.ActivityMainBindingImpl;
import com.zy.parent.databinding.ActivityMallBindingImpl;
import com.zy.parent.databinding.ActivityMallDetailsBindingImpl;
import com.zy.parent.databinding.ActivityMessageDetailsBindingImpl;
import com.zy.parent.databinding.ActivityMonthlyMessageDetailsBindingImpl;
import com.zy.parent.databinding.ActivityMoreApplicationsBindingImpl;
import com.zy.parent.databinding.ActivityMyAttendanceHomeBindingImpl;
import com.zy.parent.databinding.ActivityMyInfoBindingImpl;
import com.zy.parent.databinding.ActivityNewsBindingImpl;
import com.zy.parent.databinding.ActivityNoticeHomeBindingImpl;
import com.zy.parent.databinding.ActivityNoticeTemplateBindingImpl;
import com.zy.parent.databinding.ActivityNotificationManagementBindingImpl;
import com.zy.parent.databinding.ActivityOrderBindingImpl;
import com.zy.parent.databinding.ActivityOrderDetailsBindingImpl;
import com.zy.parent.databinding.ActivityOrderPayBindingImpl;
import com.zy.parent.databinding.ActivityOrdinaryBindingImpl;
import com.zy.parent.databinding.ActivityOrdinaryPreviewBindingImpl;
import com.zy.parent.databinding.ActivityPetBindingImpl;
import com.zy.parent.databinding.ActivityPhotoBindingImpl;
import com.zy.parent.databinding.ActivityPhotoDetailsBindingImpl;
import com.zy.parent.databinding.ActivityPickUpBindingImpl;
import com.zy.parent.databinding.ActivityPreviewBindingImpl;
import com.zy.parent.databinding.ActivityPrincipalReportBindingImpl;
import com.zy.parent.databinding.ActivityPromptMessageBindingImpl;
import com.zy.parent.databinding.ActivityPublishAlbumBindingImpl;
import com.zy.parent.databinding.ActivityPutGrowthFootprintBindingImpl;
import com.zy.parent.databinding.ActivityReleaseNoticeBindingImpl;
import com.zy.parent.databinding.ActivityReleaseTaskBindingImpl;
import com.zy.parent.databinding.ActivityResourceCollectBindingImpl;
import com.zy.parent.databinding.ActivityResourceLibraryBindingImpl;
import com.zy.parent.databinding.ActivityScanningBindingImpl;
import com.zy.parent.databinding.ActivitySearchGrowingMessageBindingImpl;
import com.zy.parent.databinding.ActivitySearchHomeBindingImpl;
import com.zy.parent.databinding.ActivitySearchNoticeBindingImpl;
import com.zy.parent.databinding.ActivitySearchTaskBindingImpl;
import com.zy.parent.databinding.ActivitySetBindingImpl;
import com.zy.parent.databinding.ActivityShoppingCartBindingImpl;
import com.zy.parent.databinding.ActivityStaffAttendanceBindingImpl;
import com.zy.parent.databinding.ActivitySwitchIdentityBindingImpl;
import com.zy.parent.databinding.ActivityTaskBindingImpl;
import com.zy.parent.databinding.ActivityTaskDetailsBindingImpl;
import com.zy.parent.databinding.ActivityTaskDetailsDayBindingImpl;
import com.zy.parent.databinding.ActivityTaskPerfectionDetailsBindingImpl;
import com.zy.parent.databinding.ActivityTaskPersonalBindingImpl;
import com.zy.parent.databinding.ActivityTaskRankingBindingImpl;
import com.zy.parent.databinding.ActivityTaskReleaseBindingImpl;
import com.zy.parent.databinding.ActivityTaskTemplateBindingImpl;
import com.zy.parent.databinding.ActivityTeacherInfoBindingImpl;
import com.zy.parent.databinding.ActivityVideoBindingImpl;
import com.zy.parent.databinding.ActivityWebViewBindingImpl;
import com.zy.parent.databinding.ActivityWebViewXlsBindingImpl;
import com.zy.parent.databinding.BottomAudioLayoutBindingImpl;
import com.zy.parent.databinding.DialogLayoutBindingImpl;
import com.zy.parent.databinding.FListBindingImpl;
import com.zy.parent.databinding.FListRefreshBindingImpl;
import com.zy.parent.databinding.FMeetingBindingImpl;
import com.zy.parent.databinding.FMeetingListBindingImpl;
import com.zy.parent.databinding.FMeetingRoomBindingImpl;
import com.zy.parent.databinding.FMineBindingImpl;
import com.zy.parent.databinding.FRoomLiveAnchorBindingImpl;
import com.zy.parent.databinding.FRoomLiveViewerBindingImpl;
import com.zy.parent.databinding.FragmentBoosterTaskBindingImpl;
import com.zy.parent.databinding.FragmentFileBindingImpl;
import com.zy.parent.databinding.FragmentHomeBindingImpl;
import com.zy.parent.databinding.FragmentLibraryItemBindingImpl;
import com.zy.parent.databinding.FragmentMallCommodityBindingImpl;
import com.zy.parent.databinding.FragmentMallGamePropsBindingImpl;
import com.zy.parent.databinding.FragmentManagementBindingImpl;
import com.zy.parent.databinding.FragmentMyBindingImpl;
import com.zy.parent.databinding.FragmentNoticeBindingImpl;
import com.zy.parent.databinding.FragmentNoticeTemplateBindingImpl;
import com.zy.parent.databinding.FragmentPhotoBindingImpl;
import com.zy.parent.databinding.FragmentResourceLibraryBindingImpl;
import com.zy.parent.databinding.FragmentSearchBindingImpl;
import com.zy.parent.databinding.FragmentWorkbenchBindingImpl;
import com.zy.parent.databinding.GoSubscriptionLayoutBindingImpl;
import com.zy.parent.databinding.ItemAddressListBindingImpl;
import com.zy.parent.databinding.ItemApprovalRecordBindingImpl;
import com.zy.parent.databinding.ItemApproveBindingImpl;
import com.zy.parent.databinding.ItemApproveListBindingImpl;
import com.zy.parent.databinding.ItemBoosterTaskContentBindingImpl;
import com.zy.parent.databinding.ItemBoosterTaskTitleBindingImpl;
import com.zy.parent.databinding.ItemChildCheckDetailsBindingImpl;
import com.zy.parent.databinding.ItemChildClassBindingImpl;
import com.zy.parent.databinding.ItemChildDetectBindingImpl;
import com.zy.parent.databinding.ItemChildInfoBindingImpl;
import com.zy.parent.databinding.ItemChildInfoHeadBindingImpl;
import com.zy.parent.databinding.ItemChildInfoTailBindingImpl;
import com.zy.parent.databinding.ItemChildListBindingImpl;
import com.zy.parent.databinding.ItemChildListCheckBindingImpl;
import com.zy.parent.databinding.ItemClassAttendanceBindingImpl;
import com.zy.parent.databinding.ItemClassBindingImpl;
import com.zy.parent.databinding.ItemClassIndexBindingImpl;
import com.zy.parent.databinding.ItemClassRankingBindingImpl;
import com.zy.parent.databinding.ItemCommentBindingImpl;
import com.zy.parent.databinding.ItemCommentsReceivedBindingImpl;
import com.zy.parent.databinding.ItemCurrencyDetailsBindingImpl;
import com.zy.parent.databinding.ItemEmployeeManagementBindingImpl;
import com.zy.parent.databinding.ItemEvaluationBindingImpl;
import com.zy.parent.databinding.ItemExaminationListBindingImpl;
import com.zy.parent.databinding.ItemFileBindingImpl;
import com.zy.parent.databinding.ItemFootprintSearchBindingImpl;
import com.zy.parent.databinding.ItemGiftRedemptionBindingImpl;
import com.zy.parent.databinding.ItemGrowhTraceBindingImpl;
import com.zy.parent.databinding.ItemGrowingListBindingImpl;
import com.zy.parent.databinding.ItemGrowingMessageBindingImpl;
import com.zy.parent.databinding.ItemInternalNotificationBindingImpl;
import com.zy.parent.databinding.ItemInternalNotificationReplyBindingImpl;
import com.zy.parent.databinding.ItemLeaderboardBindingImpl;
import com.zy.parent.databinding.ItemLikesReceivedBindingImpl;
import com.zy.parent.databinding.ItemMallCommodityBindingImpl;
import com.zy.parent.databinding.ItemMallGamePropsBindingImpl;
import com.zy.parent.databinding.ItemMyAttenDayDetailsBindingImpl;
import com.zy.parent.databinding.ItemMyAttendanceMonthBindingImpl;
import com.zy.parent.databinding.ItemMyAttendanceMonthItemBindingImpl;
import com.zy.parent.databinding.ItemMyattenHomeDayBindingImpl;
import com.zy.parent.databinding.ItemMyinfoContentBindingImpl;
import com.zy.parent.databinding.ItemMyinfoHeadBindingImpl;
import com.zy.parent.databinding.ItemNewsBindingImpl;
import com.zy.parent.databinding.ItemNoticeBindingImpl;
import com.zy.parent.databinding.ItemNoticeContentBindingImpl;
import com.zy.parent.databinding.ItemNoticeDayBindingImpl;
import com.zy.parent.databinding.ItemNoticeFilterBindingImpl;
import com.zy.parent.databinding.ItemNoticeHomeFilterBindingImpl;
import com.zy.parent.databinding.ItemNoticeTemplateBindingImpl;
import com.zy.parent.databinding.ItemOrderConfirmPayBindingImpl;
import com.zy.parent.databinding.ItemOrderListBindingImpl;
import com.zy.parent.databinding.ItemOrderPayBindingImpl;
import com.zy.parent.databinding.ItemPhotoBindingImpl;
import com.zy.parent.databinding.ItemPhotoContentBindingImpl;
import com.zy.parent.databinding.ItemPhotoDetailsBindingImpl;
import com.zy.parent.databinding.ItemPickUpBindingImpl;
import com.zy.parent.databinding.ItemPopupTaskFilterBindingImpl;
import com.zy.parent.databinding.ItemPreviewBindingImpl;
import com.zy.parent.databinding.ItemReleaseBindingImpl;
import com.zy.parent.databinding.ItemReleaseHeadBindingImpl;
import com.zy.parent.databinding.ItemReleaseImageBindingImpl;
import com.zy.parent.databinding.ItemReleaseTaskBindingImpl;
import com.zy.parent.databinding.ItemResourceCollectBindingImpl;
import com.zy.parent.databinding.ItemResourceLibraryBindingImpl;
import com.zy.parent.databinding.ItemSearchNoticeBindingImpl;
import com.zy.parent.databinding.ItemSearchPhotoBindingImpl;
import com.zy.parent.databinding.ItemSearchTaskBindingImpl;
import com.zy.parent.databinding.ItemSerachGrowingMessageBindingImpl;
import com.zy.parent.databinding.ItemShoppingCartBindingImpl;
import com.zy.parent.databinding.ItemStaffAttendanceBindingImpl;
import com.zy.parent.databinding.ItemSwitchIdentityBindingImpl;
import com.zy.parent.databinding.ItemTaskDayBindingImpl;
import com.zy.parent.databinding.ItemTaskDayItemBindingImpl;
import com.zy.parent.databinding.ItemTaskDetailsBindingImpl;
import com.zy.parent.databinding.ItemTaskDetailsDayBindingImpl;
import com.zy.parent.databinding.ItemTaskDetailsHeadBindingImpl;
import com.zy.parent.databinding.ItemTaskPersonalBindingImpl;
import com.zy.parent.databinding.ItemTaskPersonalContentBindingImpl;
import com.zy.parent.databinding.ItemTaskRankingBindingImpl;
import com.zy.parent.databinding.ItemTaskRankingContentBindingImpl;
import com.zy.parent.databinding.ItemTaskTemplateBindingImpl;
import com.zy.parent.databinding.ItemTeacherInfoAddBindingImpl;
import com.zy.parent.databinding.ItemTeacherInfoClassBindingImpl;
import com.zy.parent.databinding.ItemTeacherInfoHeadBindingImpl;
import com.zy.parent.databinding.ItemTeacherInfoLevelBindingImpl;
import com.zy.parent.databinding.ItemTimelineContentBindingImpl;
import com.zy.parent.databinding.ItemTimelineHeadBindingImpl;
import com.zy.parent.databinding.ItemToolWorkbenchBindingImpl;
import com.zy.parent.databinding.ItemToolWorkbenchEditBindingImpl;
import com.zy.parent.databinding.ItemWorkbenReportBindingImpl;
import com.zy.parent.databinding.NoDataLayoutBindingImpl;
import com.zy.parent.databinding.NoWatchLayoutBindingImpl;
import com.zy.parent.databinding.PopupItemSelectBindingImpl;
import com.zy.parent.databinding.PopupSerchFilterBgBindingImpl;
import com.zy.parent.databinding.SearchLayoutBindingImpl;
import com.zy.parent.databinding.VAboutBindingImpl;
import com.zy.parent.databinding.VListRefreshBindingImpl;
import com.zy.parent.databinding.VLoginBindBindingImpl;
import com.zy.parent.databinding.VLoginBindingImpl;
import com.zy.parent.databinding.VMakerWebBindingImpl;
import com.zy.parent.databinding.VMeetingJoinBindingImpl;
import com.zy.parent.databinding.VMeetingRoomBindingImpl;
import com.zy.parent.databinding.VMeetingSearchBindingImpl;
import com.zy.parent.databinding.VMeetingSettingBindingImpl;
import com.zy.parent.databinding.VNewsBindingImpl;
import com.zy.parent.databinding.VSettingBindingImpl;
import com.zy.parent.databinding.VSplashBindingImpl;
import com.zy.parent.databinding.VTabBindingImpl;
import com.zy.parent.databinding.VVersionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads any value above 0 as a known layout. Id 1 routes to bucket (1 - 1) / 50 =
   * 0.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;

  /**
   * These are compile-time int constants, which is what lets the switch methods use them directly
   * as case labels.
   */
  private static final int LAYOUT_ACTIVITYAPPROVE = 3;

  private static final int LAYOUT_ACTIVITYAPPROVELIST = 4;

  private static final int LAYOUT_ACTIVITYAUDIOPALY = 5;

  private static final int LAYOUT_ACTIVITYBASETOOLBAR = 6;

  private static final int LAYOUT_ACTIVITYBASETOOLBARCENTERIMG = 7;

  private static final int LAYOUT_ACTIVITYBASETOOLBARRIGHT = 8;

  private static final int LAYOUT_ACTIVITYBASETOOLBARRIGHTNO = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 10;

  private static final int LAYOUT_ACTIVITYCHILDATTENDANCE = 11;

  private static final int LAYOUT_ACTIVITYCHILDCHECKDETAILS = 12;

  private static final int LAYOUT_ACTIVITYCHILDCLASSLIST = 13;

  private static final int LAYOUT_ACTIVITYCHILDDETECT = 14;

  private static final int LAYOUT_ACTIVITYCHILDINDEX = 15;

  private static final int LAYOUT_ACTIVITYCHILDINFO = 16;

  private static final int LAYOUT_ACTIVITYCHILDLIST = 17;

  private static final int LAYOUT_ACTIVITYCHILDLISTCHECK = 18;

  private static final int LAYOUT_ACTIVITYCLASSATTENDANCE = 19;

  private static final int LAYOUT_ACTIVITYCLASSINDEX = 20;

  private static final int LAYOUT_ACTIVITYCLASSINFO = 21;

  private static final int LAYOUT_ACTIVITYCLASSLIST = 22;

  private static final int LAYOUT_ACTIVITYCLASSRANKING = 23;

  private static final int LAYOUT_ACTIVITYCOMMENTSRECEIVED = 24;

  private static final int LAYOUT_ACTIVITYCOMPLETETASK = 25;

  /**
   * Renumbering a constant can move it to another bucket. For example, changing 26 to 60 gives (60
   * - 1) / 50 = 1, so its case would have to move from internalGetViewDataBinding0 to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYCURRENCYDETAILS = 26;

  private static final int LAYOUT_ACTIVITYEDITCHILD = 27;

  private static final int LAYOUT_ACTIVITYEMPLOYEEMANAGEMENT = 28;

  private static final int LAYOUT_ACTIVITYEXAMINATIONLIST = 29;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 30;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 31;

  private static final int LAYOUT_ACTIVITYGIFTREDEMPTION = 32;

  private static final int LAYOUT_ACTIVITYGIFTREDEMPTION2 = 33;

  private static final int LAYOUT_ACTIVITYGRAPHIC = 34;

  private static final int LAYOUT_ACTIVITYGROWINGMESSAGE = 35;

  private static final int LAYOUT_ACTIVITYGROWTHREPORT = 36;

  private static final int LAYOUT_ACTIVITYHOME = 37;

  private static final int LAYOUT_ACTIVITYINTERNALNOTIFICATION = 38;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 39;

  private static final int LAYOUT_ACTIVITYLEAVEAPPLICATION = 40;

  private static final int LAYOUT_ACTIVITYLEAVEAPPROVAL = 41;

  private static final int LAYOUT_ACTIVITYLIKESRECEIVED = 42;

  private static final int LAYOUT_ACTIVITYMAIN = 43;

  private static final int LAYOUT_ACTIVITYMALL = 44;

  private static final int LAYOUT_ACTIVITYMALLDETAILS = 45;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILS = 46;

  private static final int LAYOUT_ACTIVITYMONTHLYMESSAGEDETAILS = 47;

  private static final int LAYOUT_ACTIVITYMOREAPPLICATIONS = 48;

  private static final int LAYOUT_ACTIVITYMYATTENDANCEHOME = 49;

  /**
   * Id 50 is the last id of bucket 0: (50 - 1) / 50 = 49 / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYMYINFO = 50;

  /**
   * Id 51 opens bucket 1: (51 - 1) / 50 = 1. This is why its case sits in
   * internalGetViewDataBinding1 and not in the first method.
   */
  private static final int LAYOUT_ACTIVITYNEWS = 51;

  private static final int LAYOUT_ACTIVITYNOTICEHOME = 52;

  private static final int LAYOUT_ACTIVITYNOTICETEMPLATE = 53;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMANAGEMENT = 54;

  private static final int LAYOUT_ACTIVITYORDER = 55;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 56;

  private static final int LAYOUT_ACTIVITYORDERPAY = 57;

  private static final int LAYOUT_ACTIVITYORDINARY = 58;

  private static final int LAYOUT_ACTIVITYORDINARYPREVIEW = 59;

  private static final int LAYOUT_ACTIVITYPET = 60;

  private static final int LAYOUT_ACTIVITYPHOTO = 61;

  private static final int LAYOUT_ACTIVITYPHOTODETAILS = 62;

  private static final int LAYOUT_ACTIVITYPICKUP = 63;

  private static final int LAYOUT_ACTIVITYPREVIEW = 64;

  private static final int LAYOUT_ACTIVITYPRINCIPALREPORT = 65;

  private static final int LAYOUT_ACTIVITYPROMPTMESSAGE = 66;

  private static final int LAYOUT_ACTIVITYPUBLISHALBUM = 67;

  private static final int LAYOUT_ACTIVITYPUTGROWTHFOOTPRINT = 68;

  private static final int LAYOUT_ACTIVITYRELEASENOTICE = 69;

  private static final int LAYOUT_ACTIVITYRELEASETASK = 70;

  private static final int LAYOUT_ACTIVITYRESOURCECOLLECT = 71;

  private static final int LAYOUT_ACTIVITYRESOURCELIBRARY = 72;

  private static final int LAYOUT_ACTIVITYSCANNING = 73;

  /**
   * Values must stay unique. Two equal case labels in one switch will not compile, and equal
   * values in different methods would send both layouts to whichever case the bucket picks.
   */
  private static final int LAYOUT_ACTIVITYSEARCHGROWINGMESSAGE = 74;

  private static final int LAYOUT_ACTIVITYSEARCHHOME = 75;

  private static final int LAYOUT_ACTIVITYSEARCHNOTICE = 76;

  private static final int LAYOUT_ACTIVITYSEARCHTASK = 77;

  private static final int LAYOUT_ACTIVITYSET = 78;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 79;

  private static final int LAYOUT_ACTIVITYSTAFFATTENDANCE = 80;

  private static final int LAYOUT_ACTIVITYSWITCHIDENTITY = 81;

  private static final int LAYOUT_ACTIVITYTASK = 82;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 83;

  private static final int LAYOUT_ACTIVITYTASKPERFECTIONDETAILS = 84;

  private static final int LAYOUT_ACTIVITYTASKPERSONAL = 85;

  private static final int LAYOUT_ACTIVITYTASKRANKING = 86;

  private static final int LAYOUT_ACTIVITYTASKRELEASE = 87;

  private static final int LAYOUT_ACTIVITYTEACHERINFO = 88;

  private static final int LAYOUT_ACTIVITYVIDEO = 89;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 90;

  private static final int LAYOUT_ACTIVITYWEBVIEWXLS = 91;

  private static final int LAYOUT_BOTTOMAUDIOLAYOUT = 92;

  private static final int LAYOUT_DIALOGLAYOUT = 93;

  private static final int LAYOUT_FLIST = 94;

  private static final int LAYOUT_FLISTREFRESH = 95;

  private static final int LAYOUT_FMEETING = 96;

  private static final int LAYOUT_FMEETINGLIST = 97;

  private static final int LAYOUT_FMEETINGROOM = 98;

  /**
   * Id 99 gives 98 / 50 = 1, so it stays in the second method.
   */
  private static final int LAYOUT_FMINE = 99;

  /**
   * Id 100 is the last of bucket 1: 99 / 50 = 1. Without the minus one, 100 / 50 = 2 would send it
   * to the wrong method.
   */
  private static final int LAYOUT_FROOMLIVEANCHOR = 100;

  /**
   * Id 101 starts bucket 2: 100 / 50 = 2.
   */
  private static final int LAYOUT_FROOMLIVEVIEWER = 101;

  private static final int LAYOUT_FRAGMENTBOOSTERTASK = 102;

  private static final int LAYOUT_FRAGMENTFILE = 103;

  private static final int LAYOUT_FRAGMENTHOME = 104;

  private static final int LAYOUT_FRAGMENTLIBRARYITEM = 105;

  private static final int LAYOUT_FRAGMENTMALLCOMMODITY = 106;

  private static final int LAYOUT_FRAGMENTMALLGAMEPROPS = 107;

  private static final int LAYOUT_FRAGMENTMANAGEMENT = 108;

  private static final int LAYOUT_FRAGMENTMY = 109;

  private static final int LAYOUT_FRAGMENTNOTICE = 110;

  private static final int LAYOUT_FRAGMENTNOTICETEMPLATE = 111;

  private static final int LAYOUT_FRAGMENTPHOTO = 112;

  private static final int LAYOUT_FRAGMENTRESOURCELIBRARY = 113;

  private static final int LAYOUT_FRAGMENTSEARCH = 114;

  /**
   * Id 115 gives 114 / 50 = 2, the same bucket as its neighbors from 101 to 150.
   */
  private static final int LAYOUT_FRAGMENTWORKBENCH = 115;

  private static final int LAYOUT_GOSUBSCRIPTIONLAYOUT = 116;

  private static final int LAYOUT_ITEMADDRESSLIST = 117;

  private static final int LAYOUT_ITEMAPPROVALRECORD = 118;

  private static final int LAYOUT_ITEMAPPROVE = 119;

  private static final int LAYOUT_ITEMAPPROVELIST = 120;

  private static final int LAYOUT_ITEMBOOSTERTASKCONTENT = 121;

  private static final int LAYOUT_ITEMBOOSTERTASKTITLE = 122;

  private static final int LAYOUT_ITEMCHILDCHECKDETAILS = 123;

  private static final int LAYOUT_ITEMCHILDCLASS = 124;

  private static final int LAYOUT_ITEMCHILDDETECT = 125;

  private static final int LAYOUT_ITEMCHILDINFO = 126;

  private static final int LAYOUT_ITEMCHILDINFOHEAD = 127;

  private static final int LAYOUT_ITEMCHILDINFOTAIL = 128;

  private static final int LAYOUT_ITEMCHILDLIST = 129;

  private static final int LAYOUT_ITEMCHILDLISTCHECK = 130;

  private static final int LAYOUT_ITEMCLASS = 131;

  private static final int LAYOUT_ITEMCLASSATTENDANCE = 132;

  private static final int LAYOUT_ITEMCLASSINDEX = 133;

  private static final int LAYOUT_ITEMCLASSRANKING = 134;

  private static final int LAYOUT_ITEMCOMMENT = 135;

  private static final int LAYOUT_ITEMCOMMENTSRECEIVED = 136;

  private static final int LAYOUT_ITEMCURRENCYDETAILS = 137;

  private static final int LAYOUT_ITEMEMPLOYEEMANAGEMENT = 138;

  private static final int LAYOUT_ITEMEVALUATION = 139;

  private static final int LAYOUT_ITEMEXAMINATIONLIST = 140;

  private static final int LAYOUT_ITEMFILE = 141;

  private static final int LAYOUT_ITEMFOOTPRINTSEARCH = 142;

  private static final int LAYOUT_ITEMGIFTREDEMPTION = 143;

  private static final int LAYOUT_ITEMGROWHTRACE = 144;

  private static final int LAYOUT_ITEMGROWINGLIST = 145;

  private static final int LAYOUT_ITEMGROWINGMESSAGE = 146;

  private static final int LAYOUT_ITEMINTERNALNOTIFICATION = 147;

  private static final int LAYOUT_ITEMINTERNALNOTIFICATIONREPLY = 148;

  /**
   * Id 149 gives 148 / 50 = 2.
   */
  private static final int LAYOUT_ITEMLEADERBOARD = 149;

  /**
   * Id 150 closes bucket 2: 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMLIKESRECEIVED = 150;

  /**
   * Id 151 starts bucket 3: 150 / 50 = 3, the first case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMMALLCOMMODITY = 151;

  private static final int LAYOUT_ITEMMALLGAMEPROPS = 152;

  private static final int LAYOUT_ITEMMYATTENDAYDETAILS = 153;

  private static final int LAYOUT_ITEMMYATTENDANCEMONTH = 154;

  private static final int LAYOUT_ITEMMYATTENDANCEMONTHITEM = 155;

  private static final int LAYOUT_ITEMMYATTENHOMEDAY = 156;

  private static final int LAYOUT_ITEMMYINFOCONTENT = 157;

  private static final int LAYOUT_ITEMMYINFOHEAD = 158;

  private static final int LAYOUT_ITEMNEWS = 159;

  private static final int LAYOUT_ITEMNOTICE = 160;

  private static final int LAYOUT_ITEMNOTICECONTENT = 161;

  private static final int LAYOUT_ITEMNOTICEDAY = 162;

  private static final int LAYOUT_ITEMNOTICEFILTER = 163;

  private static final int LAYOUT_ITEMNOTICEHOMEFILTER = 164;

  private static final int LAYOUT_ITEMNOTICETEMPLATE = 165;

  private static final int LAYOUT_ITEMORDERCONFIRMPAY = 166;

  private static final int LAYOUT_ITEMORDERLIST = 167;

  private static final int LAYOUT_ITEMORDERPAY = 168;

  private static final int LAYOUT_ITEMPHOTO = 169;

  private static final int LAYOUT_ITEMPHOTOCONTENT = 170;

  private static final int LAYOUT_ITEMPHOTODETAILS = 171;

  private static final int LAYOUT_ITEMPICKUP = 172;

  private static final int LAYOUT_ITEMPOPUPTASKFILTER = 173;

  private static final int LAYOUT_ITEMPREVIEW = 174;

  private static final int LAYOUT_ITEMRELEASE = 175;

  private static final int LAYOUT_ITEMRELEASEHEAD = 176;

  private static final int LAYOUT_ITEMRELEASEIMAGE = 177;

  /**
   * Id 178 gives 177 / 50 = 3.
   */
  private static final int LAYOUT_ITEMRELEASETASK = 178;

  private static final int LAYOUT_ITEMRESOURCECOLLECT = 179;

  private static final int LAYOUT_ITEMRESOURCELIBRARY = 180;

  private static final int LAYOUT_ITEMSEARCHNOTICE = 181;

  private static final int LAYOUT_ITEMSEARCHPHOTO = 182;

  private static final int LAYOUT_ITEMSEARCHTASK = 183;

  private static final int LAYOUT_ITEMSERACHGROWINGMESSAGE = 184;

  private static final int LAYOUT_ITEMSHOPPINGCART = 185;

  private static final int LAYOUT_ITEMSTAFFATTENDANCE = 186;

  private static final int LAYOUT_ITEMSWITCHIDENTITY = 187;

  private static final int LAYOUT_ITEMTASKDAY = 188;

  private static final int LAYOUT_ITEMTASKDAYITEM = 189;

  private static final int LAYOUT_ITEMTASKDETAILS = 190;

  private static final int LAYOUT_ITEMTASKDETAILSDAY = 191;

  private static final int LAYOUT_ITEMTASKDETAILSHEAD = 192;

  private static final int LAYOUT_ITEMTASKPERSONAL = 193;

  private static final int LAYOUT_ITEMTASKPERSONALCONTENT = 194;

  private static final int LAYOUT_ITEMTASKRANKING = 195;

  private static final int LAYOUT_ITEMTASKRANKINGCONTENT = 196;

  private static final int LAYOUT_ITEMTASKTEMPLATE = 197;

  private static final int LAYOUT_ITEMTEACHERINFOADD = 198;

  private static final int LAYOUT_ITEMTEACHERINFOCLASS = 199;

  /**
   * Id 200 closes bucket 3: 199 / 50 = 3.
   */
  private static final int LAYOUT_ITEMTEACHERINFOHEAD = 200;

  /**
   * Id 201 starts bucket 4: 200 / 50 = 4. Every later id, including the appended ones, is handled
   * in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMTEACHERINFOLEVEL = 201;

  private static final int LAYOUT_ITEMTIMELINECONTENT = 202;

  private static final int LAYOUT_ITEMTIMELINEHEAD = 203;

  private static final int LAYOUT_ITEMTOOLWORKBENCH = 204;

  private static final int LAYOUT_ITEMTOOLWORKBENCHEDIT = 205;

  private static final int LAYOUT_ITEMWORKBENREPORT = 206;

  /**
   * Id 207 gives 206 / 50 = 4.
   */
  private static final int LAYOUT_NODATALAYOUT = 207;

  private static final int LAYOUT_NOWATCHLAYOUT = 208;

  private static final int LAYOUT_POPUPITEMSELECT = 209;

  private static final int LAYOUT_POPUPSERCHFILTERBG = 210;

  private static final int LAYOUT_SEARCHLAYOUT = 211;

  private static final int LAYOUT_VABOUT = 212;

  private static final int LAYOUT_VLISTREFRESH = 213;

  private static final int LAYOUT_VLOGIN = 214;

  private static final int LAYOUT_VLOGINBIND = 215;

  private static final int LAYOUT_VMAKERWEB = 216;

  private static final int LAYOUT_VMEETINGJOIN = 217;

  private static final int LAYOUT_VMEETINGROOM = 218;

  private static final int LAYOUT_VMEETINGSEARCH = 219;

  private static final int LAYOUT_VMEETINGSETTING = 220;

  private static final int LAYOUT_VNEWS = 221;

  private static final int LAYOUT_VSETTING = 222;

  private static final int LAYOUT_VSPLASH = 223;

  private static final int LAYOUT_VTAB = 224;

  /**
   * Id 225 gives 224 / 50 = 4. This is the last id in the name-ordered run.
   */
  private static final int LAYOUT_VVERSION = 225;

  /**
   * Layouts added after the generated set keep the next free ids, out of name order, so that no
   * existing id moves. They all divide to bucket 4.
   */
  private static final int LAYOUT_ACTIVITYTASKDETAILSDAY = 226;

  /**
   * Id 227 gives 226 / 50 = 4. Its case is therefore the second-to-last case of
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ACTIVITYTASKTEMPLATE = 227;

  /**
   * The next free id, 229, would still divide to bucket 4, and so would every id up to 250. Id 251
   * gives 250 / 50 = 5, which has no case in getDataBinder's switch, so that method would return
   * null for it.
   */
  private static final int LAYOUT_ACTIVITYBASETOOLBARCENTERTITLERIGHT = 228;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The 225 only sets the
   * starting size, and SparseIntArray grows as rows are put. Putting a key that is already present
   * replaces its value, so each layout gets exactly one row.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(225);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // The order of rows does not affect lookups, because SparseIntArray keeps its keys sorted and
    // searches them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve, LAYOUT_ACTIVITYAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approve_list, LAYOUT_ACTIVITYAPPROVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_paly, LAYOUT_ACTIVITYAUDIOPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar, LAYOUT_ACTIVITYBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar_center_img, LAYOUT_ACTIVITYBASETOOLBARCENTERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar_right, LAYOUT_ACTIVITYBASETOOLBARRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar_rightno, LAYOUT_ACTIVITYBASETOOLBARRIGHTNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_attendance, LAYOUT_ACTIVITYCHILDATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_check_details, LAYOUT_ACTIVITYCHILDCHECKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_class_list, LAYOUT_ACTIVITYCHILDCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_detect, LAYOUT_ACTIVITYCHILDDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_index, LAYOUT_ACTIVITYCHILDINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_info, LAYOUT_ACTIVITYCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_list, LAYOUT_ACTIVITYCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_list_check, LAYOUT_ACTIVITYCHILDLISTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_attendance, LAYOUT_ACTIVITYCLASSATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_index, LAYOUT_ACTIVITYCLASSINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_info, LAYOUT_ACTIVITYCLASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_list, LAYOUT_ACTIVITYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_ranking, LAYOUT_ACTIVITYCLASSRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments_received, LAYOUT_ACTIVITYCOMMENTSRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_task, LAYOUT_ACTIVITYCOMPLETETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_currency_details, LAYOUT_ACTIVITYCURRENCYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_child, LAYOUT_ACTIVITYEDITCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_management, LAYOUT_ACTIVITYEMPLOYEEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_list, LAYOUT_ACTIVITYEXAMINATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_redemption, LAYOUT_ACTIVITYGIFTREDEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_redemption2, LAYOUT_ACTIVITYGIFTREDEMPTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graphic, LAYOUT_ACTIVITYGRAPHIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growing_message, LAYOUT_ACTIVITYGROWINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth_report, LAYOUT_ACTIVITYGROWTHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internal_notification, LAYOUT_ACTIVITYINTERNALNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_application, LAYOUT_ACTIVITYLEAVEAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_approval, LAYOUT_ACTIVITYLEAVEAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_likes_received, LAYOUT_ACTIVITYLIKESRECEIVED);
    // Each row has to name the constant whose case tests this layout's tag. If this row used
    // LAYOUT_ACTIVITYMALL (44) instead, a view tagged "layout/activity_main_0" would reach case 44
    // and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_details, LAYOUT_ACTIVITYMALLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_details, LAYOUT_ACTIVITYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monthly_message_details, LAYOUT_ACTIVITYMONTHLYMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_applications, LAYOUT_ACTIVITYMOREAPPLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attendance_home, LAYOUT_ACTIVITYMYATTENDANCEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_home, LAYOUT_ACTIVITYNOTICEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_template, LAYOUT_ACTIVITYNOTICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_management, LAYOUT_ACTIVITYNOTIFICATIONMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_pay, LAYOUT_ACTIVITYORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordinary, LAYOUT_ACTIVITYORDINARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ordinary_preview, LAYOUT_ACTIVITYORDINARYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pet, LAYOUT_ACTIVITYPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_details, LAYOUT_ACTIVITYPHOTODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_up, LAYOUT_ACTIVITYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_principal_report, LAYOUT_ACTIVITYPRINCIPALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prompt_message, LAYOUT_ACTIVITYPROMPTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_album, LAYOUT_ACTIVITYPUBLISHALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_put_growth_footprint, LAYOUT_ACTIVITYPUTGROWTHFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_notice, LAYOUT_ACTIVITYRELEASENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_task, LAYOUT_ACTIVITYRELEASETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resource_collect, LAYOUT_ACTIVITYRESOURCECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resource_library, LAYOUT_ACTIVITYRESOURCELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning, LAYOUT_ACTIVITYSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_growing_message, LAYOUT_ACTIVITYSEARCHGROWINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_home, LAYOUT_ACTIVITYSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_notice, LAYOUT_ACTIVITYSEARCHNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_task, LAYOUT_ACTIVITYSEARCHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_attendance, LAYOUT_ACTIVITYSTAFFATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_identity, LAYOUT_ACTIVITYSWITCHIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_perfection_details, LAYOUT_ACTIVITYTASKPERFECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_personal, LAYOUT_ACTIVITYTASKPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_ranking, LAYOUT_ACTIVITYTASKRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_release, LAYOUT_ACTIVITYTASKRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_info, LAYOUT_ACTIVITYTEACHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view_xls, LAYOUT_ACTIVITYWEBVIEWXLS);
    // A layout with no row here looks up as 0. getDataBinder then returns null for it, even though
    // its case exists in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_audio_layout, LAYOUT_BOTTOMAUDIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout, LAYOUT_DIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_list, LAYOUT_FLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_list_refresh, LAYOUT_FLISTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_meeting, LAYOUT_FMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_meeting_list, LAYOUT_FMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_meeting_room, LAYOUT_FMEETINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_mine, LAYOUT_FMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_room_live_anchor, LAYOUT_FROOMLIVEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_room_live_viewer, LAYOUT_FROOMLIVEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booster_task, LAYOUT_FRAGMENTBOOSTERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_item, LAYOUT_FRAGMENTLIBRARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_commodity, LAYOUT_FRAGMENTMALLCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_game_props, LAYOUT_FRAGMENTMALLGAMEPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_management, LAYOUT_FRAGMENTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_template, LAYOUT_FRAGMENTNOTICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_library, LAYOUT_FRAGMENTRESOURCELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbench, LAYOUT_FRAGMENTWORKBENCH);
    // Rows follow the constants' order only for readability; lookups do not depend on it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.go_subscription_layout, LAYOUT_GOSUBSCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_record, LAYOUT_ITEMAPPROVALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approve, LAYOUT_ITEMAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approve_list, LAYOUT_ITEMAPPROVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booster_task_content, LAYOUT_ITEMBOOSTERTASKCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_booster_task_title, LAYOUT_ITEMBOOSTERTASKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_check_details, LAYOUT_ITEMCHILDCHECKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_class, LAYOUT_ITEMCHILDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_detect, LAYOUT_ITEMCHILDDETECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_info, LAYOUT_ITEMCHILDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_info_head, LAYOUT_ITEMCHILDINFOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_info_tail, LAYOUT_ITEMCHILDINFOTAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_list, LAYOUT_ITEMCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_list_check, LAYOUT_ITEMCHILDLISTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_attendance, LAYOUT_ITEMCLASSATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_index, LAYOUT_ITEMCLASSINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_ranking, LAYOUT_ITEMCLASSRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments_received, LAYOUT_ITEMCOMMENTSRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_details, LAYOUT_ITEMCURRENCYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_management, LAYOUT_ITEMEMPLOYEEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evaluation, LAYOUT_ITEMEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examination_list, LAYOUT_ITEMEXAMINATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footprint_search, LAYOUT_ITEMFOOTPRINTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_redemption, LAYOUT_ITEMGIFTREDEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growh_trace, LAYOUT_ITEMGROWHTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growing_list, LAYOUT_ITEMGROWINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growing_message, LAYOUT_ITEMGROWINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internal_notification, LAYOUT_ITEMINTERNALNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internal_notification_reply, LAYOUT_ITEMINTERNALNOTIFICATIONREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_likes_received, LAYOUT_ITEMLIKESRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_commodity, LAYOUT_ITEMMALLCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_game_props, LAYOUT_ITEMMALLGAMEPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_atten_day_details, LAYOUT_ITEMMYATTENDAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_attendance_month, LAYOUT_ITEMMYATTENDANCEMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_attendance_month_item, LAYOUT_ITEMMYATTENDANCEMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myatten_home_day, LAYOUT_ITEMMYATTENHOMEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myinfo_content, LAYOUT_ITEMMYINFOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myinfo_head, LAYOUT_ITEMMYINFOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_content, LAYOUT_ITEMNOTICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_day, LAYOUT_ITEMNOTICEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_filter, LAYOUT_ITEMNOTICEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_home_filter, LAYOUT_ITEMNOTICEHOMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_template, LAYOUT_ITEMNOTICETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_confirm_pay, LAYOUT_ITEMORDERCONFIRMPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_pay, LAYOUT_ITEMORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_content, LAYOUT_ITEMPHOTOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_details, LAYOUT_ITEMPHOTODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_up, LAYOUT_ITEMPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_task_filter, LAYOUT_ITEMPOPUPTASKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview, LAYOUT_ITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release, LAYOUT_ITEMRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_head, LAYOUT_ITEMRELEASEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_image, LAYOUT_ITEMRELEASEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_task, LAYOUT_ITEMRELEASETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_collect, LAYOUT_ITEMRESOURCECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_library, LAYOUT_ITEMRESOURCELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_notice, LAYOUT_ITEMSEARCHNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_photo, LAYOUT_ITEMSEARCHPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_task, LAYOUT_ITEMSEARCHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_serach_growing_message, LAYOUT_ITEMSERACHGROWINGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart, LAYOUT_ITEMSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staff_attendance, LAYOUT_ITEMSTAFFATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_identity, LAYOUT_ITEMSWITCHIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_day, LAYOUT_ITEMTASKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_day_item, LAYOUT_ITEMTASKDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_details, LAYOUT_ITEMTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_details_day, LAYOUT_ITEMTASKDETAILSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_details_head, LAYOUT_ITEMTASKDETAILSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_personal, LAYOUT_ITEMTASKPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_personal_content, LAYOUT_ITEMTASKPERSONALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_ranking, LAYOUT_ITEMTASKRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_ranking_content, LAYOUT_ITEMTASKRANKINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_template, LAYOUT_ITEMTASKTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_info_add, LAYOUT_ITEMTEACHERINFOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_info_class, LAYOUT_ITEMTEACHERINFOCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_info_head, LAYOUT_ITEMTEACHERINFOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_info_level, LAYOUT_ITEMTEACHERINFOLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_content, LAYOUT_ITEMTIMELINECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timeline_head, LAYOUT_ITEMTIMELINEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_workbench, LAYOUT_ITEMTOOLWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_workbench_edit, LAYOUT_ITEMTOOLWORKBENCHEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workben_report, LAYOUT_ITEMWORKBENREPORT);
    // Each value put here must be between 1 and 228 to reach a case; any larger value falls
    // outside the five buckets' cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_layout, LAYOUT_NODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_watch_layout, LAYOUT_NOWATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_item_select, LAYOUT_POPUPITEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_serch_filter_bg, LAYOUT_POPUPSERCHFILTERBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_about, LAYOUT_VABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_list_refresh, LAYOUT_VLISTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_login, LAYOUT_VLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_login_bind, LAYOUT_VLOGINBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_maker_web, LAYOUT_VMAKERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_meeting_join, LAYOUT_VMEETINGJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_meeting_room, LAYOUT_VMEETINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_meeting_search, LAYOUT_VMEETINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_meeting_setting, LAYOUT_VMEETINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_news, LAYOUT_VNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_setting, LAYOUT_VSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_splash, LAYOUT_VSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_tab, LAYOUT_VTAB);
    // This row ends the run of ids 1 to 225. The three rows after it carry the appended ids 226 to
    // 228.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_version, LAYOUT_VVERSION);
    // The appended rows are put last, but the sorted SparseIntArray finds them as quickly as any
    // other row.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details_day, LAYOUT_ACTIVITYTASKDETAILSDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_template, LAYOUT_ACTIVITYTASKTEMPLATE);
    // Maps to 228, which routes to bucket (228 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar_center_title_right, LAYOUT_ACTIVITYBASETOOLBARCENTERTITLERIGHT);
  }

  /**
   * Handles internal ids 1 to 50, the ones for which (id - 1) / 50 is 0. getDataBinder only calls
   * it with a non-null tag. Each case either returns a new binding or throws
   * IllegalArgumentException when the tag does not match.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 1: (1 - 1) / 50 = 0. The tag must equal this exact string, which is the same key
      // InnerLayoutIdLookup maps to this layout.
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // Id 2: (2 - 1) / 50 = 0. A tag that is not a String makes equals return false, so it
      // reaches the throw instead of failing on a cast.
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      // Id 3: (3 - 1) / 50 = 0. The return and the throw both leave the block, so control never
      // falls into the next case.
      case  LAYOUT_ACTIVITYAPPROVE: {
        if ("layout/activity_approve_0".equals(tag)) {
          return new ActivityApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve is invalid. Received: " + tag);
      }
      // Id 4: (4 - 1) / 50 = 0. A new binding object is built on every call; this method keeps no
      // cache.
      case  LAYOUT_ACTIVITYAPPROVELIST: {
        if ("layout/activity_approve_list_0".equals(tag)) {
          return new ActivityApproveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approve_list is invalid. Received: " + tag);
      }
      // Id 5: (5 - 1) / 50 = 0. The error text appends the received tag, which string
      // concatenation converts with its toString.
      case  LAYOUT_ACTIVITYAUDIOPALY: {
        if ("layout/activity_audio_paly_0".equals(tag)) {
          return new ActivityAudioPalyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_paly is invalid. Received: " + tag);
      }
      // Id 6: (6 - 1) / 50 = 0. A null tag never gets here because getDataBinder throws for it
      // first, so only a wrong non-null tag reaches this throw.
      case  LAYOUT_ACTIVITYBASETOOLBAR: {
        if ("layout/activity_base_toolbar_0".equals(tag)) {
          return new ActivityBaseToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar is invalid. Received: " + tag);
      }
      // Id 7: (7 - 1) / 50 = 0. The view whose tag was read is passed unchanged to the binding
      // constructor.
      case  LAYOUT_ACTIVITYBASETOOLBARCENTERIMG: {
        if ("layout/activity_base_toolbar_center_img_0".equals(tag)) {
          return new ActivityBaseToolbarCenterImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_center_img is invalid. Received: " + tag);
      }
      // Id 8: (8 - 1) / 50 = 0. Cases match on the constant's value, so their order inside the
      // switch has no effect.
      case  LAYOUT_ACTIVITYBASETOOLBARRIGHT: {
        if ("layout/activity_base_toolbar_right_0".equals(tag)) {
          return new ActivityBaseToolbarRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_right is invalid. Received: " + tag);
      }
      // Id 9: (9 - 1) / 50 = 0. If this string and its InnerLayoutIdLookup key ever differ,
      // getLayoutId and this check will disagree about the tag.
      case  LAYOUT_ACTIVITYBASETOOLBARRIGHTNO: {
        if ("layout/activity_base_toolbar_rightno_0".equals(tag)) {
          return new ActivityBaseToolbarRightnoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_rightno is invalid. Received: " + tag);
      }
      // Id 10: (10 - 1) / 50 = 0, because integer division drops the remainder 9.
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      // Id 11: (11 - 1) / 50 = 0. The component argument is not read here; it is only passed to
      // the constructor.
      case  LAYOUT_ACTIVITYCHILDATTENDANCE: {
        if ("layout/activity_child_attendance_0".equals(tag)) {
          return new ActivityChildAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_attendance is invalid. Received: " + tag);
      }
      // Id 12: (12 - 1) / 50 = 0. A view carrying another layout's tag, such as the string tested
      // in the case above, throws here.
      case  LAYOUT_ACTIVITYCHILDCHECKDETAILS: {
        if ("layout/activity_child_check_details_0".equals(tag)) {
          return new ActivityChildCheckDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_check_details is invalid. Received: " + tag);
      }
      // Id 13: (13 - 1) / 50 = 0. The comparison is case-sensitive and exact; it does not check a
      // prefix or a suffix.
      case  LAYOUT_ACTIVITYCHILDCLASSLIST: {
        if ("layout/activity_child_class_list_0".equals(tag)) {
          return new ActivityChildClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_class_list is invalid. Received: " + tag);
      }
      // Id 14: (14 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCHILDDETECT: {
        if ("layout/activity_child_detect_0".equals(tag)) {
          return new ActivityChildDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_detect is invalid. Received: " + tag);
      }
      // Id 15: (15 - 1) / 50 = 0. The braces give each case its own scope, which keeps its
      // statements separate from the next case.
      case  LAYOUT_ACTIVITYCHILDINDEX: {
        if ("layout/activity_child_index_0".equals(tag)) {
          return new ActivityChildIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_index is invalid. Received: " + tag);
      }
      // Id 16: (16 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCHILDINFO: {
        if ("layout/activity_child_info_0".equals(tag)) {
          return new ActivityChildInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_info is invalid. Received: " + tag);
      }
      // Id 17: (17 - 1) / 50 = 0. Its neighbor, id 18, tests a longer tag, and neither string
      // matches the other.
      case  LAYOUT_ACTIVITYCHILDLIST: {
        if ("layout/activity_child_list_0".equals(tag)) {
          return new ActivityChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_list is invalid. Received: " + tag);
      }
      // Id 18: (18 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCHILDLISTCHECK: {
        if ("layout/activity_child_list_check_0".equals(tag)) {
          return new ActivityChildListCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_child_list_check is invalid. Received: " + tag);
      }
      // Id 19: (19 - 1) / 50 = 0. The thrown exception is unchecked, so it propagates out of
      // getDataBinder to the caller.
      case  LAYOUT_ACTIVITYCLASSATTENDANCE: {
        if ("layout/activity_class_attendance_0".equals(tag)) {
          return new ActivityClassAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_attendance is invalid. Received: " + tag);
      }
      // Id 20: (20 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCLASSINDEX: {
        if ("layout/activity_class_index_0".equals(tag)) {
          return new ActivityClassIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_index is invalid. Received: " + tag);
      }
      // Id 21: (21 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCLASSINFO: {
        if ("layout/activity_class_info_0".equals(tag)) {
          return new ActivityClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_info is invalid. Received: " + tag);
      }
      // Id 22: (22 - 1) / 50 = 0. The binding's constructor receives the original view, not a
      // copy.
      case  LAYOUT_ACTIVITYCLASSLIST: {
        if ("layout/activity_class_list_0".equals(tag)) {
          return new ActivityClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_list is invalid. Received: " + tag);
      }
      // Id 23: (23 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCLASSRANKING: {
        if ("layout/activity_class_ranking_0".equals(tag)) {
          return new ActivityClassRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_ranking is invalid. Received: " + tag);
      }
      // Id 24: (24 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCOMMENTSRECEIVED: {
        if ("layout/activity_comments_received_0".equals(tag)) {
          return new ActivityCommentsReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comments_received is invalid. Received: " + tag);
      }
      // Id 25: (25 - 1) / 50 = 0, exactly halfway through this method's range of 1 to 50.
      case  LAYOUT_ACTIVITYCOMPLETETASK: {
        if ("layout/activity_complete_task_0".equals(tag)) {
          return new ActivityCompleteTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_task is invalid. Received: " + tag);
      }
      // Id 26: (26 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYCURRENCYDETAILS: {
        if ("layout/activity_currency_details_0".equals(tag)) {
          return new ActivityCurrencyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_details is invalid. Received: " + tag);
      }
      // Id 27: (27 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYEDITCHILD: {
        if ("layout/activity_edit_child_0".equals(tag)) {
          return new ActivityEditChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_child is invalid. Received: " + tag);
      }
      // Id 28: (28 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYEMPLOYEEMANAGEMENT: {
        if ("layout/activity_employee_management_0".equals(tag)) {
          return new ActivityEmployeeManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_management is invalid. Received: " + tag);
      }
      // Id 29: (29 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYEXAMINATIONLIST: {
        if ("layout/activity_examination_list_0".equals(tag)) {
          return new ActivityExaminationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examination_list is invalid. Received: " + tag);
      }
      // Id 30: (30 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYFACERECOGNITION: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          return new ActivityFaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      // Id 31: (31 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Id 32: (32 - 1) / 50 = 0. The tag for id 33 differs by one character, and equals keeps the
      // two apart.
      case  LAYOUT_ACTIVITYGIFTREDEMPTION: {
        if ("layout/activity_gift_redemption_0".equals(tag)) {
          return new ActivityGiftRedemptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_redemption is invalid. Received: " + tag);
      }
      // Id 33: (33 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGIFTREDEMPTION2: {
        if ("layout/activity_gift_redemption2_0".equals(tag)) {
          return new ActivityGiftRedemption2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_redemption2 is invalid. Received: " + tag);
      }
      // Id 34: (34 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGRAPHIC: {
        if ("layout/activity_graphic_0".equals(tag)) {
          return new ActivityGraphicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graphic is invalid. Received: " + tag);
      }
      // Id 35: (35 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGROWINGMESSAGE: {
        if ("layout/activity_growing_message_0".equals(tag)) {
          return new ActivityGrowingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_growing_message is invalid. Received: " + tag);
      }
      // Id 36: (36 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYGROWTHREPORT: {
        if ("layout/activity_growth_report_0".equals(tag)) {
          return new ActivityGrowthReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_growth_report is invalid. Received: " + tag);
      }
      // Id 37: (37 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // Id 38: (38 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYINTERNALNOTIFICATION: {
        if ("layout/activity_internal_notification_0".equals(tag)) {
          return new ActivityInternalNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_internal_notification is invalid. Received: " + tag);
      }
      // Id 39: (39 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYLEADERBOARD: {
        if ("layout/activity_leaderboard_0".equals(tag)) {
          return new ActivityLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
      }
      // Id 40: (40 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYLEAVEAPPLICATION: {
        if ("layout/activity_leave_application_0".equals(tag)) {
          return new ActivityLeaveApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_application is invalid. Received: " + tag);
      }
      // Id 41: (41 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYLEAVEAPPROVAL: {
        if ("layout/activity_leave_approval_0".equals(tag)) {
          return new ActivityLeaveApprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leave_approval is invalid. Received: " + tag);
      }
      // Id 42: (42 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYLIKESRECEIVED: {
        if ("layout/activity_likes_received_0".equals(tag)) {
          return new ActivityLikesReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_likes_received is invalid. Received: " + tag);
      }
      // Id 43: (43 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 44: (44 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMALL: {
        if ("layout/activity_mall_0".equals(tag)) {
          return new ActivityMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
      }
      // Id 45: (45 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMALLDETAILS: {
        if ("layout/activity_mall_details_0".equals(tag)) {
          return new ActivityMallDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_details is invalid. Received: " + tag);
      }
      // Id 46: (46 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMESSAGEDETAILS: {
        if ("layout/activity_message_details_0".equals(tag)) {
          return new ActivityMessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_details is invalid. Received: " + tag);
      }
      // Id 47: (47 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMONTHLYMESSAGEDETAILS: {
        if ("layout/activity_monthly_message_details_0".equals(tag)) {
          return new ActivityMonthlyMessageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monthly_message_details is invalid. Received: " + tag);
      }
      // Id 48: (48 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMOREAPPLICATIONS: {
        if ("layout/activity_more_applications_0".equals(tag)) {
          return new ActivityMoreApplicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_applications is invalid. Received: " + tag);
      }
      // Id 49: (49 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYMYATTENDANCEHOME: {
        if ("layout/activity_my_attendance_home_0".equals(tag)) {
          return new ActivityMyAttendanceHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attendance_home is invalid. Received: " + tag);
      }
      // Id 50: (50 - 1) / 50 = 0. This is the last id this method handles; 51 already belongs to
      // the next one.
      case  LAYOUT_ACTIVITYMYINFO: {
        if ("layout/activity_my_info_0".equals(tag)) {
          return new ActivityMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends just ids 1 to 50 here, and
    // each of them has a case, so with the current table that caller never gets this null.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the ones for which (id - 1) / 50 is 1. It follows the same
   * match-or-throw rule as the first bucket method.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1. Traced through getDataBinder: R.layout.activity_news looks up to
      // 51, lands here, and a tag of exactly this string builds the binding.
      case  LAYOUT_ACTIVITYNEWS: {
        if ("layout/activity_news_0".equals(tag)) {
          return new ActivityNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      // Id 52: (52 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYNOTICEHOME: {
        if ("layout/activity_notice_home_0".equals(tag)) {
          return new ActivityNoticeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_home is invalid. Received: " + tag);
      }
      // Id 53: (53 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYNOTICETEMPLATE: {
        if ("layout/activity_notice_template_0".equals(tag)) {
          return new ActivityNoticeTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_template is invalid. Received: " + tag);
      }
      // Id 54: (54 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYNOTIFICATIONMANAGEMENT: {
        if ("layout/activity_notification_management_0".equals(tag)) {
          return new ActivityNotificationManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_management is invalid. Received: " + tag);
      }
      // Id 55: (55 - 1) / 50 = 1. The shorter tag here does not match the longer tags of ids 56
      // and 57, because equals compares whole strings.
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      // Id 56: (56 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      // Id 57: (57 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYORDERPAY: {
        if ("layout/activity_order_pay_0".equals(tag)) {
          return new ActivityOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
      }
      // Id 58: (58 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYORDINARY: {
        if ("layout/activity_ordinary_0".equals(tag)) {
          return new ActivityOrdinaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ordinary is invalid. Received: " + tag);
      }
      // Id 59: (59 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYORDINARYPREVIEW: {
        if ("layout/activity_ordinary_preview_0".equals(tag)) {
          return new ActivityOrdinaryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ordinary_preview is invalid. Received: " + tag);
      }
      // Id 60: (60 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPET: {
        if ("layout/activity_pet_0".equals(tag)) {
          return new ActivityPetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pet is invalid. Received: " + tag);
      }
      // Id 61: (61 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPHOTO: {
        if ("layout/activity_photo_0".equals(tag)) {
          return new ActivityPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
      }
      // Id 62: (62 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPHOTODETAILS: {
        if ("layout/activity_photo_details_0".equals(tag)) {
          return new ActivityPhotoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_details is invalid. Received: " + tag);
      }
      // Id 63: (63 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPICKUP: {
        if ("layout/activity_pick_up_0".equals(tag)) {
          return new ActivityPickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_up is invalid. Received: " + tag);
      }
      // Id 64: (64 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPREVIEW: {
        if ("layout/activity_preview_0".equals(tag)) {
          return new ActivityPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
      }
      // Id 65: (65 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPRINCIPALREPORT: {
        if ("layout/activity_principal_report_0".equals(tag)) {
          return new ActivityPrincipalReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_principal_report is invalid. Received: " + tag);
      }
      // Id 66: (66 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPROMPTMESSAGE: {
        if ("layout/activity_prompt_message_0".equals(tag)) {
          return new ActivityPromptMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prompt_message is invalid. Received: " + tag);
      }
      // Id 67: (67 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPUBLISHALBUM: {
        if ("layout/activity_publish_album_0".equals(tag)) {
          return new ActivityPublishAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_album is invalid. Received: " + tag);
      }
      // Id 68: (68 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPUTGROWTHFOOTPRINT: {
        if ("layout/activity_put_growth_footprint_0".equals(tag)) {
          return new ActivityPutGrowthFootprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_put_growth_footprint is invalid. Received: " + tag);
      }
      // Id 69: (69 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYRELEASENOTICE: {
        if ("layout/activity_release_notice_0".equals(tag)) {
          return new ActivityReleaseNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_notice is invalid. Received: " + tag);
      }
      // Id 70: (70 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYRELEASETASK: {
        if ("layout/activity_release_task_0".equals(tag)) {
          return new ActivityReleaseTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_task is invalid. Received: " + tag);
      }
      // Id 71: (71 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYRESOURCECOLLECT: {
        if ("layout/activity_resource_collect_0".equals(tag)) {
          return new ActivityResourceCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resource_collect is invalid. Received: " + tag);
      }
      // Id 72: (72 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYRESOURCELIBRARY: {
        if ("layout/activity_resource_library_0".equals(tag)) {
          return new ActivityResourceLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resource_library is invalid. Received: " + tag);
      }
      // Id 73: (73 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSCANNING: {
        if ("layout/activity_scanning_0".equals(tag)) {
          return new ActivityScanningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
      }
      // Id 74: (74 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSEARCHGROWINGMESSAGE: {
        if ("layout/activity_search_growing_message_0".equals(tag)) {
          return new ActivitySearchGrowingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_growing_message is invalid. Received: " + tag);
      }
      // Id 75: (75 - 1) / 50 = 1, the middle of this method's range.
      case  LAYOUT_ACTIVITYSEARCHHOME: {
        if ("layout/activity_search_home_0".equals(tag)) {
          return new ActivitySearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_home is invalid. Received: " + tag);
      }
      // Id 76: (76 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSEARCHNOTICE: {
        if ("layout/activity_search_notice_0".equals(tag)) {
          return new ActivitySearchNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_notice is invalid. Received: " + tag);
      }
      // Id 77: (77 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSEARCHTASK: {
        if ("layout/activity_search_task_0".equals(tag)) {
          return new ActivitySearchTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_task is invalid. Received: " + tag);
      }
      // Id 78: (78 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      // Id 79: (79 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSHOPPINGCART: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      // Id 80: (80 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSTAFFATTENDANCE: {
        if ("layout/activity_staff_attendance_0".equals(tag)) {
          return new ActivityStaffAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_staff_attendance is invalid. Received: " + tag);
      }
      // Id 81: (81 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSWITCHIDENTITY: {
        if ("layout/activity_switch_identity_0".equals(tag)) {
          return new ActivitySwitchIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_identity is invalid. Received: " + tag);
      }
      // Id 82: (82 - 1) / 50 = 1. Ids 83 to 87 test longer tags that start with the same text, but
      // only an exact match counts.
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      // Id 83: (83 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTASKDETAILS: {
        if ("layout/activity_task_details_0".equals(tag)) {
          return new ActivityTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
      }
      // Id 84: (84 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTASKPERFECTIONDETAILS: {
        if ("layout/activity_task_perfection_details_0".equals(tag)) {
          return new ActivityTaskPerfectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_perfection_details is invalid. Received: " + tag);
      }
      // Id 85: (85 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTASKPERSONAL: {
        if ("layout/activity_task_personal_0".equals(tag)) {
          return new ActivityTaskPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_personal is invalid. Received: " + tag);
      }
      // Id 86: (86 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTASKRANKING: {
        if ("layout/activity_task_ranking_0".equals(tag)) {
          return new ActivityTaskRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_ranking is invalid. Received: " + tag);
      }
      // Id 87: (87 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTASKRELEASE: {
        if ("layout/activity_task_release_0".equals(tag)) {
          return new ActivityTaskReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_release is invalid. Received: " + tag);
      }
      // Id 88: (88 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYTEACHERINFO: {
        if ("layout/activity_teacher_info_0".equals(tag)) {
          return new ActivityTeacherInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_info is invalid. Received: " + tag);
      }
      // Id 89: (89 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      // Id 90: (90 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 91: (91 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWEBVIEWXLS: {
        if ("layout/activity_web_view_xls_0".equals(tag)) {
          return new ActivityWebViewXlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view_xls is invalid. Received: " + tag);
      }
      // Id 92: (92 - 1) / 50 = 1.
      case  LAYOUT_BOTTOMAUDIOLAYOUT: {
        if ("layout/bottom_audio_layout_0".equals(tag)) {
          return new BottomAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_audio_layout is invalid. Received: " + tag);
      }
      // Id 93: (93 - 1) / 50 = 1.
      case  LAYOUT_DIALOGLAYOUT: {
        if ("layout/dialog_layout_0".equals(tag)) {
          return new DialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
      }
      // Id 94: (94 - 1) / 50 = 1.
      case  LAYOUT_FLIST: {
        if ("layout/f_list_0".equals(tag)) {
          return new FListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_list is invalid. Received: " + tag);
      }
      // Id 95: (95 - 1) / 50 = 1.
      case  LAYOUT_FLISTREFRESH: {
        if ("layout/f_list_refresh_0".equals(tag)) {
          return new FListRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_list_refresh is invalid. Received: " + tag);
      }
      // Id 96: (96 - 1) / 50 = 1.
      case  LAYOUT_FMEETING: {
        if ("layout/f_meeting_0".equals(tag)) {
          return new FMeetingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_meeting is invalid. Received: " + tag);
      }
      // Id 97: (97 - 1) / 50 = 1.
      case  LAYOUT_FMEETINGLIST: {
        if ("layout/f_meeting_list_0".equals(tag)) {
          return new FMeetingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_meeting_list is invalid. Received: " + tag);
      }
      // Id 98: (98 - 1) / 50 = 1.
      case  LAYOUT_FMEETINGROOM: {
        if ("layout/f_meeting_room_0".equals(tag)) {
          return new FMeetingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_meeting_room is invalid. Received: " + tag);
      }
      // Id 99: (99 - 1) / 50 = 1.
      case  LAYOUT_FMINE: {
        if ("layout/f_mine_0".equals(tag)) {
          return new FMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_mine is invalid. Received: " + tag);
      }
      // Id 100: (100 - 1) / 50 = 1. This is the last id here; its sibling, id 101, sits in the
      // next method.
      case  LAYOUT_FROOMLIVEANCHOR: {
        if ("layout/f_room_live_anchor_0".equals(tag)) {
          return new FRoomLiveAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_room_live_anchor is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 to 100 here, and each has a case above, so this null is not
    // reached from that caller with the current table.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, the ones for which (id - 1) / 50 is 2. Each case returns a
   * new binding or throws on a non-matching tag.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2.
      case  LAYOUT_FROOMLIVEVIEWER: {
        if ("layout/f_room_live_viewer_0".equals(tag)) {
          return new FRoomLiveViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_room_live_viewer is invalid. Received: " + tag);
      }
      // Id 102: (102 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTBOOSTERTASK: {
        if ("layout/fragment_booster_task_0".equals(tag)) {
          return new FragmentBoosterTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booster_task is invalid. Received: " + tag);
      }
      // Id 103: (103 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTFILE: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      // Id 104: (104 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 105: (105 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTLIBRARYITEM: {
        if ("layout/fragment_library_item_0".equals(tag)) {
          return new FragmentLibraryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_library_item is invalid. Received: " + tag);
      }
      // Id 106: (106 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTMALLCOMMODITY: {
        if ("layout/fragment_mall_commodity_0".equals(tag)) {
          return new FragmentMallCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_commodity is invalid. Received: " + tag);
      }
      // Id 107: (107 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTMALLGAMEPROPS: {
        if ("layout/fragment_mall_game_props_0".equals(tag)) {
          return new FragmentMallGamePropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_game_props is invalid. Received: " + tag);
      }
      // Id 108: (108 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTMANAGEMENT: {
        if ("layout/fragment_management_0".equals(tag)) {
          return new FragmentManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management is invalid. Received: " + tag);
      }
      // Id 109: (109 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      // Id 110: (110 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      // Id 111: (111 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTNOTICETEMPLATE: {
        if ("layout/fragment_notice_template_0".equals(tag)) {
          return new FragmentNoticeTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_template is invalid. Received: " + tag);
      }
      // Id 112: (112 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTPHOTO: {
        if ("layout/fragment_photo_0".equals(tag)) {
          return new FragmentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      // Id 113: (113 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTRESOURCELIBRARY: {
        if ("layout/fragment_resource_library_0".equals(tag)) {
          return new FragmentResourceLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resource_library is invalid. Received: " + tag);
      }
      // Id 114: (114 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Id 115: (115 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTWORKBENCH: {
        if ("layout/fragment_workbench_0".equals(tag)) {
          return new FragmentWorkbenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workbench is invalid. Received: " + tag);
      }
      // Id 116: (116 - 1) / 50 = 2.
      case  LAYOUT_GOSUBSCRIPTIONLAYOUT: {
        if ("layout/go_subscription_layout_0".equals(tag)) {
          return new GoSubscriptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for go_subscription_layout is invalid. Received: " + tag);
      }
      // Id 117: (117 - 1) / 50 = 2.
      case  LAYOUT_ITEMADDRESSLIST: {
        if ("layout/item_address_list_0".equals(tag)) {
          return new ItemAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
      }
      // Id 118: (118 - 1) / 50 = 2.
      case  LAYOUT_ITEMAPPROVALRECORD: {
        if ("layout/item_approval_record_0".equals(tag)) {
          return new ItemApprovalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approval_record is invalid. Received: " + tag);
      }
      // Id 119: (119 - 1) / 50 = 2.
      case  LAYOUT_ITEMAPPROVE: {
        if ("layout/item_approve_0".equals(tag)) {
          return new ItemApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approve is invalid. Received: " + tag);
      }
      // Id 120: (120 - 1) / 50 = 2.
      case  LAYOUT_ITEMAPPROVELIST: {
        if ("layout/item_approve_list_0".equals(tag)) {
          return new ItemApproveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approve_list is invalid. Received: " + tag);
      }
      // Id 121: (121 - 1) / 50 = 2.
      case  LAYOUT_ITEMBOOSTERTASKCONTENT: {
        if ("layout/item_booster_task_content_0".equals(tag)) {
          return new ItemBoosterTaskContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booster_task_content is invalid. Received: " + tag);
      }
      // Id 122: (122 - 1) / 50 = 2.
      case  LAYOUT_ITEMBOOSTERTASKTITLE: {
        if ("layout/item_booster_task_title_0".equals(tag)) {
          return new ItemBoosterTaskTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booster_task_title is invalid. Received: " + tag);
      }
      // Id 123: (123 - 1) / 50 = 2.
      case  LAYOUT_ITEMCHILDCHECKDETAILS: {
        if ("layout/item_child_check_details_0".equals(tag)) {
          return new ItemChildCheckDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_check_details is invalid. Received: " + tag);
      }
      // Id 124: (124 - 1) / 50 = 2.
      case  LAYOUT_ITEMCHILDCLASS: {
        if ("layout/item_child_class_0".equals(tag)) {
          return new ItemChildClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_class is invalid. Received: " + tag);
      }
      // Id 125: (125 - 1) / 50 = 2, the middle of this method's range.
      case  LAYOUT_ITEMCHILDDETECT: {
        if ("layout/item_child_detect_0".equals(tag)) {
          return new ItemChildDetectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_detect is invalid. Received: " + tag);
      }
      // Id 126: (126 - 1) / 50 = 2. The head and tail layouts that follow each have their own id
      // and tag, so none of the three tags matches another.
      case  LAYOUT_ITEMCHILDINFO: {
        if ("layout/item_child_info_0".equals(tag)) {
          return new ItemChildInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_info is invalid. Received: " + tag);
      }
      // Id 127: (127 - 1) / 50 = 2.
      case  LAYOUT_ITEMCHILDINFOHEAD: {
        if ("layout/item_child_info_head_0".equals(tag)) {
          return new ItemChildInfoHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_info_head is invalid. Received: " + tag);
      }
      // Id 128: (128 - 1) / 50 = 2.
      case  LAYOUT_ITEMCHILDINFOTAIL: {
        if ("layout/item_child_info_tail_0".equals(tag)) {
          return new ItemChildInfoTailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_info_tail is invalid. Received: " + tag);
      }
      // Id 129: (129 - 1) / 50 = 2.
      case  LAYOUT_ITEMCHILDLIST: {
        if ("layout/item_child_list_0".equals(tag)) {
          return new ItemChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_list is invalid. Received: " + tag);
      }
      // Id 130: (130 - 1) / 50 = 2.
      case  LAYOUT_ITEMCHILDLISTCHECK: {
        if ("layout/item_child_list_check_0".equals(tag)) {
          return new ItemChildListCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_list_check is invalid. Received: " + tag);
      }
      // Id 131: (131 - 1) / 50 = 2.
      case  LAYOUT_ITEMCLASS: {
        if ("layout/item_class_0".equals(tag)) {
          return new ItemClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
      }
      // Id 132: (132 - 1) / 50 = 2.
      case  LAYOUT_ITEMCLASSATTENDANCE: {
        if ("layout/item_class_attendance_0".equals(tag)) {
          return new ItemClassAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_attendance is invalid. Received: " + tag);
      }
      // Id 133: (133 - 1) / 50 = 2.
      case  LAYOUT_ITEMCLASSINDEX: {
        if ("layout/item_class_index_0".equals(tag)) {
          return new ItemClassIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_index is invalid. Received: " + tag);
      }
      // Id 134: (134 - 1) / 50 = 2.
      case  LAYOUT_ITEMCLASSRANKING: {
        if ("layout/item_class_ranking_0".equals(tag)) {
          return new ItemClassRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_ranking is invalid. Received: " + tag);
      }
      // Id 135: (135 - 1) / 50 = 2.
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      // Id 136: (136 - 1) / 50 = 2.
      case  LAYOUT_ITEMCOMMENTSRECEIVED: {
        if ("layout/item_comments_received_0".equals(tag)) {
          return new ItemCommentsReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments_received is invalid. Received: " + tag);
      }
      // Id 137: (137 - 1) / 50 = 2.
      case  LAYOUT_ITEMCURRENCYDETAILS: {
        if ("layout/item_currency_details_0".equals(tag)) {
          return new ItemCurrencyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_details is invalid. Received: " + tag);
      }
      // Id 138: (138 - 1) / 50 = 2.
      case  LAYOUT_ITEMEMPLOYEEMANAGEMENT: {
        if ("layout/item_employee_management_0".equals(tag)) {
          return new ItemEmployeeManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee_management is invalid. Received: " + tag);
      }
      // Id 139: (139 - 1) / 50 = 2.
      case  LAYOUT_ITEMEVALUATION: {
        if ("layout/item_evaluation_0".equals(tag)) {
          return new ItemEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
      }
      // Id 140: (140 - 1) / 50 = 2.
      case  LAYOUT_ITEMEXAMINATIONLIST: {
        if ("layout/item_examination_list_0".equals(tag)) {
          return new ItemExaminationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_examination_list is invalid. Received: " + tag);
      }
      // Id 141: (141 - 1) / 50 = 2.
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      // Id 142: (142 - 1) / 50 = 2.
      case  LAYOUT_ITEMFOOTPRINTSEARCH: {
        if ("layout/item_footprint_search_0".equals(tag)) {
          return new ItemFootprintSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footprint_search is invalid. Received: " + tag);
      }
      // Id 143: (143 - 1) / 50 = 2.
      case  LAYOUT_ITEMGIFTREDEMPTION: {
        if ("layout/item_gift_redemption_0".equals(tag)) {
          return new ItemGiftRedemptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_redemption is invalid. Received: " + tag);
      }
      // Id 144: (144 - 1) / 50 = 2.
      case  LAYOUT_ITEMGROWHTRACE: {
        if ("layout/item_growh_trace_0".equals(tag)) {
          return new ItemGrowhTraceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growh_trace is invalid. Received: " + tag);
      }
      // Id 145: (145 - 1) / 50 = 2.
      case  LAYOUT_ITEMGROWINGLIST: {
        if ("layout/item_growing_list_0".equals(tag)) {
          return new ItemGrowingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growing_list is invalid. Received: " + tag);
      }
      // Id 146: (146 - 1) / 50 = 2.
      case  LAYOUT_ITEMGROWINGMESSAGE: {
        if ("layout/item_growing_message_0".equals(tag)) {
          return new ItemGrowingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growing_message is invalid. Received: " + tag);
      }
      // Id 147: (147 - 1) / 50 = 2.
      case  LAYOUT_ITEMINTERNALNOTIFICATION: {
        if ("layout/item_internal_notification_0".equals(tag)) {
          return new ItemInternalNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internal_notification is invalid. Received: " + tag);
      }
      // Id 148: (148 - 1) / 50 = 2.
      case  LAYOUT_ITEMINTERNALNOTIFICATIONREPLY: {
        if ("layout/item_internal_notification_reply_0".equals(tag)) {
          return new ItemInternalNotificationReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internal_notification_reply is invalid. Received: " + tag);
      }
      // Id 149: (149 - 1) / 50 = 2.
      case  LAYOUT_ITEMLEADERBOARD: {
        if ("layout/item_leaderboard_0".equals(tag)) {
          return new ItemLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
      }
      // Id 150: (150 - 1) / 50 = 2, the last id in this method.
      case  LAYOUT_ITEMLIKESRECEIVED: {
        if ("layout/item_likes_received_0".equals(tag)) {
          return new ItemLikesReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_likes_received is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 101 to 150 here, and every one of them has a case, so this null
    // is not reached from it with the current table.
    return null;
  }

  /**
   * Handles internal ids 151 to 200, the ones for which (id - 1) / 50 is 3. It follows the same
   * exact-tag rule as the other bucket methods.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151: (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMMALLCOMMODITY: {
        if ("layout/item_mall_commodity_0".equals(tag)) {
          return new ItemMallCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_commodity is invalid. Received: " + tag);
      }
      // Id 152: (152 - 1) / 50 = 3.
      case  LAYOUT_ITEMMALLGAMEPROPS: {
        if ("layout/item_mall_game_props_0".equals(tag)) {
          return new ItemMallGamePropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_game_props is invalid. Received: " + tag);
      }
      // Id 153: (153 - 1) / 50 = 3.
      case  LAYOUT_ITEMMYATTENDAYDETAILS: {
        if ("layout/item_my_atten_day_details_0".equals(tag)) {
          return new ItemMyAttenDayDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_atten_day_details is invalid. Received: " + tag);
      }
      // Id 154: (154 - 1) / 50 = 3. This tag is a prefix of the tag for id 155, but equals needs
      // the whole string, so the two never match each other.
      case  LAYOUT_ITEMMYATTENDANCEMONTH: {
        if ("layout/item_my_attendance_month_0".equals(tag)) {
          return new ItemMyAttendanceMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_attendance_month is invalid. Received: " + tag);
      }
      // Id 155: (155 - 1) / 50 = 3.
      case  LAYOUT_ITEMMYATTENDANCEMONTHITEM: {
        if ("layout/item_my_attendance_month_item_0".equals(tag)) {
          return new ItemMyAttendanceMonthItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_attendance_month_item is invalid. Received: " + tag);
      }
      // Id 156: (156 - 1) / 50 = 3.
      case  LAYOUT_ITEMMYATTENHOMEDAY: {
        if ("layout/item_myatten_home_day_0".equals(tag)) {
          return new ItemMyattenHomeDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myatten_home_day is invalid. Received: " + tag);
      }
      // Id 157: (157 - 1) / 50 = 3.
      case  LAYOUT_ITEMMYINFOCONTENT: {
        if ("layout/item_myinfo_content_0".equals(tag)) {
          return new ItemMyinfoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myinfo_content is invalid. Received: " + tag);
      }
      // Id 158: (158 - 1) / 50 = 3.
      case  LAYOUT_ITEMMYINFOHEAD: {
        if ("layout/item_myinfo_head_0".equals(tag)) {
          return new ItemMyinfoHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myinfo_head is invalid. Received: " + tag);
      }
      // Id 159: (159 - 1) / 50 = 3.
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      // Id 160: (160 - 1) / 50 = 3.
      case  LAYOUT_ITEMNOTICE: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      // Id 161: (161 - 1) / 50 = 3.
      case  LAYOUT_ITEMNOTICECONTENT: {
        if ("layout/item_notice_content_0".equals(tag)) {
          return new ItemNoticeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_content is invalid. Received: " + tag);
      }
      // Id 162: (162 - 1) / 50 = 3.
      case  LAYOUT_ITEMNOTICEDAY: {
        if ("layout/item_notice_day_0".equals(tag)) {
          return new ItemNoticeDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_day is invalid. Received: " + tag);
      }
      // Id 163: (163 - 1) / 50 = 3.
      case  LAYOUT_ITEMNOTICEFILTER: {
        if ("layout/item_notice_filter_0".equals(tag)) {
          return new ItemNoticeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_filter is invalid. Received: " + tag);
      }
      // Id 164: (164 - 1) / 50 = 3.
      case  LAYOUT_ITEMNOTICEHOMEFILTER: {
        if ("layout/item_notice_home_filter_0".equals(tag)) {
          return new ItemNoticeHomeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_home_filter is invalid. Received: " + tag);
      }
      // Id 165: (165 - 1) / 50 = 3.
      case  LAYOUT_ITEMNOTICETEMPLATE: {
        if ("layout/item_notice_template_0".equals(tag)) {
          return new ItemNoticeTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_template is invalid. Received: " + tag);
      }
      // Id 166: (166 - 1) / 50 = 3.
      case  LAYOUT_ITEMORDERCONFIRMPAY: {
        if ("layout/item_order_confirm_pay_0".equals(tag)) {
          return new ItemOrderConfirmPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_confirm_pay is invalid. Received: " + tag);
      }
      // Id 167: (167 - 1) / 50 = 3.
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      // Id 168: (168 - 1) / 50 = 3.
      case  LAYOUT_ITEMORDERPAY: {
        if ("layout/item_order_pay_0".equals(tag)) {
          return new ItemOrderPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_pay is invalid. Received: " + tag);
      }
      // Id 169: (169 - 1) / 50 = 3.
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      // Id 170: (170 - 1) / 50 = 3.
      case  LAYOUT_ITEMPHOTOCONTENT: {
        if ("layout/item_photo_content_0".equals(tag)) {
          return new ItemPhotoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_content is invalid. Received: " + tag);
      }
      // Id 171: (171 - 1) / 50 = 3.
      case  LAYOUT_ITEMPHOTODETAILS: {
        if ("layout/item_photo_details_0".equals(tag)) {
          return new ItemPhotoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_details is invalid. Received: " + tag);
      }
      // Id 172: (172 - 1) / 50 = 3.
      case  LAYOUT_ITEMPICKUP: {
        if ("layout/item_pick_up_0".equals(tag)) {
          return new ItemPickUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_up is invalid. Received: " + tag);
      }
      // Id 173: (173 - 1) / 50 = 3.
      case  LAYOUT_ITEMPOPUPTASKFILTER: {
        if ("layout/item_popup_task_filter_0".equals(tag)) {
          return new ItemPopupTaskFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_task_filter is invalid. Received: " + tag);
      }
      // Id 174: (174 - 1) / 50 = 3.
      case  LAYOUT_ITEMPREVIEW: {
        if ("layout/item_preview_0".equals(tag)) {
          return new ItemPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview is invalid. Received: " + tag);
      }
      // Id 175: (175 - 1) / 50 = 3, the middle of this method's range.
      case  LAYOUT_ITEMRELEASE: {
        if ("layout/item_release_0".equals(tag)) {
          return new ItemReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release is invalid. Received: " + tag);
      }
      // Id 176: (176 - 1) / 50 = 3.
      case  LAYOUT_ITEMRELEASEHEAD: {
        if ("layout/item_release_head_0".equals(tag)) {
          return new ItemReleaseHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_head is invalid. Received: " + tag);
      }
      // Id 177: (177 - 1) / 50 = 3.
      case  LAYOUT_ITEMRELEASEIMAGE: {
        if ("layout/item_release_image_0".equals(tag)) {
          return new ItemReleaseImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_image is invalid. Received: " + tag);
      }
      // Id 178: (178 - 1) / 50 = 3.
      case  LAYOUT_ITEMRELEASETASK: {
        if ("layout/item_release_task_0".equals(tag)) {
          return new ItemReleaseTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_task is invalid. Received: " + tag);
      }
      // Id 179: (179 - 1) / 50 = 3.
      case  LAYOUT_ITEMRESOURCECOLLECT: {
        if ("layout/item_resource_collect_0".equals(tag)) {
          return new ItemResourceCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_collect is invalid. Received: " + tag);
      }
      // Id 180: (180 - 1) / 50 = 3.
      case  LAYOUT_ITEMRESOURCELIBRARY: {
        if ("layout/item_resource_library_0".equals(tag)) {
          return new ItemResourceLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_library is invalid. Received: " + tag);
      }
      // Id 181: (181 - 1) / 50 = 3.
      case  LAYOUT_ITEMSEARCHNOTICE: {
        if ("layout/item_search_notice_0".equals(tag)) {
          return new ItemSearchNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_notice is invalid. Received: " + tag);
      }
      // Id 182: (182 - 1) / 50 = 3.
      case  LAYOUT_ITEMSEARCHPHOTO: {
        if ("layout/item_search_photo_0".equals(tag)) {
          return new ItemSearchPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_photo is invalid. Received: " + tag);
      }
      // Id 183: (183 - 1) / 50 = 3.
      case  LAYOUT_ITEMSEARCHTASK: {
        if ("layout/item_search_task_0".equals(tag)) {
          return new ItemSearchTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_task is invalid. Received: " + tag);
      }
      // Id 184: (184 - 1) / 50 = 3. The tag literal, the name in the error text and the lookup key
      // must all use the same spelling.
      case  LAYOUT_ITEMSERACHGROWINGMESSAGE: {
        if ("layout/item_serach_growing_message_0".equals(tag)) {
          return new ItemSerachGrowingMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serach_growing_message is invalid. Received: " + tag);
      }
      // Id 185: (185 - 1) / 50 = 3.
      case  LAYOUT_ITEMSHOPPINGCART: {
        if ("layout/item_shopping_cart_0".equals(tag)) {
          return new ItemShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
      }
      // Id 186: (186 - 1) / 50 = 3.
      case  LAYOUT_ITEMSTAFFATTENDANCE: {
        if ("layout/item_staff_attendance_0".equals(tag)) {
          return new ItemStaffAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff_attendance is invalid. Received: " + tag);
      }
      // Id 187: (187 - 1) / 50 = 3.
      case  LAYOUT_ITEMSWITCHIDENTITY: {
        if ("layout/item_switch_identity_0".equals(tag)) {
          return new ItemSwitchIdentityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_identity is invalid. Received: " + tag);
      }
      // Id 188: (188 - 1) / 50 = 3.
      case  LAYOUT_ITEMTASKDAY: {
        if ("layout/item_task_day_0".equals(tag)) {
          return new ItemTaskDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_day is invalid. Received: " + tag);
      }
      // Id 189: (189 - 1) / 50 = 3.
      case  LAYOUT_ITEMTASKDAYITEM: {
        if ("layout/item_task_day_item_0".equals(tag)) {
          return new ItemTaskDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_day_item is invalid. Received: " + tag);
      }
      // Id 190: (190 - 1) / 50 = 3.
      case  LAYOUT_ITEMTASKDETAILS: {
        if ("layout/item_task_details_0".equals(tag)) {
          return new ItemTaskDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_details is invalid. Received: " + tag);
      }
      // Id 191: (191 - 1) / 50 = 3.
      case  LAYOUT_ITEMTASKDETAILSDAY: {
        if ("layout/item_task_details_day_0".equals(tag)) {
          return new ItemTaskDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_details_day is invalid. Received: " + tag);
      }
      // Id 192: (192 - 1) / 50 = 3.
      case  LAYOUT_ITEMTASKDETAILSHEAD: {
        if ("layout/item_task_details_head_0".equals(tag)) {
          return new ItemTaskDetailsHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_details_head is invalid. Received: " + tag);
      }
      // Id 193: (193 - 1) / 50 = 3.
      case  LAYOUT_ITEMTASKPERSONAL: {
        if ("layout/item_task_personal_0".equals(tag)) {
          return new ItemTaskPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_personal is invalid. Received: " + tag);
      }
      // Id 194: (194 - 1) / 50 = 3.
      case  LAYOUT_ITEMTASKPERSONALCONTENT: {
        if ("layout/item_task_personal_content_0".equals(tag)) {
          return new ItemTaskPersonalContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_personal_content is invalid. Received: " + tag);
      }
      // Id 195: (195 - 1) / 50 = 3.
      case  LAYOUT_ITEMTASKRANKING: {
        if ("layout/item_task_ranking_0".equals(tag)) {
          return new ItemTaskRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_ranking is invalid. Received: " + tag);
      }
      // Id 196: (196 - 1) / 50 = 3.
      case  LAYOUT_ITEMTASKRANKINGCONTENT: {
        if ("layout/item_task_ranking_content_0".equals(tag)) {
          return new ItemTaskRankingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_ranking_content is invalid. Received: " + tag);
      }
      // Id 197: (197 - 1) / 50 = 3.
      case  LAYOUT_ITEMTASKTEMPLATE: {
        if ("layout/item_task_template_0".equals(tag)) {
          return new ItemTaskTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_template is invalid. Received: " + tag);
      }
      // Id 198: (198 - 1) / 50 = 3.
      case  LAYOUT_ITEMTEACHERINFOADD: {
        if ("layout/item_teacher_info_add_0".equals(tag)) {
          return new ItemTeacherInfoAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info_add is invalid. Received: " + tag);
      }
      // Id 199: (199 - 1) / 50 = 3.
      case  LAYOUT_ITEMTEACHERINFOCLASS: {
        if ("layout/item_teacher_info_class_0".equals(tag)) {
          return new ItemTeacherInfoClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info_class is invalid. Received: " + tag);
      }
      // Id 200: (200 - 1) / 50 = 3. This is the last id here; the other teacher-info layout, id
      // 201, is in the next method.
      case  LAYOUT_ITEMTEACHERINFOHEAD: {
        if ("layout/item_teacher_info_head_0".equals(tag)) {
          return new ItemTeacherInfoHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info_head is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 151 to 200 here, and all of them have cases, so that caller
    // does not get this null with the current table.
    return null;
  }

  /**
   * Handles internal ids 201 and up, the ones for which (id - 1) / 50 is 4. It covers 201 to 225
   * and the appended 226 to 228, and could take new ids up to 250 before a sixth method and a case
   * 5 in getDataBinder would be needed.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMTEACHERINFOLEVEL: {
        if ("layout/item_teacher_info_level_0".equals(tag)) {
          return new ItemTeacherInfoLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_info_level is invalid. Received: " + tag);
      }
      // Id 202: (202 - 1) / 50 = 4.
      case  LAYOUT_ITEMTIMELINECONTENT: {
        if ("layout/item_timeline_content_0".equals(tag)) {
          return new ItemTimelineContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_content is invalid. Received: " + tag);
      }
      // Id 203: (203 - 1) / 50 = 4.
      case  LAYOUT_ITEMTIMELINEHEAD: {
        if ("layout/item_timeline_head_0".equals(tag)) {
          return new ItemTimelineHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_head is invalid. Received: " + tag);
      }
      // Id 204: (204 - 1) / 50 = 4.
      case  LAYOUT_ITEMTOOLWORKBENCH: {
        if ("layout/item_tool_workbench_0".equals(tag)) {
          return new ItemToolWorkbenchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_workbench is invalid. Received: " + tag);
      }
      // Id 205: (205 - 1) / 50 = 4.
      case  LAYOUT_ITEMTOOLWORKBENCHEDIT: {
        if ("layout/item_tool_workbench_edit_0".equals(tag)) {
          return new ItemToolWorkbenchEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tool_workbench_edit is invalid. Received: " + tag);
      }
      // Id 206: (206 - 1) / 50 = 4.
      case  LAYOUT_ITEMWORKBENREPORT: {
        if ("layout/item_workben_report_0".equals(tag)) {
          return new ItemWorkbenReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_workben_report is invalid. Received: " + tag);
      }
      // Id 207: (207 - 1) / 50 = 4.
      case  LAYOUT_NODATALAYOUT: {
        if ("layout/no_data_layout_0".equals(tag)) {
          return new NoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
      }
      // Id 208: (208 - 1) / 50 = 4.
      case  LAYOUT_NOWATCHLAYOUT: {
        if ("layout/no_watch_layout_0".equals(tag)) {
          return new NoWatchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_watch_layout is invalid. Received: " + tag);
      }
      // Id 209: (209 - 1) / 50 = 4.
      case  LAYOUT_POPUPITEMSELECT: {
        if ("layout/popup_item_select_0".equals(tag)) {
          return new PopupItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_item_select is invalid. Received: " + tag);
      }
      // Id 210: (210 - 1) / 50 = 4.
      case  LAYOUT_POPUPSERCHFILTERBG: {
        if ("layout/popup_serch_filter_bg_0".equals(tag)) {
          return new PopupSerchFilterBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_serch_filter_bg is invalid. Received: " + tag);
      }
      // Id 211: (211 - 1) / 50 = 4.
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      // Id 212: (212 - 1) / 50 = 4.
      case  LAYOUT_VABOUT: {
        if ("layout/v_about_0".equals(tag)) {
          return new VAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_about is invalid. Received: " + tag);
      }
      // Id 213: (213 - 1) / 50 = 4.
      case  LAYOUT_VLISTREFRESH: {
        if ("layout/v_list_refresh_0".equals(tag)) {
          return new VListRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_list_refresh is invalid. Received: " + tag);
      }
      // Id 214: (214 - 1) / 50 = 4. This tag is a prefix of the tag for id 215, and equals keeps
      // them apart.
      case  LAYOUT_VLOGIN: {
        if ("layout/v_login_0".equals(tag)) {
          return new VLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_login is invalid. Received: " + tag);
      }
      // Id 215: (215 - 1) / 50 = 4.
      case  LAYOUT_VLOGINBIND: {
        if ("layout/v_login_bind_0".equals(tag)) {
          return new VLoginBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_login_bind is invalid. Received: " + tag);
      }
      // Id 216: (216 - 1) / 50 = 4.
      case  LAYOUT_VMAKERWEB: {
        if ("layout/v_maker_web_0".equals(tag)) {
          return new VMakerWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_maker_web is invalid. Received: " + tag);
      }
      // Id 217: (217 - 1) / 50 = 4.
      case  LAYOUT_VMEETINGJOIN: {
        if ("layout/v_meeting_join_0".equals(tag)) {
          return new VMeetingJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_meeting_join is invalid. Received: " + tag);
      }
      // Id 218: (218 - 1) / 50 = 4.
      case  LAYOUT_VMEETINGROOM: {
        if ("layout/v_meeting_room_0".equals(tag)) {
          return new VMeetingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_meeting_room is invalid. Received: " + tag);
      }
      // Id 219: (219 - 1) / 50 = 4.
      case  LAYOUT_VMEETINGSEARCH: {
        if ("layout/v_meeting_search_0".equals(tag)) {
          return new VMeetingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_meeting_search is invalid. Received: " + tag);
      }
      // Id 220: (220 - 1) / 50 = 4.
      case  LAYOUT_VMEETINGSETTING: {
        if ("layout/v_meeting_setting_0".equals(tag)) {
          return new VMeetingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_meeting_setting is invalid. Received: " + tag);
      }
      // Id 221: (221 - 1) / 50 = 4.
      case  LAYOUT_VNEWS: {
        if ("layout/v_news_0".equals(tag)) {
          return new VNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_news is invalid. Received: " + tag);
      }
      // Id 222: (222 - 1) / 50 = 4.
      case  LAYOUT_VSETTING: {
        if ("layout/v_setting_0".equals(tag)) {
          return new VSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_setting is invalid. Received: " + tag);
      }
      // Id 223: (223 - 1) / 50 = 4.
      case  LAYOUT_VSPLASH: {
        if ("layout/v_splash_0".equals(tag)) {
          return new VSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_splash is invalid. Received: " + tag);
      }
      // Id 224: (224 - 1) / 50 = 4.
      case  LAYOUT_VTAB: {
        if ("layout/v_tab_0".equals(tag)) {
          return new VTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_tab is invalid. Received: " + tag);
      }
      // Id 225: (225 - 1) / 50 = 4. This is the last case in name order; the appended cases
      // follow.
      case  LAYOUT_VVERSION: {
        if ("layout/v_version_0".equals(tag)) {
          return new VVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v_version is invalid. Received: " + tag);
      }
      // Id 226: (226 - 1) / 50 = 4. This case reaches the switch through its row in
      // INTERNAL_LAYOUT_ID_LOOKUP; without that row the lookup gives 0 and getDataBinder returns
      // null before this method runs.
      case  LAYOUT_ACTIVITYTASKDETAILSDAY: {
        if ("layout/activity_task_details_day_0".equals(tag)) {
          return new ActivityTaskDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_details_day is invalid. Received: " + tag);
      }
      // Id 227: (227 - 1) / 50 = 4. The tag here must match its key in InnerLayoutIdLookup so that
      // getLayoutId and getDataBinder agree on this layout.
      case  LAYOUT_ACTIVITYTASKTEMPLATE: {
        if ("layout/activity_task_template_0".equals(tag)) {
          return new ActivityTaskTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_template is invalid. Received: " + tag);
      }
      // Id 228: (228 - 1) / 50 = 4. This is the highest id in use.
      case  LAYOUT_ACTIVITYBASETOOLBARCENTERTITLERIGHT: {
        if ("layout/activity_base_toolbar_center_title_right_0".equals(tag)) {
          return new ActivityBaseToolbarCenterTitleRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_toolbar_center_title_right is invalid. Received: " + tag);
      }
    }
    // Ids 201 to 228 all have cases above. No table row maps to 229 through 250, so getDataBinder
    // does not reach this null with the current table.
    return null;
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. It returns null for
   * layouts this mapper does not know, throws RuntimeException for a view without a tag, and
   * throws IllegalArgumentException from the bucket methods when the tag does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Starts at 0, the same value the lookup yields for a layout id that has no row.
    int internalId = 0;
    // SparseIntArray.get returns 0 on a miss, which the check below reads as an unknown layout.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag read and fall through to the final return null, so this mapper
    // reports that it has no binding for them.
    if (internalId > 0) {
      // The tag is read only once the layout is known. Each bucket method then compares it with
      // its expected string.
      Object tag = view.getTag();
      // Rejecting null here means no bucket method ever receives a null tag. Because of this, its
      // equals check and error message only see non-null values.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into groups of fifty. Subtracting 1 lines the ranges up with ids that start at
      // 1: id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 100 gives 1, id 101 gives 2,
      // and id 228 gives 227 / 50 = 4.
      switch((internalId - 1) / 50) {
        // Ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Ids 201 to 250. Today only 201 to 228 are mapped.
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for a bucket above 4, which no current id produces.
    return null;
  }

  /**
   * Form used when a layout inflates into more than one root view. It checks only the first view's
   * tag, and for every input it either returns null or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error on a
    // zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method. An unknown id goes straight to the final
    // return null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      Object tag = views[0].getTag();
      // Same rule as the single-view path: a known layout whose first view has no tag throws.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tagged first view also end here, so this method builds no binding for
    // any mapped layout.
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id. For example, "layout/activity_news_0"
   * gives R.layout.activity_news, which INTERNAL_LAYOUT_ID_LOOKUP then turns into internal id 51.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also return null for a null key, giving 0 through the ternary below. This
    // guard returns the same 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so the HashMap is
    // filled only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss yields null, which is checked before unboxing so that an unknown tag returns 0
    // instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Ids from 0 to 93 have names, and any other id
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup's table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one newly built mapper from the androidx base
   * adapters library, which the caller can also consult. The initial capacity of 1 matches the
   * single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Its table is built only when convertBrIdToString first reads sKeys, so callers
   * that never ask for names do not pay for it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 93 without gaps; the 95 only sets the starting size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(95);

    static {
      // Id 0 is the name _all, which the data binding library uses to mean every property at once.
      sKeys.put(0, "_all");
      // Rows are put in ascending key order. SparseArray keeps its keys sorted anyway, so the
      // order only affects how fast the table is built.
      sKeys.put(1, "shoppingCartModel");
      sKeys.put(2, "orderDetailsModel");
      sKeys.put(3, "userInfo");
      sKeys.put(4, "taskPersonalModel");
      sKeys.put(5, "classListModel");
      sKeys.put(6, "select");
      sKeys.put(7, "hfvm");
      sKeys.put(8, "leaveApprovalModel");
      sKeys.put(9, "publishAlbumModel");
      sKeys.put(10, "teacherInfoModel");
      sKeys.put(11, "type");
      sKeys.put(12, "switchIdentityModel");
      sKeys.put(13, "tebean");
      sKeys.put(14, "leaveApplicationModel");
      sKeys.put(15, "model");
      sKeys.put(16, "changePhoneModel");
      sKeys.put(17, "id");
      sKeys.put(18, "classAttendanceModel");
      sKeys.put(19, "bean");
      sKeys.put(20, "employeeManagementModel");
      // Each id maps to one name, and putting the same key again would overwrite the earlier name.
      sKeys.put(21, "item");
      sKeys.put(22, "nbean");
      sKeys.put(23, "mfvm");
      sKeys.put(24, "classRankingModel");
      sKeys.put(25, "childClassListModel");
      sKeys.put(26, "iconName");
      sKeys.put(27, "mallModel");
      sKeys.put(28, "index");
      sKeys.put(29, "photoFragmentViewModel");
      sKeys.put(30, "homeToolBean");
      sKeys.put(31, "homeViewModel");
      sKeys.put(32, "taskTemplateModel");
      sKeys.put(33, "tbean");
      sKeys.put(34, "setModel");
      sKeys.put(35, "name");
      sKeys.put(36, "childInfoModel");
      sKeys.put(37, "growingClick");
      sKeys.put(38, "taskReleaseModel");
      sKeys.put(39, "notificationManagementModel");
      sKeys.put(40, "be");
      sKeys.put(41, "growthReportModel");
      sKeys.put(42, "taskDetailsModel");
      sKeys.put(43, "childCheckDetailsModel");
      sKeys.put(44, "wbfvm");
      sKeys.put(45, "internalNotificationModel");
      sKeys.put(46, "resourceLModel");
      sKeys.put(47, "promptMessageModel");
      sKeys.put(48, "title");
      sKeys.put(49, "resourceLibraryBean");
      // Id 50 sits in the middle of the range. Lookups use binary search over the sorted keys, not
      // the order of these rows.
      sKeys.put(50, "commentsReceivedModel");
      sKeys.put(51, "myAttendanceHomeModel");
      sKeys.put(52, "releaseTaskModel");
      sKeys.put(53, "approveListModel");
      sKeys.put(54, "noticeTemplateModel");
      sKeys.put(55, "noticefv");
      sKeys.put(56, "ffvm");
      sKeys.put(57, "isC");
      sKeys.put(58, "resourceCollectModel");
      sKeys.put(59, "currencyDetailsModel");
      sKeys.put(60, "approveModel");
      sKeys.put(61, "mallDetailsModel");
      sKeys.put(62, "examinationListModel");
      sKeys.put(63, "staffAttendanceModel");
      sKeys.put(64, "noticeHomeModel");
      sKeys.put(65, "notice");
      sKeys.put(66, "childIndexModel");
      sKeys.put(67, "taskDayBean");
      sKeys.put(68, "releaseNoticeModel");
      sKeys.put(69, "newsModel");
      sKeys.put(70, "messageDetailsModel");
      sKeys.put(71, "display");
      sKeys.put(72, "mobile");
      sKeys.put(73, "childListModel");
      sKeys.put(74, "taskModel");
      sKeys.put(75, "ibean");
      sKeys.put(76, "childAttendanceModel");
      sKeys.put(77, "taskRankingModel");
      sKeys.put(78, "growingMessageModel");
      sKeys.put(79, "orderModel");
      sKeys.put(80, "nTitleBean");
      sKeys.put(81, "classInfoModel");
      sKeys.put(82, "noticeFilterBean");
      sKeys.put(83, "giftRedemptionListModel");
      sKeys.put(84, "face");
      sKeys.put(85, "boosterTaskViewModel");
      sKeys.put(86, "orderPayModel");
      sKeys.put(87, "pbean");
      sKeys.put(88, "childListCheckModel");
      sKeys.put(89, "principalReportModel");
      sKeys.put(90, "classIndexModel");
      sKeys.put(91, "user");
      sKeys.put(92, "myViewModel");
      // Id 93 is the highest key, so convertBrIdToString(94) and anything above it return null.
      sKeys.put(93, "giftRedemptionModel");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId. Its static block runs once, on
   * first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings matched with String.equals through their hash codes; values are boxed
     * R.layout ids. The 225 only sets the starting size, and HashMap resizes as rows are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(225);

    static {
      // Each key must equal, character for character, the string the matching case tests in the
      // bucket methods. Otherwise getLayoutId could resolve a tag that getDataBinder then rejects.
      sKeys.put("layout/activity_address_0", com.zy.parent.R.layout.activity_address);
      sKeys.put("layout/activity_address_list_0", com.zy.parent.R.layout.activity_address_list);
      sKeys.put("layout/activity_approve_0", com.zy.parent.R.layout.activity_approve);
      sKeys.put("layout/activity_approve_list_0", com.zy.parent.R.layout.activity_approve_list);
      sKeys.put("layout/activity_audio_paly_0", com.zy.parent.R.layout.activity_audio_paly);
      sKeys.put("layout/activity_base_toolbar_0", com.zy.parent.R.layout.activity_base_toolbar);
      sKeys.put("layout/activity_base_toolbar_center_img_0", com.zy.parent.R.layout.activity_base_toolbar_center_img);
      sKeys.put("layout/activity_base_toolbar_right_0", com.zy.parent.R.layout.activity_base_toolbar_right);
      sKeys.put("layout/activity_base_toolbar_rightno_0", com.zy.parent.R.layout.activity_base_toolbar_rightno);
      sKeys.put("layout/activity_change_phone_0", com.zy.parent.R.layout.activity_change_phone);
      sKeys.put("layout/activity_child_attendance_0", com.zy.parent.R.layout.activity_child_attendance);
      sKeys.put("layout/activity_child_check_details_0", com.zy.parent.R.layout.activity_child_check_details);
      sKeys.put("layout/activity_child_class_list_0", com.zy.parent.R.layout.activity_child_class_list);
      sKeys.put("layout/activity_child_detect_0", com.zy.parent.R.layout.activity_child_detect);
      sKeys.put("layout/activity_child_index_0", com.zy.parent.R.layout.activity_child_index);
      sKeys.put("layout/activity_child_info_0", com.zy.parent.R.layout.activity_child_info);
      sKeys.put("layout/activity_child_list_0", com.zy.parent.R.layout.activity_child_list);
      sKeys.put("layout/activity_child_list_check_0", com.zy.parent.R.layout.activity_child_list_check);
      sKeys.put("layout/activity_class_attendance_0", com.zy.parent.R.layout.activity_class_attendance);
      sKeys.put("layout/activity_class_index_0", com.zy.parent.R.layout.activity_class_index);
      sKeys.put("layout/activity_class_info_0", com.zy.parent.R.layout.activity_class_info);
      sKeys.put("layout/activity_class_list_0", com.zy.parent.R.layout.activity_class_list);
      sKeys.put("layout/activity_class_ranking_0", com.zy.parent.R.layout.activity_class_ranking);
      sKeys.put("layout/activity_comments_received_0", com.zy.parent.R.layout.activity_comments_received);
      sKeys.put("layout/activity_complete_task_0", com.zy.parent.R.layout.activity_complete_task);
      sKeys.put("layout/activity_currency_details_0", com.zy.parent.R.layout.activity_currency_details);
      sKeys.put("layout/activity_edit_child_0", com.zy.parent.R.layout.activity_edit_child);
      sKeys.put("layout/activity_employee_management_0", com.zy.parent.R.layout.activity_employee_management);
      sKeys.put("layout/activity_examination_list_0", com.zy.parent.R.layout.activity_examination_list);
      sKeys.put("layout/activity_face_recognition_0", com.zy.parent.R.layout.activity_face_recognition);
      sKeys.put("layout/activity_feedback_0", com.zy.parent.R.layout.activity_feedback);
      sKeys.put("layout/activity_gift_redemption_0", com.zy.parent.R.layout.activity_gift_redemption);
      sKeys.put("layout/activity_gift_redemption2_0", com.zy.parent.R.layout.activity_gift_redemption2);
      sKeys.put("layout/activity_graphic_0", com.zy.parent.R.layout.activity_graphic);
      sKeys.put("layout/activity_growing_message_0", com.zy.parent.R.layout.activity_growing_message);
      sKeys.put("layout/activity_growth_report_0", com.zy.parent.R.layout.activity_growth_report);
      sKeys.put("layout/activity_home_0", com.zy.parent.R.layout.activity_home);
      sKeys.put("layout/activity_internal_notification_0", com.zy.parent.R.layout.activity_internal_notification);
      sKeys.put("layout/activity_leaderboard_0", com.zy.parent.R.layout.activity_leaderboard);
      sKeys.put("layout/activity_leave_application_0", com.zy.parent.R.layout.activity_leave_application);
      sKeys.put("layout/activity_leave_approval_0", com.zy.parent.R.layout.activity_leave_approval);
      sKeys.put("layout/activity_likes_received_0", com.zy.parent.R.layout.activity_likes_received);
      // Round trip for this row: "layout/activity_main_0" gives R.layout.activity_main, the lookup
      // table gives 43, (43 - 1) / 50 = 0 selects internalGetViewDataBinding0, and the same string
      // there builds the binding.
      sKeys.put("layout/activity_main_0", com.zy.parent.R.layout.activity_main);
      sKeys.put("layout/activity_mall_0", com.zy.parent.R.layout.activity_mall);
      sKeys.put("layout/activity_mall_details_0", com.zy.parent.R.layout.activity_mall_details);
      sKeys.put("layout/activity_message_details_0", com.zy.parent.R.layout.activity_message_details);
      sKeys.put("layout/activity_monthly_message_details_0", com.zy.parent.R.layout.activity_monthly_message_details);
      sKeys.put("layout/activity_more_applications_0", com.zy.parent.R.layout.activity_more_applications);
      sKeys.put("layout/activity_my_attendance_home_0", com.zy.parent.R.layout.activity_my_attendance_home);
      sKeys.put("layout/activity_my_info_0", com.zy.parent.R.layout.activity_my_info);
      sKeys.put("layout/activity_news_0", com.zy.parent.R.layout.activity_news);
      sKeys.put("layout/activity_notice_home_0", com.zy.parent.R.layout.activity_notice_home);
      sKeys.put("layout/activity_notice_template_0", com.zy.parent.R.layout.activity_notice_template);
      sKeys.put("layout/activity_notification_management_0", com.zy.parent.R.layout.activity_notification_management);
      sKeys.put("layout/activity_order_0", com.zy.parent.R.layout.activity_order);
      sKeys.put("layout/activity_order_details_0", com.zy.parent.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_pay_0", com.zy.parent.R.layout.activity_order_pay);
      sKeys.put("layout/activity_ordinary_0", com.zy.parent.R.layout.activity_ordinary);
      sKeys.put("layout/activity_ordinary_preview_0", com.zy.parent.R.layout.activity_ordinary_preview);
      sKeys.put("layout/activity_pet_0", com.zy.parent.R.layout.activity_pet);
      sKeys.put("layout/activity_photo_0", com.zy.parent.R.layout.activity_photo);
      sKeys.put("layout/activity_photo_details_0", com.zy.parent.R.layout.activity_photo_details);
      sKeys.put("layout/activity_pick_up_0", com.zy.parent.R.layout.activity_pick_up);
      sKeys.put("layout/activity_preview_0", com.zy.parent.R.layout.activity_preview);
      sKeys.put("layout/activity_principal_report_0", com.zy.parent.R.layout.activity_principal_report);
      sKeys.put("layout/activity_prompt_message_0", com.zy.parent.R.layout.activity_prompt_message);
      sKeys.put("layout/activity_publish_album_0", com.zy.parent.R.layout.activity_publish_album);
      sKeys.put("layout/activity_put_growth_footprint_0", com.zy.parent.R.layout.activity_put_growth_footprint);
      sKeys.put("layout/activity_release_notice_0", com.zy.parent.R.layout.activity_release_notice);
      sKeys.put("layout/activity_release_task_0", com.zy.parent.R.layout.activity_release_task);
      sKeys.put("layout/activity_resource_collect_0", com.zy.parent.R.layout.activity_resource_collect);
      sKeys.put("layout/activity_resource_library_0", com.zy.parent.R.layout.activity_resource_library);
      sKeys.put("layout/activity_scanning_0", com.zy.parent.R.layout.activity_scanning);
      sKeys.put("layout/activity_search_growing_message_0", com.zy.parent.R.layout.activity_search_growing_message);
      sKeys.put("layout/activity_search_home_0", com.zy.parent.R.layout.activity_search_home);
      sKeys.put("layout/activity_search_notice_0", com.zy.parent.R.layout.activity_search_notice);
      sKeys.put("layout/activity_search_task_0", com.zy.parent.R.layout.activity_search_task);
      sKeys.put("layout/activity_set_0", com.zy.parent.R.layout.activity_set);
      sKeys.put("layout/activity_shopping_cart_0", com.zy.parent.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_staff_attendance_0", com.zy.parent.R.layout.activity_staff_attendance);
      sKeys.put("layout/activity_switch_identity_0", com.zy.parent.R.layout.activity_switch_identity);
      sKeys.put("layout/activity_task_0", com.zy.parent.R.layout.activity_task);
      sKeys.put("layout/activity_task_details_0", com.zy.parent.R.layout.activity_task_details);
      sKeys.put("layout/activity_task_perfection_details_0", com.zy.parent.R.layout.activity_task_perfection_details);
      sKeys.put("layout/activity_task_personal_0", com.zy.parent.R.layout.activity_task_personal);
      sKeys.put("layout/activity_task_ranking_0", com.zy.parent.R.layout.activity_task_ranking);
      sKeys.put("layout/activity_task_release_0", com.zy.parent.R.layout.activity_task_release);
      sKeys.put("layout/activity_teacher_info_0", com.zy.parent.R.layout.activity_teacher_info);
      sKeys.put("layout/activity_video_0", com.zy.parent.R.layout.activity_video);
      sKeys.put("layout/activity_web_view_0", com.zy.parent.R.layout.activity_web_view);
      sKeys.put("layout/activity_web_view_xls_0", com.zy.parent.R.layout.activity_web_view_xls);
      sKeys.put("layout/bottom_audio_layout_0", com.zy.parent.R.layout.bottom_audio_layout);
      sKeys.put("layout/dialog_layout_0", com.zy.parent.R.layout.dialog_layout);
      sKeys.put("layout/f_list_0", com.zy.parent.R.layout.f_list);
      sKeys.put("layout/f_list_refresh_0", com.zy.parent.R.layout.f_list_refresh);
      sKeys.put("layout/f_meeting_0", com.zy.parent.R.layout.f_meeting);
      sKeys.put("layout/f_meeting_list_0", com.zy.parent.R.layout.f_meeting_list);
      sKeys.put("layout/f_meeting_room_0", com.zy.parent.R.layout.f_meeting_room);
      sKeys.put("layout/f_mine_0", com.zy.parent.R.layout.f_mine);
      sKeys.put("layout/f_room_live_anchor_0", com.zy.parent.R.layout.f_room_live_anchor);
      // The value uses the fully qualified R class, which names the same R as the unqualified
      // references in the package's other tables.
      sKeys.put("layout/f_room_live_viewer_0", com.zy.parent.R.layout.f_room_live_viewer);
      sKeys.put("layout/fragment_booster_task_0", com.zy.parent.R.layout.fragment_booster_task);
      sKeys.put("layout/fragment_file_0", com.zy.parent.R.layout.fragment_file);
      sKeys.put("layout/fragment_home_0", com.zy.parent.R.layout.fragment_home);
      sKeys.put("layout/fragment_library_item_0", com.zy.parent.R.layout.fragment_library_item);
      sKeys.put("layout/fragment_mall_commodity_0", com.zy.parent.R.layout.fragment_mall_commodity);
      sKeys.put("layout/fragment_mall_game_props_0", com.zy.parent.R.layout.fragment_mall_game_props);
      sKeys.put("layout/fragment_management_0", com.zy.parent.R.layout.fragment_management);
      sKeys.put("layout/fragment_my_0", com.zy.parent.R.layout.fragment_my);
      sKeys.put("layout/fragment_notice_0", com.zy.parent.R.layout.fragment_notice);
      sKeys.put("layout/fragment_notice_template_0", com.zy.parent.R.layout.fragment_notice_template);
      sKeys.put("layout/fragment_photo_0", com.zy.parent.R.layout.fragment_photo);
      sKeys.put("layout/fragment_resource_library_0", com.zy.parent.R.layout.fragment_resource_library);
      sKeys.put("layout/fragment_search_0", com.zy.parent.R.layout.fragment_search);
      sKeys.put("layout/fragment_workbench_0", com.zy.parent.R.layout.fragment_workbench);
      sKeys.put("layout/go_subscription_layout_0", com.zy.parent.R.layout.go_subscription_layout);
      sKeys.put("layout/item_address_list_0", com.zy.parent.R.layout.item_address_list);
      sKeys.put("layout/item_approval_record_0", com.zy.parent.R.layout.item_approval_record);
      sKeys.put("layout/item_approve_0", com.zy.parent.R.layout.item_approve);
      sKeys.put("layout/item_approve_list_0", com.zy.parent.R.layout.item_approve_list);
      sKeys.put("layout/item_booster_task_content_0", com.zy.parent.R.layout.item_booster_task_content);
      sKeys.put("layout/item_booster_task_title_0", com.zy.parent.R.layout.item_booster_task_title);
      sKeys.put("layout/item_child_check_details_0", com.zy.parent.R.layout.item_child_check_details);
      sKeys.put("layout/item_child_class_0", com.zy.parent.R.layout.item_child_class);
      sKeys.put("layout/item_child_detect_0", com.zy.parent.R.layout.item_child_detect);
      sKeys.put("layout/item_child_info_0", com.zy.parent.R.layout.item_child_info);
      sKeys.put("layout/item_child_info_head_0", com.zy.parent.R.layout.item_child_info_head);
      sKeys.put("layout/item_child_info_tail_0", com.zy.parent.R.layout.item_child_info_tail);
      sKeys.put("layout/item_child_list_0", com.zy.parent.R.layout.item_child_list);
      sKeys.put("layout/item_child_list_check_0", com.zy.parent.R.layout.item_child_list_check);
      sKeys.put("layout/item_class_0", com.zy.parent.R.layout.item_class);
      sKeys.put("layout/item_class_attendance_0", com.zy.parent.R.layout.item_class_attendance);
      sKeys.put("layout/item_class_index_0", com.zy.parent.R.layout.item_class_index);
      sKeys.put("layout/item_class_ranking_0", com.zy.parent.R.layout.item_class_ranking);
      sKeys.put("layout/item_comment_0", com.zy.parent.R.layout.item_comment);
      sKeys.put("layout/item_comments_received_0", com.zy.parent.R.layout.item_comments_received);
      sKeys.put("layout/item_currency_details_0", com.zy.parent.R.layout.item_currency_details);
      sKeys.put("layout/item_employee_management_0", com.zy.parent.R.layout.item_employee_management);
      sKeys.put("layout/item_evaluation_0", com.zy.parent.R.layout.item_evaluation);
      sKeys.put("layout/item_examination_list_0", com.zy.parent.R.layout.item_examination_list);
      sKeys.put("layout/item_file_0", com.zy.parent.R.layout.item_file);
      sKeys.put("layout/item_footprint_search_0", com.zy.parent.R.layout.item_footprint_search);
      sKeys.put("layout/item_gift_redemption_0", com.zy.parent.R.layout.item_gift_redemption);
      sKeys.put("layout/item_growh_trace_0", com.zy.parent.R.layout.item_growh_trace);
      sKeys.put("layout/item_growing_list_0", com.zy.parent.R.layout.item_growing_list);
      sKeys.put("layout/item_growing_message_0", com.zy.parent.R.layout.item_growing_message);
      sKeys.put("layout/item_internal_notification_0", com.zy.parent.R.layout.item_internal_notification);
      sKeys.put("layout/item_internal_notification_reply_0", com.zy.parent.R.layout.item_internal_notification_reply);
      sKeys.put("layout/item_leaderboard_0", com.zy.parent.R.layout.item_leaderboard);
      sKeys.put("layout/item_likes_received_0", com.zy.parent.R.layout.item_likes_received);
      sKeys.put("layout/item_mall_commodity_0", com.zy.parent.R.layout.item_mall_commodity);
      sKeys.put("layout/item_mall_game_props_0", com.zy.parent.R.layout.item_mall_game_props);
      sKeys.put("layout/item_my_atten_day_details_0", com.zy.parent.R.layout.item_my_atten_day_details);
      sKeys.put("layout/item_my_attendance_month_0", com.zy.parent.R.layout.item_my_attendance_month);
      sKeys.put("layout/item_my_attendance_month_item_0", com.zy.parent.R.layout.item_my_attendance_month_item);
      sKeys.put("layout/item_myatten_home_day_0", com.zy.parent.R.layout.item_myatten_home_day);
      sKeys.put("layout/item_myinfo_content_0", com.zy.parent.R.layout.item_myinfo_content);
      sKeys.put("layout/item_myinfo_head_0", com.zy.parent.R.layout.item_myinfo_head);
      sKeys.put("layout/item_news_0", com.zy.parent.R.layout.item_news);
      sKeys.put("layout/item_notice_0", com.zy.parent.R.layout.item_notice);
      sKeys.put("layout/item_notice_content_0", com.zy.parent.R.layout.item_notice_content);
      sKeys.put("layout/item_notice_day_0", com.zy.parent.R.layout.item_notice_day);
      sKeys.put("layout/item_notice_filter_0", com.zy.parent.R.layout.item_notice_filter);
      sKeys.put("layout/item_notice_home_filter_0", com.zy.parent.R.layout.item_notice_home_filter);
      sKeys.put("layout/item_notice_template_0", com.zy.parent.R.layout.item_notice_template);
      sKeys.put("layout/item_order_confirm_pay_0", com.zy.parent.R.layout.item_order_confirm_pay);
      sKeys.put("layout/item_order_list_0", com.zy.parent.R.layout.item_order_list);
      sKeys.put("layout/item_order_pay_0", com.zy.parent.R.layout.item_order_pay);
      sKeys.put("layout/item_photo_0", com.zy.parent.R.layout.item_photo);
      sKeys.put("layout/item_photo_content_0", com.zy.parent.R.layout.item_photo_content);
      sKeys.put("layout/item_photo_details_0", com.zy.parent.R.layout.item_photo_details);
      sKeys.put("layout/item_pick_up_0", com.zy.parent.R.layout.item_pick_up);
      sKeys.put("layout/item_popup_task_filter_0", com.zy.parent.R.layout.item_popup_task_filter);
      sKeys.put("layout/item_preview_0", com.zy.parent.R.layout.item_preview);
      sKeys.put("layout/item_release_0", com.zy.parent.R.layout.item_release);
      sKeys.put("layout/item_release_head_0", com.zy.parent.R.layout.item_release_head);
      sKeys.put("layout/item_release_image_0", com.zy.parent.R.layout.item_release_image);
      sKeys.put("layout/item_release_task_0", com.zy.parent.R.layout.item_release_task);
      sKeys.put("layout/item_resource_collect_0", com.zy.parent.R.layout.item_resource_collect);
      sKeys.put("layout/item_resource_library_0", com.zy.parent.R.layout.item_resource_library);
      sKeys.put("layout/item_search_notice_0", com.zy.parent.R.layout.item_search_notice);
      sKeys.put("layout/item_search_photo_0", com.zy.parent.R.layout.item_search_photo);
      sKeys.put("layout/item_search_task_0", com.zy.parent.R.layout.item_search_task);
      sKeys.put("layout/item_serach_growing_message_0", com.zy.parent.R.layout.item_serach_growing_message);
      sKeys.put("layout/item_shopping_cart_0", com.zy.parent.R.layout.item_shopping_cart);
      sKeys.put("layout/item_staff_attendance_0", com.zy.parent.R.layout.item_staff_attendance);
      sKeys.put("layout/item_switch_identity_0", com.zy.parent.R.layout.item_switch_identity);
      sKeys.put("layout/item_task_day_0", com.zy.parent.R.layout.item_task_day);
      sKeys.put("layout/item_task_day_item_0", com.zy.parent.R.layout.item_task_day_item);
      sKeys.put("layout/item_task_details_0", com.zy.parent.R.layout.item_task_details);
      sKeys.put("layout/item_task_details_day_0", com.zy.parent.R.layout.item_task_details_day);
      sKeys.put("layout/item_task_details_head_0", com.zy.parent.R.layout.item_task_details_head);
      sKeys.put("layout/item_task_personal_0", com.zy.parent.R.layout.item_task_personal);
      sKeys.put("layout/item_task_personal_content_0", com.zy.parent.R.layout.item_task_personal_content);
      sKeys.put("layout/item_task_ranking_0", com.zy.parent.R.layout.item_task_ranking);
      sKeys.put("layout/item_task_ranking_content_0", com.zy.parent.R.layout.item_task_ranking_content);
      sKeys.put("layout/item_task_template_0", com.zy.parent.R.layout.item_task_template);
      sKeys.put("layout/item_teacher_info_add_0", com.zy.parent.R.layout.item_teacher_info_add);
      sKeys.put("layout/item_teacher_info_class_0", com.zy.parent.R.layout.item_teacher_info_class);
      sKeys.put("layout/item_teacher_info_head_0", com.zy.parent.R.layout.item_teacher_info_head);
      sKeys.put("layout/item_teacher_info_level_0", com.zy.parent.R.layout.item_teacher_info_level);
      sKeys.put("layout/item_timeline_content_0", com.zy.parent.R.layout.item_timeline_content);
      sKeys.put("layout/item_timeline_head_0", com.zy.parent.R.layout.item_timeline_head);
      sKeys.put("layout/item_tool_workbench_0", com.zy.parent.R.layout.item_tool_workbench);
      sKeys.put("layout/item_tool_workbench_edit_0", com.zy.parent.R.layout.item_tool_workbench_edit);
      sKeys.put("layout/item_workben_report_0", com.zy.parent.R.layout.item_workben_report);
      sKeys.put("layout/no_data_layout_0", com.zy.parent.R.layout.no_data_layout);
      sKeys.put("layout/no_watch_layout_0", com.zy.parent.R.layout.no_watch_layout);
      sKeys.put("layout/popup_item_select_0", com.zy.parent.R.layout.popup_item_select);
      sKeys.put("layout/popup_serch_filter_bg_0", com.zy.parent.R.layout.popup_serch_filter_bg);
      sKeys.put("layout/search_layout_0", com.zy.parent.R.layout.search_layout);
      sKeys.put("layout/v_about_0", com.zy.parent.R.layout.v_about);
      sKeys.put("layout/v_list_refresh_0", com.zy.parent.R.layout.v_list_refresh);
      sKeys.put("layout/v_login_0", com.zy.parent.R.layout.v_login);
      sKeys.put("layout/v_login_bind_0", com.zy.parent.R.layout.v_login_bind);
      sKeys.put("layout/v_maker_web_0", com.zy.parent.R.layout.v_maker_web);
      sKeys.put("layout/v_meeting_join_0", com.zy.parent.R.layout.v_meeting_join);
      sKeys.put("layout/v_meeting_room_0", com.zy.parent.R.layout.v_meeting_room);
      sKeys.put("layout/v_meeting_search_0", com.zy.parent.R.layout.v_meeting_search);
      sKeys.put("layout/v_meeting_setting_0", com.zy.parent.R.layout.v_meeting_setting);
      sKeys.put("layout/v_news_0", com.zy.parent.R.layout.v_news);
      sKeys.put("layout/v_setting_0", com.zy.parent.R.layout.v_setting);
      sKeys.put("layout/v_splash_0", com.zy.parent.R.layout.v_splash);
      sKeys.put("layout/v_tab_0", com.zy.parent.R.layout.v_tab);
      // Last row of the name-ordered run; the three appended layouts follow.
      sKeys.put("layout/v_version_0", com.zy.parent.R.layout.v_version);
      // Appended rows have no order requirement in a HashMap; they only need keys that match their
      // cases.
      sKeys.put("layout/activity_task_details_day_0", com.zy.parent.R.layout.activity_task_details_day);
      sKeys.put("layout/activity_task_template_0", com.zy.parent.R.layout.activity_task_template);
      // The key must match the string tested in the case for id 228, the last case of
      // internalGetViewDataBinding4.
      sKeys.put("layout/activity_base_toolbar_center_title_right_0", com.zy.parent.R.layout.activity_base_toolbar_center_title_right);
    }
  }
}
