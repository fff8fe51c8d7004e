/*
 * Pages meetings through getMeetings with third argument "1" and adds or removes a meeting
 * favourite, posting each reply to its own LiveData.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData

import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.Meeting

class MeetingCloudViewModel : BaseViewModel() {
    var data = MutableLiveData<ResultState<ApiPage<Meeting>>>()
    var favored = MutableLiveData<ResultState<String>>()
    var disfavor = MutableLiveData<ResultState<String>>()

    /**
     * The page number is sent as a string; every other filter argument is fixed.
     */
    fun request(page: Int) {
        request({ onlineService.getMeetings("", "", "1", 2, page.toString(), "") }, data)
    }
    fun addFavor(id: String?) {
        // A null id returns without a request, so favored gets no update.
        if (id == null) return
        request({ onlineService.addMeetingFavor(id) }, favored, false, null, id)
    }
    fun removeFavor(id: String?) {
        if (id == null) return
        request({ onlineService.removeMeetingFavor(id) }, disfavor, false, null, id)
    }
}
