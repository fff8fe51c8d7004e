/*
 * Carries the values needed to connect to a video session: app id, token, signaling key and a text
 * test flag. It is parceled field by field in the same fixed order in both directions.
 */
package com.dranorio.teaching.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class MeetingAgora() : Parcelable {

    var isTest: String? = null
    var appID: String? = null
    var token: String? = null
    var signalingKey: String? = null

    fun isDebug(): Boolean {
        // A case-sensitive match, so only exactly "true" enables debug, while null or "TRUE" does
        // not.
        return TextUtils.equals("true", isTest)
    }

    /**
     * Must stay in the same order as writeToParcel, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        isTest = parcel.readString()
        appID = parcel.readString()
        token = parcel.readString()
        signalingKey = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isTest)
        parcel.writeString(appID)
        parcel.writeString(token)
        parcel.writeString(signalingKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MeetingAgora> {
        override fun createFromParcel(parcel: Parcel): MeetingAgora {
            return MeetingAgora(parcel)
        }

        override fun newArray(size: Int): Array<MeetingAgora?> {
            return arrayOfNulls(size)
        }
    }
}
