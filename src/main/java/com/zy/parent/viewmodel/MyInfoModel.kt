/*
 * Holds a profile screen's sex choice in isSex, a binding click listener in clikc, and two request
 * results. saveUserInfo builds a JSON body from its arguments plus the current isSex and posts the
 * outcome into data, and getWechatInfo posts a WechatInfo result into wechat.
 */
package com.zy.parent.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel
import com.zy.parent.bean.WechatInfo

class MyInfoModel : BaseViewModel() {
    var data: MutableLiveData<ResultState<String>> = MutableLiveData()
    var clikc = ObservableField<View.OnClickListener>()
    var wechat: MutableLiveData<ResultState<WechatInfo>> = MutableLiveData()
    var isSex : MutableLiveData<Boolean> = MutableLiveData(true)
    fun setSelect(sex : Boolean){
        isSex.value = sex
    }
    fun saveUserInfo(
        id: Int,
        name: String?,
        headUrl: String?,
        birthday: String?,
        addres: String,
        provinceId: Int,
        cityId: Int,
        areaId: Int
    ) {
        val obj = JSONObject()
        obj["id"] = id
        obj["name"] = name
        // A true isSex maps to 0 and false maps to 1. Since isSex starts as true, saving without
        // calling setSelect sends 0, and the !! holds as long as only setSelect writes the value.
        obj["sex"] = if (!isSex.value!!) 1 else 0
        obj["headUrl"] = headUrl
        obj["birthday"] = birthday
        obj["provinceId"] = provinceId
        obj["cityId"] = cityId
        obj["areaId"] = areaId
        obj["type"] = 2
        request({
            tokenService.saveUserInfo(obj)
        }, data, true)
    }
    fun getWechatInfo(){
        request({
            tokenService.getWechatInfo()
        },wechat)
    }
}
