/*
 * Shows a meeting room's video through the Agora RTC engine, either as the publisher or as a
 * viewer who can be called up to speak. initRoom saves the room config and, for publishers, waits
 * for the video and record permission before initRoomAgain builds the tools, creates the engine
 * and joins the channel, then builds the AgoraUI views and chat. Engine callbacks are posted onto
 * vContainer before they touch AgoraUI or toolsUI. Channel attribute changes and toolbar clicks
 * drive speaking, mute, beauty and camera state. Speak requests and member info go to the anchor
 * as instant messages through agoraAPI.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.content.DialogInterface
import android.os.Bundle
import android.view.TextureView
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.hy.frame.util.LogUtil
import com.dranorio.teaching.bean.MeetingAnchor
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingMember
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.vm.AgoraViewerViewModel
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

/**
 * Permission results come back through onRequestPermissionSuccess and onRequestPermissionFail, and
 * channel attribute changes arrive through onAttrCallChange and onAttrMuteChange.
 */
class AgoraViewerFragment : BaseViewerFragment<AgoraViewerViewModel>(), PermissionUtil.IRequestPermissionListener,
    IAgoraAttrCallback {

    /**
     * Saved by initRoom even when null; initCamera reads it for the app ID and token and does
     * nothing without it.
     */
    private var agora: MeetingAgora? = null
    var vContainer: ViewGroup? = null
    var agoraUI: AgoraUI? = null
    /**
     * Pending start action while a permission request is open; cleared once it runs or fails, so a
     * later permission result cannot start the room twice.
     */
    private var perRun: Runnable? = null
    private var mRtcEngine: RtcEngine? = null
    private var beautyOptions: BeautyOptions? = null
    /**
     * The muteSate in force before a mute-all, restored when the mute-all is lifted.
     */
    private var lastMuteSate = 0
    private var autoScale = 0f
    private var smallModel = false
    private var vCamera: TextureView? = null
    override fun createViewModel(): AgoraViewerViewModel {
        return defaultViewModelProviderFactory.create(AgoraViewerViewModel::class.java)
    }

    /**
     * vContainer is both AgoraUI's main container and the view that engine callbacks post to, so
     * if it is null those callbacks' UI updates are dropped.
     */
    override fun initData() {
        super.initData()
        vContainer = mBinding?.roomContainer
    }

    override fun initViewObservable() {
        super.initViewObservable()

    }

    /**
     * Both data and agora must be present, and a missing hostUser stops setup with an error
     * dialog. For a publisher, requestVideoRecordPermission returning true means the permission is
     * already held, so setup runs now. Otherwise perRun waits for onRequestPermissionSuccess.
     * Viewers need no permission and start at once.
     */
    override fun initRoom(agora: MeetingAgora?) {
        this.agora = agora
        if (data == null || agora == null) {
            return
        }
        LogUtil.d(TAG, "initRoom")

        if (data!!.hostUser == null) {
            showErrorDialog("因为网络原因，获取视频失败，可重新进入会议重试")
            return
        }

        perRun = Runnable { initRoomAgain() }
        if (data!!.isPublisher) {
            if (PermissionUtil.requestVideoRecordPermission(this)) {
                perRun?.run()
            }
        } else {
            perRun?.run()
        }
    }

    private fun initRoomAgain() {
        LogUtil.d(TAG, "initRoomAgain")
        // Cleared first so a permission success that arrives later does not run setup again.
        perRun = null
        initTools(data!!.role, data!!.hostUser?.hostUserName)
        // initCamera must run before initAgoraUI, because initAgoraUI only hands mRtcEngine to
        // AgoraUI.init when the engine already exists.
        initCamera()
        initAgoraUI()
        initChat()
        // The online count starts with this user alone.
        changeRoomOnlineCountUI(arrayListOf(MeetingGroup.Item(userId)))
        doTEnterChannel()
    }

    private fun initAgoraUI() {
        // Builds the UI only once, and only when the small container exists; without it agoraUI
        // stays null and most later handlers return early.
        if (agoraUI != null) return
        if (mBinding?.roomSmallContainer == null) {
            return
        }
        val user = user()
        val item =
            MeetingMember(uId, user.chatName)
        item.alias = user.chatAlias
        // Only viewers can be called up or ask to speak; onAttrCallChange and onSpeakClick check
        // this flag.
        item.viewer = !data!!.isPublisher

        agoraUI = AgoraUI(vContainer!!, mBinding?.roomSmallContainer, item)
        agoraUI!!.updateAnchor(data!!.hostUser)
        mRtcEngine?.let {
            agoraUI?.init(it)
        }
        agoraUI?.setOnChairmanLeaveCallback { show ->
            if (show) {
                showLoading("等待主持人进入")
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * After the anchor view is updated, this user's member JSON is sent to the anchor's UID.
     * Failures while building or sending it are printed, not rethrown.
     */
    override fun updateAnchorUI(data: MeetingAnchor?) {
        super.updateAnchorUI(data)
        agoraUI?.updateAnchor(data)
        if (data == null) return
        agoraUI?.user?.let { member ->
            try {
                val jsonObject: String = member.toMsgJson()
                agoraAPI?.messageInstantSend(data.getUID().toString(), data.getUID(), jsonObject, "")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A positive uid names the called user. Only when it is this user, this user is a viewer, the
     * camera setting is on and the video permission is held does it set speakState to 2, start the
     * local camera and report speaking. Otherwise it returns quietly until the next call. A uid of
     * zero or less clears the call.
     */
    override fun onAttrCallChange(uid: Int) {
        if (agoraUI == null) {
            return
        }
        if (uid > 0) {
            if (uid == uId) {//点名的是我，我能是查看者才上麦，我能不是查看者主动上麦也没用
                if (agoraUI!!.user.viewer) {
                    if (!RoomUtil.isCameraEnable()) {//相机未打开，等着，已经请求了权限，再点发言会打开相机
                        return
                    }
                    if (!PermissionUtil.checkPermissionRst(
                            curContext(),
                            PermissionUtil.GROUP_VIDEO
                        )
                    ) {//是否有权限，等着，已经请求了权限，再点发言会请求相机权限
                        return
                    }
                    toolsUI?.speakState = 2
                    agoraUI!!.setupCamera(uid)
                    mViewModel?.reportSpeakStats(true, roomId!!)
                }
            }
        } else {//清除点名信息
            // When the cleared call was this viewer, it stops speaking without deleting the
            // attribute again; another user's call just loses its remote video view.
            val call = agoraUI?.findCallRole()
            if (call != null) {
                if (call.uId == uId) {
                    if (call.viewer) {//并且这个点名信息是我的码，去掉我在观察者列表的位置
                        stopRoleSpeak()
                    }
                } else {
                    agoraUI!!.removeRemoteCamera(call.uId)
                }
            }
        }
    }

    /**
     * The previous state is saved only when it is not already 2, so a repeated mute-all cannot
     * overwrite it with 2. Example: muteSate 1, mute-all on, so lastMuteSate 1 and muteSate 2 and
     * muted; mute-all off, so muteSate back to 1 and still muted, since 1 > 0.
     */
    override fun onAttrMuteChange(isMuteAll: Boolean) {//全体禁言
        if (toolsUI != null && isMuteAll) {
            if (toolsUI!!.muteSate != 2) {
                lastMuteSate = toolsUI!!.muteSate
            }
            toolsUI!!.muteSate = 2
            changeMute(true)
        } else if (toolsUI != null && toolsUI!!.muteSate == 2) {
            toolsUI!!.muteSate = lastMuteSate
            changeMute(lastMuteSate > 0)
        }
    }

    override fun onRestartUI() {
        // Drops any pending start, so granting this new request only grants the permission and
        // does not re-run room setup.
        perRun = null
        if (data!!.isPublisher) {
            PermissionUtil.requestVideoRecordPermission(this)
        }
    }

    //申请权限
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionUtil checks the result and then calls back onRequestPermissionSuccess or
        // onRequestPermissionFail on this fragment.
        PermissionUtil.onRequestPermissionsResult(
            curContext(),
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onRequestPermissionSuccess(requestCode: Int) {
        // Runs the deferred room setup, if one is waiting, exactly once.
        perRun?.run()
        perRun = null
    }

    override fun onRequestPermissionFail(requestCode: Int, msg: String?) {
        showErrorDialog("没有足够的权限，请检查后再试")
        perRun = null
    }

    //初始化声网
    private fun initCamera() {
        if (agora == null) return
        // The engine is built on the application context. Its handler is created inline so the
        // callbacks can reach this fragment's UI state.
        mRtcEngine = RtcEngine.create(
            curContext().applicationContext,
            agora!!.appID, object : IRtcEngineEventHandlerEx() {
                override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                    LogUtil.d("$TAG", "加入频道成功 channel=" + channel + "，uId=" + uid + "，elapsed=" + elapsed)
                    if (vContainer != null) {
                        vContainer!!.post {
                            // The uid comes from the engine's join result, and only publishers
                            // start sending their camera here.
                            if (data!!.isPublisher) {//上麦后，才能发送画面
                                agoraUI?.setupCamera(uid)
                            }
                        }
                    }
                }

                override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                    LogUtil.d(
                        "$TAG",
                        "重新加入频道成功 channel=" + channel + "，uId=" + uid + "，elapsed=" + elapsed
                    )
                }

                override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {
                    LogUtil.d("$TAG", "参会人 uId=" + uid + " 进入，尺寸 " + width + "x" + height + "，elapsed=" + elapsed)
                }

                override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
                    LogUtil.d(
                        "$TAG",
                        "远端视频状态改变 uId=" + uid + " 进入，state=" + state + "，reason=" + reason + "，elapsed=" + elapsed
                    )
                    if (vContainer != null) {
                        vContainer!!.post {
                            // State 0 removes the remote view. State 2 requests the anchor and
                            // adds the remote view. Every other state is only logged.
                            when (state) {
                                // 远端视频已停止
                                0 -> if (agoraUI != null) {
                                    agoraUI!!.removeRemoteCamera(uid)
                                }
                                // 远端视频正在解码
                                2 -> {
                                    requestAnchor()
                                    if (agoraUI != null) {
                                        agoraUI!!.setupRemoteCamera(uid)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onLocalVideoStateChanged(state: Int, error: Int) {
                    LogUtil.d("$TAG", "本地视频状态发生改变回调 state=" + state + "，error=" + error)
                    // 3：本地视频启动失败
                    if (state == 3) {
                        // Error codes above 4 all map to the final message.
                        val msg: String = when (error) {
                            0 -> {
                                "本地视频状态正常"
                            }
                            1 -> {
                                "出错原因不明"
                            }
                            2 -> {
                                "没有权限启动本地视频采集设备"
                            }
                            3 -> {
                                "本地视频采集设备正在使用中"
                            }
                            4 -> {
                                "本地视频采集失败，建议检查采集设备是否正常工作"
                            }
                            else -> {
                                "本地视频编码失败"
                            }
                        }
                        if (vContainer != null) {
                            vContainer!!.post {
                                showErrorDialog(
                                    msg
                                )
                            }
                        }
                    } else if (state == 1) {// 1：本地视频采集设备启动成功
                        if (vContainer != null) {
                            vContainer!!.post {
                                // Once capture starts, the toolbar's current mute and beauty
                                // settings are applied again to the new capture.
                                if (toolsUI != null) {
                                    changeMute(toolsUI!!.muteSate > 0)
                                    changeBeauty(toolsUI!!.beauty)
                                }
                            }
                        }
                    }
                }

                override fun onConnectionStateChanged(state: Int, reason: Int) {
                    LogUtil.d("$TAG", "连接状态改变 state=" + state + "，reason=" + reason)
                }

                override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
                    if (vContainer != null) {
                        // The last-mile delay from each stats report is shown in the toolbar.
                        vContainer!!.post { toolsUI?.setNetDelay(stats.lastmileDelay.toFloat()) }
                    }
                }

                override fun onUserJoined(uid: Int, elapsed: Int) {
                    LogUtil.d("$TAG", "有人加入 uId=" + uid + "，elapsed=" + elapsed)
                }

                override fun onUserOffline(uid: Int, reason: Int) {
                    LogUtil.d("$TAG", "有人离开 uId=" + uid + "，reason=" + reason)
                }
            })

        mRtcEngine?.let {
            val encoderConfiguration = VideoEncoderConfiguration()
            // A resolvingPower of 3 selects 640x360. Any other value, or a missing meeting,
            // selects 320x180.
            encoderConfiguration.dimensions = if ((data?.meeting?.resolvingPower ?: 0) == 3) {
                VideoEncoderConfiguration.VD_640x360
            } else {
                VideoEncoderConfiguration.VD_320x180
            }
            it.setVideoEncoderConfiguration(encoderConfiguration)

            val configuration = CameraCapturerConfiguration(
                CameraCapturerConfiguration.CD_1920x1080,
                CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT
            )

            // Capture asks for 1920x1080 from the front camera, and uses the rear camera when the
            // front-camera setting is off.
            if (!RoomUtil.isCameraFrontEnable()) {
                configuration.cameraDirection = CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR
            }
            it.setCameraCapturerConfiguration(configuration)
            it.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            // With the live broadcasting profile, publishers join as broadcasters and everyone
            // else as audience.
            if (data!!.isPublisher) {
                it.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            } else {
                it.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
            }
            it.enableVideo()
            // In debug mode no token is sent. The channel name is roomId, and the client joins
            // with uId as its own uid.
            val token = if (agora!!.isDebug()) null else agora!!.token
            it.joinChannel(token, roomId, null, uId)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Leaves the channel before the engine is destroyed, then the fragment is torn down.
        if (mRtcEngine != null) {
            mRtcEngine!!.leaveChannel()
        }
        RtcEngine.destroy()
        super.onDestroy()
    }

    override fun showPreview(hasDoc: Boolean) {
        agoraUI?.showPreview(hasDoc)
    }

    fun hidePreview() {
        agoraUI?.hidePreview()
    }

    fun changeBeauty(beauty: Boolean) {
        // The options are created once with their defaults and reused. With no engine the call
        // only creates them.
        if (beautyOptions == null) {
            beautyOptions = BeautyOptions()
        }
        if (mRtcEngine != null) {
            mRtcEngine!!.setBeautyEffectOptions(beauty, beautyOptions)
        }

    }

    fun changeMute(isMute: Boolean) {
        // Unmuting first turns the mic setting on if it was off. Muting only stops the local audio
        // stream.
        if (!isMute && !RoomUtil.isMicEnable()) {
            RoomUtil.changeMic(true)
        }
        if (mRtcEngine != null) {
            mRtcEngine!!.muteLocalAudioStream(isMute)
        }
    }

    private fun switchCamera(front: Boolean) {
        // When the camera setting is off, a click turns it on and re-enables local video without
        // flipping. When it is on, the click flips between cameras.
        if (!RoomUtil.isCameraEnable()) {
            RoomUtil.changeCamera(true)
            if (mRtcEngine != null) {
                mRtcEngine!!.enableLocalVideo(true)
            }
        } else {
            if (mRtcEngine != null) {
                mRtcEngine!!.switchCamera()
            }
        }
    }

    /**
     * Each toolbar handler applies the change and returns true.
     */
    override fun onMuteClick(isMute: Boolean, isRole: Boolean): Boolean {//点击静音
        changeMute(isMute)
        return true
    }

    override fun onCameraClick(isFront: Boolean): Boolean {//前后摄像头
        switchCamera(isFront)
        return true
    }

    override fun onBeautyClick(isBeauty: Boolean): Boolean {//美颜摄像头
        changeBeauty(isBeauty)
        return true
    }

    /**
     * Returns false when the tools or AgoraUI are missing or this user is not a viewer. With
     * speakState 2 it only asks to confirm ending the speech, which also deletes the
     * calling_audience attribute. Otherwise the request goes to the anchor, with hand true only
     * when speakState was 0. Example: speakState 1 sends hand false.
     */
    override fun onSpeakClick(): Boolean {//点击发言申请
        if (toolsUI == null) {
            return false
        }
        if (agoraUI != null) {
            val user = agoraUI?.user ?: return false
            if (!user.viewer) {
                return false
            }
            if (toolsUI!!.speakState == 2) {
                ConfirmDialog.Builder()
                    .setContent("确定终止发言吗？")
                    .setPositive(
                        "确定"
                    ) { dialog1: DialogInterface, _: Int ->
                        dialog1.dismiss()
                        stopRoleSpeak(true)
                    }
                    .setNegative("取消")
                    .build(curContext()).show()
            } else {//申请发言
                if (toolsUI!!.speakState == 0) {
                    if (!agoraUI!!.isAnchorOnline()) {
                        showMessage("主持人加入才能申请发言")
                        return false
                    }
                    // False here means the permission request is still open. The user has to click
                    // again once it is granted.
                    if (!PermissionUtil.requestVideoRecordPermission(this)) {
                        return false
                    }
                    if (!RoomUtil.isCameraEnable()) {
                        RoomUtil.changeCamera(true)
                    }
                }
                val anchor = agoraUI?.anchor ?: return false
                user.hand = toolsUI!!.speakState == 0
                try {
                    val jsonObject = user.toMsgJson()
                    agoraAPI?.messageInstantSend(anchor.getUID().toString(), anchor.getUID(), jsonObject, "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return true
        }
        return false
    }

    /**
     * Ignores empty states, a missing meeting, and the anchor's own client. "join" asks for the
     * anchor; "leave" shows a waiting message only when videoResource is 0.
     */
    override fun onChairmanStateChange(state: String?) {
        if (state.isNullOrEmpty()) return
        if (data?.meeting == null || data!!.isAnchor) return
        when (state) {
            "join" -> {
                requestAnchor()
            }
            "leave" -> if (data!!.meeting!!.videoResource == 0) {
                showLoading("主持人暂时离开")
            }
        }
    }

    override fun onFullscreenClick(isFullscreen: Boolean): Boolean {//全屏
        // In document mode, fullscreen hides the preview and leaving fullscreen shows it with a
        // document. Outside document mode it always calls showPreview with its default argument.
        if (toolsUI!!.docMode) {
            if (isFullscreen) {
                hidePreview()
            } else {
                showPreview(true)
            }
        } else {
            showPreview()
        }
        return true
    }

    override fun getTagStr(): String {
        return "RoomAgoraViewerFragment"
    }

    /**
     * 取消发言
     */
    private fun stopRoleSpeak(cancel: Boolean = false) {
        // Resets speakState to 0 and removes this user's camera view. With cancel it also deletes
        // the calling_audience attribute. It always reports that speaking stopped.
        if (roomId.isNullOrBlank()) {
            return
        }
        toolsUI?.speakState = 0
        agoraUI?.removeCamera(uId)
        if (cancel) {
            try {
                agoraAPI?.channelDelAttr(roomId, "calling_audience")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        mViewModel?.reportSpeakStats(false, roomId!!)
    }

    override fun onExitConfirm() {
        agoraUI?.let {
            val call = it.findCallRole()
            // Leaving while called up clears the call attribute first.
            if (call != null && call.uId == uId) {
                stopRoleSpeak(true)
            }
        }
        super.onExitConfirm()
    }

    companion object {
        private const val TAG = "RoomAgoraViewerFragment"

        /**
         * 获取 Fragment 实例
         */
        fun newFragment(manager: FragmentManager, bundle: Bundle): AgoraViewerFragment {
            // Reuses the fragment already registered under TAG if there is one, and gives it the
            // new arguments.
            var frg = manager.findFragmentByTag(TAG)
            if (frg == null) {
                frg = AgoraViewerFragment()
            }
            frg.arguments = bundle
            return frg as AgoraViewerFragment
        }
    }
}
