// Stand-in for Umeng common (not rebuilt): the device id, here the Android ID ("" when there is none).
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

// The served com.umeng.umsdk:common:9.3.8 jar fails bytecode verification on the JVM (no stack map frames).
public class DeviceConfig {
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }
}
