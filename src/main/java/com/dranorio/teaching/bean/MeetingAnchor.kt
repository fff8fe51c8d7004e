/*
 * Holds a meeting host's identity and status and passes it between Android components as a
 * Parcelable. The parcel constructor reads clientUid, hostUserId, hostUserName and status in the
 * same order that writeToParcel writes them. If one side changes without the other, every later
 * field is read wrongly.
 */
package com.dranorio.teaching.bean

import android.os.Parcel
import android.os.Parcelable

class MeetingAnchor : Parcelable {
    var clientUid: String? = null
    var hostUserId: String? = null
    var hostUserName: String? = null
    var status = 0
    fun getUID(): Int {
        // Parses clientUid as a decimal Int, so "1024" gives 1024; a null clientUid gives 0.
        return if (null == clientUid) 0 else clientUid!!.toInt()
    }

    constructor()
    constructor(clientUid: String?, hostUserId: String?, hostUserName: String?) {
        this.clientUid = clientUid
        this.hostUserId = hostUserId
        this.hostUserName = hostUserName
    }

    constructor(parcel: Parcel) : this() {
        clientUid = parcel.readString()
        hostUserId = parcel.readString()
        hostUserName = parcel.readString()
        status = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientUid)
        parcel.writeString(hostUserId)
        parcel.writeString(hostUserName)
        parcel.writeInt(status)
    }

    /**
     * readParcelable calls CREATOR to rebuild an anchor, as when MeetingJoin reads its hostUser.
     */
    companion object CREATOR : Parcelable.Creator<MeetingAnchor> {
        override fun createFromParcel(parcel: Parcel): MeetingAnchor {
            return MeetingAnchor(parcel)
        }

        override fun newArray(size: Int): Array<MeetingAnchor?> {
            return arrayOfNulls(size)
        }
    }
}
