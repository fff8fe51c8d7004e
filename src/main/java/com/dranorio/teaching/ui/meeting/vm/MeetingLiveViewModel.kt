/*
 * Matches MeetingCloudViewModel except that getMeetings gets "2" as its third argument; favourite
 * changes post to separate LiveData holders.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData

import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.Meeting

class MeetingLiveViewModel : BaseViewModel() {
    var data = MutableLiveData<ResultState<ApiPage<Meeting>>>()
    var favored = MutableLiveData<ResultState<String>>()
    var disfavor = MutableLiveData<ResultState<String>>()

    /**
     * Only the page varies per call, sent as a string, so callers step through pages of one fixed
     * query.
     */
    fun request(page: Int) {
        request({ onlineService.getMeetings("", "", "2", 2, page.toString(), "") }, data)
    }

    fun addFavor(id: String?) {
        if (id == null) return
        request({ onlineService.addMeetingFavor(id) }, favored, false, null, id)
    }

    fun removeFavor(id: String?) {
        // A null id returns without a request, so disfavor gets no update.
        if (id == null) return
        request({ onlineService.removeMeetingFavor(id) }, disfavor, false, null, id)
    }
}
