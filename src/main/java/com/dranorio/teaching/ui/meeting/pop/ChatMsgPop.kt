/*
 * A list popup that offers copy and delete for a chat message, plus recall when the current user
 * sent it less than two minutes ago. show stores the message, rebuilds the shared item list and
 * binds the adapter and listener only once. A click passes the item's FLAG_ id and the last shown
 * message to the callback.
 */
package com.dranorio.teaching.ui.meeting.pop

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import com.hy.frame.util.AutoUtil
import com.zy.parent.R
import io.rong.imlib.model.Message

class ChatMsgPop(
    private val cxt: Context, private val userId: String?,
    private val callback: (Int, Message) -> Unit
) :
    ListPopupWindow(cxt) {
    private val datas = mutableListOf<PopItem>()
    private var adapter: ArrayAdapter<PopItem>? = null
    private var msg: Message? = null

    class PopItem(var id: Int, var title: String?) {
        override fun toString(): String {
            return title ?: ""
        }

        companion object {

            const val FLAG_COPY = 0
            const val FLAG_DEL = 1
            const val FLAG_RECALL = 2


            fun copy(): PopItem {
                return PopItem(FLAG_COPY, "复制")
            }

            fun del(): PopItem {
                return PopItem(FLAG_DEL, "删除")
            }

            fun recall(): PopItem {
                return PopItem(FLAG_RECALL, "撤回")
            }
        }
    }

    init {
        val scale = AutoUtil.calDesignScale(cxt, 375)
        val width = AutoUtil.calDesignSize(76, scale)

        setContentWidth(width)
    }

    fun show(anchor: View, msg: Message) {
        // Kept in a field because the listener is created once and must act on the message from
        // the latest show.
        this.msg = msg
        anchorView = anchor
        datas.clear()
        datas.add(PopItem.copy())
        datas.add(PopItem.del())

        //只能撤回自己的消息
        if (TextUtils.equals(msg.senderUserId, userId) &&
            (System.currentTimeMillis() - msg.sentTime) < 2 * 60 * 1000
        ) {
            // Two minutes is 120000 ms: a message sent 90 seconds ago gives 90000, which is under
            // the limit, so recall is offered.
            datas.add(PopItem.recall())
        }

        if (adapter == null) {
            adapter = ArrayAdapter(cxt, R.layout.item_pop_list, R.id.text1, datas)
            val listener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val item = datas[position]
                    this@ChatMsgPop.msg?.run {
                        callback.invoke(item.id, this)
                    }
                }

            }
            setOnItemClickListener(listener)
            setAdapter(adapter)
        }
        // The anchor view is set above before showing, because ListPopupWindow positions itself
        // against it.
        super.show()
    }
}
