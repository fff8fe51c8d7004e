/*
 * Holds a token reply, and isSuccess requires code "200".
 */
package com.dranorio.teaching.bean

import android.text.TextUtils

class MeetingToken {
    var code: String? = null
    var msg: String? = null
    var token: String? = null
    val isSuccess: Boolean
        get() = TextUtils.equals("200", code)
}
