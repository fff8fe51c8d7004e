/*
 * Handles the presenter's side of a meeting room: loading and paging through shared documents,
 * broadcasting the current document and video state as channel attributes, and leaving the room.
 * initViewObservable routes the view model's document-page and exit results to the document dialog
 * and to onExitConfirm. Choosing a document resets to its first page, and showDoc then pushes the
 * file, the page counter and a doc_info attribute. curDoc and curDocChildIndex are shared by the
 * paging, display and broadcast methods.
 */
package com.dranorio.teaching.ui.meeting.frg

import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MeetingDoc
import com.dranorio.teaching.bean.MeetingDocPage
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.dlg.AnchorExitDialog
import com.dranorio.teaching.ui.meeting.dlg.RoomDocDialog
import com.dranorio.teaching.ui.meeting.vm.BaseAnchorViewModel
import org.json.JSONObject

/**
 * 主讲人相关操作业务
 */

abstract class BaseAnchorFragment<VM : BaseAnchorViewModel> : BaseRoomFragment<VM>() {

    /**
     * Built on the first showErrorDialog call and reused afterwards, with only its content
     * replaced.
     */
    private var errorDlg: ConfirmDialog? = null

    /**
     * Blocks repeated document requests; it is set in onDocumentClick and cleared when any docPage
     * result arrives, so a failed request also unlocks it.
     */
    internal var docLoading = false

    override fun initViewObservable() {
        mViewModel?.apply {
            //获取文档列表状态监听
            this.docPage?.observe(this@BaseAnchorFragment, Observer {
                docLoading = false
                it.parse(onSuccess = { page -> showDocDlg(page) }, onError = { e -> showMessage(e.errorMsg ?: "打开文档失败") })
            })
        }

        mViewModel?.apply {
            this.exit?.observe(this@BaseAnchorFragment, Observer {
                // Success and error both run onExitConfirm, so teardown proceeds even when the
                // exit call fails.
                it.parse(onSuccess = { onExitConfirm() }, onError = { onExitConfirm() })
            })
        }
    }

    private fun showDocDlg(page: MeetingDocPage?) {
        val function: (MeetingDoc?) -> Unit = { doc: MeetingDoc? ->
            doc?.apply {
                curDoc = this
                // Each newly chosen document starts at its first page.
                curDocChildIndex = 0
                // 7: 停止播放
                onDocMediaStateChange(7)
                showDocModel(true)
                showPreview(true)
                showDoc()
            }
        }
        RoomDocDialog(mActivity!!, page, loader, function).show()

    }

    override fun onDocumentClick() {
        if (!docLoading && roomId != null) {
            docLoading = true
            mViewModel?.getRoomDocPage(roomId!!)
        }
    }

    override fun onDocumentPreClick() {
        if (curDoc == null) return
        // Index 0 is the first page, so going back stops there with a message.
        if (curDocChildIndex <= 0) {
            showMessage("当前是第一张了")
            return
        }
        curDocChildIndex -= 1
        showDoc()
    }

    override fun onDocumentNextClick() {
        if (curDoc == null) return
        // A document with zero pages is ignored without any message.
        if (curDoc!!.count == 0) return
        // For example, with count 3 and index 2, 2 + 1 >= 3, so the last page is reported and the
        // index stays at 2.
        if (curDocChildIndex + 1 >= curDoc!!.count) {
            showMessage("当前是最后一张了")
            return
        }
        curDocChildIndex += 1
        showDoc()
    }

    private fun showDoc() {
        val doc = curDoc!!
        // The page index is used directly as a position in meetingMaterialsPublishList.
        val file: String? = doc.meetingMaterialsPublishList!![curDocChildIndex].url
        showDocContent(file, doc.isVideo)
        // The displayed number is one-based, so index 0 of 5 shows as 1 of 5.
        showDocPage(curDocChildIndex + 1, doc.count)
        notifyAgoraDocChange(doc.id, curDocChildIndex)
    }

    override fun onDocumentCloseClick() {
        onAttrDocumentClose()
        showDocModel(false)
        showPreview(false)
        // Attribute errors are printed and swallowed, so the local view is hidden regardless.
        try {
            agoraAPI?.apply {
                channelDelAttr(roomId, "doc_info")
                channelSetAttr(roomId, "video", "stopVideo")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDocMediaStateChange(state: Int) {
        // Only the anchor broadcasts media state; codes other than 3, 4 and 7 are ignored.
        if (data?.isAnchor == true) {
            // 3: 播放, 4: 暂停, 7: 停止
            when (state) {
                3 -> agoraAPI?.channelSetAttr(roomId, "video", "playVideo")

                4 -> agoraAPI?.channelSetAttr(roomId, "video", "pauseVideo")

                7 -> agoraAPI?.channelSetAttr(roomId, "video", "stopVideo")
            }
        }
    }

    private fun notifyAgoraDocChange(id: String?, position: Int) {
        // Without a material id, nothing is broadcast.
        if (id.isNullOrEmpty()) return

        try {
            // The attribute value is JSON holding the material id and the zero-based page index.
            JsonObject().apply {
                addProperty("material_id", id)
                addProperty("doc_index", position)
            }.let {
                agoraAPI?.channelSetAttr(roomId, "doc_info", it.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onQuitClick() {
        showExitDialog()
    }

    private fun onExit() {
        onDocumentCloseClick()
        mViewModel?.finishRoom(roomId!!, onlineCount)
    }

    private fun onFeignExit() {
        onDocumentCloseClick()
        // Unlike onExit, this leaves without finishing the room and marks the chairman as gone in
        // the channel attributes.
        mViewModel?.feignExitRoom(roomId!!, uId, userId!!, user().chatName)

        agoraAPI?.apply {
            channelDelAttr(roomId, "ClOSE_MIC")
            channelSetAttr(roomId, "chairman", "leave")
        }

        doTLeaveChannel()
        onExitRoom()
    }

    internal fun onExitConfirm() {
        onDocumentCloseClick()
        doTLeaveChannel()
        // Clears every channel attribute before the finish_meeting message tells others the
        // meeting ended.
        agoraAPI?.channelClearAttr(roomId)
        val obj = JSONObject()
        obj.put("finish_meeting", true)
        agoraAPI?.messageChannelSend(roomId, obj.toString(), "")
        onExitRoom()
    }

    private fun showExitDialog() {
        AnchorExitDialog(curContext(), { onExit() }, { onFeignExit() }).show()
    }

    override fun showErrorDialog(msg: String?) {
        if (errorDlg == null)
            errorDlg = ConfirmDialog.Builder()
                .setTitle("温馨提示")
                .setContent(msg)
                .setPositive("离开教室") { dialog, which ->
                    dialog.dismiss()
                    // This dialog cannot be cancelled, so leaving the classroom is the only way
                    // out.
                    onFeignExit()
                }
                .setCancelable(false)
                .build(curContext())
        errorDlg!!.setContent(msg)
        errorDlg!!.show()
    }

}
