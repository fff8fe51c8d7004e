/*
 * Sets up the streaming and Rong IM SDKs with a device id and turns string user ids into numeric
 * ids.
 */
package com.dranorio.teaching.util

import android.content.Context
import com.qiniu.pili.droid.streaming.StreamingEnv
import com.umeng.commonsdk.statistics.common.DeviceConfig
import com.zy.parent.MyApplication
import io.rong.imlib.RongIMClient

object MeetingUtil {

    /**
     * Without a context, the application instance is used.
     */
    fun getDeviceId(cxt: Context? = null): String {
        val context = cxt ?: MyApplication.getInstance()
        return DeviceConfig.getDeviceId(context.applicationContext)
    }

    /**
     * This must run before any streaming or Rong IM call, because it initialises both SDKs.
     */
    fun init(cxt: Context) {
        StreamingEnv.init(cxt.applicationContext, getDeviceId(cxt))
        RongIMClient.init(cxt, "YOUR_RONG_APP_KEY")
    }


    fun generatorUID(uid: String?): Int {
        if (uid.isNullOrBlank()) return 0
        // Digits are kept, letters become their char code modulo 10
        val buffer = StringBuilder("")
        // Only the first 8 characters are read, so the result has at most 9 digits and always fits
        // in an Int.
        val count = 8
        uid?.run {
            (if (uid.length > count) {
                uid.substring(0, count)
            } else {
                uid
            }).forEach {
                if (Character.isDigit(it)) {
                    buffer.append(it)
                } else if (Character.isLetter(it)) {
                    buffer.append(it.code % 10)
                }
            }
        }
        // For example, "ab12cd34ef" is cut to "ab12cd34" and becomes "78129034", then 278129034.
        // Characters that are neither digits nor letters are skipped, and leading zeros are lost
        // by toInt, so "0012" gives 212.
        val s = buffer.toString()
        if (s.isEmpty()) return 0
        return "2${s.toInt()}".toInt()
    }

}
