/*
 * Bundles a Meeting, its host and the local role, and derives from them the backend type, stream
 * URLs and publishing rights. writeToParcel writes hostUser, meeting and then role. The parcel
 * constructor must read them back in that same order.
 */
package com.dranorio.teaching.bean

import android.os.Parcel
import android.os.Parcelable

class MeetingJoin : Parcelable {
    val id: String?
        get() = if (null != meeting) meeting!!.id else null
    var meeting: Meeting? = null
    var hostUser: MeetingAnchor? = null //主持人
    var role = 0 //0 主持人
    val isAnchor: Boolean
        get() = role == 0
    /**
     * Falls back to 0 when meeting is null, which makes isAliyun false and isAgora true.
     */
    val type: Int
        get() = if (null != meeting) meeting!!.type else 0
    val isAliyun: Boolean
        get() = type == 2
    val isAgora: Boolean
        get() = !isAliyun
    val isLive: Boolean
        get() = meeting != null && meeting!!.isMeeting == 2
    /**
     * Role 0 publishes in both cases, but role 1 publishes only when isAgora holds. For example,
     * role 1 with type 2 gives false.
     */
    val isPublisher: Boolean
        get() = if (isAgora) {
            role == 0 || role == 1
        } else {
            role == 0
        }
    val pullUrl: String?
        get() {
            // len is 0 when meeting or its pullList is null, so the next line never indexes a
            // missing list.
            val len = if (null != meeting && null != meeting!!.pullList) meeting!!.pullList!!.size else 0
            // Picks index 1 when two or more URLs exist and index 0 otherwise, so a one-element
            // list yields its only entry.
            return if (len == 0) null else meeting!!.pullList!![if (len > 1) 1 else 0]
        }
    val pushUrl: String?
        get() = if (null != meeting) meeting!!.push else null

    constructor() {}
    constructor(parcel: Parcel) : this() {
        hostUser = parcel.readParcelable(MeetingAnchor::class.java.classLoader)
        meeting = parcel.readParcelable(Meeting::class.java.classLoader)
        role = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(hostUser, flags)
        parcel.writeParcelable(meeting, flags)
        parcel.writeInt(role)
    }

    companion object CREATOR : Parcelable.Creator<MeetingJoin> {
        override fun createFromParcel(parcel: Parcel): MeetingJoin {
            return MeetingJoin(parcel)
        }

        override fun newArray(size: Int): Array<MeetingJoin?> {
            return arrayOfNulls(size)
        }
    }
}
