/*
 * Loads the user's meeting favorites into data and removes one into disfavor, each through the
 * inherited request helper.
 */
package com.dranorio.teaching.ui.meeting.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.MeetingFavor
import com.zy.parent.utils.DataUtils

class MineMeetingLiveViewModel : BaseViewModel() {
    var data = MutableLiveData<ResultState<MeetingFavor>>()
    var disfavor = MutableLiveData<ResultState<String>>()
    fun request() {
        val userInfo = DataUtils.getUserInfo()
        // With the safe call, a null user sends a null onlineId rather than throwing.
        request({ onlineService.getMeetingFavors(userInfo?.onlineId) }, data)
    }

    fun removeFavor(id: String?) {
        id ?: return
        request({ onlineService.removeMeetingFavor(id) }, disfavor, false, null, id)
    }
}
