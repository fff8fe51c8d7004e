/*
 * Builds the entries of the home screen's tool grid from three parallel static tables and opens
 * the screen for a tool index. It also supplies fixed filter, grade and leave lists, and reads and
 * writes the logged-in user, drafts, tool order, server address and token through SharedPUtils and
 * DataUtil. A tool index i means icons[i], titles[i] and ids[i] together. The same index is later
 * handed to startToolActivity, which checks access and starts the activity. Index 13, the last
 * slot, is the extra entry that getTools appends when addMore is set. Stored user data is JSON
 * under the key "info": Gson writes it and fastjson reads it.
 */
package com.zy.parent.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.dranorio.core.util.DataUtil;
import com.zy.parent.R;
import com.zy.parent.bean.GradeBean;
import com.zy.parent.bean.HomeToolBean;
import com.zy.parent.bean.NewsBean;
import com.zy.parent.bean.NoticeFilterBean;
import com.zy.parent.bean.ReleaseInfoBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.model.approve.LeaveApprovalActivity;
import com.zy.parent.model.childattendance.ChildAttendanceActivity;
import com.zy.parent.model.growthreport.ChildIndexActivity;
import com.zy.parent.model.home.MoreApplicationsActivity;
import com.zy.parent.model.mall.LeaderboardActivity;
import com.zy.parent.model.mall.MallActivity;
import com.zy.parent.model.morningreport.ChildCheckDetailsActivity;
import com.zy.parent.model.my.PetActivity;
import com.zy.parent.model.notice.NoticeHomeActivity;
import com.zy.parent.model.photo.PhotoActivity;
import com.zy.parent.model.resourcelibrary.ResourceLibraryActivity;
import com.zy.parent.model.task.TaskActivity;
import com.zy.parent.model.temperature.ChildDetectActivity;
import com.zy.parent.model.upmessage.GrowingMessageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members, so every caller shares the same tables and the same backing stores.
 */
public class DataUtils {

    /**
     * Key for the token kept in DataUtil, apart from the SharedPUtils store that setUserInfo(null)
     * clears.
     */
    private static final String DATA_TOKEN = "data_token";

    /**
     * Parallel to titles and ids, with 14 entries in each. Keep all three in the same order and
     * length, because every getTools variant and startToolActivity index them with one shared
     * number.
     */
    private static String[] icons = {"baby_pet", "mall", "growth_message", "leave_approval", "tool_tz", "tool_xc", "tool_zlrw", "tool_zyk", "tool_czbg", "tool_check", "tool_kqtj", "tool_phb", "wwjc", "home_applications_icon"};
    /**
     * String resources for the tool labels. startToolActivity also uses these titles as statistics
     * names, so renaming a resource changes what gets recorded.
     */
    private static int[] titles = {R.string.baby_pet, R.string.mall, R.string.tool_growing_message, R.string.leave_approval, R.string.tool_notice, R.string.home_photo_title, R.string.home_task_title, R.string.home_resource_title, R.string.tool_growing, R.string.tool_check, R.string.attendance_statistics, R.string.ranking, R.string.temperature_detection, R.string.tool_more_model};
    /**
     * Each value equals its own index, so a bean's id is the same position that startToolActivity
     * switches on.
     */
    private static int[] ids = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
    /**
     * Position is grade code minus one, in the same order that getGrades assigns codes 1 to 5.
     */
    private static String[] grades = {"托班", "小班", "中班", "大班", "学前班"};


