/*
 * Adds viewer-side fetches on top of the room calls: the room's anchor info and its courseware,
 * each sent to its own LiveData.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.bean.MeetingDoc

abstract class BaseViewerViewModel : BaseRoomViewModel() {

    var doc = MutableLiveData<ResultState<MeetingDoc>>()
    var anchor = MutableLiveData<ResultState<MeetingAnchor>>()

    /**
     * 获取会议信息
     */
    fun getRoomAnchor(roomId: String, uId: Int = 0) {
        // A positive uId is passed as extra text, so 7 gives "7"; the default 0 or any negative
        // value gives null.
        request({
            onlineService.getRoomAnchor(roomId)
        }, anchor, extra = if (uId > 0) uId.toString() else null)
    }

    /**
     * 获取课件
     */
    fun getRoomDoc(id: String) {
        request({
            onlineService.getRoomDoc(id)
        }, doc)
    }

}
