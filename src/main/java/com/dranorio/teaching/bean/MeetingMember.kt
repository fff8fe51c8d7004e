/*
 * Models one meeting participant: identity, role flags, call status and an optional preview view.
 * fromMsgJson fills a member from a JSON message, and toMsgJson writes it back. update merges
 * fields from another instance.
 */
package com.dranorio.teaching.bean

import android.view.TextureView
import android.view.ViewGroup

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class MeetingMember {
    var uId = 0
    var name //用户名称
            : String? = null
    var alias //职位别名
            : String? = null
    var preview //预览窗口
            : TextureView? = null
    var anchor = false
    var viewer = false
    var fullscreen = false
    var local = false
    var hand = false

    var status = 0 // 呼叫状态
    /**
     * Uses "参会人" plus uId when name is null or blank, so uId 5 gives "参会人5".
     */
    val nameStr: String
        get() = if (null == name || name!!.isBlank()) "参会人$uId" else name!!
    val isCalling: Boolean
        get() = status == 2
    val isViewerCalling: Boolean
        get() = viewer && status == 2
    val isOnline: Boolean
        get() = preview != null
    /**
     * Checks the first decimal digit of a positive uId, so 2xxx and 4xxx count as mobile.
     */
    val isMobileRole: Boolean
        get() {
            if (uId > 0) {
                val suid = uId.toString()
                if (suid.startsWith("2") || suid.startsWith("4")) return true
            }
            return false
        }
    /**
     * Uses the same test with digits 1 and 3, so 3100 counts as TV and 5100 counts as neither.
     */
    val isTVRole: Boolean
        get() {
            if (uId > 0) {
                val suid = uId.toString()
                return suid.startsWith("1") || suid.startsWith("3")
            }
            return false
        }

    /**
     * Removes the preview from its parent but keeps the reference in preview.
     */
    fun stripPreview() {
        preview?.takeIf { it.parent != null }?.let { view ->
            val group = view.parent as ViewGroup
            group.removeView(view)
        }
    }

    constructor()
    constructor(uId: Int, name: String?) {
        this.uId = uId
        this.name = name
    }

    constructor(uId: Int, name: String?, preview: TextureView?) {
        this.uId = uId
        this.name = name
        this.preview = preview
    }

    /**
     * Leaves uId, status, preview, local and fullscreen unchanged.
     */
    fun update(d: MeetingMember) {
        name = d.name
        hand = d.hand
        alias = d.alias
        viewer = d.viewer
        anchor = d.anchor
    }

    /**
     * Prefers a non-empty "uname" and then a non-empty "name", and keeps the old name if neither
     * is set. A missing isAudience gives true, and anchor is always reset.
     */
    fun fromMsgJson(json: JsonObject): MeetingMember {
        uId = json["uid"]?.asInt ?: 0
        val uname = json["uname"]?.asString
        val name = json["name"]?.asString
        if (uname != null && uname.isNotEmpty())
            this.name = uname
        else if (name != null && name.isNotEmpty())
            this.name = name

        hand = json["handsUp"]?.asBoolean ?: false
        alias = json["postTypeName"]?.asString
        status = json["callStatus"]?.asInt ?: 0
        viewer = json["isAudience"]?.asBoolean ?: true
        anchor = false
        return this
    }

    fun fromMsgJson(json: String?): MeetingMember {
       // A null string returns this unchanged.
       return fromMsgJson(JsonParser.parseString(json ?: return this).asJsonObject)
    }

    /**
     * Writes name under both "uname" and "name" so either branch of fromMsgJson finds it.
     */
    fun toMsgJson(): String {
        val json = JsonObject()
        try {
            json.addProperty("uid", uId)
            json.addProperty("uname", name)
            json.addProperty("name", name)
            json.addProperty("handsUp", hand)
            // status goes out as callStatus, where fromMsgJson reads it back; auditStatus is always 0.
            json.addProperty("callStatus", status)
            json.addProperty("auditStatus", 0)
            json.addProperty("postTypeName", alias)
            json.addProperty("isAudience", viewer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return json.toString()
    }
}
