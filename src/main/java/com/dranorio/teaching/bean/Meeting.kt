/*
 * Holds one meeting's details as received, with most states stored as int codes that the helper
 * methods turn into booleans or set back. It moves between Android components as a Parcelable. The
 * parcel constructor and writeToParcel must handle the fields in exactly the same order and with
 * the same types. A field added or moved in one place but not the other shifts every value read
 * after it.
 */
package com.dranorio.teaching.bean

import android.os.Parcel
import android.os.Parcelable

class Meeting() : Parcelable {


    var id: String? = null
    var createDate: String? = null
    var updateDate: String? = null
    var delFlag: String? = null
    var title: String? = null   //  会议标题
    var description: String? = null
    var startTime: String? = null
    var totalAttendance = 0
    var screenshotFrequency = 0
    var screenshotCompressionRatio = 0
    var screenshotScrollFrequency = 0
    var meetingProcess = 0  //  0: 未开始，1: 会议中，2:会议结束
    var approved = 0
    var createById: String? = null
    var duration: String? = null
    var type = 0
    var materialsCnt = 0
    var userId: String? = null
    var playUrl //  观看地址，回看地址
            : String? = null
    var audienceToken: String? = null
    var resolvingPower = 0
    var isRecord = 0
    var isToken = 0
    var isHide = 0
    var isCollection = 0    //  0：取消收藏；1：收藏
    var isMeeting = 0
    var inviteLink: String? = null
    var inviteContent: String? = null
    var lecturerHeadUrl: String? = null
    var lecturerId: String? = null
    var lecturerName: String? = null
    var meetingStartTime: String? = null

    var videoResource = 0
    var push: String? = null
    /**
     * May be null, and its entries may also be null.
     */
    var pullList: Array<String?>? = null

    fun isLive(): Boolean {
        // Only code 2 counts as live; every other value, including the default 0, reads false.
        return isMeeting == 2
    }

    /**
     * Per the meetingProcess codes, 0 and 2 both give false, so this cannot tell not-started from
     * ended.
     */
    fun isDoing(): Boolean {
        return meetingProcess == 1
    }

    fun isFavored(): Boolean {
        return isCollection == 1
    }

    /**
     * Writes the 1/0 codes that isFavored reads.
     */
    fun changeFavor(favored: Boolean) {
        isCollection = if (favored) 1 else 0
    }

    fun changeStart(started: Boolean) {
        // False sets 2 (ended), not 0, so after changeStart(false) the meeting reads as ended
        // rather than not started.
        meetingProcess = if (started) 1 else 2
    }

    /**
     * Only code 1 means a token is needed; any other value reads false.
     */
    fun needToken(): Boolean {
        return isToken == 1
    }

    /**
     * Reads values back in the same order writeToParcel wrote them. A mismatch does not throw; it
     * silently fills fields with the wrong values.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        createDate = parcel.readString()
        updateDate = parcel.readString()
        delFlag = parcel.readString()
        title = parcel.readString()
        description = parcel.readString()
        startTime = parcel.readString()
        totalAttendance = parcel.readInt()
        screenshotFrequency = parcel.readInt()
        screenshotCompressionRatio = parcel.readInt()
        screenshotScrollFrequency = parcel.readInt()
        meetingProcess = parcel.readInt()
        approved = parcel.readInt()
        createById = parcel.readString()
        duration = parcel.readString()
        type = parcel.readInt()
        materialsCnt = parcel.readInt()
        userId = parcel.readString()
        playUrl = parcel.readString()
        audienceToken = parcel.readString()
        resolvingPower = parcel.readInt()
        isRecord = parcel.readInt()
        isToken = parcel.readInt()
        isHide = parcel.readInt()
        isCollection = parcel.readInt()
        isMeeting = parcel.readInt()
        inviteLink = parcel.readString()
        inviteContent = parcel.readString()
        lecturerHeadUrl = parcel.readString()
        lecturerId = parcel.readString()
        lecturerName = parcel.readString()
        meetingStartTime = parcel.readString()
        videoResource = parcel.readInt()
        push = parcel.readString()
        // Returns null when a null array was written, so pullList round-trips as null.
        pullList = parcel.createStringArray()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createDate)
        parcel.writeString(updateDate)
        parcel.writeString(delFlag)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(startTime)
        parcel.writeInt(totalAttendance)
        parcel.writeInt(screenshotFrequency)
        parcel.writeInt(screenshotCompressionRatio)
        parcel.writeInt(screenshotScrollFrequency)
        parcel.writeInt(meetingProcess)
        parcel.writeInt(approved)
        parcel.writeString(createById)
        parcel.writeString(duration)
        parcel.writeInt(type)
        parcel.writeInt(materialsCnt)
        parcel.writeString(userId)
        parcel.writeString(playUrl)
        parcel.writeString(audienceToken)
        parcel.writeInt(resolvingPower)
        parcel.writeInt(isRecord)
        parcel.writeInt(isToken)
        parcel.writeInt(isHide)
        parcel.writeInt(isCollection)
        parcel.writeInt(isMeeting)
        parcel.writeString(inviteLink)
        parcel.writeString(inviteContent)
        parcel.writeString(lecturerHeadUrl)
        parcel.writeString(lecturerId)
        parcel.writeString(lecturerName)
        parcel.writeString(meetingStartTime)
        parcel.writeInt(videoResource)
        parcel.writeString(push)
        // writeStringArray accepts null and records it so that createStringArray gives null back.
        parcel.writeStringArray(pullList)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<Meeting> {
        override fun createFromParcel(parcel: Parcel): Meeting {
            return Meeting(parcel)
        }

        override fun newArray(size: Int): Array<Meeting?> {
            return arrayOfNulls(size)
        }
    }
}
