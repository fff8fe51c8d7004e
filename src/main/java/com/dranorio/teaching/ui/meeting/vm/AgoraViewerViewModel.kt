package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.teaching.bean.MeetingReport

class AgoraViewerViewModel : BaseViewerViewModel() {
    /**
     * 观众老师通知服务器这个观众老师可以发言
     */
    var speakReport = MutableLiveData<ResultState<MeetingReport>>()

    fun reportSpeakStats(isJoin: Boolean, roomId: String) {
        val map = HashMap<String, String>()
        map["meetingId"] = roomId
        // "1" means joining the mic and "2" means leaving it.
        map["status"] = if (isJoin) "1" else "2"
        if (!isJoin) {
            //如果是离开上麦，需要给额外的参数
            val getReport = speakReport.value
            var hostId: String? = null
            if (getReport is ResultState.Success<MeetingReport>) {
                hostId = getReport.data?.id
            }
            // A leave report needs the trace id of the successful speak-join report. Without it
            // nothing is sent and speakReport stays unchanged.
            if (null == hostId || hostId.isBlank()) return

            map["meetingHostJoinTraceId"] = hostId

            map["type"] = "2"
            map["leaveType"] = "1"
        }
        request({ onlineService.reportRoomSpeakStats(map) }, speakReport)
    }
}
