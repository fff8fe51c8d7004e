/*
 * Static helpers for the app: reading the installed version and comparing it with a server
 * version, and launching APK installs and links. They also keep a per-user cart as a JSON string
 * in SharedPUtils account data, check a student's subscription from DataUtils user info and show a
 * CustomDialog when it fails, and turn time strings into short day labels. The cart helpers each
 * read the whole list, change it in memory and write the whole list back.
 */
package com.zy.parent.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.bean.MallDetailsBean;
import com.zy.parent.bean.TypesBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Utils {
    /**
     * Returns versionName from PackageManager; any exception yields "", and a null versionName
     * becomes the text "null" through the concatenation.
     */
    public static String getVersion(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            return "" + version;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void setAutoRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
    }

    /**
     * 获取文件后缀
     */
    public static String getSuffix(String url) {
        // Returns the text after the last dot, e.g. "a/b.mp4" gives "mp4". With no dot,
        // lastIndexOf is -1, so the whole string comes back; null or empty input gives "".
        String value = "";
        if (!TextUtils.isEmpty(url))
            value = url.substring(url.lastIndexOf(".") + 1);
        return value;
    }


    /**
     * 添加商品
     */
    public static void addCommodity(MallDetailsBean mallDetailsBean, int userId) {
        List<MallDetailsBean> mallDetailsBeanList = new ArrayList<>();
        // The key is the user id followed by "cart", e.g. user 12 reads "12cart"; an empty result
        // means there is no cart yet.
        String string = SharedPUtils.getInstance().getAccountData(userId + "cart");
        if (!TextUtils.isEmpty(string)) {
            List<MallDetailsBean> beans = JSONArray.parseArray(string, MallDetailsBean.class);
            mallDetailsBeanList.addAll(beans);
            boolean removeFirstWhere = false;
            // Only the first matching id is incremented, by exactly one; if none matches, the
            // passed bean is appended with its own num unchanged.
            for (int i = 0; i < mallDetailsBeanList.size(); i++) {
                if (mallDetailsBeanList.get(i).getId() == mallDetailsBean.getId()) {
                    mallDetailsBeanList.get(i).setNum(mallDetailsBeanList.get(i).getNum() + 1);
                    removeFirstWhere = true;
                    break;
                }
            }
            if (!removeFirstWhere) {
                mallDetailsBeanList.add(mallDetailsBean);
            }
        } else {
            mallDetailsBeanList.add(mallDetailsBean);
        }
        SharedPUtils.getInstance().putAccountData(userId + "cart", JSON.toJSONString(mallDetailsBeanList));
    }

    /**
     * 获取购物车商品数据
     */
    public static List<MallDetailsBean> getCommodity(int userId) {
        List<MallDetailsBean> mallDetailsBeanList = new ArrayList<>();
        String string = SharedPUtils.getInstance().getAccountData(userId + "cart");
        if (!TextUtils.isEmpty(string)) {
            List<MallDetailsBean> beans = JSONArray.parseArray(string, MallDetailsBean.class);
            mallDetailsBeanList.addAll(beans);
        }
        // Writes the list back even when unchanged, so a user with no cart ends up stored as "[]".
        SharedPUtils.getInstance().putAccountData(userId + "cart", JSON.toJSONString(mallDetailsBeanList));
        return mallDetailsBeanList;
    }

    /**
     * 删除购物车商品
     */
    public static void deleteCommodity(String ids, int userId) {
        List<MallDetailsBean> mallDetailsBeanList = new ArrayList<>();
        String string = SharedPUtils.getInstance().getAccountData(userId + "cart");
        if (!TextUtils.isEmpty(string)) {
            List<MallDetailsBean> beans = JSONArray.parseArray(string, MallDetailsBean.class);
            mallDetailsBeanList.addAll(beans);
            for (int i = 0; i < mallDetailsBeanList.size(); i++) {
                // ids must be comma-wrapped at both ends, e.g. ",3,7," turns [3,5,7] into [5]. The
                // delimiters stop 3 matching inside ",13,", and "3,7" without a leading comma
                // misses 3.
                if (ids.contains("," + mallDetailsBeanList.get(i).getId() + ",")) {
                    mallDetailsBeanList.remove(i);
                    // Steps back after remove so the element that shifted into index i is checked
                    // too.
                    i--;
                }
            }
        }
        SharedPUtils.getInstance().putAccountData(userId + "cart", JSON.toJSONString(mallDetailsBeanList));
    }


    public static boolean installApk(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, "com.zy.parent.fileprovider", new File(url));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        } else {
            intent.setDataAndType(Uri.parse("file://" + url), "application/vnd.android.package-archive");
        }
        // Returns false only when startActivity throws, e.g. when no app handles the package MIME
        // type.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }


    /*
     * versionServer 服务器版本
     *
     * versionNative  本地版本
     * return Integer  0  相同
     * return Integer  1  需要
     * return Integer  -1 不需要更新
     */
    public static int compareVersion(Context context, String versionServer) {
        String versionNative = Utils.getVersion(context);

        if (versionServer.equals(versionNative)) {
            return 0;
        }

        // Compares dot-separated numeric segments in order, and the loop stops at the first
        // unequal pair, leaving its difference in diff. For example, server "1.2.10" against local
        // "1.2.9" stops at index 2 with diff 1 and returns 1.
        String[] version1Array = versionServer.split("\\.");
        String[] version2Array = versionNative.split("\\.");

        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        // Any non-numeric segment, including an empty local version from getVersion, makes
        // Integer.parseInt throw NumberFormatException.
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index])
                - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // When all shared segments are equal, a longer side only wins with a non-zero extra
        // segment, so "1.2.0" vs "1.2" gives 0 and "1.2" vs "1.2.1" gives -1.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }


    /**
     * 弹出提示身份对话框
     */
    public  static boolean showNoSubscriptionDialog(Context context,int type) {
        // type 1 gets the permission title; every other value, including the -1 from the
        // one-argument overload, gets the subscription title.
        final String title;
        if (type==1){
            title =  "请联系园所开通权限！";
        }else {
            title =  "请联系园所订阅服务！";
        }

        // context must be an AppCompatActivity or the cast throws ClassCastException. The iv_qx
        // view in go_subscription_layout dismisses the dialog, and the method always returns
        // false.
        CustomDialog.build((AppCompatActivity) context, R.layout.go_subscription_layout, (dialog, v) -> {
            TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            v.findViewById(R.id.iv_qx).setOnClickListener(v2 ->
                    dialog.doDismiss()
            );
        }).show();
        return false;
    }

    /**
     * 订阅有效时返回true，否则弹出订阅提示并返回false
     */
    public static boolean showNoSubscriptionDialog(Context context) {
        // Short-circuits: when the subscription check passes, no dialog is built and true is
        // returned; otherwise the subscription dialog is shown and false is returned.
        return showNoSubscriptionDialog() || showNoSubscriptionDialog(context, -1);
    }

    /**
     * 弹出提示身份对话框
     */
    public  static boolean showNoSubscriptionDialog(Context context,String text) {
        CustomDialog.build((AppCompatActivity) context, R.layout.go_subscription_layout, (dialog, v) -> {
            TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
            tvTitle.setText(text);
            v.findViewById(R.id.iv_qx).setOnClickListener(v2 ->
                    dialog.doDismiss()
            );
        }).show();
        return false;
    }


    /**
     * 权限状态
     * -1 未订阅或已到期
     * 1 无学生信息
     * 2 权限有效
     * */
    public static int getJurisdictionStatus(){
        // No student info gives 1. payState 0 or 4, or an empty next effect date, gives -1.
        // Otherwise the result is 2 if the date equals today's formatted date or its
        // DateUtils.dateToStamp value is not before the current time, else -1.
        TypesBean studentInfoBean= DataUtils.getUserInfo().studentInfo();
        if (studentInfoBean != null) {
            int payState = studentInfoBean.getStudent().getPayState();
            String date = studentInfoBean.getStudent().getNextEffectDate();
            if (payState != 0 && payState != 4 && !TextUtils.isEmpty(date)) {
                Log.e("zzhy", "showNoSubscriptionDialog: " + DateUtils.dateToStamp(date, "yyyy-MM-dd"));
                Log.e("zzhy", "showNoSubscriptionDialog: " + (new Date().getTime()));
                if (date.equals(DateUtils.formatDate(new Date(),"yyyy-MM-dd"))){
                    return 2;
                }else {
                    if (DateUtils.dateToStamp(date, "yyyy-MM-dd") >= new Date().getTime()) {
                        return 2;
                    }
                }
            }
            return -1;
        } else {
            return 1;
        }
    }


    /**
     * 权限提示
     * 状态为1和-1时弹框并返回true
     * */
    public static boolean JurisdictionShareDialog(Context context) {
        int jurisdictionStatus = getJurisdictionStatus();
        // Returns true when a dialog was shown, the reverse of the one-argument
        // showNoSubscriptionDialog, which returns true for valid access.
        if (jurisdictionStatus==1||jurisdictionStatus==-1){
            showNoSubscriptionDialog(context,jurisdictionStatus);
            return true;
        }
        return  false;
    }


    /**
     * 订阅是否有效
     */
    public static boolean showNoSubscriptionDialog() {
        // Same checks as getJurisdictionStatus, except that missing student info counts as valid
        // here and returns true.
        TypesBean studentInfoBean= DataUtils.getUserInfo().studentInfo();
        if (studentInfoBean != null) {
            int payState = studentInfoBean.getStudent().getPayState();
            String date = studentInfoBean.getStudent().getNextEffectDate();
            if (payState != 0 && payState != 4 && !TextUtils.isEmpty(date)) {
                Log.e("zzhy", "showNoSubscriptionDialog: " + DateUtils.dateToStamp(date, "yyyy-MM-dd"));
                Log.e("zzhy", "showNoSubscriptionDialog: " + (new Date().getTime()));
                if (date.equals(DateUtils.formatDate(new Date(),"yyyy-MM-dd"))){
                    return true;
                }
                if (DateUtils.dateToStamp(date, "yyyy-MM-dd") >= new Date().getTime())
                    return true;
            }
            return false;

        } else {
            return  true;
        }
    }

    /** 打开链接  */
    public static void jumpToPage(Context context, String googleUrl) {
        // Exceptions from startActivity, e.g. when no app can open the URI, reach the caller.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(googleUrl);
        intent.setData(content_url);
        context.startActivity(intent);
    }


    /** 时间转换  */
    public static String getTimeline(String time) {
        String textStr="";
        if (!TextUtils.isEmpty(time)){
            // Slashes become dashes and the part before the first space is taken as the date, so
            // "yyyy/MM/dd HH:mm" is read as "yyyy-MM-dd". That date gives 今天 if it is today, month
            // and day only if its year equals DateUtils.getDate()[0], and the full date otherwise;
            // empty input gives "".
            String[] strings = time.replaceAll("/", "-").split(" ");
            if (strings[0].equals(DateUtils.formatDate(new Date(), "yyyy-MM-dd"))) {
                textStr = "今天";
            } else {
                if ((DateUtils.getDate()[0]+"").equals(strings[0].split("-")[0])){
                    textStr = DateUtils.getTimeFormatConversion(strings[0],"yyyy-MM-dd", "MM月dd日");
                }else {
                    textStr = DateUtils.getTimeFormatConversion(strings[0],"yyyy-MM-dd", "yyyy年MM月dd日");
                }
            }
        }
        return textStr;
    }

}
