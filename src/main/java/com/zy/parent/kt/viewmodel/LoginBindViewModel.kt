/*
 * Backs the binding of a mobile login: requestCode asks for a code, and bind logs in with mobile,
 * password and wxId or unionId, then fills token. requestUser loads the user into user, and each
 * call reports to its own LiveData.
 */
package com.zy.parent.kt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.UserToken
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.parent.bean.UserInfo

class LoginBindViewModel : BaseViewModel() {
    var loginEnable = MutableLiveData<Boolean>()
    var token = MutableLiveData<ResultState<UserToken>>()
    var code = MutableLiveData<ResultState<String>>()
    var user = MutableLiveData<ResultState<UserInfo>>()

    fun requestCode(mobile: String?) {
        // Null or empty mobile skips the request, leaving code unchanged.
        if (mobile.isNullOrEmpty()) return
        request({ baseService.getCode(mobile) }, code, true, "加载中")
    }

    fun bind(mobile: String?, password: String?, wxId: String?, unionId: String?) {
        if (mobile.isNullOrEmpty() || password.isNullOrEmpty()) return
        // Mobile and password must be present, and at least one of wxId and unionId must be
        // non-empty, or nothing is sent.
        if(wxId.isNullOrEmpty() && unionId.isNullOrEmpty()) return
        requestT(
            { baseService.login(mobile, password, "online_parent", "online_parent", "password", "cdsy", wxId, unionId) },
            token
        )
    }

    fun requestUser() {
        request({ tokenService.getUser() }, user)
    }
}
