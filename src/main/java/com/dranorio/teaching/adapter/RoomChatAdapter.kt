/*
 * Renders a classroom chat as a list of messages, and gives each message one of four looks: a
 * "joined the classroom" notice, a recall notice, a right-aligned bubble for the signed-in user's
 * own text, or a left-aligned bubble for other senders. A message counts as the user's own when
 * its senderUserId equals the onlineId captured at construction. The list starts empty.
 * addFirstItems and addHistoryItems reverse each incoming page before storing it. The
 * messageId-keyed add, update, remove and change methods then keep rows current. Clicks on the
 * re-edit link and the resend icon, and long clicks on bubbles, go to the base adapter's listener
 * with the row position.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hy.frame.adapter.IAdapterLongListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.zy.parent.R
import com.zy.parent.bean.UserInfo
import io.rong.imlib.model.Message
import io.rong.message.GroupNotificationMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage

class RoomChatAdapter(
    cxt: Context,
    private val user: UserInfo,
    private val loader: IImageLoader?,
    listener: IAdapterLongListener<Message>?
) : BaseAdapter<Message>(cxt, ArrayList(), listener) {


    /**
     * Read once at construction. Every bind compares senderUserId against this value to choose
     * between the own (right) and other (left) layouts.
     */
    private val userId = user.onlineId

    override fun getItemLayoutId(): Int = R.layout.item_room_chat

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder ?: return
        val dataItem = getDataItem(position) ?: return
        // Every view is looked up before anything is bound. If any id is missing from the layout,
        // the row is returned untouched, so a recycled row would keep its previous content.
        val txtDate: TextView = holder.findViewById(R.id.txt_date) ?: return
        val txtGroupHint: TextView = holder.findViewById(R.id.txt_group_hint) ?: return
        val layRecallHint = holder.findViewById<View>(R.id.lay_recall_hint) ?: return
        val txtRecall: TextView = holder.findViewById(R.id.txt_recall) ?: return
        val txtRecallEdit: TextView = holder.findViewById(R.id.txt_recall_edit) ?: return


        val layLeft = holder.findViewById<View>(R.id.lay_left) ?: return
        val layLeftContent = holder.findViewById<View>(R.id.lay_left_content) ?: return
        val imgLeftAvatar = holder.findViewById<ImageView>(R.id.img_left_avatar) ?: return
        val txtLeftName = holder.findViewById<TextView>(R.id.txt_left_name) ?: return
        val txtLeftContent = holder.findViewById<TextView>(R.id.txt_left_content) ?: return

        val layRight = holder.findViewById<View>(R.id.lay_right) ?: return
        val layRightContent = holder.findViewById<View>(R.id.lay_right_content) ?: return
        val imgRightAvatar = holder.findViewById<ImageView>(R.id.img_right_avatar) ?: return
        val txtRightContent = holder.findViewById<TextView>(R.id.txt_right_content) ?: return
        val pbRightLoading = holder.findViewById<View>(R.id.pb_right_loading) ?: return
        val imgRightWarn = holder.findViewById<View>(R.id.img_right_warn) ?: return

        // All sections are hidden first because holders are recycled. Without this, a row reused
        // from another message type would still show its old section. A content type other than
        // the three handled leaves the row empty.
        txtGroupHint.visibility = View.GONE
        layRecallHint.visibility = View.GONE
        layLeft.visibility = View.GONE
        layRight.visibility = View.GONE


        val content = dataItem.content ?: return
        val userInfo = content.userInfo
        if (content is GroupNotificationMessage) {
            // 进入聊天界面提示
            txtGroupHint.visibility = View.VISIBLE
            // For the user's own join, chatName is shown instead of the getNickname fallback
            // chain.
            val name = if (dataItem.senderUserId == userId) {
                user.chatName
            } else {
                getNickname(dataItem)
            }
            txtGroupHint.text = String.format("%s加入了教室", name)
        } else if (content is RecallNotificationMessage) {
            // 撤回消息
            layRecallHint.visibility = View.VISIBLE
            // Hidden by default so that a recycled row, or a recall older than the window, never
            // shows the re-edit link.
            txtRecallEdit.visibility = View.GONE
            if (dataItem.senderUserId == userId) {
                txtRecall.text = "你撤回了一条消息"
                // 5分钟内可以重新编辑
                if (System.currentTimeMillis() - dataItem.sentTime < 5L * 60 * 1000) {
                    txtRecallEdit.visibility = View.VISIBLE
                    // 重新编辑
                    setOnClickListener(txtRecallEdit, position)
                }
            } else {
                txtRecall.text = String.format("%s撤回了一条消息", getNickname(dataItem))
            }
        } else if (content is TextMessage) {
            if (dataItem.senderUserId == userId) {
                layRight.visibility = View.VISIBLE
                txtRightContent.text = content.content
                loader?.load(
                    imgRightAvatar,
                    IImageLoader.ImageInfo.build(
                        user.headUrl,
                        R.mipmap.def_empty1,
                        R.mipmap.def_empty1
                    )
                )
                // The long click goes on the bubble container, not the text view, so the whole
                // bubble triggers it.
                setOnLongClickListener(layRightContent, position)
                // 消息发送状态
                pbRightLoading.visibility = View.GONE
                imgRightWarn.visibility = View.GONE
                // Both indicators are reset first. SENDING shows the spinner, and FAILED shows the
                // warning icon, whose click reaches the listener for resending. Any other status
                // shows neither.
                if (dataItem.sentStatus == Message.SentStatus.SENDING) {
                    // 消息发送中状态
                    pbRightLoading.visibility = View.VISIBLE
                } else if (dataItem.sentStatus == Message.SentStatus.FAILED) {
                    // 重发
                    imgRightWarn.visibility = View.VISIBLE
                    setOnClickListener(imgRightWarn, position)
                }
            } else {
                layLeft.visibility = View.VISIBLE
                txtLeftContent.text = content.content
                txtLeftName.text = getNickname(dataItem)
                // Other senders' avatars come from the message's own userInfo. Without userInfo,
                // the path passed is null.
                loader?.load(
                    imgLeftAvatar,
                    IImageLoader.ImageInfo.build(
                        userInfo?.portraitUri?.toString(),
                        R.mipmap.def_empty1,
                        R.mipmap.def_empty1
                    )
                )
                setOnLongClickListener(layLeftContent, position)
            }
        }
    }

    /**
     * Tries three sources in order: a non-blank userInfo name, then the last 10 characters of
     * senderUserId, then "unknown". For example, the 14-character id "abcd1234567890" becomes
     * "1234567890".
     */
    private fun getNickname(msg: Message): String? {
        val content = msg.content
        // 1、通过UserInfo获取
        val name = content?.userInfo?.name
        if (!name.isNullOrBlank()) return name
        // 2、发送者id
        val senderUserId = msg.senderUserId
        if (!senderUserId.isNullOrBlank()) {
            return if (senderUserId.length > 10) {
                senderUserId.substring(senderUserId.length - 10)
            } else {
                senderUserId
            }
        }
        // 3、默认
        return "unknown"
    }

    /**
     * 首次加载数据，默认为倒序
     */
    fun addFirstItems(rows: MutableList<Message>?) {
        // Appends after the existing rows without clearing them. A null list does nothing. Rows
        // [m3, m2, m1] are stored as [m1, m2, m3].
        rows ?: return
        datas.addAll(rows.reversed())
        notifyDataSetChanged()
    }

    /**
     * 追加，默认为倒序
     */
    fun addHistoryItems(rows: MutableList<Message>?) {
        rows ?: return
        // Inserts the reversed page at the top. Existing [m4, m5] plus rows [m3, m2, m1] gives
        // [m1, m2, m3, m4, m5]. Both add methods redraw the whole list.
        datas.addAll(0, rows.reversed())
        notifyDataSetChanged()
    }

    fun addOrUpdateItem(data: Message) {
        // Matching is by messageId, and only the first match is used.
        val index = datas.indexOfFirst { it.messageId == data.messageId }
        if (index >= 0) {
            val old = datas[index]
            // 原来有用户数据，后来没有数据了，使用原先的
            if (data.content?.userInfo == null) {
                // Writes the old sender info into the incoming message's content, so the row keeps
                // its name and avatar.
                data.content?.userInfo = old.content?.userInfo
            }
            datas[index] = data
            notifyItemChanged(index)
        } else {
            // Unknown messages are appended at the bottom, and only that one row is animated in.
            datas.add(data)
            notifyItemInserted(datas.size - 1)
        }
    }

    fun updateItem(data: Message) {
        val index = datas.indexOfFirst { it.messageId == data.messageId }
        // Replaces only a message that is already present; an unknown id is ignored. Unlike
        // addOrUpdateItem, it does not carry over the old userInfo.
        if (index >= 0) {
            datas[index] = data
            notifyItemChanged(index)
        }
    }

    fun removeItem(data: Message) {
        // Does nothing when no row has the same messageId.
        val index = datas.indexOfFirst { it.messageId == data.messageId }
        if (index >= 0) {
            datas.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun changeItem(data1: Message, data2: Message) {
        // The slot is found by data1's id, and data2 takes that position even when its own
        // messageId differs.
        val index = datas.indexOfFirst { it.messageId == data1.messageId }
        if (index >= 0) {
            datas[index] = data2
            notifyItemChanged(index)
        }
    }

    /**
     * 某个用户信息改变、发生了改变
     */
    fun notifyUpdateUser(row: io.rong.imlib.model.UserInfo?) {
        row ?: return
        // Sets the new userInfo on every stored message from that sender, then redraws the full
        // list so names and avatars refresh.
        datas.forEach { msg ->
            if (TextUtils.equals(row.userId, msg.senderUserId)) {
                msg.content.userInfo = row
            }
        }
        notifyDataSetChanged()
    }

    fun getFirstItem(): Message? {
        // Returns the top row, which is where addHistoryItems inserts, or null when the list is
        // empty.
        return if (dataCount > 0) {
            datas[0]
        } else {
            null
        }
    }
}
