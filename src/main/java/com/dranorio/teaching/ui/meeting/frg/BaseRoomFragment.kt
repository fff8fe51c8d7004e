/*
 * Runs the shared part of a meeting room screen: it reads the MeetingJoin argument, shows a
 * loading overlay, hosts a tools bar and a chat panel, and previews shared documents either as an
 * image or as a video in an AliyunRenderView. initData reads the arguments and user ids, then
 * shows the overlay; subclasses then call initTools and initChat and build the room in initRoom.
 * showDocContent resets the player before showing an image or preparing a video, and the player's
 * state listener stores each status in mDocPlayerState, which resetDocPlayer and startDocPlayer
 * read to choose their steps. initTools must run before showDocModel or isDocMode take effect,
 * because both do nothing while toolsUI is null.
 */
package com.dranorio.teaching.ui.meeting.frg

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import com.aliyun.player.IPlayer
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView
import com.aliyun.player.source.UrlSource
import com.hy.frame.common.IImageLoader
import com.hy.frame.util.LogUtil
import com.dranorio.core.app.BaseFragment
import com.dranorio.core.util.DataUtil
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingDoc
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingJoin
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.RoomActivity
import com.dranorio.teaching.ui.meeting.vm.BaseRoomViewModel
import com.dranorio.teaching.ui.meeting.widget.ChatUI
import com.dranorio.teaching.ui.meeting.widget.ToolsUI
import com.zy.parent.databinding.FMeetingRoomBinding
import io.agora.NativeAgoraAPI

/**
 * Implements ToolsUI.ToolsListener with no-op handlers, so a subclass overrides only the tool
 * clicks it supports.
 */
