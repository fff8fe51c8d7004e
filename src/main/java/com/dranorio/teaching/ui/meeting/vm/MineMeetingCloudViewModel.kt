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

class MineMeetingCloudViewModel : BaseViewModel() {
    var data = MutableLiveData<ResultState<MeetingFavor>>()
    var disfavor = MutableLiveData<ResultState<String>>()

    fun request() {
        // The user is fetched on every call, so a refreshed login is picked up by the next
        // request.
        val userInfo = DataUtils.getUserInfo()
        request({ onlineService.getMeetingFavors(userInfo.onlineId) }, data)
    }

    fun removeFavor(id: String?) {
        // A null id skips the removal, leaving disfavor unchanged.
        id ?: return
        request({ onlineService.removeMeetingFavor(id) }, disfavor, false, null, id)
    }
}
