/*
 * Loads notice counts and marks all notices read for the locally stored user, writing results into
 * datas and reads.
 */
package com.zy.parent.kt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.parent.bean.NewsNumber
import com.zy.parent.utils.DataUtils

/**
 *   消息中心
 */
class NewsViewModel:BaseViewModel() {
    var datas  : MutableLiveData<ResultState<List<NewsNumber>>> = MutableLiveData()//通知数据
    var reads  : MutableLiveData<ResultState<String>> = MutableLiveData()//消息已读

    fun getRecipientNoticeNumber(){
        val user = DataUtils.getUserInfo()
        // Without stored user info no request is made and datas stays unchanged.
        if(user != null){
            request({tokenService.getRecipientNoticeNumbers(user.studentId,2,user.onlineId)},datas)
        }

    }

    /**
     * 消息已读
     */
    fun readMessages(){
        val user = DataUtils.getUserInfo()
        if(user != null){
            // The 2 sits in a different argument position than in getRecipientNoticeNumbers.
            request({tokenService.readAllNotices(user.studentId,user.onlineId,2)},reads,true)
        }
    }
}