abstract class BaseRoomFragment<VM : BaseRoomViewModel> : BaseFragment<FMeetingRoomBinding,VM>(),
    ToolsUI.ToolsListener {

    /**
     * requireContext throws if the fragment is not attached, so call this only between attach and
     * detach.
     */
    protected fun curContext(): Context = requireContext()

    /**
     * Set from the arguments in initData; many methods dereference it with !!, so they must not
     * run before initData or when the fragment was created without newArguments.
     */
    protected var data :MeetingJoin? = null

    /*在线人数*/
    protected var onlineCount = 0

    /*房间号*/
    protected var  roomId :String? = null

    /*消息ID*/
    protected  var userId :String? = null

    /*用户ID*/
    protected  var uId :Int = 0

    /*工具栏*/
    protected var toolsUI: ToolsUI?= null

    /*文件预览*/
    protected var  vDocPreview: AliyunRenderView? = null

    /*文档预览 当前播放状态*/
    protected var mDocPlayerState : Int = 0

    /*当前播放文档地址*/
    protected var mMediaUrl :String? = null

    /*当前文件*/
    protected var curDoc:MeetingDoc? = null

    /*文件子项 点击的定位*/
    protected var curDocChildIndex:Int = 0

    /*聊天界面*/
    private var chatUI: ChatUI? = null

    private var errorDlg: ConfirmDialog? = null

    /**
     * 界面初始化
     */
    abstract fun initRoom(agora: MeetingAgora?)

    abstract fun getTagStr(): String?

    override fun layoutId(): Int = com.zy.parent.R.layout.f_meeting_room

    override fun variableId(): Int = 0

    companion object{

        private const val TAG = "BaseRoomFragment"

        /**
         * Bundle key shared by newArguments and initData.
         */
        private const val ARG_DATA ="arg_data"

        private const val ARG_URL ="arg_url"

        /**
         * Builds the fragment's arguments; MeetingJoin is stored as a Parcelable and read back
         * under the same key in initData.
         */
        fun newArguments(data : MeetingJoin): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_DATA, data)
            return args
        }

        /*待机状态*/
        const val STATE_IDLE = 0
        /*准备中*/
        const val STATE_PREPARING = 1
        /*准备成功*/
        const val STATE_PREPARED = 2
        /*播放中*/
        const val STATE_PLAYING = 3
        /*已暂停*/
        const val STATE_PAUSED = 4
        /*播放结束*/
        const val STATE_COMPLETED = 5
        /*停止中*/
        const val STATE_STOPPING = 6
        /*播放已停止*/
        const val STATE_STOPPED = 7
        /*被销毁*/
        const val STATE_DESTROY = 8
        /*播放错误*/
        const val STATE_ERROR = -1
        /*播放Seek中*/
        const val STATE_SEEKING = 9
        /*播放Seek完成*/
        const val STATE_SEEKED = 10

        /*会议主播*/
        const val AGORA_ATTR_CHAIRMAN = "chairman"

        const val AGORA_ATTR_CALL = "calling_audience"

        const val AGORA_ATTR_VIDEO = "video"

        /*主持人 进入或退出*/
        const val AGORA_ATTR_CHAIRMAN_JOIN = "join"

        const val AGORA_ATTR_CHAIRMAN_LEAVE = "leave"

        /*文档 打开 更新 关闭*/
        const val AGORA_ATTR_DOC="doc_info"

        const val AGORA_TYPE_UPDATE = "update"

        const val AGORA_TYPE_CLEAR = "clear"

        const val AGORA_TYPE_DEL = "del"
        //静音
        const val AGORA_ATTR_MIC_CLOSE ="ClOSE_MIC"

        /**
         * Attribute values for controlling a shared video; the three values name play, pause and
         * stop.
         */
        const val AGORA_ATTR_VIDEO_PLAY = "playVideo"

        const val AGORA_ATTR_VIDEO_PAUSE ="pauseVideo"

        const val AGORA_ATTR_VIDEO_STOP ="stopVideo"

        const val AGORA_ATTR_DOC_ID ="material_id"

        const val AGORA_ATTR_DOC_INDEX ="doc_index"

        /**
         * Log tag for every message from the document video player.
         */
        private const val DOC_TAG ="Doc"
    }

    /**
     * Reads the join data, takes the online id and numeric uid from the current user, then shows
     * the overlay; initLoading dereferences data with !!, so a missing ARG_DATA argument throws
     * here.
     */
    override fun initData() {
        data = arguments?.getParcelable(ARG_DATA)
        roomId = data?.id
        userId = user().onlineId
        uId = user().uid
        initLoading()
    }

    override fun initViewObservable() {}

    /**
     * The document player, the chat and the tools' timer are released when the fragment is destroyed.
     */
    override fun onDestroy() {
        // Each release is null-safe, so a preview, chat or tools bar that was never created is
        // skipped.
        super.onDestroy()
        vDocPreview?.release()
        chatUI?.destroy()
        toolsUI?.onDestroy()
    }

    /**
     * 房间加载动画
     */
    private fun initLoading() {
        // A live meeting shows its playUrl as the overlay thumbnail; any other meeting passes
        // null, so only the default thumbnail resource can appear.
        if(data!!.isLive){
            initLoading(data!!.meeting?.playUrl)
         }else {
            initLoading(null)
        }
    }

    /**
     * 房间加载动画
     */
    private fun initLoading(imgUrl : String?) {
        // The anchor sees a starting message, everyone else a waiting-for-host message.
        showLoading(if (data!!.isAnchor) "通话启动中..." else "等待主持人进入...")
        val view = mBinding?.vLoading?.findViewById<ImageView>(com.qiniu.sdk.R.id.loading_imgLoadThumb)
        // Loads imgUrl into the overlay's thumbnail view, passing a black colour and the default
        // meeting thumbnail resource to the loader.
        loader?.load(view, IImageLoader.ImageInfo.build(imgUrl, com.hy.frame.R.color.black, com.qiniu.sdk.R.mipmap.def_meeting_thumb, false))
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun showLoading(strId: Int){
        showLoading(resources.getString(strId))
    }

    override fun showLoading(message : String?){
        // While a document is open the overlay is never shown, so it cannot cover the document
        // preview.
        if (isDocMode()) {return}
        mBinding?.vLoading?.visibility = View.VISIBLE
        // A null message keeps the previous text; an empty string, as sent by onPreviewChange,
        // blanks it.
        if (message != null) {
            val text = mBinding?.vLoading?.findViewById<TextView>(com.qiniu.sdk.R.id.loading_txtMessage)
            text?.text = message
        }
    }


    /**
     * Dismissing only hides the overlay; its text and thumbnail are kept for the next showLoading.
     */
    override fun dismissLoading() {
        showCView()
    }

    private  fun showCView(){
        mBinding?.vLoading?.visibility = View.GONE
    }

    /*文档是否打开*/
    protected fun isDocMode() = toolsUI?.docMode ?: false

    fun initTools(roleType: Int, title:String?){
        // ToolsUI is created once and only when the binding has vTools; if it is missing on the
        // first call, the !! below throws.
        if (toolsUI == null && mBinding?.vTools != null) {
            toolsUI = ToolsUI(mBinding!!.vTools,roleType,data!!.isAgora)
        }
        toolsUI!!.setAnchor(title)
        toolsUI!!.init(this)
    }


    /**
     * 群体发生变化 并提示用户修改在线人数
     */
    fun changeRoomOnlineCountUI(groups : List<MeetingGroup.Item>?){
        // The set of group ids is stored per room and only ever grows, so the count is the number
        // of distinct ids seen so far: stored {a, b} plus groups [b, c] gives {a, b, c} and
        // onlineCount 3; null groups just re-count the stored set.
        val key = "room_group_${roomId}"
        val gIds = DataUtil.getMMKV().decodeStringSet(key) ?: HashSet()
        groups?.forEach { gIds.add(it.id) }
        DataUtil.getMMKV().encode(key, gIds)
        onlineCount = gIds.size
        toolsUI?.setOnlineCount(onlineCount)
    }

    /**
     * 初始化视频播放器
     * @param [docModel ] 是否还有文档正在播放 ， 用于区分加载的是视频还是文档
     */
    abstract fun showPreview(docModel : Boolean = false)

    /**
     * 文档当前播放页码
     */
    @SuppressLint("SetTextI18n")
    fun showDocPage(currentPage : Int, totalPage : Int){
        toolsUI?.showDocPage(currentPage,totalPage)
    }

    /*****************************************视频播放相关*******************************************************/
    fun onPreviewChange(state: Int, msg: String?){
        // PLAYING hides the overlay, ERROR hands the message to showErrorDialog, and PREPARING
        // shows the overlay with blank text only for a non-anchor; all other states are ignored.
        if (data == null) {return}
        if (state == STATE_PLAYING) {
            //开始播放,加载完毕
            showCView()
        }else if (state == STATE_ERROR) {
            //播放错误
            showErrorDialog(msg)
        } else if (!data!!.isAnchor && state == STATE_PREPARING) {
            //阿里云准本中
            showLoading("")
        }
    }

    /**
     * Subclasses must call super so that the current document and its child index are cleared.
     */
    @CallSuper
    open fun onAttrDocumentClose(){
        curDoc = null
        curDocChildIndex = 0
    }

    /**
     * 视频播放错误
     */
    abstract fun showErrorDialog(msg: String?)

    fun showDocContent(url: String?, isVideo : Boolean = false){
        // An empty url leaves the current preview unchanged; otherwise the player is reset first
        // so a previous video stops before another source is shown.
        if (url.isNullOrEmpty()) {return}
        /*恢复*/
        resetDocPlayer()
        mBinding?.roomDocContainer?.visibility = View.VISIBLE
        if (isVideo){
            mBinding?.roomDocPreview?.visibility = View.VISIBLE
            mBinding?.roomDocThumb?.visibility = View.GONE
            toolsUI?.showMediaTools()
            toolsUI?.changeMediaPlay(false)

            // A video keeps the image thumb hidden, shows the play control as paused and prepares
            // playback without starting it.
            mMediaUrl = url
            showDocVideoThumb(url)
            //播放
            playDocVideo(url)
        }else{
            toolsUI?.hideMediaTools()
            mBinding?.roomDocPreview?.visibility = View.GONE
            mBinding?.roomDocThumb?.visibility = View.VISIBLE
            // A non-video document is shown as an image, and the media controls and video view are
            // hidden.
            loader?.load(mBinding?.roomDocThumb, IImageLoader.ImageInfo(url, com.hy.frame.R.color.transparent, com.zy.parent.R.mipmap.def_empty2, false))
        }
    }

    /**
     * 文档预览播放
     * @param [url ]播放地址
     */
    private fun playDocVideo(url : String?){
        if (url.isNullOrEmpty()) {
            return
        }
        // Listeners are attached only the first time; later calls reuse the same view and only
        // replace its data source.
        if (vDocPreview == null) {
            vDocPreview = mBinding?.roomDocPreview
            vDocPreview?.apply {
                setSurfaceType( AliyunRenderView.SurfaceType.TEXTURE_VIEW)
                setOnCompletionListener { LogUtil.d(DOC_TAG,"播放完成") }
                setOnErrorListener { errorInfo -> LogUtil.e(DOC_TAG,"出错 code=${errorInfo.code},msg=${errorInfo.msg},extra=${errorInfo.extra}") }
                setOnPreparedListener { LogUtil.d(DOC_TAG, "准备成功") }
               setOnVideoSizeChangedListener { i, i1 ->  LogUtil.d(DOC_TAG, "视频分辨率 ${i}x${i1}")}
                setOnRenderingStartListener { LogUtil.d(DOC_TAG,"首帧渲染") }
                setOnInfoListener { }
                setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
                    override fun onLoadingBegin() {
                        LogUtil.d(DOC_TAG, "onLoadingBegin")
                        // Visibility changes are posted to the view so they run on its UI thread,
                        // not inside the player callback.
                        post{mBinding?.roomDocVideoProgress?.visibility = View.VISIBLE}
                    }
                    override fun onLoadingProgress(i: Int, v: Float) {LogUtil.d(DOC_TAG, "onLoadingProgress percent="+i +",kbps="+ v)}
                    override fun onLoadingEnd() {
                        LogUtil.d(DOC_TAG, "onLoadingEnd")
                        post{mBinding?.roomDocVideoProgress?.visibility = View.GONE}
                    }
                })
                setOnStateChangedListener(object : IPlayer.OnStateChangedListener{
                    override fun onStateChanged(status: Int) {
                        // Stored before posting, so resetDocPlayer and startDocPlayer see the
                        // newest status right away.
                        mDocPlayerState = status
                        LogUtil.d(DOC_TAG, "OnStateChanged status=$status")
                        post {
                            when (status) {
                                // Stopping hides the video thumbnail and switches the play control
                                // and subclass hook to the stopped state.
                                STATE_STOPPING -> {
                                    mBinding?.roomDocVideoThumb?.visibility = View.GONE
                                    showDocMediaStop()
                                }
                                STATE_STOPPED -> mBinding?.roomDocVideoThumb?.visibility = View.GONE
                                STATE_PLAYING -> { //正在播放
                                    mBinding?.roomDocVideoThumb?.visibility = View.GONE
                                    mBinding?.roomDocVideoProgress?.visibility = View.GONE
                                }
                                else -> {}
                            }
                        }
                    }
                })
            }
        }
        val urlSource: UrlSource? = UrlSource()
        urlSource?.run {
            // Only spaces are escaped: "a b.mp4" becomes "a%20b.mp4"; other characters are passed
            // as given.
            setUri(url.replace(" ", "%20"))
            vDocPreview?.setDataSource(this)
            // Auto-play is off, so the video is only prepared and waits for startDocPlayer.
            vDocPreview?.setAutoPlay(false)
            mDocPlayerState = STATE_IDLE
            vDocPreview?.prepare()
        }
    }

    private fun showDocVideoThumb(url : String?){
        if (url.isNullOrEmpty()) {return}
        if (mBinding?.roomDocThumb != null) {
            // Shows the video's thumbnail over the player and hides the buffering indicator until
            // playback begins.
            mBinding?.roomDocVideoThumb?.visibility = View.VISIBLE
            mBinding?.roomDocVideoProgress?.visibility = View.GONE
            loader?.load(mBinding?.roomDocVideoThumb, url)
        }
    }

    /**
     * 重置文档播放
     */
    fun resetDocPlayer(){
        vDocPreview?.apply {
            // Pauses only a playing video before reset, then marks the player idle again.
            if (mDocPlayerState == STATE_PLAYING) {
                pause()
            }
            reset()
            mDocPlayerState = 0;
        }
    }

    /**
     * 继续文档播放
     */
    fun startDocPlayer(){
       vDocPreview?.apply {
           // After a stop the player is reset and prepared again with auto-play on so playback
           // starts when ready; in any other state start resumes it. The play control and hook are
           // updated even if no player exists.
           if (mDocPlayerState == STATE_STOPPING) {
                reset()
                setAutoPlay(true)
                prepare()
           }else{
               start()
           }
       }
       showDocMediaPlay()
    }
    /**
     * 暂停文档播放
     */
    fun pauseDocPlayer() {
        // The tools and hook switch to paused even when the player is null.
        vDocPreview?.apply {
            pause()
        }
        showDocMediaPause()
    }

    protected fun showDocMediaStop(){
        toolsUI?.changeMediaPlay(false)
        onDocMediaStateChange(STATE_STOPPED)
    }

    private fun showDocMediaPause(){
        toolsUI?.changeMediaPlay(false)
        onDocMediaStateChange(STATE_PAUSED)
    }

    private fun showDocMediaPlay(){
        toolsUI?.changeMediaPlay(true)
        // Hides the image thumb so it cannot cover the playing video.
        mBinding?.roomDocThumb?.visibility = View.GONE
        onDocMediaStateChange(STATE_PLAYING)
    }

    /**
     * 文档播放软状态
     */
    open fun onDocMediaStateChange(state : Int){

    }

    /**
     * Does nothing without a tools bar or when the mode is unchanged; leaving doc mode hides the
     * document container and media tools and resets the player.
     */
    open fun showDocModel(enable: Boolean = false){
        val toolsUI = toolsUI?: return
        if(toolsUI.docMode == enable) return
        toolsUI.docMode = enable
        toolsUI.show()
        if (!enable) {
            mBinding?.roomDocContainer?.visibility = View.GONE
            toolsUI.hideMediaTools()
            //重置播放器
            resetDocPlayer()
        }
    }

    /**
     * 初始化聊天
     */
    fun initChat(){
        // ChatUI is built once, but init runs on every call with the current room id and view
        // model.
        if(mBinding?.vChat == null) return
        if (chatUI == null && mBinding?.vChat != null) {
            chatUI = ChatUI(mBinding!!.vChat, loader)
        }
        chatUI?.init(roomId, mViewModel, this)
    }

    /**
     * 上报进入会议
     */
    protected fun doTEnterChannel() {
        // Reports joining with the anchor flag; roomId!! throws if the join data had no id.
        mViewModel?.reportJoinStats(true,data!!.isAnchor, roomId!!, uId)
    }

    /**
     * 上报退出会议
     */
    protected fun doTLeaveChannel() {
        mViewModel?.reportJoinStats(false,data!!.isAnchor, roomId!!, uId)
    }

    /**
     * Only available when hosted by RoomActivity; in any other activity this is null.
     */
    protected val agoraAPI: NativeAgoraAPI? get() {
        return if(activity is RoomActivity ) (activity as RoomActivity).agoraAPI else null
    }

    /**
     * 会话 主持人状态变化
     */
    open fun onChairmanStateChange(state : String?){}

    /**
     * 退出会议
     */
    protected fun onExitRoom(){
        // Exiting is delegated to RoomActivity and is a no-op in any other host.
        if(activity is RoomActivity) (activity as RoomActivity).onExitRoom()
    }

    /******************************************Tools手动点击*******************************************************************************/
    override fun onCameraClick(front: Boolean): Boolean = false

    /**
     * Default handlers do nothing and return false.
     */
    override fun onBeautyClick(enable: Boolean): Boolean = false

    override fun onMediaClick() {}

    override fun onDocumentClick() {}

    override fun onAttendeeClick() {}

    override fun onSpeakClick(): Boolean = false

    override fun onMuteClick(enable: Boolean, all: Boolean): Boolean = false

    override fun onFullscreenClick(enable: Boolean): Boolean = false

    /**
     * 退出
     */
    override fun onQuitClick() {}

    /**
     * Document navigation and close clicks are ignored unless a subclass overrides them.
     */
    override fun onDocumentPreClick() {}

    override fun onDocumentCloseClick() {}

    override fun onDocumentNextClick() {}

}
