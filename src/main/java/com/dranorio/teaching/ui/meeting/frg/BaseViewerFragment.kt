package com.dranorio.teaching.ui.meeting.frg

import android.content.DialogInterface
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.vm.BaseViewerViewModel
import com.dranorio.teaching.ui.meeting.widget.ToolsUI

abstract class BaseViewerFragment<VM : BaseViewerViewModel> : BaseRoomFragment<VM>(),
    ToolsUI.ToolsListener {

    private var exitDlg: ConfirmDialog? = null
    private var errorDlg: ConfirmDialog? = null

    override fun initViewObservable() {
        mViewModel?.anchor?.observe(
            this,
            Observer { resultState -> resultState.parse({ updateAnchorUI(it) }) })
        mViewModel?.doc?.observe(this, Observer { resultState ->
            resultState.parse({
                curDoc = it
                onAttrDocumentShow(it?.id, curDocChildIndex)
            })
        })
    }

    /**
     * 请求主播 信息
     */
    protected fun requestAnchor(uId: Int = 0) {
        val roomId=this.roomId
        if(roomId.isNullOrBlank()){
            return
        }
        mViewModel?.getRoomAnchor(roomId, uId)
    }

    open fun updateAnchorUI(data: MeetingAnchor?) {
        toolsUI?.setAnchor(data?.hostUserName)
    }

    override fun showDocModel(enable: Boolean) {
        if (toolsUI == null) return
        if (toolsUI!!.docMode == enable) return
        super.showDocModel(enable)
        showPreview(enable)
    }

    /**
     * 请求文档内容
     */
    private fun requestDocContent(id: String) {
        mViewModel?.getRoomDoc(id)
    }

    /**
     * 文档关闭
     */
    override fun onAttrDocumentClose() {
        super.onAttrDocumentClose()
        showDocModel(false)
        showPreview(false)
    }

    /**
     * 文档切换
     * @param index 切换的下标
     */
    fun onAttrDocumentShow(
        id: String?,
        index: Int,
    ) {
        if (id.isNullOrEmpty()) {
            return
        }
        curDocChildIndex = index
        if (curDoc != null && TextUtils.equals(id, curDoc!!.id)) {
            if (index < curDoc!!.count) { // 同一文档，只需要切换图或视频
                showDocModel(true)
                showDocContent(
                    curDoc!!.meetingMaterialsPublishList!![curDocChildIndex].url,
                    curDoc!!.isVideo
                )
                showDocPage(curDocChildIndex + 1, curDoc!!.count)
            }
        } else { // 不同文档，重新请求文档内容
            curDoc = null
            requestDocContent(id)
        }
    }

    override fun onQuitClick() {
        showExitDialog()
    }

    private fun showExitDialog() {
        if (exitDlg == null) {
            exitDlg = ConfirmDialog.Builder()
                .setContent("确定退出教室吗？")
                .setPositive("确定") { dialog, which ->
                    dialog.dismiss()
                    onExitConfirm()
                }
                .setNegative("取消")
                .build(curContext())
        }
        exitDlg!!.show()
    }

    protected open fun onExitConfirm() {
        doTLeaveChannel()
        onExitRoom()
    }

    override fun showErrorDialog(msg: String?) {
        if (errorDlg == null) {
            errorDlg = ConfirmDialog.Builder().setTitle("温馨提示").setContent(msg)
                .setPositive("离开教室") { dialog, which ->
                    dialog.dismiss()
                    onExitConfirm()
                }
                .setCancelable(false)
                .build(curContext())
        }
        errorDlg!!.setContent(msg)
        errorDlg!!.show()
    }
}
