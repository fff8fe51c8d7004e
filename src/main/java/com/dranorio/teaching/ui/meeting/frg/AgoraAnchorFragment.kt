/*
 * Runs the host side of an Agora live-broadcast meeting: it sets up the RTC engine and member
 * video layout, and forwards tool-bar actions to the engine or to channel attributes and messages.
 * initRoom stores the config and wraps setup in perRun, which runs at once or after permission is
 * granted. initRoomAgain then builds the tools, creates the engine in initCamera, builds AgoraUI
 * around that engine, starts chat and enters the channel. Engine callbacks post their UI work onto
 * vContainer. Calling an audience member sets the "calling_audience" attribute and arms a
 * 10-second timeout, which a video-state change from that member cancels.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.hy.frame.util.LogUtil
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingMember
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.vm.AgoraAnchorViewModel
import com.dranorio.teaching.ui.meeting.widget.AgoraUI
import com.dranorio.teaching.util.PermissionUtil
import com.dranorio.teaching.util.RoomUtil
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.IRtcEngineEventHandlerEx
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.BeautyOptions
import io.agora.rtc.video.CameraCapturerConfiguration
import io.agora.rtc.video.VideoEncoderConfiguration

class AgoraAnchorFragment : BaseAnchorFragment<AgoraAnchorViewModel>(), PermissionUtil.IRequestPermissionListener, IAgoraAttrCallback {
    private var autoScale: Float = 0.toFloat()
    private var smallModel: Boolean = false
    private var beautyOptions: BeautyOptions? = null
    private var mRtcEngine: RtcEngine? = null
    private var agora: MeetingAgora? = null
    internal var agoraUI: AgoraUI? = null
    /**
     * Pending setup step held while a permission request is in flight; it is run once on success
     * and cleared on failure or restart.
     */
    private var perRun: Runnable? = null
    internal var vContainer: ViewGroup? = null
    /**
     * calling and callId describe the outstanding call to an audience member (callId 0 means
     * none); the timeout runnable and onRemoteVideoStateChanged both read them.
     */
    private var calling: Boolean = false
    internal var callId: Int = 0
    /**
     * Created once and reused, so removeCallbacks can cancel an earlier postDelayed of the same
     * instance.
     */
    private var callBreakCallback: Runnable? = null

    override fun getTagStr(): String = TAG

    override fun createViewModel(): AgoraAnchorViewModel {
        return defaultViewModelProviderFactory.create(AgoraAnchorViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        vContainer = mBinding?.roomContainer
    }


    /**
     * Returns silently when data or config is null, though agora has already been stored; when the
     * permission request returns true the setup runs now, otherwise onRequestPermissionSuccess
     * runs it later.
     */
    override fun initRoom(config: MeetingAgora?) {
        agora = config
        val info = data
        if (info == null || config == null) return
        LogUtil.d(TAG, "initRoom")
        perRun = Runnable { this.initRoomAgain() }
        if (PermissionUtil.requestVideoRecordPermission(this)) {
            perRun?.run()
        }
    }

    /**
     * perRun is cleared first so a later success callback cannot run setup twice; data!! relies on
     * the null check in initRoom.
     */
    private fun initRoomAgain() {
        LogUtil.d(TAG, "initRoomAgain")
        perRun = null
        val name = user().chatName
        val info = data!!
        initTools(info.role, name)
        // initCamera must come before initAgoraUI, because AgoraUI is handed the engine only if
        // mRtcEngine already exists.
        initCamera()
        initAgoraUI()
        initChat()

        val list = arrayListOf<MeetingGroup.Item>()
        // The online count starts with only the host's own userId.
        list.add(MeetingGroup.Item(userId))
        changeRoomOnlineCountUI(list)
        doTEnterChannel()
    }

    /**
     * Idempotent: it returns if AgoraUI is already built or the small container is missing, and
     * callers that use agoraUI!! then fail.
     */
    private fun initAgoraUI() {
        if (agoraUI != null) return
        if (mBinding == null || mBinding!!.roomSmallContainer == null) return
        val info = user()
        val uId = uId
        val name = info.chatName
        val member = MeetingMember(uId, name)
        member.alias = info.chatAlias
        member.anchor = true
        agoraUI = AgoraUI(vContainer!!, mBinding?.roomSmallContainer, member)
        if (mRtcEngine != null) {
            agoraUI?.init(mRtcEngine!!)
        }
        agoraUI?.setOnMemberCountChange { count ->
            toolsUI?.showAttendeeCount(count)
        }
        // Cancels any timeout still pending from an earlier call before the callback is (re)used.
        vContainer?.removeCallbacks(callBreakCallback)
        if (callBreakCallback == null) {
            // On timeout, the attribute is deleted and the remote view dropped only if the member
            // still has status 1; calling is reset in every case, but callId is kept.
            callBreakCallback = Runnable {
                if (calling && callId > 0) {
                    val item = if (agoraUI != null) agoraUI!!.findRole(callId) else null
                    if (item != null && item.status == 1) {
                        try {
                            agoraAPI?.channelDelAttr(roomId, "calling_audience")
                            if (agoraUI != null)
                                agoraUI?.removeRemoteCamera(callId)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                calling = false
            }
        }
        // breakUp sends the member an instant message {"response":false}; otherwise the attribute
        // is set to the member id and the timeout is armed for 10*1000 = 10000 ms.
        agoraUI?.setOnCallMemberCallback { id, breakUp ->
            try {
                if (breakUp) {
                    val obj = JsonObject()
                    obj.addProperty("response", false)
                    agoraAPI?.messageInstantSend(id.toString(), id, obj.toString(), "")
                } else {
                    agoraAPI?.channelSetAttr(roomId, "calling_audience", id.toString())
                    calling = true
                    callId = id
                    vContainer?.postDelayed(callBreakCallback, (10 * 1000).toLong())
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    /**
     * Reads the member's previous hand and status before updating, so that only a fresh hand raise
     * prompts the host. For example, old hand false with status 0 and new hand true on a viewer
     * shows the request message.
     */
    fun updateMember(role: MeetingMember) {
        if (agoraUI == null) {
            initAgoraUI()
        }
        var oldHand = false
        val item = agoraUI!!.findRole(role.uId)
        if (item != null) {
            oldHand = item.hand
        }
        var oldStatus = 0
        val tempItem = agoraUI!!.findRole(role.uId)
        if (tempItem != null) {
            oldStatus = tempItem.status
        }
        agoraUI?.updateMember(role)
        if (role.viewer && role.hand && !oldHand && oldStatus == 0) {
            showMessage(String.format("%s请求发言", role.nameStr))
        }
    }

    fun onMemberLeave(uId: Int) {
        agoraUI?.removeMember(uId)
    }

    /**
     * Sends {"finish":true} to callId; call state is not reset here but in
     * removeCallBreakCallback.
     */
    fun closeMemberCall() {
        if (agoraAPI != null) {
            val obj = JsonObject()
            obj.addProperty("finish", true)
            agoraAPI!!.messageInstantSend(callId.toString(), callId, obj.toString(), "")
        }
    }

    override fun onAttrMuteChange(muted: Boolean) {

    }

    /**
     * A positive uid sets speakState to 2, and zero or a negative uid sets it to 0.
     */
    override fun onAttrCallChange(uid: Int) {
        if (uid > 0) {
            toolsUI?.speakState = 2
        } else {
            toolsUI?.speakState = 0
        }
    }

    /**
     * Clears the call state and cancels the pending timeout so it cannot delete the attribute
     * later.
     */
    fun removeCallBreakCallback() {
        calling = false
        callId = 0
        vContainer?.removeCallbacks(callBreakCallback)
    }

    /**
     * Because perRun is cleared first, a successful re-request here runs no setup.
     */
    override fun onRestartUI() {
        // 当动态权限申请时
        perRun = null
        PermissionUtil.requestVideoRecordPermission(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtil.onRequestPermissionsResult(curContext(), requestCode, permissions, grantResults, this)
    }

    override fun onRequestPermissionSuccess(requestCode: Int) {
        perRun?.run()
        perRun = null
    }

    override fun onRequestPermissionFail(requestCode: Int, msg: String?) {
        showErrorDialog("没有足够的权限，请检查后再试")
        perRun = null
    }

    /**
     * Returns without creating the engine if the config or container is missing; the engine calls
     * below use mRtcEngine!! only after create, and joinChannel comes last after all
     * configuration.
     */
    private fun initCamera() {
        if (agora == null || vContainer == null) return

        mRtcEngine = RtcEngine.create(curContext().applicationContext, agora!!.appID, object : IRtcEngineEventHandlerEx() {
            override fun onJoinChannelSuccess(channel: String?, uId: Int, elapsed: Int) {
                // 加入频道成功时
                LogUtil.d(TAG, "加入频道成功 channel=$channel，uId=$uId，elapsed=$elapsed")
                // Posted so setupCamera and dismissLoading run on the view's thread rather than in
                // the engine callback.
                vContainer?.post(Runnable {
                    // 设置本地视图
                    if (agoraUI != null) agoraUI?.setupCamera(uId)
                    dismissLoading()
                })
            }

            override fun onRejoinChannelSuccess(channel: String?, uId: Int, elapsed: Int) {
                // 重新加入频道成功时
                LogUtil.d(TAG, "重新加入频道成功 channel=$channel，uId=$uId，elapsed=$elapsed")
            }

            override fun onFirstRemoteVideoFrame(uId: Int, width: Int, height: Int, elapsed: Int) {
                LogUtil.d(TAG, "参会人 uId=$uId 进入，尺寸 ${width}x$height，elapsed=$elapsed")
            }

            override fun onRemoteVideoStateChanged(uId: Int, state: Int, reason: Int, elapsed: Int) {
                // 远端视频状态改变
                LogUtil.d(TAG, "远端视频状态改变 uId=$uId 进入，state=$state，reason=$reason，elapsed=$elapsed")
                // Any state change from the called member counts as an answer and cancels the
                // timeout; state 0 removes that member's view, state 2 sets it up, and other
                // states change nothing.
                vContainer?.post(Runnable {
                    if (uId == callId) {
                        removeCallBreakCallback()
                    }

                    if (state == 0) {
                        // 远端视频黑屏，REMOTE_VIDEO_STATE_STOPPED
                        if (agoraUI != null) agoraUI?.removeRemoteCamera(uId)
                    } else if (state == 2) {
                        if (agoraUI != null) agoraUI?.setupRemoteCamera(uId)
                    }
                })
            }

            override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {
                // 本地视频状态发生改变回调
                LogUtil.d(TAG, "本地视频状态发生改变回调 state=$localVideoState，error=$error")
                // State 3 maps the error code to a message, and any code outside 0–4 falls to the
                // encoding-failure text.
                if (localVideoState == 3) {
                    // 出错
                    var msg: String
                    when (error) {
                        1 -> msg = "出错原因不明"
                        2 -> msg = "没有权限启动本地视频采集设备"
                        3 -> msg = "本地视频采集设备正在使用中"
                        4 -> msg = "本地视频采集失败，建议检查采集设备是否正常工作"
                        0 -> msg = "本地视频状态正常"
                        else -> msg = "本地视频编码失败"
                    }

                    vContainer?.post(Runnable { showErrorDialog(msg) })
                } else if (localVideoState == 1) {
                    // 初始化成功时
                    vContainer?.post(Runnable {
                        // 同步一下会控的变动
                        if (toolsUI != null) {
                            // Re-applies mute and beauty settings chosen in the tools before
                            // capture started; a muteSate above 0 means muted.
                            changeMute(toolsUI!!.muteSate > 0)
                            changeBeauty(toolsUI!!.beauty)
                        }
                    })
                }
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {
                // 连接状态改变
                LogUtil.d(TAG, "连接状态改变 state=$state，reason=$reason")
            }

            override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
                // Shows the last-mile delay from each stats report as the network delay.
                vContainer?.post(Runnable { if (toolsUI != null) toolsUI!!.setNetDelay(stats.lastmileDelay.toFloat()) })
            }

            override fun onUserJoined(uId: Int, elapsed: Int) {
                // 有人加入
                LogUtil.d(TAG, "有人加入 uId=$uId，elapsed=$elapsed")
            }

            override fun onUserOffline(uId: Int, reason: Int) {
                // 有人离开
                LogUtil.d(TAG, "有人离开 uId=$uId，reason=$reason")
                vContainer?.post(Runnable {
                    // Only reason 0 removes the member; reason 2 and any other reason leave the
                    // layout unchanged.
                    if (reason == 2) {

                    } else if (reason == 0) {
                        onMemberLeave(uId)
                    }
                })
            }

            override fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            }
        })
        // 分辨率
        val configuration = VideoEncoderConfiguration()
        // resolvingPower 3 selects 1280x720; any other value, or a missing meeting, selects
        // 640x360.
        configuration.dimensions =
            if (data?.meeting?.resolvingPower == 3) {
                VideoEncoderConfiguration.VD_1280x720
            } else {
                VideoEncoderConfiguration.VD_640x360
            }
        mRtcEngine!!.setVideoEncoderConfiguration(configuration)
        // Capture is requested at 1920x1080 on the front camera, and the rear camera is used when
        // RoomUtil reports the front one disabled.
        val cameraConfiguration = CameraCapturerConfiguration(CameraCapturerConfiguration.CD_1920x1080, CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT)
        if (!RoomUtil.isCameraFrontEnable()) {
            cameraConfiguration.cameraDirection = CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR
        }
        mRtcEngine!!.setCameraCapturerConfiguration(cameraConfiguration)
        // 互动直播模式
        mRtcEngine!!.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        // 设置身份 CLIENT_ROLE_BROADCASTER 发送者
        mRtcEngine!!.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        // 开启摄像
        mRtcEngine!!.enableVideo()

        // 加入频道
        val token = if (agora!!.isDebug()) null else agora!!.token
        mRtcEngine!!.joinChannel(token, roomId, null, uId)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The channel is left only when an engine exists, but RtcEngine.destroy() is called in every
     * case.
     */
    override fun onDestroy() {
        if (mRtcEngine != null) {
            mRtcEngine!!.leaveChannel()
        }
        RtcEngine.destroy()
        super.onDestroy()
    }

    override fun showPreview(docModel: Boolean) {
        if (agoraUI != null) agoraUI?.showPreview(docModel)
    }

    fun hidePreview() {
        if (agoraUI != null) agoraUI?.hidePreview()
    }

    /**
     * One BeautyOptions instance with default values is reused; only the enable flag varies
     * between calls.
     */
    fun changeBeauty(enable: Boolean) {
        if (beautyOptions == null) {
            beautyOptions = BeautyOptions()
        }
        mRtcEngine?.setBeautyEffectOptions(enable, beautyOptions)
    }

    /**
     * enable true mutes the stream; before unmuting, the microphone is switched on through
     * RoomUtil if it is off.
     */
    fun changeMute(enable: Boolean) {
        if (!enable) {
            if (!RoomUtil.isMicEnable()) {
                // 保证麦克风是开启的
                RoomUtil.changeMic(true)
            }
        }
        mRtcEngine?.muteLocalAudioStream(enable)
    }


    /**
     * When the camera is off, this turns it and local video back on instead of switching;
     * otherwise it toggles between the cameras.
     */
    private fun switchCamera(front: Boolean) {
        if (!RoomUtil.isCameraEnable()) {
            RoomUtil.changeCamera(true)
            mRtcEngine?.enableLocalVideo(true)
        } else {
            mRtcEngine?.switchCamera()
        }
    }

    /**
     * Mute-all writes the "ClOSE_MIC" attribute with the current time, so the value changes on
     * each press, and leaves the host's own audio unchanged; both branches return true.
     */
    override fun onMuteClick(enable: Boolean, all: Boolean): Boolean {
        if (all && enable) {
            try {
                agoraAPI?.channelSetAttr(roomId, "ClOSE_MIC", "" + System.currentTimeMillis())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return true
        }
        changeMute(enable)
        return true
    }

    override fun onCameraClick(front: Boolean): Boolean {
        switchCamera(front)
        return true
    }

    override fun onAttendeeClick() {
        agoraUI?.showMembers()
    }

    override fun onBeautyClick(enable: Boolean): Boolean {
        changeBeauty(enable)
        return true
    }

    /**
     * Asks for confirmation before ending the current speaker's turn; confirming drops their
     * remote view, resets speakState and deletes the attribute, and the method always returns
     * false.
     */
    override fun onSpeakClick(): Boolean {
        if (agoraUI != null) {
            val info = agoraUI!!.findSpeakRole()
            if (info != null) {
                ConfirmDialog.Builder()
                    .setContent(String.format("结束%s的发言？", info.name))
                    .setPositive("确定", DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        agoraUI?.removeRemoteCamera(info.uId)
                        toolsUI?.speakState = 0
                        try {
                            agoraAPI?.channelDelAttr(roomId, "calling_audience")
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    })
                    .setNegative("取消")
                    .build(curContext())
                    .show()
            }
        }
        return false
    }

    /**
     * toolsUI!! throws if the tools are not built; in doc mode, enable hides the preview and
     * disabling shows the doc preview, and outside doc mode showPreview() is called with no
     * argument.
     */
    override fun onFullscreenClick(enable: Boolean): Boolean {
        if (toolsUI!!.docMode) {
            if (enable) {
                hidePreview()
            } else {
                showPreview(true)
            }
        } else {
            showPreview()
        }
        return true
    }

    /**
     * Toggles the document player according to the current play state.
     */
    override fun onMediaClick() {
        if (toolsUI == null) return
        if (toolsUI!!.mMediaPlay) {
            pauseDocPlayer()
        } else {
            startDocPlayer()
        }
    }

    companion object {

        private val TAG = "RoomAgoraAnchorFragment"

        /**
         * Reuses a fragment already registered under TAG, and replaces its arguments with the new
         * bundle on every call.
         */
        fun newFragment(manager: FragmentManager, bundle: Bundle): AgoraAnchorFragment {
            var fragment: AgoraAnchorFragment? = manager.findFragmentByTag(TAG) as AgoraAnchorFragment?
            if (fragment == null) {
                fragment = AgoraAnchorFragment()
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
