/*
 * Holds app-wide settings as public static fields: server base addresses, storage folder prefixes,
 * links to the agreement pages, login-broadcast names, the page size and a set of distinct integer
 * codes. The fields are not final, so any class can change them at runtime. AudioUtils builds
 * audio addresses by joining IMAGE_URL with a relative path. getUrl leaves the choice of base
 * address to DataUtils.
 */
package com.zy.parent.utils;

import java.io.File;

public class Constants {
    /**
     * Base addresses end with "/", so relative paths are appended without adding a separator.
     */
    public static String API_DEBUG_HTTP_URL = "http://203.0.113.10/";
    public static String API_RELEASE_HTTP_URL = "http://api.parentapp.example/";
    /**
     * 阿里云服务器图片地址路径
     */
    public static String ALIYUNOSS_IMAGE_URL = "yoyo_project/upload/image/";

    /**
     * 阿里云服务器视频地址路径
     */
    public static String ALIYUNOSS_VIDEO_URL = "yoyo_project/upload/video/";
    public static String IMAGE_URL = "http://file.parentapp.example/";
    /**
     * 接送打卡服务地址
     */
    public static String PICKUP_URL = "https://pickup-api-school.example:8210";
    /**
     * 人脸识别服务地址
     */
    public static String FACE_URL = "https://api.service.example:60009";

    /**
     * Returns whatever DataUtils.getHttpUrl gives. It does not read either base-address field
     * directly.
     */
    public static String getUrl(){
        return DataUtils.getHttpUrl();
    }

    /**
     * 隐私政策地址
     */
    public static String privacyPolicyUrl = "http://kis.parentapp.example:8080/parentyinsi.html";
    /**
     * It copies the reference when the class is initialised, so reassigning privacyPolicyUrl later
     * does not change this field.
     */
    public static String AGREEMENT_POLICY_URL = privacyPolicyUrl;
    /**
     * 用户协议地址
     */
    public static String AGREEMENT_USER_URL = "http://kis.parentapp.example:8080/parentxieyi.html";
    /**
     * 微信开放平台的AppID；WXEntryActivity 以广播 ACTION_WECHAT_LOGIN（需持有 PERMISSION）把登录结果交给 LoginActivity
     */
    public static String WX_ID = "wx0000000000000000";
    /**
     * The action and the permission name go together: the receiving side can accept the login
     * broadcast only from senders that hold PERMISSION.
     */
    public static String ACTION_WECHAT_LOGIN = "com.zy.parent.action.WECHAT_LOGIN";
    public static String PERMISSION = "com.zy.parent.permission.WECHAT_LOGIN";

    /**
     * 分页页面大小
     */
    public static int pageSize = 15;

    /**
     * The integer codes from here on all have different values, so one switch over them cannot
     * confuse two cases. A new code must pick an unused number.
     */
    public static int COMPLETE_TASK_CODE = 1;

    public static int EDIT_TASK_CODE = 2;

    public static int SWOTCH_CHILD_CODE = 3;

    //地址添加成功回调code
    public static int ADD_ADDRESS_CODE = 4;

    public static int SELECT_TEMPLATE_CODE = 5;

    public static int DELETE_ADDRESS_CODE = 6;

    public static int RELEASE_SELECT_TEMPLATE_CODE = 7;

    public static int PREVIEW_TEMPLATE_CODE = 8;

    public static int VIDEO_PLAY_CODE = 54;

    public static int TASK_EDIT_SUCCESS_CODE = 9;

    public static int ALBUM_DELETE_SUCCESS_CODE = 16;

    public static int ALBUM_EDIT_SUCCESS_CODE = 17;

    public static int ADD_COMMENT_SUCCESS_CODE = 18;
    public static int NOTICE_TEMPLATE_SELECT_CODE = 19;

    public static int NOTICE_SELECT_BABY_CODE = 20;

    public static int DELETE_NOTICE_CODE = 21;

    public static int EDIT_NOTICE_CODE = 22;

    public static int APPLICATIONS_EDIT_CODE = 23;
    /**
     * 选择地址
     */
    public static int SELECT_ADDRESS_CODE = 24;
    /**
     * 金币列表刷新
     */
    public static int GOLD_REFRESH_CODE = 25;
    public static int HOME_SEARCH_CODE = 32;
    public static int PLAY_AUDIO_CODE = 33;

    public static int PHOTO_RELEASE_SUCCESS_CODE = 36;

    public static int DELETE_PREVIEW_IMAGE_CODE = 35;

    /**
     * 照片点赞code
     */
    public static int PHOTO_LIKE_CODE = 39;
    public static int TASK_RELEASE_CODE = 40;
    public static int GROWTH_RELEASE_CODE = 41;
    public static int DELETE_TASK_CODE = 48;
    public static int AUDIO_FAVORITES_CODE = 49;

    public static int COMMENT_NOTIFICATION_CODE = 50;
    public static int MESSAGE_CLEAR_CODE = 51;
    public static int PHOTO_NUMBER_CODE = 52;
    public static int TOUCH_VIEWPAGER = 53;
    /**
     * Unlike the codes around it, this is mutable shared state with a starting value of 0, not a
     * fixed identifier.
     */
    public static int videoIndex = 0;

    public static int NOTICE_CHANGE_CODE = 55;
    public static int USERINFO_CHANGE_CODE = 56;

    /**
     * File.separator joins the parts with the platform's separator, giving
     * "resources/taskParentsResources" on Android. These folders are relative, so the caller
     * supplies the root.
     */
    public static String TASK_FILE = "resources" + File.separator + "taskParentsResources";
    public static String PUBLIS_FILE = "resources" + File.separator + "publisParentsResources";
    public static String MONTHLY_FILE = "resources" + File.separator + "monthlyResources";
    public static String SEMESTER_FILE = "resources" + File.separator + "semesterResources";
    public static String DIRECTOR_FILE = "resources" + File.separator + "directorResources";
    public static String TEACHER_FILE = "resources" + File.separator + "teacherResources";
    public static String APK_FILE = "resources" + File.separator + "APK";
    /**
     * These are plain names with no separator, unlike the folder paths above.
     */
    public static String TASK_SP = "taskInfo";
    public static String PUBLIS_SP = "publisInfo";
    public static String MONTHLY_SP = "monthlyInfo";
    public static String SEMESTER_SP = "semesterInfo";
    public static String DIRECTOR_SP = "directorInfo";
    public static String TEACHER_SP = "teacherInfo";
}
