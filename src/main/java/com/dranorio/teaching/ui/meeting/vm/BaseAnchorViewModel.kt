/*
 * Holds the LiveData results for a host's room requests: document pages, a feigned exit and
 * finishing the live session. Each method passes one onlineService call, together with the
 * LiveData that receives its result, to request.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.dranorio.core.state.ResultState
import com.dranorio.teaching.bean.MeetingDocPage

abstract class BaseAnchorViewModel : BaseRoomViewModel() {

    /**
     * 房间的文档分页
     */
    var docPage = MutableLiveData<ResultState<MeetingDocPage>>()

    /**
     * 主持人假装退出房间
     */
    var feignExit = MutableLiveData<ResultState<JsonObject>>()

    /**
     * 结束直播
     */
    var exit = MutableLiveData<ResultState<JsonObject>>()

    fun getRoomDocPage(roomId: String) {
        request({ onlineService.getRoomDocPage(roomId) }, docPage)
    }

    fun feignExitRoom(roomId: String, uId: Int, userId: String, userName: String?) {
        val map = HashMap<String, String>()
        map["clientUid"] = uId.toString()
        map["hostUserId"] = userId
        // A missing user name is sent as an empty string, so every map value stays a String.
        map["hostUserName"] = userName ?: ""
        map["status"] = "2"

        request({ onlineService.feignExitRoom(roomId, map) }, feignExit)
    }

    fun finishRoom(roomId: String, onlineCount: Int) {
        request({ onlineService.finishRoom(roomId, onlineCount) }, exit)
    }
}
