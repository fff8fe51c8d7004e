/*
 * Keeps the video layout of a meeting room: one member's video fills the big container, and the
 * other members' videos sit in a one-column RecyclerView added to the small container. Every known
 * member, including the local user, lives in datas; the fullscreen flag marks the one in the big
 * view, and the preview adapter lists the rest. Camera, member and anchor updates change datas,
 * then either call showFullscreen or update the adapter. The engine must be passed to init before
 * camera calls, because every engine call is skipped while it is null. updateMembers rebuilds the
 * member list, without the local user, for the dialog and the count callback.
 */
package com.dranorio.teaching.ui.meeting.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hy.frame.adapter.IAdapterListener
import com.hy.frame.util.AutoUtil
import com.dranorio.teaching.adapter.RoomPreviewAdapter
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.bean.MeetingMember
import com.dranorio.teaching.ui.meeting.dlg.RoomMemberDialog
import com.zy.parent.utils.ToastUtil
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas

/**
 * 声网视频管理
 */
class AgoraUI(private val bigContainer: ViewGroup, smallContainer: ViewGroup?, val user: MeetingMember) {
    /**
     * Last anchor data given to updateAnchor; updateAnchor only stores it and changes no roles
     * when the host is the local user.
     */
    var anchor: MeetingAnchor? = null

    fun isAnchorOnline(): Boolean {
        return datas.firstOrNull { item: MeetingMember -> item.anchor }?.isOnline == true
    }

    /**
     * In document mode the big container does not show a member, so camera and click handling keep
     * all videos in the small list.
     */
    var docModel = false

    private val cxt: Context = bigContainer.context
    /**
     * The local user is added first; for a non-anchor user, a fullscreen placeholder anchor with
     * uId 0 follows it.
     */
    private val datas: MutableList<MeetingMember> = ArrayList()
    private val autoScale: Float
    private val rcyList: RecyclerView
    private var previewAdapter: RoomPreviewAdapter? = null
    private var engine: RtcEngine? = null
    private var memberDlg: RoomMemberDialog? = null
    /**
     * Assigned at the end of the init block; holds datas without the local user.
     */
    private var members: ArrayList<MeetingMember>
    private var smallModel = false//预览模式（默认大屏）

    fun init(engine: RtcEngine) {
        this.engine = engine
    }

    private fun showFullscreen(role: MeetingMember?) {
        if (role == null) return
        role.fullscreen = true
        role.stripPreview()
        showBigPreview(role.preview)
    }

