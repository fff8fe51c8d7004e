/*
 * Fetches meeting-room data from onlineService: each method builds its arguments and hands the
 * call, together with one of the ResultState LiveData fields, to the inherited request helper.
 * Observers read each result from the matching field rather than from a return value.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.bean.MeetingDoc
import com.dranorio.teaching.bean.MeetingDocPage
import com.dranorio.teaching.bean.MeetingGroup

class RoomViewModel : BaseViewModel() {
    var agora = MutableLiveData<ResultState<MeetingAgora>>()

    var group = MutableLiveData<ResultState<MeetingGroup>>()

    /**
     * Kept apart from group, so a join response and a fetched group never share one field.
     */
    var joinGroup = MutableLiveData<ResultState<MeetingGroup>>()

    var anchor = MutableLiveData<ResultState<MeetingAnchor>>()

    var docPage = MutableLiveData<ResultState<MeetingDocPage>>()
    var doc = MutableLiveData<ResultState<MeetingDoc>>()

    fun getAgoraInfo(roomId: String, uId: Int, isPublisher: Boolean) {
        // The role string sent to the server comes only from isPublisher; false sends Subscriber.
        val role = if (isPublisher) {
            "Publisher"
        } else {
            "Subscriber"
        }
        request({ onlineService.getAgoraInfo(roomId, uId.toString(), role) }, agora)
    }

    fun getRoomGroup(roomId: String) {
        val params: HashMap<String, String> = HashMap()
        // The room id is sent as the group id.
        params["groupId"] = roomId
        request({ onlineService.getRoomGroup(params) }, group)
    }

    fun joinRoomGroup(roomId: String, roomName: String?, userId: String) {
        val params: HashMap<String, String> = HashMap()
        params["groupId"] = roomId
        // A null room name is sent as an empty groupName instead of leaving the key out.
        params["groupName"] = roomName ?: ""
        params["userId"] = userId
        request({ onlineService.joinRoomGroup(params) }, joinGroup)
    }

    fun getRoomAnchor(roomId: String) {
        request({ onlineService.getRoomAnchor(roomId) }, anchor)
    }

    fun getRoomDocPage(roomId: String) {
        request({ onlineService.getRoomDocPage(roomId) }, docPage)
    }

    fun getRoomDoc(id: String) {
        request({ onlineService.getRoomDoc(id) }, doc)
    }
}
