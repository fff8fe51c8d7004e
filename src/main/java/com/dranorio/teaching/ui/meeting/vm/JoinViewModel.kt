/*
 * Sends online-class join requests built from the stored user's UID and a code, publishing each
 * service reply into one shared LiveData.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData

import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MeetingJoin
import com.zy.parent.utils.DataUtils

class JoinViewModel : BaseViewModel() {
    /**
     * Both join methods post to this one holder, so observers cannot tell which call produced a
     * result.
     */
    var data = MutableLiveData<ResultState<MeetingJoin>>()

    /**
     * 加入线上课堂
     * */
    fun joinMeeting(meetingId: String, code: String) {
        // Without stored user info the call returns before any request, leaving data unchanged.
        val info = DataUtils.getUserInfo() ?: return
        val clientUid = info.getUID()
        val params = HashMap<String, String>()
        params["clientUid"] = clientUid.toString()
        params["meetingId"] = meetingId
        params["token"] = code
        request({ onlineService.joinMeeting(params) }, data)
    }
    /**
     * 立即加入直播
     * */
    fun quickJoinMeeting(code: String) {
        val info = DataUtils.getUserInfo() ?: return
        val clientUid = info.getUID()
        val params = HashMap<String, String>()
        params["clientUid"] = clientUid.toString()
        // Quick join sends an empty meeting id and relies on the code alone.
        params["meetingId"] = ""
        params["token"] = code
        params["platform"] = "2"
        request({ onlineService.quickJoinMeeting(params) }, data)
    }
}
