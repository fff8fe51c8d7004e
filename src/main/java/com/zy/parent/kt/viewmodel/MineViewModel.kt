/*
 * Holds state for the "mine" screen: requestUser writes the profile request result into rst.
 */
package com.zy.parent.kt.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.parent.bean.UserInfo

/**
 *   我的 vm
 */
class MineViewModel : BaseViewModel() {
    var rst: MutableLiveData<ResultState<UserInfo>> = MutableLiveData()//用户信息

    /**
     * Nothing in this class sets user, msgCount or click.
     */
    var user: MutableLiveData<UserInfo> = MutableLiveData()
    var msgCount: MutableLiveData<Int> = MutableLiveData()

    /**
     * 点击事件
     */
    var click: ObservableField<View.OnClickListener> = ObservableField()

    /**
     * 用户信息
     */
    fun requestUser() {
        request({ tokenService.getUser() }, rst)
    }

}
