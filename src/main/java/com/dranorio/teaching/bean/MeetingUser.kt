/*
 * Holds a user profile reply, and success means code equals the string "200".
 */
package com.dranorio.teaching.bean

import android.text.TextUtils

class MeetingUser {
    var code: String? = null
    var userName: String? = null
    var userPortrait: String? = null
    var msg: String? = null
    var createTime: String? = null
    val isSuccess: Boolean
        get() = TextUtils.equals("200",code)
}
