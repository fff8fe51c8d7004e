/*
 * Holds shared integer status codes: four negative error categories and three positive codes, with
 * 1000 commented as success and 9999 as sign-out.
 */
package com.zy.parent.network;

public class ApiConstants {
    public static final int UNKNOWN = -1;
    public static final int PARSE_ERROR = -2;
    public static final int NETWORD_ERROR = -3;
    public static final int HTTP_ERROR = -4;

    public static final int SUCCESS = 1000;//成功
    public static final int SIGN_OUT = 9999;//退出登录
    public static final int SUCCESS_DATA = 1001;
}
