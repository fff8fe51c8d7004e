/*
 * Shows a list of documents. Each row has a thumbnail, the name, a page count and an upload date.
 * A click on the mask view over the row goes to the base adapter's listener with the position.
 * Holders are created with wrap-content width and height.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.MeetingDoc
import com.zy.parent.R

class RoomDocAdapter(
    cxt: Context,
    datas: MutableList<MeetingDoc>?,
    private val loader: IImageLoader?,
    listener: IAdapterListener<MeetingDoc>?
) : BaseAdapter<MeetingDoc>(cxt, datas, listener) {

    override fun getItemLayoutId(): Int = R.layout.item_room_doc

    override fun getItemHolder(v: View?): BaseHolder {
        // Throws a NullPointerException instead of building a holder when no view is given.
        return v?.let {
            BaseHolder(
                v,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } ?: throw NullPointerException()
    }

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder ?: return
        val dataItem = getDataItem(position) ?: return
        // views
        val mask = holder.findViewById<View>(R.id.v_mask) ?: return
        // A missing view leaves the row unbound, as with the mask lookup above.
        val imgThumb = holder.findViewById<ImageView>(R.id.img_thumb) ?: return
        val txtTitle = holder.findViewById<TextView>(R.id.txt_title) ?: return
        val txtDate = holder.findViewById<TextView>(R.id.txt_date) ?: return
        val txtCount = holder.findViewById<TextView>(R.id.txt_count) ?: return
        // populate data
        loader?.load(
            imgThumb, IImageLoader.ImageInfo.build(
                dataItem.thumb, R.mipmap.def_empty2, R.mipmap.def_empty2
            )
        )
        txtTitle.text = dataItem.name
        // The count is formatted with %d, so 12 displays as "12张". The date text is createDate
        // followed by "上传".
        txtCount.text = String.format("%d张", dataItem.count)
        txtDate.text = String.format("%s上传", dataItem.createDate)

        // Only the mask is clickable, so taps anywhere over the row reach the listener through
        // this one view.
        setOnClickListener(mask, position)
    }
}
