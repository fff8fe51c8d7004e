/*
 * Runs meeting searches and favorite changes through the inherited request helper; each result
 * lands in one of three LiveData fields that a screen observes.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.teaching.bean.Meeting

class MeetingSearchViewModel : BaseRoomViewModel() {
    /**
     * 视频会议列表
     */
    var data = MutableLiveData<ResultState<ApiPage<Meeting>>>()
    /**
     * favored receives addFavor results and disfavor receives removeFavor results, so each kind of
     * change is observed apart.
     */
    var favored = MutableLiveData<ResultState<String>>()
    var disfavor = MutableLiveData<ResultState<String>>()

    /**
     * 视频会议列表
     */
    fun request(keywords: String, filterType: Int, page: Int) {
        // Numbers go out as strings and the other filters are fixed, so filter 1, page 3 sends "1"
        // and "3".
        request(
            { onlineService.getMeetings(keywords, "", filterType.toString(), 2, page.toString(), "") },
            data
        )
    }

    fun addFavor(id: String?) {
        // A null id returns before any call, so favored gets no update.
        id ?: return
        request({ onlineService.addMeetingFavor(id) }, favored, false, null, id)
    }

    fun removeFavor(id: String?) {
        id ?: return
        request({ onlineService.removeMeetingFavor(id) }, disfavor, false, null, id)
    }
}
