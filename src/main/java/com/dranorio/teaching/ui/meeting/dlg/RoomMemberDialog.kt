/*
 * Lists meeting members in a searchable RecyclerView and turns a tap on a member into a
 * confirmation prompt whose answer goes to callback as the member's uId and a flag. Callers open
 * it with show(datas), which stores the list through updateUI and then clears the query. datas
 * always keeps the full list, and search passes only a filtered copy to the adapter. Tapping a
 * member closes this dialog before the prompt is shown.
 */
package com.dranorio.teaching.ui.meeting.dlg

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.base.BaseDialog
import com.hy.frame.recycler.LinearItemDecoration
import com.hy.frame.util.AutoUtil
import com.dranorio.teaching.adapter.RoomMemberAdapter
import com.dranorio.teaching.bean.MeetingMember
import com.dranorio.teaching.ui.ConfirmDialog
import com.zy.parent.R

class RoomMemberDialog(
    cxt: Context,
    private val callback: (Int, Boolean) -> Unit
) : BaseDialog(cxt, R.style.AppDialog) {
    private var btnSearch: Button? = null
    private var rcyList: RecyclerView? = null
    private var editSearch: EditText? = null
    private var datas: List<MeetingMember>? = null
    private var txtTitle: TextView? = null
    private var adapter: RoomMemberAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_room_member
    }

    override fun initWindow() {
        windowDeploy(0.85f, 0.85f, Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    override fun initView() {
        txtTitle = findViewById<View>(R.id.room_member_txtTitle) as TextView?
        editSearch = findViewById<View>(R.id.room_member_editSearch) as EditText?
        btnSearch = setOnClickListener(R.id.room_member_btnSearch) as Button?
        rcyList = findViewById<View>(com.qiniu.sdk.R.id.rcy_list) as RecyclerView?
        val space = AutoUtil.calDesignSize(10, AutoUtil.calDesignScale(context, 375))
        val decoration = LinearItemDecoration(space)
        rcyList?.addItemDecoration(decoration)
        // Both the keyboard search action and the search button run the same filter.
        editSearch?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the action unconsumed, so the editor still does its default
            // handling after searching.
            false
        }
    }

    override fun initData() {}
    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.room_member_btnSearch -> search()
        }
    }

    private fun search() {
        val text = editSearch?.text
        // A null, empty or whitespace-only query restores the full list instead of filtering.
        if (text.isNullOrBlank()) {
            adapter?.refresh(datas)
            return
        }
        val searchDatas = mutableListOf<MeetingMember>()
        datas?.forEach {
            // Matching is case-insensitive substring on name, then alias. The else-if adds a
            // member once even when both match: for query "li", a member named "Lily" with alias
            // "Ali" is added one time.
            if (it.name?.contains(text, true) == true) {
                searchDatas.add(it)
            } else if (it.alias?.contains(text, true) == true) {
                searchDatas.add(it)
            }
        }
        adapter?.refresh(searchDatas)
    }

    @SuppressLint("SetTextI18n")
    fun show(datas: List<MeetingMember>?) {
        super.show()
        updateUI(datas)
        // The query is cleared after the list is refreshed, so a reopened dialog starts
        // unfiltered.
        editSearch?.setText(com.qiniu.sdk.R.string.empty)
    }

    @SuppressLint("SetTextI18n")
    fun updateUI(datas: List<MeetingMember>?) {
        this.datas = datas
        // The first call builds the adapter from a mutable copy and binds it. Later calls only
        // refresh it with the new list.
        if (adapter == null) {
            adapter = RoomMemberAdapter(context, datas?.toMutableList(), object : IAdapterListener<MeetingMember> {
                override fun onViewClick(v: View, item: MeetingMember, position: Int) {
                    showConfirmDlg(item)
                }
            })
            rcyList?.adapter = adapter
        } else {
            adapter?.refresh(datas)
        }

        // The title counts the full list, not the filtered one. A null list shows 0.
        val size = datas?.size ?: 0
        txtTitle?.text = "所有参会人 ($size）"
    }

    private fun showConfirmDlg(item: MeetingMember) {
        // This dialog stays closed after the prompt, so the caller must call show again to reopen
        // it.
        dismiss()
        // The checks run in order: any member already in a call (style 0), then a raised hand
        // (style 1), then a plain invite (style 2).
        val alreadyCalling = datas?.firstOrNull { it.isViewerCalling }

        if (alreadyCalling != null) {
            val content = String.format(
                "中断当前%s的连麦，连接%s的连麦",
                alreadyCalling.nameStr,
                item.nameStr
            )
            showConfirmDlg(item, 0, content, "确定", "取消")
            return
        }
        if (item.hand) {
            val content = String.format("%s请求连麦", item.nameStr)
            showConfirmDlg(item, 1, content, "接受", "拒绝")
            return
        }
        val content = String.format("确定与%s连麦", item.nameStr)
        showConfirmDlg(item, 2, content, "确定", "取消")
    }

    private fun showConfirmDlg(
        item: MeetingMember,
        style: Int,
        msg: String,
        positive: String,
        negative: String
    ) {
        // For every style, accepting sets status to 1 and reports the uId with false.
        val eLs = DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            item.status = 1
            callback.invoke(item.uId, false)
        }
        // Declining only matters for a raised hand (style 1)
        val nLs =
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // Styles 0 and 2 only close the prompt. Style 1 clears the hand flag and reports
                // true.
                if (style == 1) {
                    item.hand = false
                    callback.invoke(item.uId, true)
                }
            }

        ConfirmDialog.Builder()
            .setContent(msg)
            .setPositive(positive, eLs)
            .setNegative(negative, nLs)
            .build(context).show()
    }
}
