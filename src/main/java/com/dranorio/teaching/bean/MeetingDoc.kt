/*
 * Describes one piece of course material and its list of published items. It also derives a video
 * flag, an item count and a thumbnail URL from them. Every field starts null or 0, so each derived
 * value handles a missing list.
 */
package com.dranorio.teaching.bean

import android.text.TextUtils

class MeetingDoc {
    //id
    var id: String? = null
    var createDate: String? = null
    var updateDate: String? = null
    var name //课件name
            : String? = null
    var userId: String? = null
    var type //视频与音频
            : String? = null
    var meetingMaterialsPublishList //课件
            : List<Item>? = null
    var auditStatus = 0

    class Item {
        var id: String? = null
        var materialsId: String? = null
        var name //课件name
                : String? = null
        var updateDate: String? = null
        var createDate: String? = null
        var priority //出现顺序
                = 0
        var type //视频与音频
                : String? = null
        var url //视频与音频
                : String? = null
    }

    /**
     * True only when type is exactly "1"; a null or any other string gives false.
     */
    val isVideo: Boolean
        get() = TextUtils.equals(
            "1",
            type
        )

    val count: Int
        get() = if (null != meetingMaterialsPublishList) meetingMaterialsPublishList!!.size else 0
    /**
     * Returns the url of item 0 when count is positive; an empty or null list gives null.
     */
    val thumb: String?
        get() = if (count > 0) meetingMaterialsPublishList!![0].url else null
}
