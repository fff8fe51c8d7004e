/*
 * Shows a small popup menu next to an anchor view with a delete item and a cancel item. Tapping
 * either item dismisses the popup and passes the item's id and the id given to show to the
 * callback. The adapter and listeners are created on the first show and reused after that. The
 * anchor stays selected while the popup is open.
 */
package com.dranorio.teaching.ui.news

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import com.hy.frame.util.AutoUtil
import com.hy.frame.util.ResUtil
import com.zy.parent.R

class NewsMenuPop(private val cxt: Context, private val callback: (Int, String) -> Unit) : PopupWindow(View.inflate(cxt, R.layout.pop_news_menu,null)) {
    private val listView = contentView.findViewById<ListView>(R.id.list)
    private var id: String? = null
    private var anchor: View? = null
    private val datas =  mutableListOf<PopItem>()
    private var adapter: ArrayAdapter<PopItem>? = null
    init {
        val designScale = AutoUtil.calDesignScale(cxt, 375)
        width = AutoUtil.calDesignSize(120, designScale) + ResUtil.dip2px(cxt, 6f)
        height = AutoUtil.calDesignSize(110, designScale) + ResUtil.dip2px(cxt, 6f)
        // A background drawable is set so that, together with isOutsideTouchable, a touch outside
        // the popup dismisses it.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        datas += PopItem.del()
        datas += PopItem.cancel()
    }

    @SuppressLint("RtlHardcoded")
    fun show(anchor: View, id: String) {
        this.anchor = anchor
        this.id = id
        if (null == adapter) {
            // Item positions match the flags, so position 0 is FLAG_DEL and position 1 is
            // FLAG_CANCEL.
            adapter = ItemAdapter(cxt, datas)
            listView.setOnItemClickListener { _, _, position, _ ->
                dismiss()
                val item = datas[position]
                // This reads the id field when the item is clicked, so the listener, attached only
                // once, always reports the id from the latest show call.
                callback(item.id, this.id!!)
            }
            listView.adapter = adapter
            setOnDismissListener {
                // This reads the anchor field, so it deselects the anchor from the most recent
                // show call.
                this.anchor?.isSelected = false
            }
        }
        this.anchor?.isSelected = true
        val h = anchor.height
        val w = anchor.width
        val xy = IntArray(2)
        anchor.getLocationOnScreen(xy)
        val xOff = (w * 0.48f).toInt()
        val rect = Rect()
        ((anchor.parent.parent as View).getWindowVisibleDisplayFrame(rect))
        val wh = rect.height()
        // y is the anchor's top measured from the top of the visible frame, and z is the anchor's
        // center on that same scale.
        val y = xy[1] - rect.top
        val z = h / 2 + y
        val yOff: Int
        // Open below the anchor's center, or above it when it would not fit in the visible frame
        if (z + height > wh) {
            // For example, with a frame height of 800, y = 600, h = 100 and a popup height of 300,
            // z is 650 and 950 is more than 800, so yOff = -350 and the popup ends at the anchor's
            // center. If the center itself is below the frame, wh - y is used instead.
            yOff = if (z > wh) {
                wh - y
            } else {
                -(h / 2 + height)
            }
        } else {
            yOff = -(h / 2)
        }
        showAsDropDown(anchor, xOff, yOff, Gravity.LEFT)
    }

    class PopItem(var id: Int, var title: String?) {

        override fun toString(): String {
            return title ?: ""
        }

        companion object {
            const val FLAG_DEL = 0
            const val FLAG_CANCEL = 1
            fun del(): PopItem = PopItem(PopItem.FLAG_DEL, "删除消息")
            fun cancel(): PopItem = PopItem(PopItem.FLAG_CANCEL, "取消")
        }
    }

    class ItemAdapter(cxt: Context, datas: MutableList<PopItem>) : ArrayAdapter<PopItem>(cxt, R.layout.item_pop_news_menu,R.id.text1, datas)
}
