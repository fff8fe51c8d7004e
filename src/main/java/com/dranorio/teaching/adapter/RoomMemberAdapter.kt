/*
 * Binds member rows: a raised-hand icon, the name, an optional alias, a client-type icon, and a
 * call area that shows either status text or a call button. Only the call button is wired to the
 * base adapter's listener, and only when the member is neither being called nor already connected.
 */
package com.dranorio.teaching.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.dranorio.teaching.bean.MeetingMember
import com.zy.parent.R

class RoomMemberAdapter(
    cxt: Context,
    datas: MutableList<MeetingMember>?,
    listener: IAdapterListener<MeetingMember>?
) : BaseAdapter<MeetingMember>(cxt, datas, listener) {

    override fun getItemLayoutId(): Int = R.layout.item_room_member

    override fun bindItemData(holder: BaseHolder?, position: Int) {
        holder ?: return
        val dataItem = getDataItem(position) ?: return
        // A single missing view id returns early and leaves the whole row unbound.
        val imgHand = holder.findViewById<ImageView>(R.id.room_group_i_imgHand) ?: return
        val txtName = holder.findViewById<TextView>(R.id.room_group_i_txtName) ?: return
        val txtAlias = holder.findViewById<TextView>(R.id.room_group_i_txtAlias) ?: return
        val imgClient = holder.findViewById<ImageView>(R.id.room_group_i_imgClient) ?: return
        val txtCall = holder.findViewById<TextView>(R.id.room_group_i_txtCall) ?: return
        val btnCall = holder.findViewById<Button>(R.id.room_group_i_btnCall) ?: return

        // 举手
        imgHand.visibility = if (dataItem.hand) View.VISIBLE else View.INVISIBLE
        // 姓名
        txtName.text = dataItem.nameStr
        // 别名
        val alias = dataItem.alias
        // A null or blank alias hides the view entirely, so the name takes its space.
        if (alias.isNullOrBlank()) {
            txtAlias.visibility = View.GONE
        } else {
            txtAlias.visibility = View.VISIBLE
            txtAlias.text = dataItem.alias
        }
        // 客户端类型
        if (dataItem.isTVRole) {
            // The TV check comes first, so a member flagged as both TV and mobile gets the TV
            // icon. A member with neither flag shows no icon.
            imgClient.visibility = View.VISIBLE
            imgClient.setImageResource(com.qiniu.sdk.R.mipmap.ic_room_group_tv)
        } else if (dataItem.isMobileRole) {
            imgClient.visibility = View.VISIBLE
            imgClient.setImageResource(com.qiniu.sdk.R.mipmap.ic_room_group_mobile)
        } else {
            imgClient.visibility = View.GONE
        }
        // 连麦：1 被叫状态，2 连麦中
        if (dataItem.status == 1 || dataItem.status == 2) {
            // Status 1 shows "正在连麦..." and status 2 shows "连麦中...". In both cases the button is
            // hidden, so it cannot be tapped again.
            txtCall.visibility = View.VISIBLE
            btnCall.visibility = View.GONE
            txtCall.text = if (dataItem.status == 1) {
                "正在连麦..."
            } else {
                "连麦中..."
            }
        } else {
            txtCall.visibility = View.GONE
            // Any status other than 1 or 2, including unset values, shows the button. Its click
            // reaches the listener with this row's position.
            btnCall.visibility = View.VISIBLE
            setOnClickListener(btnCall, position)
        }
    }
}
