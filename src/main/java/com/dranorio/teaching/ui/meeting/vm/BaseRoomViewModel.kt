/*
 * Wraps the meeting room's server calls for subclasses. Each method builds string parameters,
 * calls onlineService inside the inherited request, and passes one LiveData field as the target,
 * keeping agora, group, joinGroup, report, chatToken and chatUser apart. The report field is both
 * output and input: reportJoinStats reads its current value, so a leave report can carry the id
 * from an earlier successful join report.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingReport
import com.dranorio.teaching.bean.MeetingToken
import com.dranorio.teaching.bean.MeetingUser
import com.zy.parent.bean.UserInfo

abstract class BaseRoomViewModel : BaseViewModel() {

    var agora = MutableLiveData<ResultState<MeetingAgora>>()
    var group = MutableLiveData<ResultState<MeetingGroup>>()
    var joinGroup = MutableLiveData<ResultState<MeetingGroup>>()
    var report = MutableLiveData<ResultState<MeetingReport>>()

    var chatToken = MutableLiveData<ResultState<MeetingToken>>()
    var chatUser = MutableLiveData<ResultState<MeetingUser>>()

    fun getAgoraInfo(roomId: String, uId: Int, isPublisher: Boolean) {
        request({
            // The role string depends only on isPublisher: true sends "Publisher", false sends
            // "Subscriber". uId goes as its decimal text, so 42 becomes "42".
            onlineService.getAgoraInfo(roomId, uId.toString(), if (isPublisher) "Publisher" else "Subscriber")
        }, agora)
    }

    fun getRoomToken(user: UserInfo) {
        val map = HashMap<String, String>()
        map["userId"] = user.onlineId
        map["nickname"] = user.name
        map["avatar"] = user.headUrl
        request({
            onlineService.getRoomToken(map)
        }, chatToken)
    }

    fun getRoomGroup(roomId: String) {
        val map = HashMap<String, String>()
        map["groupId"] = roomId
        request({
            onlineService.getRoomGroup(map)
        }, group)
    }

    fun getRoomUser(userId: String) {
        val map = HashMap<String, String>()
        map["userId"] = userId
        // Unlike the other calls here, this one also passes false, null and the requested userId
        // to request.
        request({
            onlineService.getRoomGroupUser(map)
        }, chatUser, false, null, userId)
    }

    fun joinRoomGroup(roomId: String, roomName: String?, userId: String) {
        val map = HashMap<String, String>()
        map["groupId"] = roomId
        // A null roomName is sent as an empty string, so the groupName key is always present.
        map["groupName"] = roomName ?: ""
        map["userId"] = userId
        request({
            onlineService.joinRoomGroup(map)
        }, joinGroup)
    }

    fun reportJoinStats(isJoin: Boolean, isAnchor: Boolean, roomId: String, uId: Int) {
        val map = HashMap<String, String>()
        // status and type are coded as "1" or "2"; for example, a leaving anchor sends status "2"
        // and type "1".
        map["status"] = if (isJoin) "1" else "2"
        map["type"] = if (isAnchor) "1" else "2"
        map["meetingId"] = roomId
        val vl = report.value
        // A trace id is added only when the last report succeeded and its id is not blank;
        // otherwise the key is left out.
        if (vl is ResultState.Success) {
            vl.data?.id?.let { if (it.isNotBlank()) map["meetingJoinTraceId"] = it }
        }
        map["uId"] = uId.toString()
        // Only leave reports add leaveType, and it is always "1".
        if (!isJoin) map["leaveType"] = "1"
        request({
            onlineService.reportRoomJoinStats(map)
        }, report)
    }

}