    /**
     * Each element of title is a table index, not an id. For example, {1, 4} with addMore true
     * gives the tools with ids 1 and 4, then the index-13 entry. Any element outside 0..13 throws
     * ArrayIndexOutOfBoundsException. An empty array gives an empty list, or only the extra entry
     * when addMore is set.
     */
    public static List<HomeToolBean> getTools(Context context, int[] title, boolean addMore) {
        List<HomeToolBean> lists = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            HomeToolBean bean = new HomeToolBean();
            bean.setIconName(icons[title[i]]);
            bean.setTitle(context.getString(titles[title[i]]));
            bean.setDisplay(true);
            bean.setId(ids[title[i]]);
            lists.add(bean);
        }
        if (addMore) {
            HomeToolBean bean = new HomeToolBean();
            // length - 1 is 13, the last slot of every table, which is the extra entry.
            bean.setIconName(icons[icons.length - 1]);
            bean.setTitle(context.getString(titles[titles.length - 1]));
            bean.setDisplay(true);
            bean.setId(ids[ids.length - 1]);
            lists.add(bean);
        }
        return lists;
    }

    /**
     * Same as the array variant, but for a single index. The result always has one entry, or two
     * when addMore is set.
     */
    public static List<HomeToolBean> getTools(Context context, int title, boolean addMore) {
        List<HomeToolBean> lists = new ArrayList<>();
        HomeToolBean bean = new HomeToolBean();
        bean.setIconName(icons[title]);
        bean.setTitle(context.getString(titles[title]));
        bean.setDisplay(true);
        bean.setId(ids[title]);
        lists.add(bean);
        if (addMore) {
            HomeToolBean more = new HomeToolBean();
            more.setIconName(icons[icons.length - 1]);
            more.setTitle(context.getString(titles[titles.length - 1]));
            more.setDisplay(true);
            more.setId(ids[ids.length - 1]);
            lists.add(more);
        }
        return lists;
    }

    /**
     * Same as the array variant, but indices come from a List<Integer>. A null element fails when
     * it is unboxed at the get call.
     */
    public static List<HomeToolBean> getTools(Context context, List<Integer> title, boolean addMore) {
        List<HomeToolBean> lists = new ArrayList<>();
        for (int i = 0; i < title.size(); i++) {
            int t = title.get(i);
            HomeToolBean bean = new HomeToolBean();
            // t picks one row across all three tables, exactly as in the other variants.
            bean.setIconName(icons[t]);
            bean.setTitle(context.getString(titles[t]));
            bean.setDisplay(true);
            bean.setId(ids[t]);
            lists.add(bean);
        }
        if (addMore) {
            HomeToolBean more = new HomeToolBean();
            more.setIconName(icons[icons.length - 1]);
            more.setTitle(context.getString(titles[titles.length - 1]));
            more.setDisplay(true);
            more.setId(ids[ids.length - 1]);
            lists.add(more);
        }
        return lists;
    }

    /**
     * Lists every tool in table order. The loop bound ids.length - 1 leaves out slot 13, so the
     * body yields ids 0..12, and slot 13 comes back only through addMore.
     */
    public static List<HomeToolBean> getTools(Context context, boolean addMore) {
        List<HomeToolBean> lists = new ArrayList<>();
        for (int i = 0; i < ids.length - 1; i++) {
            // Because ids[i] == i, this is simply i, and ids[title] below gives the same number
            // again.
            int title = ids[i];
            HomeToolBean bean = new HomeToolBean();
            bean.setIconName(icons[title]);
            bean.setTitle(context.getString(titles[title]));
            bean.setDisplay(true);
            bean.setId(ids[title]);
            lists.add(bean);
        }
        if (addMore) {
            HomeToolBean bean = new HomeToolBean();
            bean.setIconName(icons[icons.length - 1]);
            bean.setTitle(context.getString(titles[titles.length - 1]));
            bean.setDisplay(true);
            bean.setId(ids[ids.length - 1]);
            lists.add(bean);
        }
        return lists;
    }

    /**
     * position is a table index from 0 to 13. The switch uses two access gates: for 0, 8, 9, 10
     * and 12, JurisdictionShareDialog returning true stops the launch; for 2 to 7 and 11, a status
     * of 1 shows the no-subscription dialog instead. Case 1 opens with no check. Only 13 reaches
     * default, because any index past the tables throws at titles[position] before the switch.
     */
    public static void startToolActivity(Context context, int position) {
        // Runs before either gate, so the statistic is recorded even when the dialog blocks the
        // launch.
        recording(context, context.getString(titles[position]));
        switch (position) {
            case 0:
                if (Utils.JurisdictionShareDialog(context)) {
                    return;
                }
                context.startActivity(new Intent(context, PetActivity.class));
                break;
            case 1:
                context.startActivity(new Intent(context, MallActivity.class));
                break;
            case 2:
                if (Utils.getJurisdictionStatus() == 1) {
                    Utils.showNoSubscriptionDialog(context, 1);
                    return;
                }
                context.startActivity(new Intent(context, GrowingMessageActivity.class));
                break;
            case 3:
                if (Utils.getJurisdictionStatus() == 1) {
                    Utils.showNoSubscriptionDialog(context, 1);
                    return;
                }
                context.startActivity(new Intent(context, LeaveApprovalActivity.class));
                break;
            case 4:
                if (Utils.getJurisdictionStatus() == 1) {
                    Utils.showNoSubscriptionDialog(context, 1);
                    return;
                }
                context.startActivity(new Intent(context, NoticeHomeActivity.class));
                break;
            case 5:
                if (Utils.getJurisdictionStatus() == 1) {
                    Utils.showNoSubscriptionDialog(context, 1);
                    return;
                }
                context.startActivity(new Intent(context, PhotoActivity.class));
                break;
            case 6:
                if (Utils.getJurisdictionStatus() == 1) {
                    Utils.showNoSubscriptionDialog(context, 1);
                    return;
                }
                context.startActivity(new Intent(context, TaskActivity.class));
                break;
            case 7:
                if (Utils.getJurisdictionStatus() == 1) {
                    Utils.showNoSubscriptionDialog(context, 1);
                    return;
                }
                context.startActivity(new Intent(context, ResourceLibraryActivity.class));
                break;
            case 8:
                if (Utils.JurisdictionShareDialog(context)) {
                    return;
                }
                context.startActivity(new Intent(context, ChildIndexActivity.class));
                break;
            case 9:
                if (Utils.JurisdictionShareDialog(context)) {
                    return;
                }
                context.startActivity(new Intent(context, ChildCheckDetailsActivity.class));
                break;
            case 10:
                if (Utils.JurisdictionShareDialog(context)) {
                    return;
                }
                context.startActivity(new Intent(context, ChildAttendanceActivity.class));
                break;
            case 11:
                if (Utils.getJurisdictionStatus() == 1) {
                    Utils.showNoSubscriptionDialog(context, 1);
                    return;
                }
                context.startActivity(new Intent(context, LeaderboardActivity.class));
                break;
            case 12:
                if (Utils.JurisdictionShareDialog(context)) {
                    return;
                }
                context.startActivity(new Intent(context, ChildDetectActivity.class));
                break;
            default:
                context.startActivity(new Intent(context, MoreApplicationsActivity.class));
                break;
        }
    }

    /**
     * Three filter entries. The first has a hard-coded label, 1 as its second constructor argument
     * and the selected flag. The other two come from resources and carry 0.
     */
    public static List<NoticeFilterBean> getNoticeFiltData(Context context) {
        List<NoticeFilterBean> lists = new ArrayList<>();
        lists.add(new NoticeFilterBean("全部", 1, true));
        lists.add(new NoticeFilterBean(context.getString(R.string.notice_filter_type3), 0, false));
        lists.add(new NoticeFilterBean(context.getString(R.string.notice_filter_type4), 0, false));
        return lists;
    }

    /**
     * Four photo filters with the first preselected. Only the second entry carries 1 as its second
     * argument; the rest carry 0.
     */
    public static List<NoticeFilterBean> getPhotoFiltData(Context context) {
        List<NoticeFilterBean> lists = new ArrayList<>();
        lists.add(new NoticeFilterBean(context.getString(R.string.photo_filter_type), 0, true));
        lists.add(new NoticeFilterBean(context.getString(R.string.photo_filter_type1), 1, false));
        lists.add(new NoticeFilterBean(context.getString(R.string.photo_filter_type2), 0, false));
        lists.add(new NoticeFilterBean(context.getString(R.string.photo_filter_type3), 0, false));
        return lists;
    }

    /**
     * The numbers 2, 3 and 4 match the codes getGrades gives its second, third and fourth entries,
     * so a selection maps straight to a grade code. The first entry starts selected.
     */
    public static List<NoticeFilterBean> getAgeData(Context context) {
        List<NoticeFilterBean> lists = new ArrayList<>();
        lists.add(new NoticeFilterBean(context.getString(R.string.small_class), 2, true));
        lists.add(new NoticeFilterBean(context.getString(R.string.middle_class), 3, false));
        lists.add(new NoticeFilterBean(context.getString(R.string.big_class), 4, false));
        return lists;
    }

    /**
     * Codes run 1 to 5 in the same order as the grades table, so getGradeName(code) returns the
     * same label as the bean with that code.
     */
    public static List<GradeBean> getGrades() {
        List<GradeBean> lists = new ArrayList<>();
        lists.add(new GradeBean(1, "托班"));
        lists.add(new GradeBean(2, "小班"));
        lists.add(new GradeBean(3, "中班"));
        lists.add(new GradeBean(4, "大班"));
        lists.add(new GradeBean(5, "学前班"));
        return lists;
    }

    /**
     * Maps a 1-based code to the table. Example: grade 3 gives g = 2 and grades[2]. Grade 0, a
     * negative grade or 6 fails the range check and returns the fixed fallback label.
     */
    public static String getGradeName(int grade) {
        int g = grade - 1;
        // Checks both bounds of g, so no code can index outside the array.
        if (g > -1 && grades.length > g) {
            return grades[g];
        }
        return "暂无";
    }


    /**
     * The second constructor arguments are not in list order (2, 1, 3, 4), so callers must read
     * the value from the bean rather than use its position. The first entry starts selected.
     */
    public static List<NoticeFilterBean> getTaskTypeData(Context context) {
        List<NoticeFilterBean> lists = new ArrayList<>();
        lists.add(new NoticeFilterBean(context.getString(R.string.living_habit), 2, true));
        lists.add(new NoticeFilterBean(context.getString(R.string.learning_habit), 1, false));
        lists.add(new NoticeFilterBean(context.getString(R.string.behavior_habit), 3, false));
        lists.add(new NoticeFilterBean(context.getString(R.string.other), 4, false));
        return lists;
    }

    /**
     * Returns the first size entries of a fixed array of image addresses, in order. size must be
     * between 0 and the array length; a larger value throws ArrayIndexOutOfBoundsException. The
     * array repeats the same group of addresses several times.
     */
    public static List<String> getUrl(int size) {
        String[] u = new String[]{"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533686137&di=44e075b35af5052c424bc3af0a364503&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201510%2F25%2F20151025131025_mCjxX.jpeg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533707214&di=2e7a82dd4ed6466966b95926260a8609&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1208%2F31%2Fc0%2F13466925_1346399110697.jpg",

        };
        // A new list on each call, so callers may change it without touching the array.
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            urls.add(u[i]);
        }
        return urls;
    }

    /**
     * Labels of the first size tools in table order. With size from 0 to 14 this never throws; 14
     * includes the extra entry's label.
     */
    public static List<String> getName(Context context, int size) {
        List<String> url = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            url.add(context.getString(titles[i]));
        }
        return url;
    }

    /**
     * Passes the tool label to StatisticsUtils, which startToolActivity calls before launching
     * anything.
     */
    private static void recording(Context context, String name) {
        StatisticsUtils.createGlideEngine().setStatistics(context, name);
    }

    /**
     * Returns null when nothing is stored under "info", for example after logout, so callers must
     * check the result. The JSON is written by Gson in setUser and parsed by fastjson, so both
     * must agree on UserInfo's field names.
     */
    public static UserInfo getUserInfo() {
        String data = SharedPUtils.getInstance().get("info", "").toString();
        if (!TextUtils.isEmpty(data)) {
            return JSONObject.parseObject(data, UserInfo.class);
        }
        return null;
    }

    /**
     * A null user goes through setUserInfo(null), which clears the whole SharedPUtils store, not
     * only the "info" key.
     */
    public static void setUser(UserInfo user) {
        if (user == null) {
            setUserInfo(null);
        }else {
            setUserInfo(new Gson().toJson(user));
        }
    }

    /**
     * 保存用户数据
     */
    public static void setUserInfo(String data) {
        // clear() also drops the tool order and draft keys kept in the same SharedPUtils instance,
        // but not the account data read by getHttpUrl or the token in DataUtil.
        if (data == null) {
            SharedPUtils.getInstance().clear();
        } else {
            SharedPUtils.getInstance().put("info", data);
        }
    }

    /**
     * userInfo must not be null. When isCStyle is true, the selection is reset to 0 before saving.
     */
    public static void initUser(UserInfo userInfo) {
        if (userInfo.isCStyle()) {
            userInfo.setSelect(0);
        }
        setUser(userInfo);
    }

    /**
     * Carries the stored user's student id into the new object's select field, so a refresh keeps
     * the current child. With no stored user, or when isCStyle is true, select becomes 0. userInfo
     * must not be null.
     */
    public static void updateUser(UserInfo userInfo) {
        UserInfo oldUser = getUserInfo();
        int select = 0;
        if (oldUser != null) {
            select = oldUser.getStudentId();
        }

        if (userInfo.isCStyle()) {
            userInfo.setSelect(0);
        } else {
            userInfo.setSelect(select);
        }
        setUser(userInfo);
    }

    /**
     * Types 1 to 5 each read their own SharedPUtils key. Any other type leaves data empty and
     * returns null, as does a type whose key holds nothing.
     */
    public static ReleaseInfoBean getDraftInfo(int type) {
        String data = "";
        if (type == 1) {
            data = SharedPUtils.getInstance().get(Constants.TASK_SP, "").toString();
        } else if (type == 2) {
            data = SharedPUtils.getInstance().get(Constants.PUBLIS_SP, "").toString();
        } else if (type == 3) {
            data = SharedPUtils.getInstance().get(Constants.MONTHLY_SP, "").toString();
        } else if (type == 4) {
            data = SharedPUtils.getInstance().get(Constants.SEMESTER_SP, "").toString();
        } else if (type == 5) {
            data = SharedPUtils.getInstance().get(Constants.DIRECTOR_SP, "").toString();
        }
        if (!TextUtils.isEmpty(data)) {
            return JSONObject.parseObject(data, ReleaseInfoBean.class);
        }
        return null;
    }

    /**
     * The rows of the message centre, in the order NewsActivity opens them: likes, comments,
     * growth messages (type 6) and prompts (type 5), each with no unread count yet.
     */
    public static List<NewsBean> getNewsListData(Context context) {
        List<NewsBean> lists = new ArrayList<>();
        lists.add(new NewsBean(context.getString(R.string.likes_received), R.drawable.theme_like));
        lists.add(new NewsBean(context.getString(R.string.comments_received), R.drawable.tw));
        // The only label here that is a literal rather than a string resource, so it does not
        // follow the device language.
        lists.add(new NewsBean("成长消息", R.drawable.jyicon));
        lists.add(new NewsBean(context.getString(R.string.prompt_message), R.drawable.notice_preview));
        return lists;
    }

    /**
     * A fresh two-entry array on each call, so callers can change it.
     */
    public static String[] getLeaveName(){
        return new String[]{"病假", "事假"};
    }

    /**
     * The key joins the stored user's student id and type id, so each student and type pair keeps
     * its own order. A stored user is required: with none, getUserInfo returns null and this line
     * throws. With nothing saved, the default is tool indices 0 to 3.
     */
    public static List<Integer> getApplicationsOrder() {
        UserInfo userInfo = getUserInfo();
        String array = SharedPUtils.getInstance().get("applicationsOrder" + userInfo.getStudentId() + "_" + userInfo.getTypeId(), "").toString();
        List<Integer> order = new ArrayList<>();
        if (!TextUtils.isEmpty(array)) {
            // Holds table indices for getTools(Context, List, boolean), written by
            // setApplicationsOrder as a JSON array.
            order.addAll(JSONArray.parseArray(array, Integer.class));
        } else {
            order.add(0);
            order.add(1);
            order.add(2);
            order.add(3);
        }
        return order;
    }

    /**
     * Uses the same key as getApplicationsOrder and also needs a stored user. The list is saved as
     * a fastjson JSON array string.
     */
    public static void setApplicationsOrder(List<Integer> order) {
        UserInfo userInfo = getUserInfo();
        SharedPUtils.getInstance().put("applicationsOrder" + userInfo.getStudentId() + "_" + userInfo.getTypeId(), JSON.toJSONString(order));
    }

    /**
     * Falls back to Constants.API_RELEASE_HTTP_URL when the stored value is null or empty. The
     * address is logged on every call.
     */
    public static String getHttpUrl() {
        String url = SharedPUtils.getInstance().getAccountData("HttpUrl");
        Log.e("zzhy", "getHttpUrl: " + url);
        return TextUtils.isEmpty(url) ? Constants.API_RELEASE_HTTP_URL : url;
    }

    public static void setHttpUrl(String url) {
        // Uses the account-data store rather than put, so setUserInfo(null) does not erase this
        // address.
        SharedPUtils.getInstance().putAccountData("HttpUrl", url);
    }

    /**
     * Picks the first non-empty path in this order: the compressed file, then the Android Q copy,
     * then the original path (its file when that is a content address, as a camera shot's is on
     * Android Q and later). The result can still be empty if all three are empty.
     */
    public static String getResultImage(LocalMedia media) {
        String imageUrl = media.getCompressPath();
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = media.getAndroidQToPath();
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = PictureMimeType.isContent(media.getPath()) ? media.getRealPath() : media.getPath();
            }
        }
        return imageUrl;
    }

    /**
     * Returns whatever DataUtil holds under DATA_TOKEN; callers must handle null.
     */
    @Nullable
    public static String getFuseToken() {
        return DataUtil.INSTANCE.getStr(DATA_TOKEN);
    }

    /**
     * logout passes null here to reset the token.
     */
    public static void putFuseToken(String token) {
        DataUtil.INSTANCE.putStr(DATA_TOKEN,token);
    }

    /**
     * 退出登录
     */
    public static void logout() {
        // Clears the whole SharedPUtils store first. The token lives in DataUtil, so it is reset
        // separately on the next line.
        setUserInfo(null);
        putFuseToken(null);
    }
}
