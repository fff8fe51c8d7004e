package com.dranorio.teaching.ui.meeting.frg

interface IAgoraAttrCallback {
    fun onAttrMuteChange(muted: Boolean)  // 循环属性，主持人静音变化回调
    fun onAttrCallChange(uid: Int)  // 循环属性，连麦用户变化回调
}
