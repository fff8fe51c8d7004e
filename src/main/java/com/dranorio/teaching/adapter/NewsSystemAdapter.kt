/*
 * Binds system notice items into rows with a title, text, date, an unread marker and an optional
 * watch-detail button. Taps on the row and the button, and long presses on the row, go through the
 * base adapter's click handling with the item position.
 */
package com.dranorio.teaching.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.NewsInfo
import com.zy.parent.R

class NewsSystemAdapter(cxt: Context, datas: MutableList<NewsInfo>?, listener: IAdapterListener<NewsInfo>?)
    : BaseAdapter<NewsInfo>(cxt, datas, listener) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_news_system
    }
    @SuppressLint("SetTextI18n")
    override fun bindItemData(holder: BaseHolder?, position: Int) {
        if (holder == null) {
            return
        }
        val p = position
        val item = getDataItem(p) ?: return
        // Views are looked up as nullable, so a view missing from the layout is skipped instead of
        // ending the bind.
        val vItem = holder.findViewById<View>(R.id.vItem)
        val txtTitle = holder.findViewById<TextView>(R.id.txtTitle)
        val txtContent = holder.findViewById<TextView>(R.id.txtContent)
        val txtDate = holder.findViewById<TextView>(R.id.txtDate)
        val btnWatch = holder.findViewById<View>(R.id.btnWatch)
        val vReadFlag = holder.findViewById<View>(R.id.vReadFlag)

        txtTitle?.text = item.title
        txtContent?.text = item.appNotice ?: ""
        txtDate?.text = item.dateStr ?: ""

        if (!item.isRead()) {
            vReadFlag?.visibility = View.VISIBLE
        } else {
            vReadFlag?.visibility = View.GONE
        }

        if (item.canWatchDetail()) {
            btnWatch?.visibility = View.VISIBLE
            // The click listener is attached only when detail is allowed. A hidden button is GONE
            // and cannot be tapped.
            this.setOnClickListener(btnWatch, p)
        } else {
            btnWatch?.visibility = View.GONE
        }
        // Selection is cleared on every bind so a recycled row does not keep an earlier highlight.
        vItem?.isSelected = false
        this.setOnClickListener(vItem, p)
        this.setOnLongClickListener(vItem, p)
    }
}
