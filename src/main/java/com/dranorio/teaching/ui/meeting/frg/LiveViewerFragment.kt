/*
 * Plays the host's live stream for a meeting viewer. initRoom sets up the tools, chat and render
 * view, then enters the channel, and initPlayer attaches the player listeners before preparing the
 * pull URL. Errors and buffering stalls call retryPlay, which runs a one-second timer that
 * re-prepares the player every 5s for five minutes, then every 10s until ten minutes have passed,
 * and after that reports failure. Reaching state 3 or calling stopRetryTimer clears retryStartTime
 * and retryCount and cancels the timer. Host join and leave events start or stop the preview,
 * which switches between filling the container and a small corner window.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.source.UrlSource
import com.alibaba.fastjson.JSONObject
import com.hy.frame.util.AutoUtil
import com.hy.frame.util.LogUtil
import com.hy.frame.util.TimerUtil
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.ui.meeting.vm.LiveViewerViewModel
import com.zy.parent.R

class LiveViewerFragment : BaseViewerFragment<LiveViewerViewModel>() {
    companion object {
        private const val TAG = "RoomLiveViewerFragment"
        fun newFragment(
            manager: FragmentManager,
            bundle: Bundle
        ): LiveViewerFragment {
            // Reuses a fragment already registered under TAG if there is one; in either case the
            // bundle replaces its arguments.
            var fragment = manager.findFragmentByTag(TAG) as LiveViewerFragment?
            if (null == fragment) {
                fragment = LiveViewerFragment()
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTagStr(): String = TAG

    private var vPreview: AliyunRenderView? = null
    /**
     * True while the small-window layout params are applied, so showSmallPreview and
     * showBigPreview skip re-applying them.
     */
    private var smallModel = false
    /**
     * 0 means the design scale has not been computed yet; it is computed once, on the first small
     * layout.
     */
    private var autoScale = 0f
    /**
     * Last status from the state listener, checked against 2, 3, 4 and 7.
     */
    private var mPlayerState = 0
    private var retryCount = 0
    /**
     * 0 means no retry session is active; a timer tick that sees 0 cancels itself.
     */
    private var retryStartTime: Long = 0
    /**
     * Time of the last reload; each tick compares it with the current step before calling
     * prepare() again.
     */
    private var lastRetryTime: Long = 0

    private var retryStep1 = 5_000 //5s 重载一次
    private var retryStep2 = 10_000 //10s 重载一次
    /**
     * For example, at 6 minutes into a session the 10s step applies, and after 10 minutes reloads
     * stop.
     */
    private var retrySplitTime = 5 * 60_000 //5分钟之后修改重试间隔
    private var retryMaxTime = 10 * 60_000 //10分钟之后，重试失败
    private var timer: TimerUtil? = null


    override fun createViewModel(): LiveViewerViewModel {
        return defaultViewModelProviderFactory.create(LiveViewerViewModel::class.java)
    }

    override fun initData() {
        super.initData()
    }

    /**
     * 初始化房间相关的所有内容
     */
    override fun initRoom(agora: MeetingAgora?) {
        // data is required here because the calls below dereference it with !!.
        if (data == null) return
        //初始化工具
        initTools(data!!.role, data!!.hostUser?.hostUserName)
        //初始化画面为观众的画面
        initViewer()
        //初始化聊天
        initChat()
        //进入房间
        changeRoomOnlineCountUI(arrayListOf(MeetingGroup.Item(userId)))
        doTEnterChannel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer before release so no later tick calls prepare() on the released view.
        stopRetryTimer()
        vPreview?.release()
    }

    /**
     * 只显示 老师画面
     */
    private fun initViewer() {
        if (mBinding?.roomContainer == null) return
        //初始化主讲让
        vPreview = mBinding?.roomContainer?.findViewById(R.id.v_preview)
        if (vPreview == null) {
            vPreview = AliyunRenderView(context)
            vPreview?.id = R.id.v_preview
            mBinding?.roomContainer?.addView(
                vPreview,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                    gravity = Gravity.END
                }
            )
        }
        // Relies on the data check in initRoom; a null URL leaves the view without listeners or a
        // source.
        initPlayer(data!!.pullUrl)
    }

    /**
     * 初始化播放器
     */
    private fun initPlayer(pullUrl: String?) {
        if (pullUrl == null) return
        vPreview?.let { vPreview ->
            vPreview.setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW) // 设置渲染view
            vPreview.setOnCompletionListener {
                LogUtil.d(TAG, "播放完成")
            }
            vPreview.setOnErrorListener { errorInfo: ErrorInfo ->
                LogUtil.e(TAG, "出错 code=${errorInfo.code},msg=${errorInfo.msg},extra=${errorInfo.extra}")
                // Work is posted to the view so the retry fields and timer are only touched on the
                // UI thread.
                vPreview.post {
                    onPreviewChange(1, "")
                    retryPlay()
                }
            }
            vPreview.setOnPreparedListener {
                LogUtil.d(TAG, "准备成功")
            } // 准备成功事件
            vPreview.setOnVideoSizeChangedListener { width, height ->
                LogUtil.d(TAG, "视频分辨率 ${width}x${height}")
            } // 视频分辨率变化回调
            vPreview.setOnRenderingStartListener {
                LogUtil.d(TAG, "首帧渲染")
            }  // 首帧显示回调
            vPreview.setOnInfoListener { } // 信息事件
            vPreview.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener { // 缓冲变化回调
                override fun onLoadingBegin() {
                    LogUtil.d(TAG, "onLoadingBegin")
                    // A buffering stall starts the retry timer too, but its first reload waits a
                    // full step. The end of buffering or reaching state 3 stops it again.
                    vPreview.post {
                        retryPlay()
                        if (retryCount == 0) lastRetryTime = System.currentTimeMillis()
                    }
                } // 缓冲开始
                override fun onLoadingProgress(i: Int, v: Float) {
                    LogUtil.d(TAG, "onLoadingProgress percent=$i,kbps=$v")
                } // 缓冲进度
                override fun onLoadingEnd() {
                    LogUtil.d(TAG, "onLoadingEnd")
                    vPreview.post {
                        // If playback has not reached state 3, the retry timer keeps running after
                        // buffering ends.
                        if (mPlayerState == 3) stopRetryTimer()
                    }
                } // 缓冲结束
            })
            vPreview.setOnStateChangedListener { status -> //播放状态回调
                mPlayerState = status
                LogUtil.d(TAG, "OnStateChanged status=$status")
                vPreview.post {
                    when (status) {
                        // 准备完成
                        2 -> {
                            val list = this.vPreview?.mediaInfo?.trackInfos
                            if (list != null) {
                                LogUtil.d(TAG, "码率信息=" + JSONObject.toJSONString(list))
                            }
                        }
                        // 播放中
                        3 -> {
                            stopRetryTimer()
                            onPreviewChange(3, "播放中")
                        }
                        // 出错
                        7 -> {
                            LogUtil.e(
                                TAG,
                                "播流地址播放失败 retryCount=$retryCount,time=${(System.currentTimeMillis() - retryStartTime) / 1000}s"
                            )
                        }
                    }
                }
            }
            //设置网络超时重试
            val config = vPreview.playerConfig
            config?.let {
                // A 5s timeout with no built-in retries leaves reconnecting entirely to the
                // retryPlay timer.
                it.mNetworkTimeout = 5000
                it.mNetworkRetryCount = 0
                vPreview.playerConfig = it
            }
        }
        //开始播放
        val vidSts = UrlSource()
        vidSts.uri = pullUrl
        vPreview?.setDataSource(vidSts)
        vPreview?.setAutoPlay(true)
        // Resets the counter so the next error or stall opens a fresh retry session.
        retryCount = 0
        vPreview?.prepare()
    }

    /**
     * 重试
     */
    private fun retryPlay() {
        if (timer == null) {
            // Created lazily from the hosting activity and reused across sessions.
            timer = TimerUtil(this.activity)
        }
        // Trace: an error at t0 sets retryStartTime=t0 and lastRetryTime=0; the tick at t0+1s sees
        // 1000 ≤ 300000 and now−0 ≥ 5000, so retryCount becomes 1 and prepare() runs; the next
        // reload comes at about t0+6s.
        if (retryCount == 0) {
            retryStartTime = System.currentTimeMillis()
            lastRetryTime = 0
            // Ticks every second. A new interval is scheduled only while retryCount is 0, and the
            // ticks raise retryCount, so repeated errors reuse the running timer. Since
            // lastRetryTime starts at 0, the first tick already calls prepare(); after a buffering
            // stall, onLoadingBegin moves lastRetryTime to now, so the first reload waits a step.
            timer!!.interval(1000, Runnable {
                if (retryStartTime == 0L) {
                    timer?.cancel()
                    return@Runnable
                }
                val now = System.currentTimeMillis()
                val time = now - retryStartTime
                // Past ten minutes each tick reports failure and no longer calls prepare().
                if (time > retryMaxTime) {
                    onPreviewChange(-1, "主持人暂时离开，请稍后再试")
                } else if (time > retrySplitTime) {
                    if (now - lastRetryTime >= retryStep2) {
                        retryCount++
                        lastRetryTime = System.currentTimeMillis()
                        vPreview?.prepare()
                    }
                } else {
                    if (now - lastRetryTime >= retryStep1) {
                        retryCount++
                        lastRetryTime = System.currentTimeMillis()
                        vPreview?.prepare()
                    }
                }
            })
        }
    }

    /**
     * Called when playback starts, when buffering ends in state 3, from stopPreview and from
     * onDestroy.
     */
    fun stopRetryTimer() {
        retryStartTime = 0
        retryCount = 0
        timer?.cancel()
    }

    fun startPreview() {
        vPreview?.visibility = View.VISIBLE
        // 4: 暂停, 3: 播放中, 1: 已初始化, 2: 准备完成
        if (mPlayerState == 4) {
            vPreview?.start()
        } else if (mPlayerState != 3 && mPlayerState != 1 && mPlayerState != 2) {
            retryCount = 0
            vPreview?.prepare()
        }
    }

    fun hidePreview() {
        vPreview?.visibility = View.GONE
    }

    /**
     * 停止播放
     */
    fun stopPreview() {
        // The view stays visible while the player resets, rather than being hidden.
        vPreview?.visibility = View.VISIBLE
        stopRetryTimer()
        resetPlayer()
    }

    fun resetPlayer() {
        // 3: 播放中
        if (mPlayerState == 3) {
            vPreview?.pause()
        }
        vPreview?.reset()
    }

    /**
     * 显示当前预览窗口
     *
     * @param small true 小窗口, false 大窗口
     */
    override fun showPreview(small: Boolean) {
        if (small) showSmallPreview() else showBigPreview()
    }

    private fun showSmallPreview() {
        val render = vPreview ?: return
        render.visibility = View.VISIBLE
        if (smallModel) return
        // The scale is derived from a 375 design width and cached in autoScale.
        if (autoScale == 0f) autoScale = AutoUtil.calDesignScale(context, 375)
        val lp = render.layoutParams as FrameLayout.LayoutParams
        // A 120×68 design-unit window, pushed 36 down and 10 in from the end edge set by the
        // gravity in initViewer.
        lp.width = AutoUtil.calDesignSize(120, autoScale)
        lp.height = AutoUtil.calDesignSize(68, autoScale)
        lp.topMargin = AutoUtil.calDesignSize(36, autoScale)
        lp.rightMargin = AutoUtil.calDesignSize(10, autoScale)
        render.layoutParams = lp
        smallModel = true
    }

    fun showBigPreview() {
        val render = vPreview ?: return
        render.visibility = View.VISIBLE
        if (!smallModel) return
        val lp = render.layoutParams as FrameLayout.LayoutParams
        // -1 equals MATCH_PARENT, restoring the full-container size.
        lp.width = -1
        lp.height = -1
        lp.topMargin = 0
        lp.rightMargin = 0
        render.layoutParams = lp
        smallModel = false
    }

    override fun onChairmanStateChange(state: String?) {
        // Ignores empty states, rooms without meeting data, and users who are the anchor.
        if (state.isNullOrEmpty()) return
        if (data?.meeting == null) {
            return
        }
        if (data!!.isAnchor) return
        when (state) {
            "join" -> {
                startPreview()
                requestAnchor()
            }
            "leave" -> if (data!!.meeting!!.videoResource == 0) {
                stopPreview()
                showLoading("主持人暂时离开")
            }
        }
    }

    /**
     * 全屏 Ppt 大屏 收缩显示摄像头
     */
    override fun onFullscreenClick(enable: Boolean): Boolean {
        // toolsUI must be set. In doc mode, entering fullscreen hides the camera and leaving it
        // shows the small window. The result is always true.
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
}
