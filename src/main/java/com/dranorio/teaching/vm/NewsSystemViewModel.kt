/*
 * Exposes one LiveData per news operation: loading a page of news, marking one message or all
 * messages read, and removing a message. Each method passes a service call and its target LiveData
 * to the inherited request helper, and observers of that field receive the resulting ResultState.
 */
package com.dranorio.teaching.vm

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.ApiPage
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.dranorio.teaching.bean.NewsInfo

class NewsSystemViewModel : BaseViewModel() {
    var data: MutableLiveData<ResultState<ApiPage<NewsInfo>>> = MutableLiveData()
    var read: MutableLiveData<ResultState<String>> = MutableLiveData()
    var reads: MutableLiveData<ResultState<String>> = MutableLiveData()
    var removed: MutableLiveData<ResultState<String>> = MutableLiveData()

    fun request(page: Int) {
        request({ onlineService.getNewsPage("", page.toString(), "") }, data)
    }

    fun readMessage(id: String?) {
        // A null id returns before any request is made, so read keeps its previous value;
        // removeMessage does the same for removed.
        id ?: return
        request({ onlineService.readMessage(id) }, read, true, "加载中...", id)
    }

    fun readMessages() {
        request({ onlineService.readMessages() }, reads, true)
    }

    fun removeMessage(id: String?) {
        id ?: return
        request({ onlineService.removeMessage(id) }, removed, true, "加载中...", id)
    }
}
