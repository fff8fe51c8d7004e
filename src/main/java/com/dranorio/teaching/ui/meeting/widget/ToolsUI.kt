/*
 * Builds and runs the in-meeting tool bar: it finds its views under the given parent, wires their
 * clicks to itself, and passes each tap to a ToolsListener. Most tool actions first ask the
 * listener and only update their local state when it returns true, then save the choice through
 * RoomUtil. Setting the state properties (beauty, fullscreen, docMode, muteSate, speakState)
 * redraws the matching item and, for most of them, recomputes which items are visible for the
 * role, the isAgora flag and the current mode. init must run before clicks are handled, and
 * onDestroy cancels the auto-hide timer that init starts.
 */
package com.dranorio.teaching.ui.meeting.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.hy.frame.util.TimerUtil
import com.qiniu.sdk.R
import com.dranorio.teaching.ui.meeting.pop.AgoraMutePop
import com.dranorio.teaching.util.RoomUtil

@SuppressLint("SetTextI18n")
class ToolsUI(private val parent: View, private val roleType: Int, private val isAgora: Boolean = false) : View.OnClickListener {

    private var mListener: ToolsListener? = null
    private val cxt: Context = parent.context

    /**
     * Each lookup is nullable and every use goes through ?., so layouts that lack a view skip that
     * part instead of crashing.
     */
    private val vContainer: View? = parent.findViewById<View>(R.id.tools_vContainer)
    private val txtRoomTitle: TextView? = parent.findViewById<TextView>(R.id.tools_txtRoomTitle)
    private val txtOnlineCount: TextView? = parent.findViewById<TextView>(R.id.tools_txtOnlineCount)
    private val txtDocPage: TextView? = parent.findViewById<TextView>(R.id.tools_txtDocPage)

    private val vTools1: View? = vContainer?.findViewById<View>(R.id.tools_vTools1)
    private val vTools2: View? = vContainer?.findViewById<View>(R.id.tools_vTools2)
    /**
     * Item group inside the secondary panel; resetToolsVisibility fills it with the items that do
     * not fit in vTools1, and the More item shows or hides the panel.
     */
    private val vTool2Group: View? = vTools2?.findViewById<View>(R.id.tools_vTool2Group)
    private val vNetTools: View? = parent.findViewById<View>(R.id.tools_vNetTools)
    private val vMediaTools: View? = vContainer?.findViewById<View>(R.id.tools_vMediaTools)
    private val vMediaPlay: ImageView? = vMediaTools?.findViewById<ImageView>(R.id.tools_vMediaPlay)

    var cameraFront = false
    var beauty = false
        /**
         * The setter repaints the beauty item in both panels, because the same id can appear in
         * vTools1 and in the secondary panel.
         */
        private set(value) {
            field = value
            if (field) {
                changeTextAndDraw(vTools1, R.id.tools_vToolBeauty, "美颜", R.mipmap.ic_room_tool_beauty)
                changeTextAndDraw(vTools2, R.id.tools_vToolBeauty, "美颜", R.mipmap.ic_room_tool_beauty)
            } else {
                changeTextAndDraw(vTools1, R.id.tools_vToolBeauty, "美颜", R.mipmap.ic_room_tool_beauty_close)
                changeTextAndDraw(vTools2, R.id.tools_vToolBeauty, "美颜", R.mipmap.ic_room_tool_beauty_close)
            }
        }
    var fullscreen = false
        /**
         * Visibility is recomputed before the label changes; in fullscreen only the fullscreen and
         * quit items stay in vTools1.
         */
        private set(value) {
            field = value
            resetToolsVisibility(docMode, fullscreen)
            if (field) {
                changeTextAndDraw(vTools1, R.id.tools_vToolFullscreen, "缩放", R.mipmap.ic_room_tool_fullscreen_close)
            } else {
                changeTextAndDraw(vTools1, R.id.tools_vToolFullscreen, "全屏", R.mipmap.ic_room_tool_fullscreen)
            }
        }

