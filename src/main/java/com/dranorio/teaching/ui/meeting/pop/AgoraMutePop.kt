/*
 * Shows a dropdown under an anchor view with a mute-all option and one microphone option, which
 * opens or closes depending on the current state. Each show call refills the shared item list,
 * wires the adapter and click listener only on the first call, sizes the height from the row count
 * and centers the window on the anchor. A click passes the chosen item's FLAG_ id to the callback.
 */
package com.dranorio.teaching.ui.meeting.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.hy.frame.util.AutoUtil
import com.zy.parent.R

class AgoraMutePop(private val cxt: Context, private val callback: ((Int) -> Unit)) : PopupWindow(
        View.inflate(
                cxt,
                R.layout.pop_agora_mute_list, null
        )
) {
    private val listView: ListView = contentView.findViewById(R.id.list)
    private val datas = mutableListOf<PopItem>()
    private var adapter: ArrayAdapter<PopItem>? = null
    private var itemHeight = 0
    private var arrowHeight = 0

    class ItemAdapter(cxt: Context, datas: List<PopItem>) :
            ArrayAdapter<PopItem>(cxt, R.layout.item_pop_list, R.id.text1, datas) {
        /**
         * Runs for every row, recycled or new, so a reused view always gets the centered white
         * style with zero padding.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            view.findViewById<TextView>(R.id.text1)?.run {
                gravity = Gravity.CENTER
                setBackgroundResource(com.qiniu.sdk.R.drawable.item_room_selector)
                setTextColor(Color.WHITE)
                setPadding(0, 0, 0, 0)
            }
            return view
        }
    }

    class PopItem(var id: Int, var title: String?) {
        override fun toString(): String {
            return title ?: ""
        }

        companion object {

            const val FLAG_MUTE_ALL = 0
            const val FLAG_MIC_OPEN = 1
            const val FLAG_MIC_CLOSE = 2


            fun muted(): PopItem {
                return PopItem(FLAG_MUTE_ALL, "全员静音")
            }

            fun micOpened(): PopItem {
                return PopItem(FLAG_MIC_OPEN, "开启话筒")
            }

            fun micClosed(): PopItem {
                return PopItem(FLAG_MIC_CLOSE, "关闭话筒")
            }
        }
    }

    init {
        val scale = AutoUtil.calDesignScale(cxt, 375)
        val width = AutoUtil.calDesignSize(76, scale)
        itemHeight = AutoUtil.calDesignSize(36, scale)
        arrowHeight = AutoUtil.calDesignSize(16, scale)

        setWidth(width)
        setBackgroundDrawable(ColorDrawable())
    }

    fun show(anchor: View, mute: Boolean) {
        datas.clear()
        datas.add(PopItem.muted())
        // The microphone entry is the opposite of the current state: muted offers open, otherwise
        // close. The list therefore always has two rows.
        if (mute) datas.add(PopItem.micOpened()) else datas.add(PopItem.micClosed())
        if (adapter == null) {
            adapter = ItemAdapter(cxt, datas)
            val listener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                ) {
                    // Reads the list when the click happens, so it reflects the items from the
                    // latest show call.
                    val item = datas[position]
                    callback.invoke(item.id)
                }

            }
            listView.onItemClickListener = listener
            listView.adapter = adapter
        }
        // If the scaled sizes come out as 36 and 16, two rows give 36 * 2 + 16 / 2 = 80.
        height = itemHeight * datas.size + arrowHeight / 2
        // The x offset centers the popup: an anchor 120 wide and a popup 76 wide give (120 - 76) /
        // 2 = 22.
        showAsDropDown(anchor, (anchor.measuredWidth - width) / 2, 0)
    }
}
