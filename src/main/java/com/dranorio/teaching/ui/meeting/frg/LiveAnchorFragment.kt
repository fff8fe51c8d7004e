/*
 * Runs the presenter side of a live classroom. It first obtains video and recording permission,
 * then builds a streaming profile and camera settings, attaches a camera preview view to the room
 * container and hands them all to a MediaStreamingManager that pushes to the room's push URL. The
 * manager reports state changes to onStateChanged, which updates the preview status and starts
 * streaming once ready. On a network error it starts a retry timer that gives up after three
 * minutes. Toolbar callbacks and lifecycle methods all act on that one manager, and every call on
 * it is skipped while it is null.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.hardware.Camera
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.hy.frame.util.AutoUtil
import com.hy.frame.util.LogUtil
import com.hy.frame.util.TimerUtil
import com.qiniu.android.dns.DnsManager
import com.qiniu.android.dns.IResolver
import com.qiniu.android.dns.NetworkInfo
import com.qiniu.android.dns.http.DnspodFree
import com.qiniu.android.dns.local.AndroidDnsServer
import com.qiniu.android.dns.local.Resolver
import com.qiniu.pili.droid.streaming.AVCodecType
import com.qiniu.pili.droid.streaming.AudioSourceCallback
import com.qiniu.pili.droid.streaming.CameraStreamingSetting
import com.qiniu.pili.droid.streaming.MediaStreamingManager
import com.qiniu.pili.droid.streaming.StreamStatusCallback
import com.qiniu.pili.droid.streaming.StreamingProfile
import com.qiniu.pili.droid.streaming.StreamingSessionListener
import com.qiniu.pili.droid.streaming.StreamingState
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.ui.meeting.vm.LiveAnchorViewModel
import com.dranorio.teaching.util.PermissionUtil
import com.dranorio.teaching.util.RoomUtil
import com.dranorio.teaching.widget.CameraPreviewFrameView
import com.zy.parent.R
import java.net.InetAddress
import java.nio.ByteBuffer

/**
 * 推流端教室Fragment
 */
