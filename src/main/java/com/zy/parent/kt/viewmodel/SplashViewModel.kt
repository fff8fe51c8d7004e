/*
 * Holds two LiveData results that callers observe: a version check sent with fixed app and client
 * parameters, and a user fetch through the token service; each method hands its field to request
 * as the target.
 */
package com.zy.parent.kt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.Version
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.parent.bean.UserInfo
import java.util.HashMap

class SplashViewModel : BaseViewModel() {

    var version: MutableLiveData<ResultState<Version>> = MutableLiveData()

    var user: MutableLiveData<ResultState<UserInfo>> = MutableLiveData()//获取用户信息

    fun checkVersion() {
        val params = HashMap<String, String>()
        params["appCode"] = "yoyo_parent"
        params["clientType"] = "2"
        // Passes false as the third request argument, while requestUser leaves that argument out.
        request({
            baseService.checkVersion(params)
        }, version, false)
    }

    fun requestUser() {
        request({
            tokenService.getUser()
        }, user)
    }
}
