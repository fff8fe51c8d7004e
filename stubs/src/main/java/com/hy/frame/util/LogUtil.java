// Stand-in for the hy frame library (com.hy.frame): logging through android.util.Log.
package com.hy.frame.util;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void d(Class<?> cls, String msg) {
        Log.d(cls != null ? cls.getSimpleName() : TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }
}
