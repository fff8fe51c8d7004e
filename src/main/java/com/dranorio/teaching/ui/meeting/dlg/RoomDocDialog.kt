/*
 * Shows the meeting's documents in a vertical list, and the pages of the last clicked one in a
 * horizontal strip. A click stores that document in selected and swaps the strip's adapter.
 * Confirm does nothing until a document has been clicked; after that it closes the dialog and
 * passes the document to onPick. The title counts the documents and shows 0 when the page or its
 * list is null.
 */
package com.dranorio.teaching.ui.meeting.dlg

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.base.BaseDialog
import com.hy.frame.common.IImageLoader
import com.dranorio.teaching.adapter.RoomDocAdapter
import com.dranorio.teaching.adapter.RoomDocChildAdapter
import com.dranorio.teaching.bean.MeetingDoc
import com.dranorio.teaching.bean.MeetingDocPage
import com.zy.parent.R

/**
 * Lets the host choose a courseware document: a click on a document shows its pages, and the
 * confirm button hands the chosen document to onPick.
 */
class RoomDocDialog(
    act: Activity,
    private val page: MeetingDocPage?,
    private val loader: IImageLoader?,
    private val onPick: (MeetingDoc?) -> Unit
) : BaseDialog(act, R.style.AppDialog) {
    private var txtTitle: TextView? = null
    private var rcyPages: RecyclerView? = null
    /**
     * Null until the first click on a document, which keeps the confirm button inert.
     */
    private var selected: MeetingDoc? = null

    override fun getLayoutId(): Int = R.layout.dialog_room_doc

    override fun initWindow() {
        windowDeploy(0.85f, 0.85f, Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    override fun initView() {
        txtTitle = findViewById(R.id.room_doc_txtTitle)
        rcyPages = findViewById(R.id.room_doc_rcyPages)
        rcyPages?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setOnClickListener(R.id.room_doc_btnConfirm)
        val rcyList = findViewById<RecyclerView>(com.qiniu.sdk.R.id.rcy_list)
        rcyList?.layoutManager = LinearLayoutManager(context)
        // The list adapter gets a copy of the documents, or null when the page or its list is
        // missing.
        rcyList?.adapter = RoomDocAdapter(context, page?.list?.toMutableList(), loader,
            object : IAdapterListener<MeetingDoc> {
                override fun onViewClick(v: View?, item: MeetingDoc?, position: Int) {
                    select(item)
                }
            })
    }

    override fun initData() {
        txtTitle?.text = String.format("课件 (%d)", page?.list?.size ?: 0)
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.room_doc_btnConfirm -> {
                // Without a clicked document, confirm neither closes the dialog nor calls onPick.
                selected ?: return
                dismiss()
                onPick(selected)
            }
        }
    }

    private fun select(doc: MeetingDoc?) {
        selected = doc
        // Each click builds a new adapter over a copy of that document's pages; a document without
        // pages gives the strip a null list.
        rcyPages?.adapter = RoomDocChildAdapter(context, doc?.meetingMaterialsPublishList?.toMutableList(), loader)
    }
}
