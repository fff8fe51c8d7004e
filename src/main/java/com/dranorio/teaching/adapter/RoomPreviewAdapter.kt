/*
 * Holds meeting members and shows each one's video preview in a grid cell, keyed by uId.
 * addOrUpdateItem, updateItem, removeItem and changeItem each find the member by uId and change
 * the backing list, then send the matching RecyclerView notification. Adds and removes also reset
 * the grid's span count, which needs attach to have been called first. bindItemData moves the
 * member's preview view into the cell and picks which labels to show from the anchor and online
 * flags.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.MeetingMember
import com.zy.parent.R

import java.lang.ref.WeakReference

/**
 * The list starts empty, so rows only come from the item methods below.
 */
class RoomPreviewAdapter(
    cxt: Context,
    listener: IAdapterListener<MeetingMember>?
) : BaseAdapter<MeetingMember>(cxt, ArrayList(), listener) {

    /**
     * Held weakly so the adapter does not keep the list alive. It stays null until attach, and
     * resetSpanCount does nothing while it is null or cleared.
     */
    var rcyList: WeakReference<RecyclerView>? = null

    override fun getItemLayoutId(): Int {
        return R.layout.item_room_preview
    }

    override fun getItemHolder(v: View?): BaseHolder {
        return BaseHolder(v ?: throw NullPointerException(), -2, -2)
    }

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        // If any expected view is missing from the layout, binding stops with no error and the
        // cell keeps its old content.
        holder ?: return
        val data = getDataItem(position) ?: return
        val vContainer = holder.findViewById<FrameLayout>(R.id.room_agora_preview_i_vContainer) ?: return
        val vMask = holder.findViewById<View>(R.id.room_agora_preview_i_vMask) ?: return
        val txtMsg = holder.findViewById<TextView>(R.id.room_agora_preview_i_txtMsg) ?: return
        val txtFlag = holder.findViewById<TextView>(R.id.room_agora_preview_i_txtFlag) ?: return
        val txtName = holder.findViewById<TextView>(R.id.room_agora_preview_i_txtName) ?: return
        val imgMic = holder.findViewById<ImageView>(R.id.room_agora_preview_i_imgMic) ?: return

        // Holders are recycled, so the previous member's preview must be cleared before this one
        // is added.
        vContainer.removeAllViews()

        // Reset on every bind so a recycled cell does not keep an offline message from an earlier
        // member.
        txtMsg.visibility = View.GONE   //  默认隐藏离线提示

        if (data.preview != null) {
            // addView fails if the preview still has a parent, so the view must be free of any
            // earlier container when it gets here.
            data.stripPreview()
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            vContainer.addView(data.preview, lp)
        }

        // The anchor shows the flag instead of a name. Only the anchor can show the offline
        // message.
        if (data.anchor) {
            //  主播
            txtName.visibility = View.GONE
            txtFlag.visibility = View.VISIBLE

            //  主播离线文案
            if (!data.isOnline) {
                txtMsg.visibility = View.VISIBLE
            }
        } else {
            txtName.visibility = View.VISIBLE
            txtFlag.visibility = View.GONE

            //  麦上用户昵称
            txtName.text = data.nameStr
        }


        //  语音状态
        imgMic.visibility = View.GONE


        setOnClickListener(vMask, position)
    }

    /**
     * Upserts by uId. For example, with members A and B, adding A again replaces row 0, while
     * adding C appends row 2. Only an insert can change the item count, so only that path resizes
     * the grid.
     */
    fun addOrUpdateItem(data: MeetingMember) {
        //  检查是否已存在
        val index = datas.indexOfFirst { it.uId == data.uId }
        if (index >= 0) {
            //  当前数据已存在
            datas[index] = data     //  直接更新
            notifyItemChanged(index)
        } else {
            //  新增数据
            datas.add(data)
            notifyItemInserted(datas.size - 1)

            //  更新布局
            resetSpanCount()
        }
    }

    /**
     * Unlike addOrUpdateItem, an unknown uId is ignored here.
     */
    fun updateItem(data: MeetingMember) {
        //  检查是否已存在，只对已存在的数据进行刷新
        val index = datas.indexOfFirst { it.uId == data.uId }
        if (index >= 0) {
            //  当前数据已存在
            datas[index] = data     //  直接更新
            notifyItemChanged(index)
        }
    }

    fun removeItem(data: MeetingMember) {
        //  检查是否已存在
        val index = datas.indexOfFirst { it.uId == data.uId }
        if (index >= 0) {
            //  当前数据已存在
            datas.removeAt(index)   //  将当前数据删除
            notifyItemRemoved(index)

            //  更新布局
            resetSpanCount()
        }
    }

    /**
     * Looks up the row by data1's uId but stores data2, so the row can take on a different uId.
     */
    fun changeItem(data1: MeetingMember, data2: MeetingMember) {
        //  检查是否已存在
        val index = datas.indexOfFirst { it.uId == data1.uId }
        if (index >= 0) {
            //  当前数据已存在
            datas[index] = data2     //  直接更新
            notifyItemChanged(index)
        }
    }

    fun attach(rcyList: RecyclerView?) {
        // A null argument leaves any earlier reference in place.
        rcyList ?: return
        this.rcyList = WeakReference(rcyList)
    }

    private fun resetSpanCount() {
        val rcy = rcyList?.get()
        if (rcy == null) return

        val layout = rcy.layoutManager
        // For example, 3 items give 1 column and 4 items give 2. Layouts other than
        // GridLayoutManager are left alone.
        val spanCount = if (dataCount < 4) 1 else 2
        if (layout is GridLayoutManager && layout.spanCount != spanCount) {
            layout.spanCount = spanCount
        }
    }
}
