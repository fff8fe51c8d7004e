// Stand-in for Umeng analytics (analytics service; not rebuilt): records nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

// The served com.umeng.umsdk:common:9.3.8 jar fails bytecode verification on the JVM (no stack map frames).
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onKillProcess(Context context) {
    }
}
