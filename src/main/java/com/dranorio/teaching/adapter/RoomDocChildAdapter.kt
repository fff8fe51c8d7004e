/*
 * Renders the pages of one document as images. Each item's url is loaded into a thumbnail view,
 * with def_empty2 as both placeholder and error image. No listener is passed to the base adapter,
 * and no click handlers are set here.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.MeetingDoc
import com.zy.parent.R

class RoomDocChildAdapter(
    cxt: Context,
    datas: MutableList<MeetingDoc.Item>?,
    private val loader: IImageLoader?
) : BaseAdapter<MeetingDoc.Item>(cxt, datas) {

    override fun getItemLayoutId(): Int = R.layout.item_room_doc_child

    override fun getItemHolder(v: View?): BaseHolder {
        return v?.let {
            // MATCH_PARENT in both dimensions, so each page's holder fills its container. A null
            // view throws instead of building a holder.
            BaseHolder(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } ?: throw NullPointerException()
    }

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder ?: return
        // Out-of-range or null items leave the row as it was.
        val dataItem = getDataItem(position) ?: return
        // views
        val imgThumb = holder.findViewById<ImageView>(R.id.img_thumb) ?: return
        // populate data
        loader?.load(
            imgThumb, IImageLoader.ImageInfo.build(
                dataItem.url, R.mipmap.def_empty2, R.mipmap.def_empty2
            )
        )
    }

}
