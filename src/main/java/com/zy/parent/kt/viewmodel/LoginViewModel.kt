/*
 * Runs the login screen's network calls: requesting a verification code, logging in by password or
 * WeChat code, and loading the user profile. Each call publishes its result into its own LiveData
 * for the screen to observe. Null or empty input returns before any request, so that LiveData
 * keeps its previous value.
 */
package com.zy.parent.kt.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.UserToken
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.parent.bean.UserInfo

class LoginViewModel() : BaseViewModel() {
    var loginEnable: MutableLiveData<Boolean> = MutableLiveData() //登录是否可用
    var token: MutableLiveData<ResultState<UserToken>> = MutableLiveData() //用户token
    var code: MutableLiveData<ResultState<String>> = MutableLiveData() //验证码请求
    var user: MutableLiveData<ResultState<UserInfo>> = MutableLiveData() //用户信息

    /**
     * 请求验证码
     */
    fun requestCode(mobile: String?) {
        if (mobile.isNullOrEmpty()) return
        // Only this call passes true and a message text to request.
        request({ baseService.getCode(mobile) }, code, true, "加载中")
    }


    /**
     * 密码登陆
     */
    fun login(mobile: String?, password: String?) {
        if (mobile.isNullOrEmpty() || password.isNullOrEmpty()) return
        requestT(
            { baseService.login(mobile, password, "online_parent", "online_parent", "password", "cdsy", null, null) },
            token)

    }

    /**
     * 微信登陆
     */
    fun wxLogin(code: String?) {
        if (code.isNullOrEmpty()) return
        // Uses the same login call and token target as password login, but puts the WeChat code in
        // the mobile slot and an empty password, so observers of token cannot tell the two paths
        // apart.
        requestT(
            { baseService.login(code, "", "weChat_parent", "weChat_parent", "password", "cdsy", null, null) },
            token)

    }

    /**
     * 请求用户信息
     */
    fun requestUser() {
        request({ tokenService.getUser() }, user)
    }
}
