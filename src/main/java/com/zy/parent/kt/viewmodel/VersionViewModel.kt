/*
 * Keeps an update flag, a click listener held in an ObservableField, and a version-check result
 * that checkVersion fills using the same fixed parameters as SplashViewModel.
 */
package com.zy.parent.kt.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dranorio.core.bean.Version
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import java.util.HashMap

class VersionViewModel : BaseViewModel() {

    /**
     * No code in this class assigns this flag, so a caller has to post its value.
     */
    var updateEnable: MutableLiveData<Boolean> = MutableLiveData()

    // 获取点击监听
    var click: ObservableField<View.OnClickListener> = ObservableField()

    var version: MutableLiveData<ResultState<Version>> = MutableLiveData()

    fun checkVersion() {
        val params = HashMap<String, String>()
        params["appCode"] = "yoyo_parent"
        params["clientType"] = "2"
        request({
            baseService.checkVersion(params)
        }, version, false)
    }

}