    var docMode = false
        set(value) {
            field = value
            resetToolsVisibility(docMode, fullscreen)
        }
    /**
     * 0 means the mic is on, 1 means it is muted, and 2 gets its own label and icon; each
     * assignment repaints the mic item.
     */
    var muteSate = 0
        set(value) {
            field = value
            when (value) {
                1 -> changeTextAndDraw(vTools1, R.id.tools_vToolMic, "开启话筒", R.mipmap.ic_room_tool_mic_close)
                2 -> changeTextAndDraw(vTools1, R.id.tools_vToolMic, "全员静音", R.mipmap.ic_room_tool_speak_forbid)
                else -> changeTextAndDraw(vTools1, R.id.tools_vToolMic, "话筒", R.mipmap.ic_room_tool_mic)
            }
        }
    /**
     * Unlike muteSate, this setter also recomputes visibility, because whether the speak, mic,
     * camera and beauty items appear depends on speakState.
     */
    var speakState = 0
        set(value) {
            field = value
            when (value) {
                1 -> changeTextAndDraw(vTools1, R.id.tools_vToolSpeak, "取消申请", R.mipmap.ic_room_tool_speak_apply)
                2 -> changeTextAndDraw(vTools1, R.id.tools_vToolSpeak, "结束发言", R.mipmap.ic_room_tool_speak_close)
                else -> changeTextAndDraw(vTools1, R.id.tools_vToolSpeak, "申请发言", R.mipmap.ic_room_tool_speak_apply)
            }
            resetToolsVisibility(docMode, fullscreen)
        }

    /**
     * Stored for every role, but changeMediaPlay only updates the icon for the anchor.
     */
    var mMediaPlay = false

    private var mutePop: AgoraMutePop? = null
    private var timer: TimerUtil? = null
    /**
     * Time of the last interaction, read by the auto-hide check and refreshed by onClick and show.
     */
    private var lastTouchTime = 0L
    fun isAnchor() = roleType == 0

    private var mLastTime: Long = 0

