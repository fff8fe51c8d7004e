/*
 * Binds Meeting items into RecyclerView rows, choosing the thumbnail, speaker, time label and
 * status flag by whether a meeting is live and whether it is in progress. Each row has a like
 * button for favoring. Toggling it disables the button and forwards the tap to the adapter
 * listener. The caller then passes the meeting id to markItemFavorUI or resetItemUI, which may
 * update the model and refreshes only that row's button. The parent saved in onCreateViewHolder is
 * what lets that refresh find the visible holder without rebinding the row.
 */
package com.dranorio.teaching.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.recycler.BaseAdapter
import com.hy.frame.recycler.BaseHolder
import com.like.LikeButton
import com.like.OnLikeListener
import com.dranorio.teaching.bean.Meeting
import com.zy.parent.R

class MeetingAdapter(cxt: Context, datas: MutableList<Meeting>?, private val loader: IImageLoader?, listener: IAdapterListener<Meeting>?)
    : BaseAdapter<Meeting>(cxt, datas, listener) {

    override fun getItemLayoutId(): Int {
        return R.layout.item_meeting
    }
    /**
     * Stays null until the first holder is created; while null, notifyItemFavorChanged does
     * nothing.
     */
    private var parent: ViewGroup? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        this.parent = parent
        return super.onCreateViewHolder(parent, viewType)
    }
    @SuppressLint("SetTextI18n")
    override fun bindItemData(holder: BaseHolder?, position: Int) {
        if (holder == null) {
            return
        }
        val p = position
        // A missing item or view ends binding early, so the recycled row keeps whatever it showed
        // before.
        val item: Meeting = getDataItem(p) ?: return
        val imgThumb = holder.findViewById<ImageView>(R.id.imgThumb) ?: return
        val flyLiveDoing = holder.findViewById<View>(R.id.flyLiveDoing) ?: return
        val imgFlag = holder.findViewById<ImageView>(R.id.imgFlag) ?: return
        val txtTitle = holder.findViewById<TextView>(R.id.txtTitle) ?: return
        val imgSpeaker = holder.findViewById<ImageView>(R.id.imgSpeaker) ?: return
        val txtSpeaker = holder.findViewById<TextView>(R.id.txtSpeaker) ?: return
        val btnLive = holder.findViewById<LikeButton>(R.id.vFavor) ?: return
        val txtBeginTime = holder.findViewById<TextView>(R.id.txtBeginTime) ?: return

        txtTitle.text = item.title

        if (item.isLive()) {
            // Without a loader, the thumbnail and avatar are left as they were on the recycled
            // view.
            loader?.load(imgThumb, IImageLoader.ImageInfo.build(item.playUrl, 0, com.qiniu.sdk.R.mipmap.def_meeting_thumb))

            imgSpeaker.visibility = View.VISIBLE
            txtSpeaker.visibility = View.VISIBLE
            loader?.load(imgSpeaker, IImageLoader.ImageInfo.build(item.lecturerHeadUrl, 0, R.mipmap.def_speaker_avatar))
            // A null lecturer name shows just the label with nothing after it.
            txtSpeaker.text = "讲师：${item.lecturerName ?: ""}"
            txtBeginTime.text = "直播时间：${item.meetingStartTime}"
            if (item.isDoing()) {
                flyLiveDoing.visibility = View.VISIBLE
                imgFlag.setImageResource(R.mipmap.meeting_flag_doing)
            } else {
                flyLiveDoing.visibility = View.GONE
                imgFlag.setImageResource(R.mipmap.meeting_flag_wait)
            }
        } else {
            // Non-live rows alternate stock thumbnails by position: position 0 gives (0+1)%2=1 and
            // thumb2; position 1 gives 2%2=0 and thumb3.
            imgThumb.setImageResource(if ((position + 1) % 2 == 0) com.qiniu.sdk.R.mipmap.def_meeting_thumb3 else com.qiniu.sdk.R.mipmap.def_meeting_thumb2)

            // INVISIBLE rather than GONE keeps the speaker space, so row heights match live rows.
            imgSpeaker.visibility = View.INVISIBLE
            txtSpeaker.visibility = View.INVISIBLE
            txtBeginTime.text = "会议时间：${item.meetingStartTime}"

            flyLiveDoing.visibility = View.GONE
            if (item.isDoing()) {
                imgFlag.setImageResource(R.mipmap.meeting_flag_doing)
            } else {
                imgFlag.setImageResource(R.mipmap.meeting_flag_not)
            }
        }

        btnLive.isLiked = item.isFavored()
        setOnClickListener(holder.itemView, position)

        // Re-enabled on every bind because a recycled button may still be disabled from an earlier
        // toggle.
        btnLive.isEnabled = true
        btnLive.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton) {
                // Stays disabled until markItemFavorUI or resetItemUI refreshes this row, which
                // blocks repeated toggles. The position is the one captured at bind time.
                likeButton.isEnabled = false
                listener?.onViewClick(likeButton, item,position)
            }

            override fun unLiked(likeButton: LikeButton) {
                likeButton.isEnabled = false
                listener?.onViewClick(likeButton, item,position)
            }
        })
    }

    /**
     * Linear search by id. Returns the first match, or null when the list is null or nothing
     * matches.
     */
    fun findChildItem(id: String?):Meeting? {
        return datas?.firstOrNull {
            TextUtils.equals(it.id, id)
        }
    }

    /// 遍历找到对应 id 的位置，更新收藏状态后只刷新该项的收藏按钮
    private fun changeItemFavor(id: String?, favored:Boolean?) {
        // A null id changes nothing and refreshes nothing.
        if (this.datas == null || id == null) {
            return
        }

        var index = -1
        // Every matching entry is updated, but only the last matching index is refreshed.
        datas!!.forEachIndexed { i, meeting ->
            if (TextUtils.equals(meeting.id, id)) {
                // With null, the model is untouched and the button just goes back to the stored
                // favor state, which is how resetItemUI undoes a toggle.
                if (favored != null) {
                    meeting.changeFavor(favored)
                }
                index = i
            }
        }
        if (index >= 0) {
            notifyItemFavorChanged(index)
        }
    }

    fun markItemFavorUI(id: String?, favored: Boolean) {
        changeItemFavor(id, favored)
    }

    fun resetItemUI(id: String?) {
        changeItemFavor(id, null)
    }

    /**
     * Touches only the like button of a visible row. If the row is off screen, nothing happens
     * here, and its next bind shows the stored state anyway.
     */
    private fun notifyItemFavorChanged(p: Int){
        val rv = parent
        if (rv !is RecyclerView) return
        val holder = rv.findViewHolderForAdapterPosition(p) ?: return
        if (holder !is BaseHolder) return
        val btn = holder.findViewById<LikeButton>(R.id.vFavor)
        btn?.let {
            val item = this.getDataItem(p)
            item ?: return
            it.isLiked = item.isFavored()
            it.isEnabled = true
        }
    }
}
