/*
 * Carries a group reply with its name, id and member items, which each hold only an id.
 */
package com.dranorio.teaching.bean

import android.text.TextUtils

class MeetingGroup {
    var msg: String? = null
    var code: String? = null
    var groupName: String? = null
    var groupId: String? = null
    var users: List<Item>? = null

    class Item {
        var id: String? = null

        constructor()
        constructor(id: String?) {
            this.id = id
        }
    }

    /**
     * A null or any other code gives false.
     */
    val isSuccess: Boolean
        get() = TextUtils.equals("200",code)
}