class LiveAnchorFragment : BaseAnchorFragment<LiveAnchorViewModel>(), StreamingStateChangedListener,
    StreamingSessionListener, StreamStatusCallback, AudioSourceCallback, CameraPreviewFrameView.Listener,
    PermissionUtil.IRequestPermissionListener {

    // 视频相关
    private var autoScale: Float = 0.0f
    /**
     * View that onStateChanged posts its UI handling to; if it is null, states are still recorded
     * but nothing is shown.
     */
    private var vContainer: ViewGroup? = null
    private var vCamera: CameraPreviewFrameView? = null
    /**
     * True while the preview is shrunk to the small corner window; it lets showSmallPreview and
     * showBigPreview skip relayout when already in the requested mode.
     */
    private var smallModel: Boolean = false

    // 视频推流
    private var mProfile: StreamingProfile? = null
    private var mCameraStreamingSetting: CameraStreamingSetting? = null
    internal var mMediaStreamingManager: MediaStreamingManager? = null
    /**
     * Last state reported by the manager, stored before the UI handling is posted; the retry timer
     * only logs it.
     */
    private var mPlayerState: StreamingState = StreamingState.UNKNOWN

    /**
     * Deferred room setup, run either at once or after the permission grant, and cleared after one
     * use.
     */
    private var perRun: Runnable? = null

    // 重试
    private var timer: TimerUtil? = null
    /**
     * 0 means no retry timer is running; startRetryTimer sets it to 1, each tick adds 1, and
     * stopRetryTimer resets it to 0.
     */
    private var retryCount: Int = 0
    /**
     * 0 means stopped; a tick that finds 0 cancels the timer instead of checking the elapsed time.
     */
    private var retryStartTime: Long = 0
    /**
     * 3 * 60 * 1000 = 180000 ms, the longest the timer waits for streaming to recover.
     */
    private var retryMaxTime: Int = (3 * 60 * 1000).toInt()

    override fun createViewModel(): LiveAnchorViewModel {
        return defaultViewModelProviderFactory.create(LiveAnchorViewModel::class.java)
    }

    override fun initData() {
        super.initData()
        vContainer = mBinding?.roomContainer
    }

    /**
     * Without room data nothing is set up. The setup is wrapped in perRun so it runs now if the
     * permission check passes at once, or later from onRequestPermissionSuccess.
     */
    override fun initRoom(agora: MeetingAgora?) {
        if (data == null) {
            return
        }
        LogUtil.d(TAG, "initRoom")
        perRun = Runnable { initRoomAgain() }
        if (PermissionUtil.requestVideoRecordPermission(this)) {
            perRun?.run()
        }
    }

    /**
     * Runs after permission is granted, so data is non-null here because initRoom returned earlier
     * otherwise. The online count starts with only the current user.
     */
    private fun initRoomAgain() {
        LogUtil.d(TAG, "initRoomAgain")
        val name: String  = user().getChatName()
        initTools(data!!.role,name)
        initAnchor()
        initChat()
        val items = arrayListOf(
            MeetingGroup.Item(userId)
        )
        changeRoomOnlineCountUI(items)
        doTEnterChannel()
    }

    /**
     * Clearing perRun first means a grant here only re-checks permission and does not rebuild the
     * room.
     */
    override fun onRestartUI() {
        perRun = null
        PermissionUtil.requestVideoRecordPermission(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionUtil maps the result to onRequestPermissionSuccess or onRequestPermissionFail
        // on this fragment.
        PermissionUtil.onRequestPermissionsResult(
            curContext(),
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onRequestPermissionSuccess(requestCode: Int) {
        // The runnable is cleared after running, so a second success callback does not repeat room
        // setup.
        perRun?.run()
        perRun = null
    }

    override fun onRequestPermissionFail(requestCode: Int, msg: String?) {
        showErrorDialog("没有足够的权限，请检查后再试")
        perRun = null
    }

    /**
     * ....视频渲染
     */
    private fun initAnchor() {
        // An existing preview with id v_camera is reused, so calling setup again does not add a
        // second preview view.
        if (mBinding?.roomContainer == null) {
            return
        }
        vCamera = mBinding?.roomContainer?.findViewById(R.id.v_camera)
        if (vCamera == null) {
            vCamera = CameraPreviewFrameView(context)
            vCamera!!.setId(R.id.v_camera)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.gravity = Gravity.END
            mBinding?.roomContainer?.addView(vCamera, layoutParams)
        }
        initCamera()
    }

    /**
     * ...初使化直播
     */
    private fun initCamera() {
        // With no push URL or no preview view, setup returns silently and the manager stays null.
        val url: String? = data!!.pushUrl
        if (url.isNullOrEmpty()) {
            return
        }
        if (vCamera == null) {
            return
        }
        // The profile must exist before the URL is set on it and before it is passed to prepare.
        initEncodingProfile()
        try {
            // A failure to set the URL is logged and reported, and setup stops without a manager.
            mProfile!!.setPublishUrl(url)
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorDialog("直播地址失效")
            return
        }
        try {
            mCameraStreamingSetting = CameraStreamingSetting().apply {
                // The stored camera preference picks the initial facing; switchCamera changes it
                // later.
                if (RoomUtil.isCameraFrontEnable()) {
                    setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                } else {
                    setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                }
                setContinuousFocusModeEnabled(true)
                setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                setBuiltInFaceBeautyEnabled(true) //使用内置的美颜方案
                setFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting(0.6f, 0.6f, 0.6f))
            }
            mMediaStreamingManager = MediaStreamingManager(
                curContext(),
                vCamera,
                AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC
            ).apply {
                // prepare receives the camera settings and profile, with null for the other two
                // arguments; the listeners registered next all point back to this fragment.
                prepare(mCameraStreamingSetting, null, null, mProfile)
                setStreamingStateListener(this@LiveAnchorFragment)
                setStreamingSessionListener(this@LiveAnchorFragment)
                setStreamStatusCallback(this@LiveAnchorFragment)
                setAudioSourceCallback(this@LiveAnchorFragment)
                setNativeLoggingEnabled(false)
                // The preview is only resumed when the camera is enabled; onResume applies the
                // same check.
                if (RoomUtil.isCameraEnable()) {
                    resume()
                }
            }
        } catch (e: Exception) {
            // Any failure while building the settings or the manager is only printed, which can
            // leave the manager null.
            e.printStackTrace()
        }
    }

    /**
     * 推流的配置信息
     */
    private fun initEncodingProfile() {
        // For example, the adaptive range below is 150 * 1024 = 153600 to 800 * 1024 = 819200, and
        // it is only applied because the bitrate mode was just set to Auto.
        mProfile = StreamingProfile().apply {
            // 设置码率质量
            setVideoQuality(11)
            // 设置编码器分辨率级别
            setEncodingSizeLevel(1)
            // 编码器的输出方向
            setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.LAND)
            // 设置编码器的 RC 模式
            setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
            // 设置推流的码率控制模式
            setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
            // 设置 FPS 调整的开关
            setFpsControllerEnable(true)
            // 设置 YUV 滤波模式
            setYuvFilterMode(StreamingProfile.YuvFilterMode.Linear)
            // 仅在 Auto 模式下才有效
            if (this.bitrateAdjustMode == StreamingProfile.BitrateAdjustMode.Auto) {
                setVideoAdaptiveBitrateRange(150 * 1024, 800 * 1024) // 设置自适应码率的范围
            }
            // 音频质量
            setAudioQuality(11)
            // 设置 DNS 管理服务
            setDnsManager(getDnsManager())
            // 设置流状态回调
            setStreamStatusConfig(StreamingProfile.StreamStatusConfig(3))
            // 设置发送缓冲区的管理参数
            setSendingBufferProfile(
                StreamingProfile.SendingBufferProfile(
                    0.2f,
                    0.8f,
                    3.0f,
                    20 * 1000L
                )
            )
            // 开启或关闭 QUIC 协议
            setQuicEnable(false)
            // 设置图片推流的资源
            setPictureStreamingResourceId(com.qiniu.sdk.R.mipmap.def_meeting_thumb)
        }
    }

    /**
     * 创建dns服务
     * @return DnsManager
     */
    private fun getDnsManager(): DnsManager {
        // The manager is given three resolvers in this order: a fixed-address resolver, the
        // DnspodFree HTTP resolver and the device's default resolver.
        val dnspodResolver: IResolver = DnspodFree()
        val aLocal: IResolver =
            AndroidDnsServer.defaultResolver(curContext())
        var resolver: IResolver? = null
        try {
            // A failure to build the fixed-address resolver is only printed.
            resolver = Resolver(InetAddress.getByName("119.29.29.29"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DnsManager(NetworkInfo.normal, arrayOf(resolver, dnspodResolver, aLocal))
    }

    override fun onResume() {
        super.onResume()
        // The preview only resumes if the camera is enabled; onPause pauses regardless.
        if (RoomUtil.isCameraEnable()) {
            mMediaStreamingManager?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        mMediaStreamingManager?.pause()
    }

    override fun onDestroy() {
        // The timer is stopped before the manager is destroyed, so a late tick cannot call
        // stopStreaming on a destroyed manager.
        stopRetryTimer()
        mMediaStreamingManager?.destroy()
        super.onDestroy()
    }

    //   ===================== 重连 ======================================/
    internal fun startRetryTimer() {
        // A nonzero count means a timer is already running, so repeated IOERROR states do not
        // stack timers or reset the start time.
        if (retryCount != 0) {
            return
        }
        if (timer == null) {
            timer = TimerUtil(curContext())
        }
        retryCount++
        retryStartTime = System.currentTimeMillis()
        // Ticks every 1000 ms. Each tick compares the elapsed time with retryMaxTime; a STREAMING
        // state stops the timer before that limit is reached.
        timer!!.interval(1000,
            Runnable {
                retryCount++
                if (retryStartTime == 0L) {
                    stopRetryTimer()
                    return@Runnable
                }
                val currTime = System.currentTimeMillis()
                val number = currTime - retryStartTime
                LogUtil.e(TAG, "我是计时器 count=$retryCount, number=$number, mPlayerState=${mPlayerState.toString()}")
                // For example, at a tick 180500 ms after start, 180500 > 180000, so streaming is
                // stopped and the preview shows the -1 failure status. A tick at 180000 exactly
                // does not trigger this.
                if (number > retryMaxTime) {
                    stopRetryTimer()
                    mMediaStreamingManager?.stopStreaming()
                    onPreviewChange( -1, "网络连接失败，请稍后再试")
                }
            })
    }

    internal fun stopRetryTimer() {
        // Zeroing both fields lets a later IOERROR start a fresh timer and makes any pending tick
        // cancel itself.
        retryStartTime = 0L
        retryCount = 0
        timer?.cancel()
    }

    //   ===================== StreamingStateChangedListener ======================================/
    override fun onStateChanged(state: StreamingState, extra: Any?) {
        LogUtil.d(TAG, "onStateChanged streamingState=${state},extra=${extra}")
        // The state is stored immediately, but the switch below runs later on the container's UI
        // thread through View.post.
        mPlayerState = state
        vContainer?.post {
            when (state) {
                StreamingState.PREPARING -> {
                    LogUtil.d(TAG, "准备中")
                    onPreviewChange(1, "通话启动中...")
                }
                StreamingState.READY -> {
                    LogUtil.d(TAG, "准备好了，可以开始推流了")
                    onPreviewChange(2, "准备就绪")
                    // startStreaming runs on its own thread, so the UI thread running this posted
                    // block is not held by it.
                    Thread(Runnable {
                        if (mMediaStreamingManager != null) {
                            mMediaStreamingManager!!.startStreaming()
                        }
                    }).start()
                    // 并初始化
                    if (toolsUI != null) {
                        // A muteSate above 0 means muted; mute and beauty are reapplied to the
                        // manager each time it becomes ready.
                        changeMute(toolsUI!!.muteSate > 0) // 静音
                        changeBeauty(toolsUI!!.beauty)
                    }
                }
                StreamingState.CONNECTING -> {
                    LogUtil.d(TAG, "连接中")
                }
                StreamingState.STREAMING -> {
                    LogUtil.d(TAG, "推流中")
                    // Reaching STREAMING ends any retry wait started by an earlier IOERROR.
                    stopRetryTimer()
                    onPreviewChange(3, "推流中")
                }
                StreamingState.SHUTDOWN -> {
                    LogUtil.e(TAG, "直播中断")
                    onPreviewChange( 7, "直播中断")
                }
                StreamingState.IOERROR -> {
                    LogUtil.e(TAG, "网络连接失败")
                    showMessage("网络不稳定，请检查网络")
                    // Only the first IOERROR starts the timer; later ones return early from
                    // startRetryTimer.
                    startRetryTimer() // 开始重试计时
                }
                StreamingState.OPEN_CAMERA_FAIL -> {
                    LogUtil.e(TAG, "摄像头打开失败")
                    // Fatal states stop the timer and streaming, then show status -1 with a
                    // message.
                    stopRetryTimer()
                    mMediaStreamingManager?.stopStreaming()
                    onPreviewChange( -1, "摄像头打开失败")
                }
                StreamingState.DISCONNECTED -> {
                    LogUtil.e(TAG, "已经断开连接")
                    stopRetryTimer() // 关闭重试计时
                    mMediaStreamingManager?.stopStreaming()
                    onPreviewChange( -1, "已经断开连接")
                }
                StreamingState.TORCH_INFO -> {
                    LogUtil.d(TAG, "开启闪光灯")
                }
                StreamingState.UNAUTHORIZED_STREAMING_URL -> {
                    LogUtil.d(TAG, "推流地址鉴权失败，可能过期，或者SDK未授权")
                    stopRetryTimer() // 关闭重试计时
                    mMediaStreamingManager?.stopStreaming()
                    onPreviewChange( -1, "直播地址失效")
                }
                StreamingState.UNAUTHORIZED_PACKAGE -> {
                    LogUtil.d(TAG, "SDK未授权")
                    stopRetryTimer() // 关闭重试计时
                    mMediaStreamingManager?.stopStreaming()
                    onPreviewChange( -1, "直播地址失效")
                }
                else -> { LogUtil.d(TAG, "onStateChanged streamingState=${state},extra=${extra}") }
            }
        }
    }


    // ===================== StreamingSessionListener ======================================/

    override fun onRestartStreamingHandled(code: Int): Boolean {
        LogUtil.i(TAG, "onRestartStreamingHandled code=$code")
        // Streaming is restarted on a worker thread, and false is returned to the session
        // listener.
        Thread(Runnable {
            if (mMediaStreamingManager != null) {
                mMediaStreamingManager!!.startStreaming()
            }
        }).start()
        return false
    }

    override fun onRecordAudioFailedHandled(code: Int): Boolean {
        LogUtil.i(TAG, "onRecordAudioFailedHandled code=$code")
        return false
    }

    /**
     * 显示摄像头预览
     * @param small Boolean  小视频
     */
    override fun showPreview(small: Boolean) {
        // Callers pass true for the small corner window and false for the full-size preview.
        if (small) {
            showSmallPreview()
        } else {
            showBigPreview()
        }
    }

    private fun showSmallPreview() {
        if (vCamera == null) {
            return
        }
        vCamera!!.visibility = View.VISIBLE
        if (smallModel) {
            return
        }
        // The scale is computed once and cached; 0 marks it as not yet computed.
        if (autoScale == 0f) {
            autoScale = AutoUtil.calDesignScale(context,375)
        }

        val layoutParams = vCamera!!.layoutParams as FrameLayout.LayoutParams
        // A 120 by 68 design size gives a ratio of about 1.76, close to the 16:9 (about 1.78)
        // preview ratio set in initCamera.
        layoutParams.width = AutoUtil.calDesignSize(120, autoScale)
        layoutParams.height = AutoUtil.calDesignSize(68, autoScale)
        layoutParams.topMargin = AutoUtil.calDesignSize(10, autoScale)
        layoutParams.rightMargin = AutoUtil.calDesignSize(10, autoScale)
        vCamera!!.layoutParams = layoutParams
        // Puts the preview surface above the window so the small corner preview stays visible;
        // showBigPreview turns this off again.
        vCamera!!.setZOrderOnTop(true)
        smallModel = true
    }

    private fun showBigPreview() {
        if (vCamera == null) {
            return
        }
        vCamera!!.visibility = View.VISIBLE
        // Nothing to restore if the preview is already full size, though it is still made visible.
        if (!smallModel) {
            return
        }
        val layoutParams = vCamera!!.layoutParams as FrameLayout.LayoutParams
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        layoutParams.topMargin = 0
        layoutParams.rightMargin = 0
        vCamera!!.layoutParams = layoutParams
        vCamera!!.setZOrderOnTop(false)
        smallModel = false
    }

    /**
     * 隐藏摄像头预览
     */
    fun hidePreview() {
        if (vCamera == null) {
            return
        }
        vCamera!!.visibility = View.GONE
    }

    /**
     * 设置美颜
     */
    fun changeBeauty(beauty: Boolean){
        // A null manager makes this a no-op; the onStateChanged READY branch reapplies the
        // toolbar's beauty flag.
        mMediaStreamingManager?.setVideoFilterType( if (beauty) CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY else CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE)
    }

    /**
     * 根据标识，更改静音状态
     */
    fun changeMute(mute: Boolean) {
        mMediaStreamingManager?.mute(mute)  // 静音
    }

    private fun switchCamera(front: Boolean) {
        // If the camera is disabled, it is enabled and the preview resumed with its current
        // facing, and the front flag is ignored.
        if (!RoomUtil.isCameraEnable()) {
            RoomUtil.changeCamera(true)
            mMediaStreamingManager?.resume()
            return
        }
        if (front) {
            mMediaStreamingManager?.switchCamera(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)
        } else {
            mMediaStreamingManager?.switchCamera(CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)
        }
    }

    override fun onPreviewFpsSelected(fpsRanges: List<IntArray>?): Int {
        return -1
    }

    override fun onPreviewSizeSelected(sizes: List<Camera.Size>?): Camera.Size? {
        return null
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onZoomValueChanged(factor: Float): Boolean {
        return false
    }

    override fun notifyStreamStatusChanged(status: StreamingProfile.StreamStatus) {
    }

    override fun onAudioSourceAvailable(
        buffer: ByteBuffer?,
        size: Int,
        tsInNanoTime: Long,
        isEof: Boolean
    ) {
    }

    override fun onMuteClick(mute: Boolean, host: Boolean): Boolean {
        // Toolbar handlers return true after acting on the manager.
        changeMute(mute)
        return true
    }

    override fun onCameraClick(front: Boolean): Boolean {
        switchCamera(front)
        return true
    }

    override fun onBeautyClick(beauty: Boolean): Boolean {
        changeBeauty(beauty)
        return true
    }

    override fun onFullscreenClick(fullscreen: Boolean): Boolean {
        // Assumes the toolbar exists. In doc mode, fullscreen hides the preview and leaving it
        // shows the small window; otherwise showPreview is called with its default argument.
        if (toolsUI!!.docMode) {
            if (fullscreen) {
                hidePreview()
            } else {
                showPreview(true)
            }
        }else {
            showPreview()
        }
        return true
    }

    override fun onAttendeeClick() {

    }

    override fun onMediaClick() {
        // Toggles the document player against the toolbar's current play flag.
        if (toolsUI == null) {
            return
        }
        if (toolsUI!!.mMediaPlay) {
            pauseDocPlayer()
        }else {
            startDocPlayer()
        }
    }

    companion object {
        private const val TAG = "RoomLiveAnchorFragment"
        /**
         * A fragment already registered under TAG is reused; in either case its arguments are
         * replaced by the given bundle.
         */
        fun newFragment(manager: FragmentManager, bundle: Bundle): LiveAnchorFragment {
            var mFragment = manager.findFragmentByTag(TAG) as LiveAnchorFragment?
            if (mFragment == null) {
                mFragment = LiveAnchorFragment()
            }
            mFragment.arguments = bundle
            return mFragment
        }
    }

    override fun getTagStr(): String {
        return TAG
    }


}