    /**
     * An empty big view fires the callback with true, unless document mode is on. Showing a view
     * fires it with false.
     */
    private fun showBigPreview(v: View?) {
        bigContainer.removeAllViews()
        if (v == null) {
            if (!docModel) chairmanLeaveCallback?.invoke(true)
            return
        }
        bigContainer.addView(v, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        chairmanLeaveCallback?.invoke(false)
    }

    /**
     * In document mode the fullscreen role goes back into the small list. Otherwise it picks a
     * role for the big view only when no role is fullscreen.
     */
    fun showPreview(docModel: Boolean) {
        this.docModel = docModel
        rcyList.visibility = View.VISIBLE
        val fullscreenRole = findFullscreenRole()
        if (docModel) {
            if (fullscreenRole == null) return
            fullscreenRole.stripPreview()
            fullscreenRole.fullscreen = false
            previewAdapter?.addOrUpdateItem(fullscreenRole)
            return
        }
        if (fullscreenRole != null) return
        //1-主播 2-本人 3-第一个成员
        val anchor = datas.firstOrNull { item: MeetingMember ->
            item.anchor
        }
        // The order is the anchor, then the local user, then the first list item, and the chosen
        // role must already have a video view.
        val role = if (anchor?.preview != null) anchor else if (user.preview != null) user else previewAdapter?.datas?.firstOrNull()
        if (role?.preview == null) return
        // The role is taken out of the small list so its video is not shown twice.
        previewAdapter?.removeItem(role)
        showFullscreen(role)
    }

    fun hidePreview() {
        rcyList.visibility = View.GONE
    }

    // 大屏无画面时回调 true，显示画面时回调 false
    private var chairmanLeaveCallback: ((Boolean) -> Unit)? = null
    fun setOnChairmanLeaveCallback(callback: (Boolean) -> Unit) {
        chairmanLeaveCallback = callback
    }

    // 更新主播信息并替换原主播角色
    fun updateAnchor(data: MeetingAnchor?) {
        // A null argument is ignored. When the host is the local user, only anchor is stored.
        if (data == null) return
        anchor = data
        val host = data.getUID()
        if (host == user.uId) return
        val originAnchor_ = findAnchorRole()
        if (originAnchor_ == null) return
        var originAnchor = originAnchor_
        val nextAnchor = findRole(host)
        // The new host is not yet in datas. A uId 0 placeholder is renamed in place; a real
        // previous anchor is demoted to viewer and a new anchor member is appended. For example,
        // placeholder 0 plus host 42 gives the same object with uId 42, still fullscreen.
        if (nextAnchor == null) {
            if (originAnchor.uId == 0) {
                originAnchor.uId = host
                originAnchor.name = data.hostUserName
            } else {
                originAnchor.anchor = false
                originAnchor.viewer = true
                previewAdapter?.removeItem(originAnchor)
                originAnchor = MeetingMember(host, data.hostUserName)
                originAnchor.anchor = true
                datas.add(originAnchor)
            }
        } else {
            // The new host is already a member. A placeholder left behind is dropped from datas,
            // while a real previous anchor stays on as a viewer.
            if (originAnchor.uId != host) {
                if (originAnchor.uId == 0) {
                    datas.remove(originAnchor)
                    previewAdapter?.removeItem(originAnchor)
                } else {
                    originAnchor.anchor = false
                    originAnchor.viewer = true
                    previewAdapter?.removeItem(originAnchor)
                }
            }
            originAnchor = nextAnchor
            originAnchor.anchor = true
            originAnchor.viewer = false
            originAnchor.name = data.hostUserName
        }
        // The anchor keeps the big view if its role already had it; otherwise it is added to or
        // updated in the list.
        if (originAnchor.fullscreen) {
            showFullscreen(originAnchor)
        } else {
            previewAdapter?.addOrUpdateItem(originAnchor)
        }
    }

    fun updateMember(d: MeetingMember?) {
        if (d == null) return
        val role = findRole(d.uId)
        if (role != null) {
            role.update(d)
            previewAdapter?.updateItem(role)
        } else {
            // A new member is only added to datas; it gets a list tile later, in setupCamera.
            datas.add(d)
        }
        updateMembers()
    }

    fun removeMember(uId: Int) {
        val role = findRole(uId)
        if (role != null) {
            removeRemoteCamera(role.uId)
            // The anchor role stays in datas after it leaves, so the anchor slot and its
            // fullscreen state remain.
            if (!role.anchor) datas.remove(role)
            updateMembers()
        }
    }

    fun findRole(uId: Int): MeetingMember? {
        return datas.firstOrNull { item: MeetingMember -> item.uId == uId }
    }

    fun hasRole(uId: Int): Boolean {
        return findRole(uId) != null
    }

    /**
     * Returns the first viewer with any nonzero status; findSpeakRole matches only status 2, the
     * value setupCamera sets.
     */
    fun findCallRole(): MeetingMember? {
        return datas.firstOrNull { item: MeetingMember -> item.viewer && item.status > 0 }
    }

    fun findSpeakRole(): MeetingMember? {
        return datas.firstOrNull { item: MeetingMember -> item.viewer && item.status == 2 }
    }

    fun findFullscreenRole(): MeetingMember? {
        return datas.firstOrNull { item: MeetingMember -> item.fullscreen }
    }

    fun findAnchorRole(): MeetingMember? {
        return datas.firstOrNull {item->item.anchor }
    }

    fun isAnchor(): Boolean {
        return user.anchor
    }

    /**
     * An unknown uId gets a new member with no name. A video view is created only once per member.
     */
    private fun setupCamera(uId: Int, remote: Boolean) {
        var role = findRole(uId)
        if (role == null) {
            role = MeetingMember(uId, null)
            datas.add(role)
        }
        role.local = !remote
        if (role.preview == null) {
            val view = RtcEngine.CreateTextureView(cxt)
            role.preview = view
            role.status = 2
            if (remote) {
                engine?.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_FIT, uId))
            } else {
                // A local viewer becomes a broadcaster before its local video is set up;
                // removeCamera switches it back to audience.
                if (user.viewer) engine?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
                engine?.setupLocalVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uId))
                engine?.startPreview()
            }
        }
        val fullscreen = findFullscreenRole()
        // The role goes to the small list in document mode, or when another member is fullscreen.
        // Otherwise it takes the big view; for example, remote uid 7 with nobody fullscreen
        // becomes fullscreen.
        if (docModel || (fullscreen != null && fullscreen.uId != uId)) {
            previewAdapter?.addOrUpdateItem(role)
        } else {
            showFullscreen(role)
        }
    }

    fun setupCamera(uId: Int) {
        setupCamera(uId, false)
    }

    fun removeCamera(uId: Int) {
        removeCamera(uId, false)
    }

    fun setupRemoteCamera(uId: Int) {
        setupCamera(uId, true)
    }

    fun removeRemoteCamera(uId: Int) {
        removeCamera(uId, true)
    }

    private fun removeCamera(uId: Int, remote: Boolean) {
        if (!remote && user.viewer) engine?.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE)
        val role = findRole(uId)
        if (role != null) {
            role.status = 0
            role.hand = false
            role.stripPreview()
            role.preview = null
            // The anchor keeps its place without video. When fullscreen, showFullscreen with a
            // null preview empties the big view and fires the chairman callback.
            if (role.anchor) {
                if (role.fullscreen) showFullscreen(role) else previewAdapter?.updateItem(role)
            } else {
                // When a fullscreen non-anchor loses video, the anchor is taken out of the list
                // and moved to the big view. Nothing moves if there is no anchor.
                if (role.fullscreen) {
                    role.fullscreen = false
                    val anchor = findAnchorRole()
                    if (anchor == null) return
                    previewAdapter?.removeItem(anchor)
                    showFullscreen(anchor)
                } else {
                    previewAdapter?.removeItem(role)
                }
            }
        }
    }

    fun showMembers() {
        updateMembers()
        // Runs 50 ms later on the container's handler, after the list has been refreshed.
        bigContainer.postDelayed({
            if (members.size == 0) {
                ToastUtil.show(cxt, "没有参会人")
                return@postDelayed
            }
            // The dialog is created once. Its lambda reads callMemberCallback when it is called,
            // so a callback set later is still used.
            if (memberDlg == null) memberDlg = RoomMemberDialog(cxt) { uId: Int, checked: Boolean ->
                callMemberCallback?.invoke(uId, checked)
            }
            memberDlg?.show(members)
        }, 50)
    }

    private var callMemberCallback: ((Int, Boolean) -> Unit)? = null
    fun setOnCallMemberCallback(callback: (Int, Boolean) -> Unit) {
        callMemberCallback = callback
    }

    private fun updateMembers() {
        members.clear()
        for (item in datas) {
            // Members are compared by uId, so the local user is left out even when another object
            // carries the same uId.
            if (item.uId != user.uId) {
                members.add(item)
            }
        }
        val c = members.size
        if (memberDlg != null && memberDlg!!.isShowing()) {
            memberDlg!!.updateUI(members)
        }
        memberCountChangeCallback?.invoke(c)
    }

    fun getMemberCount(): Int {
        return members.size
    }

    private var memberCountChangeCallback: ((Int) -> Unit)? = null
    fun setOnMemberCountChange(callback: (Int) -> Unit) {
        memberCountChangeCallback = callback
    }

    init {
        // Sizes are scaled against a design width of 375; a non-anchor user gets the larger top
        // margin of 36.
        autoScale = AutoUtil.calDesignScale(cxt, 375)
        rcyList = RecyclerView(cxt)
        smallContainer?.setVisibility(View.VISIBLE)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.END
        params.topMargin = AutoUtil.calDesignSize(if (isAnchor()) 10 else 36, autoScale)
        params.rightMargin = AutoUtil.calDesignSize(10, autoScale)
        // A grid with one column lays the previews out in a single vertical column.
        rcyList.layoutManager = GridLayoutManager(cxt, 1)
        smallContainer?.addView(rcyList, params)
        previewAdapter = RoomPreviewAdapter(cxt, object : IAdapterListener<MeetingMember> {
            override fun onViewClick(view: View?, item: MeetingMember?, position: Int) {
                if (item == null) return
                // A tap swaps the tapped item with the current fullscreen role, and only when one
                // exists; in document mode taps are ignored.
                if (docModel) return
                val currentRole = findFullscreenRole()
                if (currentRole != null) {//取下当前全屏角色
                    currentRole.fullscreen = false
                    currentRole.stripPreview()
                    showFullscreen(item)
                    // The adapter replaces the tapped item with the role that just left the big
                    // view.
                    previewAdapter?.changeItem(item, currentRole)
                }
            }
        })
        previewAdapter?.attach(rcyList)
        rcyList.adapter = previewAdapter
        user.local = true
        datas.add(user)
        // The placeholder starts fullscreen, so showPreview(false) leaves the big view alone until
        // a real anchor replaces it.
        if (!isAnchor()) {
            //占位
            val anchorMember = MeetingMember(0, "未知")
            anchorMember.anchor = true
            anchorMember.fullscreen = true
            datas.add(anchorMember)
        }
        members = ArrayList()
    }
}
