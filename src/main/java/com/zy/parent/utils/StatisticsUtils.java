/*
 * Sends a Umeng analytics event named Click whose name attribute is the given value followed by
 * 按钮. The event goes through a lazily created shared instance obtained from createGlideEngine.
 */
package com.zy.parent.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StatisticsUtils {
    private static StatisticsUtils instance;

    public void  setStatistics(Context context, String value){
        Map<String, String> map = new HashMap<>();
        map.put("name",value +"按钮");
        MobclickAgent.onEvent(context, "Click",map);
    }

    public static StatisticsUtils createGlideEngine() {
        if (instance == null) {
            synchronized (StatisticsUtils.class) {
                if (instance == null) {
                    instance = new StatisticsUtils();
                }
            }
        }
        return instance;
    }
}