    /**
     * Debounce of 500 ms measured from the last accepted click, since mLastTime only moves when a
     * click passes. Example: accepted at 1000, a tap at 1300 is dropped, and a tap at 1600 passes.
     */
    private fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        if (time - mLastTime < 500) {
            return true
        }
        mLastTime = time
        return false
    }

    fun changeMediaPlay(isPlay: Boolean) {
        this.mMediaPlay = isPlay
        if (!isAnchor()) {
            return
        }
        if (isPlay) {
            vMediaPlay?.setImageResource(R.drawable.room_pause_selector)
        } else {
            vMediaPlay?.setImageResource(R.drawable.room_play_selector)
        }
    }

    /**
     * Starts with only vTools1 inside the container visible; the parent's own click listener lets
     * a tap after hide reach onClick and fall into show.
     */
    fun init(listener: ToolsListener) {
        this.mListener = listener
        parent.visibility = View.VISIBLE
        vContainer?.visibility = View.VISIBLE
        vTools1?.visibility = View.VISIBLE
        vTools2?.visibility = View.GONE
        vNetTools?.visibility = View.GONE
        vMediaTools?.visibility = View.GONE
        txtDocPage?.visibility = View.GONE
        if (isAnchor()) {
            txtOnlineCount?.visibility = View.GONE
        }
        initClickListener(vTools1)
        initClickListener(vTool2Group)
        parent.setOnClickListener(this)

        vMediaPlay?.setOnClickListener(this)

        // Assigning through the setters draws the saved beauty and mic states right away;
        // cameraFront has no setter, so nothing is redrawn for it.
        beauty = RoomUtil.isBeautyEnable()
        cameraFront = RoomUtil.isCameraFrontEnable()
        if (!RoomUtil.isMicEnable()) {
            muteSate = 1
        }
        lastTouchTime = System.currentTimeMillis()
        timer = TimerUtil(parent.context)
        // Hide the tools after 5 seconds without interaction
        timer?.interval(500, object : Runnable {
            override fun run() {
                if (System.currentTimeMillis() - lastTouchTime >= 5000) {
                    hide()
                }
            }
        })
        // When the camera is off, the camera item gets this label and icon; a successful camera
        // click replaces them later.
        if (!RoomUtil.isCameraEnable()) {
            changeTextAndDraw(vTools1, R.id.tools_vToolCamera, "打开摄像", R.mipmap.ic_room_tool_camera)
        }
        // Called with its defaults, so the first layout is never doc mode or fullscreen, whatever
        // docMode holds.
        resetToolsVisibility()
    }

    /**
     * Callers other than init pass docMode and fullscreen in. The doc page label is only hidden
     * outside doc mode; in doc mode it stays as showDocPage left it.
     */
    private fun resetToolsVisibility(doc: Boolean = false, fullscreen: Boolean = false) {
        if (!doc) {
            txtDocPage?.visibility = View.GONE
        }
        vTools2?.visibility = View.GONE
        // The fullscreen path returns before vNetTools and vTool2Group are touched, so both keep
        // their earlier visibility.
        if (fullscreen) {
            showChild(vTools1, arrayListOf(R.id.tools_vToolFullscreen, R.id.tools_vToolQuit))
            return
        }
        val tools1 = arrayListOf<Int>()
        val tools2 = arrayListOf<Int>()
        // Only the Agora path shows vNetTools; otherwise it stays as init left it (GONE). Role 0
        // is the anchor, as in isAnchor.
        if (isAgora) {
            vNetTools?.visibility = View.VISIBLE
            when (roleType) {
                0 -> {
                    if (doc) {
                        tools1.addAll(
                            listOf(
                                        R.id.tools_vToolMic, R.id.tools_vToolDocument, R.id.tools_vToolDocumentPre,
                                        R.id.tools_vToolDocumentNext, R.id.tools_vToolDocumentClose,
                                        R.id.tools_vToolAttendee, R.id.tools_vToolMore,
                                        R.id.tools_vToolQuit
                                )
                        )
                        tools2.addAll(listOf(R.id.tools_vToolBeauty, R.id.tools_vToolFullscreen, R.id.tools_vToolCamera))
                    } else {
                        tools1.addAll(
                            listOf(R.id.tools_vToolMic, R.id.tools_vToolDocument, R.id.tools_vToolCamera,
                                    R.id.tools_vToolAttendee, R.id.tools_vToolMore, R.id.tools_vToolQuit)
                        )
                        tools2.addAll(listOf(R.id.tools_vToolBeauty, R.id.tools_vToolFullscreen))
                    }
                    // For the anchor, the speak item shows only while a request or speech is
                    // active (speakState 1 or 2).
                    if (speakState > 0) {
                        tools1.add(R.id.tools_vToolSpeak)
                    }
                }
                1 ->
                    tools1.addAll(
                        listOf(
                                R.id.tools_vToolMic, R.id.tools_vToolCamera, R.id.tools_vToolBeauty,
                                R.id.tools_vToolFullscreen, R.id.tools_vToolQuit
                        )
                    )
                else -> {
                    tools1.addAll(
                        listOf(
                            R.id.tools_vToolSpeak, R.id.tools_vToolFullscreen, R.id.tools_vToolQuit
                        )
                    )
                    // Example: with Agora, role 2 and speakState 2, vTools1 shows speak,
                    // fullscreen, quit, mic, camera and beauty; with speakState 0 or 1 it shows
                    // only the first three.
                    if (speakState == 2) {
                        tools1.addAll(listOf(R.id.tools_vToolMic, R.id.tools_vToolCamera, R.id.tools_vToolBeauty))
                    }
                }
            }
        } else {
            if (roleType != 0) {
                tools1.addAll(listOf(R.id.tools_vToolFullscreen, R.id.tools_vToolQuit))
            } else {
                if (doc) {
                    tools1.addAll(listOf(R.id.tools_vToolMic, R.id.tools_vToolDocument, R.id.tools_vToolDocumentPre,
                            R.id.tools_vToolDocumentNext, R.id.tools_vToolDocumentClose,
                            R.id.tools_vToolCamera,  R.id.tools_vToolMore, R.id.tools_vToolQuit))
                    tools2.addAll(listOf(R.id.tools_vToolBeauty, R.id.tools_vToolFullscreen))
                } else {
                    tools1.addAll(listOf(R.id.tools_vToolMic, R.id.tools_vToolDocument, R.id.tools_vToolCamera,
                            R.id.tools_vToolBeauty, R.id.tools_vToolFullscreen, R.id.tools_vToolQuit))
                }
            }
        }

        showChild(vTools1, tools1)
        showChild(vTool2Group, tools2)
    }

    /**
     * Only direct children are checked. Listed ids become VISIBLE and every other child becomes
     * GONE, including children without an id; the list order has no effect on layout order.
     */
    private fun showChild(parent: View?, ids: List<Int>) {
        if (parent is ViewGroup) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (ids.contains(child.id)) {
                    child.visibility = View.VISIBLE
                } else {
                    child.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only direct children with an id get the listener, so each item is routed by its id in
     * onClick.
     */
    private fun initClickListener(parent: View?) {
        if (parent is ViewGroup) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child.id != View.NO_ID) {
                    child.setOnClickListener(this)
                }
            }
        }
    }

    /**
     * The container is hidden but the parent stays visible, so the next tap on the parent can
     * bring the tools back; any open mute popup is closed too.
     */
    fun hide() {
        vContainer?.visibility = View.GONE
        mutePop?.dismiss()
    }

    /**
     * lastTouchTime is refreshed even when vTools1 is missing, which restarts the auto-hide
     * countdown. The secondary panel always reopens collapsed.
     */
    fun show() {
        lastTouchTime = System.currentTimeMillis()
        if (vTools1 == null) {
            return
        }
        vContainer?.visibility = View.VISIBLE
        vTools2?.visibility = View.GONE
    }

    /**
     * Must be called when the screen goes away, or the interval check keeps running and calling
     * hide.
     */
    fun onDestroy() {
        timer?.cancel()
        timer = null
    }

    /**
     * Sets the text and puts the drawable above it (top compound slot), sized to its intrinsic
     * bounds; a parent without a view of that id is silently skipped.
     */
    private fun changeTextAndDraw(parent: View?, id: Int, str: String, redId: Int) {
        val tv = parent?.findViewById<TextView>(id) ?: return
        tv.text = str
        tv.setCompoundDrawablesWithIntrinsicBounds(null, AppCompatResources.getDrawable(tv.context, redId), null, null)
    }

    /**
     * A null title leaves the existing text unchanged.
     */
    fun setAnchor(title: CharSequence?) {
        if (title == null) {
            return
        }
        txtRoomTitle?.text = "主持人：$title"
    }

    fun setOnlineCount(count: Int) {
        txtOnlineCount?.text = "观看人数：$count"
    }

    /**
     * Delay thresholds in ms: up to 50 uses icon a, up to 100 b, up to 200 c, and above that d.
     * Example: 75.6 gives icon b and the text "75ms", because toInt truncates.
     */
    fun setNetDelay(delay: Float) {
        val txtNetDelay = vNetTools?.findViewById<TextView>(R.id.tools_txtNetDelay) ?: return
        val imgNetDelay = vNetTools?.findViewById<ImageView>(R.id.tools_imgNetDelay) ?: return
        val resId = when {
            delay <= 50 -> {
                R.mipmap.ic_room_net_a
            }
            delay <= 100 -> {
                R.mipmap.ic_room_net_b
            }
            delay <= 200 -> {
                R.mipmap.ic_room_net_c
            }
            else -> {
                R.mipmap.ic_room_net_d
            }
        }
        txtNetDelay.text = "${delay.toInt()}ms"
        imgNetDelay.setImageResource(resId)
    }

    /**
     * Makes the page label visible each time; only resetToolsVisibility hides it again, when it
     * runs outside doc mode.
     */
    fun showDocPage(page: Int, count: Int) {
        txtDocPage?.visibility = View.VISIBLE
        txtDocPage?.text = "(第$page/$count" + "页)"
    }

    /**
     * Example: 150 shows "99+", 12 shows "12", and 0 or a negative count hides the badge.
     */
    fun showAttendeeCount(count: Int) {
        val tv = vTools1?.findViewById<TextView>(R.id.tools_txtAttendeeCount) ?: return
        if (count > 0) {
            tv.visibility = View.VISIBLE
            tv.text = if (count > 99) "99+" else count.toString()
        } else {
            tv.visibility = View.GONE
        }
    }

    /**
     * Only the anchor gets the media controls; for other roles this does nothing.
     */
    fun showMediaTools() {
        if (isAnchor()) {
            vMediaTools?.visibility = View.VISIBLE
        }
    }

    fun hideMediaTools() {
        vMediaTools?.visibility = View.GONE
    }

    /**
     * The popup is created once and reused. A tap while it is showing closes it instead of
     * reopening it, and its second show argument is true whenever the mic is not in state 0.
     */
    private fun showAgoraMutePop(v: View) {
        if (mutePop == null) {
            mutePop = AgoraMutePop(cxt) { viewType ->
                mutePop!!.dismiss()
                when (viewType) {
                    // Option 0 sends onMuteClick(true, true) and leaves muteSate and the saved mic
                    // setting as they are; options 1 and 2 set local state and RoomUtil without
                    // checking the listener's result.
                    0 -> {
                        mListener?.onMuteClick(true, true)
                    }
                    1 -> {
                        muteSate = 0
                        mListener?.onMuteClick(false, false)
                        RoomUtil.changeMic(true)
                    }
                    2 -> {
                        muteSate = 1
                        mListener?.onMuteClick(true, false)
                        RoomUtil.changeMic(false)
                    }
                }
            }
        } else if (mutePop!!.isShowing) {
            mutePop!!.dismiss()
            return
        }
        mutePop?.show(v, muteSate != 0)
    }

    /**
     * Taps are ignored until init has set a listener, and taps within 500 ms of the last accepted
     * one are dropped. The tap also counts as activity for auto-hide.
     */
    override fun onClick(v: View) {
        if (mListener == null) {
            return
        }
        if (isFastClick()) {
            return
        }
        lastTouchTime = System.currentTimeMillis()
        when (v.id) {
            R.id.tools_vToolMic -> {
                // The Agora anchor gets the popup menu instead of the direct toggle below.
                if (isAgora && isAnchor()) {
                    showAgoraMutePop(v)
                    return
                }
                if (muteSate == 2) {
                    // From state 2 the request is always to unmute, and the state drops to 0 only
                    // if the listener accepts.
                    if (mListener!!.onMuteClick(false, false)) {
                        muteSate = 0
                        RoomUtil.changeMic(true)
                    }
                } else {
                    // The first argument is true when the request is to mute, the same meaning as
                    // popup option 2; the state flips between 0 and 1 only when the listener
                    // returns true.
                    val enable = muteSate == 0
                    if (mListener!!.onMuteClick(enable, false)) {
                        if (muteSate == 0) {
                            muteSate = 1
                            RoomUtil.changeMic(false)
                        } else {
                            muteSate = 0
                            RoomUtil.changeMic(true)
                        }
                    }
                }
            }
            R.id.tools_vToolCamera -> {
                // The listener gets the requested facing; once it returns true, the camera item
                // keeps the switch label from then on.
                if (mListener!!.onCameraClick(!cameraFront)) {
                    cameraFront = !cameraFront
                    changeTextAndDraw(vTools1, R.id.tools_vToolCamera, "镜头切换", R.mipmap.ic_room_tool_camera)
                    RoomUtil.changeCameraFront(cameraFront)
                }
            }
            R.id.tools_vToolBeauty -> {
                if (mListener!!.onBeautyClick(!beauty)) {
                    beauty = !beauty
                    RoomUtil.changeBeauty(beauty)
                }
            }
            R.id.tools_vToolDocument -> {
                mListener!!.onDocumentClick()
            }
            R.id.tools_vToolDocumentPre -> {
                // The document page and close items only act in doc mode; the document item itself
                // always reaches the listener.
                if (docMode) {
                    mListener!!.onDocumentPreClick()
                }
            }
            R.id.tools_vToolDocumentNext -> {
                if (docMode) {
                    mListener!!.onDocumentNextClick()
                }
            }
            R.id.tools_vToolDocumentClose -> {
                if (docMode) {
                    mListener!!.onDocumentCloseClick()
                }
            }
            R.id.tools_vToolFullscreen -> {
                if (mListener!!.onFullscreenClick(!fullscreen)) {
                    fullscreen = !fullscreen
                }
            }
            R.id.tools_vToolSpeak -> {
                if (mListener!!.onSpeakClick()) {
                    // Toggles between 0 and 1, so state 2 goes back to 0; the setter then
                    // recomputes visibility.
                    speakState = if (speakState == 0) 1 else 0
                }
            }
            R.id.tools_vToolAttendee -> {
                mListener!!.onAttendeeClick()
            }
            R.id.tools_vToolQuit -> {
                mListener!!.onQuitClick()
            }
            R.id.tools_vToolMore -> {
                // Shows or hides the secondary panel with no listener call; show and
                // resetToolsVisibility close it again.
                vTools2?.run {
                    if (this.visibility != View.VISIBLE) {
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                }
            }
            R.id.tools_vMediaPlay -> {
                if (docMode) {
                    mListener!!.onMediaClick()
                }
            }
            else -> {
                // Reached by the parent's own click and by any item with an id not listed above,
                // and it reopens the hidden tools.
                show()
            }
        }
    }

    /**
     * The Boolean results tell ToolsUI whether to apply the change locally; the Unit callbacks
     * have no local state to update.
     */
    interface ToolsListener {
        fun onMuteClick(enable: Boolean, all: Boolean): Boolean
        fun onDocumentClick()
        fun onDocumentPreClick()
        fun onDocumentNextClick()
        fun onDocumentCloseClick()
        fun onMediaClick()
        fun onFullscreenClick(enable :Boolean):Boolean
        fun onBeautyClick(enable: Boolean): Boolean
        fun onCameraClick(front: Boolean): Boolean
        fun onSpeakClick(): Boolean
        fun onAttendeeClick()
        fun onQuitClick()
    }
}
