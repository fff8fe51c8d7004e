/*
 * Sends phone-change requests through tokenService, each posting its ResultState into its own
 * LiveData: getMessage fills code, checkTeacherMobile fills verificationData and
 * updateTeacherMobile fills data. Screens observe those fields for results, while oldPhone,
 * newPhone and type are held for callers and not read here.
 */
package com.zy.parent.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.dranorio.core.state.ResultState
import com.dranorio.core.vm.BaseViewModel

class ChangePhoneModel : BaseViewModel() {
    var type: MutableLiveData<Int> = MutableLiveData()

    val code = MutableLiveData<ResultState<String>>()
    val data = MutableLiveData<ResultState<String>>()
    val verificationData = MutableLiveData<ResultState<String>>()
    var oldPhone = ""
    var newPhone = ""
    fun checkTeacherMobile(userId: Int, phone: String, code: String) {
        val obj = JSONObject()
        obj["userId"] = userId
        obj["cellphone"] = phone
        obj["code"] = code
        request({
            tokenService.checkUserMobile(obj)
        }, verificationData, true, "")
    }
    fun updateTeacherMobile(userId: Int, phone: String?, code: String?) {
        val obj = JSONObject()
        obj["userId"] = userId
        obj["cellphone"] = phone
        obj["code"] = code
        // type is fixed at 2, as in MyInfoModel.saveUserInfo.
        obj["type"] = 2
        request({
            tokenService.updateUserMobile(obj)
        }, data, true, "")
    }
     fun getMessage(phone: String?) {
         // Unlike the other two calls, this one passes a non-empty message to request.
         request({
             tokenService.getCode(phone)
         }, code, true, "加载中")
    }
}
