/*
 * Runs a meeting room screen. It reads a MeetingJoin from the launching intent and shows one of
 * four room fragments, chosen by whether the meeting uses Agora and whether the role is 0. Joining
 * is a chain of steps: the view model fetches Agora info, then the room group is queried, then the
 * group is joined if needed, then the Agora signalling login runs, then the channel is joined, and
 * finally the fragment's initRoom is called. Signalling callbacks hand their UI work to
 * vContainer.post, which runs it on the main thread. Channel attributes and instant messages are
 * turned into fragment calls for documents, media, mute, chairman and calling state.
 */
package com.dranorio.teaching.ui.meeting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.google.gson.JsonParser
import com.hy.frame.util.LogUtil
import com.dranorio.core.state.parse
import com.dranorio.teaching.bean.MeetingAgora
import com.dranorio.teaching.bean.MeetingGroup
import com.dranorio.teaching.bean.MeetingJoin
import com.dranorio.teaching.bean.MeetingMember
import com.dranorio.teaching.ui.meeting.frg.AgoraAnchorFragment
import com.dranorio.teaching.ui.meeting.frg.AgoraViewerFragment
import com.dranorio.teaching.ui.meeting.frg.BaseRoomFragment
import com.dranorio.teaching.ui.meeting.frg.BaseViewerFragment
import com.dranorio.teaching.ui.meeting.frg.IAgoraAttrCallback
import com.dranorio.teaching.ui.meeting.frg.LiveAnchorFragment
import com.dranorio.teaching.ui.meeting.frg.LiveViewerFragment
import com.dranorio.teaching.ui.meeting.vm.RoomViewModel
import com.dranorio.teaching.util.LiveEventBusUtil
import com.zy.parent.R
import com.zy.parent.databinding.VMeetingRoomBinding
import io.agora.AgoraAPIOnlySignal
import io.agora.NativeAgoraAPI

class RoomActivity : BaseActivity<VMeetingRoomBinding, RoomViewModel>() {
    /**
     * Guards initRoom so the fragment is set up once, even if onChannelJoined fires more than
     * once.
     */
    private var hasInitRoom: Boolean = false
    private var data: MeetingJoin? = null
    private var roomId: String? = null
    private var userId: String? = null
    private var fragment: BaseRoomFragment<*>? = null
    private var agora: MeetingAgora? = null
    /**
     * Created lazily by joinAgora. Its callback is replaced with null in onDestroy, and it is
     * logged out only in onExitRoom.
     */
    var agoraAPI: NativeAgoraAPI? = null
        private set
    /**
     * Counts consecutive signalling login failures and is reset by onLoginSuccess. Failures 1 to
     * 10 retry after 1000 ms. The 11th failure shows an error dialog instead.
     */
    private var agoraLoginCount = 0
    private var uId: Int = 0
    /**
     * Incremented before each group request, so the first response sees 1. Only responses seen at
     * a count of 1 or less decide whether to join the group. Later queries, started by
     * onChannelUserJoined, only refresh the online count.
     */
    private var queryGroupCount: Int = 0 // 查看群成员人数次数
    /**
     * Works like agoraLoginCount, but for channel-join failures: reset on onChannelJoined, with a
     * dialog shown once the count passes 10.
     */
    private var agoraJoinCount: Int = 0 // 进入频道次数
    override fun variableId(): Int = 0
    override fun layoutId(): Int = R.layout.v_meeting_room
    override fun createViewModel(): RoomViewModel =
        defaultViewModelProviderFactory.create(RoomViewModel::class.java)

    /**
     * Every early finish() is followed by return, so no fragment is created and no network request
     * starts for a room that is missing its meeting, host user, room id or online id.
     */
    override fun initData() {
        data = intent?.getParcelableExtra(ARG_DATA)
        if (data?.meeting == null || data?.hostUser == null) {
            finish()
            return
        }

        roomId = data?.id
        // userId (onlineId) is compared against group member ids, while the numeric uId becomes
        // the Agora login account and is sent with getAgoraInfo.
        userId = user().onlineId
        uId = user().uid
        if (roomId.isNullOrBlank() || userId.isNullOrBlank()) {
            finish()
            return
        }

        // Role 0 gets an anchor fragment and any other role gets a viewer fragment. For example,
        // isAgora false with role 2 gives LiveViewerFragment, and isAgora true with role 0 gives
        // AgoraAnchorFragment.
        fragment = if (data!!.isAgora) {
            if (data!!.role != 0) {
                AgoraViewerFragment.newFragment(
                    supportFragmentManager,
                    BaseRoomFragment.newArguments(data!!)
                )
            } else {
                AgoraAnchorFragment.newFragment(
                    supportFragmentManager,
                    BaseRoomFragment.newArguments(data!!)
                )
            }
        } else {
            if (data!!.role != 0) {
                LiveViewerFragment.newFragment(
                    supportFragmentManager,
                    BaseRoomFragment.newArguments(data!!)
                )
            } else {
                LiveAnchorFragment.newFragment(
                    supportFragmentManager,
                    BaseRoomFragment.newArguments(data!!)
                )
            }
        }
        showFragment(fragment?.getTagStr(), fragment)
        // Starts the join chain. The result arrives in the agora observer registered in
        // initViewObservable.
        mViewModel?.getAgoraInfo(roomId!!, uId, data!!.isPublisher)
        // Every signalling callback posts through vContainer. While it is null, that posted work
        // is silently skipped.
        vContainer = mBinding?.container
        val meeting = data!!.meeting!!
        // A start event is broadcast only when meetingProcess is 1. The class's simple name is
        // sent along as the event source.
        if (meeting.meetingProcess == 1) {
            LiveEventBusUtil.meetingStart.post(
                LiveEventBusUtil.StartEvent(
                    data!!.id!!,
                    true,
                    RoomActivity::class.java.simpleName
                )
            )
        }
    }

    /**
     * Adds the fragment into R.id.container under the tag the first time, and only shows it
     * afterwards. commitAllowingStateLoss stops the commit from throwing after state has been
     * saved, but the change may then be lost on restore.
     */
    private fun showFragment(tag: String?, fragment: Fragment?) {
        if (fragment == null) return
        val ft = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            ft.show(fragment)
        } else {
            ft.add(R.id.container, fragment, tag)
        }
        ft.commitAllowingStateLoss()
    }

    override fun initViewObservable() {
        // On success the Agora info is stored before the group query starts, because joinAgora and
        // loginAgora read appID and signalingKey from it. Any error ends the screen.
        mViewModel?.agora?.observe(this, Observer { it ->
            it.parse(
                {
                    agora = it
                    joinRCChat1()
                }, {
                    showMessage(it.errorMsg)
                    finish()
                })
        })
        mViewModel?.group?.observe(this, Observer { it ->
            it.parse(
                {
                    if (it != null && it.isSuccess) {
                        // The online count is refreshed on every successful group response,
                        // including the later ones that no longer decide joining.
                        changeRoomOnlineCountUI(it.users)
                        if (queryGroupCount <= 1) {
                            //如果已经在群里，就不需要在加入了
                            var isNeedJoin: MeetingGroup.Item? = null
                            // return@forEach only skips to the next element and does not stop the
                            // loop. Any matching id still leaves isNeedJoin non-null, and that is
                            // all the check below uses.
                            it.users?.forEach { u ->
                                if (TextUtils.equals(u.id, userId)) {
                                    isNeedJoin = u
                                    return@forEach
                                }
                            }
                            // A user already in the group goes straight to Agora. Otherwise the
                            // group is joined first, and its result arrives in the joinGroup
                            // observer.
                            if (isNeedJoin != null) joinAgora() else joinRCChat2()
                        }
                    } else {
                        // A failed or error response ends the screen only during the first query.
                        // Failures of later refresh queries are ignored.
                        if (queryGroupCount <= 1) joinRCChatError()
                    }
                }, {
                    if (queryGroupCount <= 1) joinRCChatError()
                })
        })
        // A successful group join continues to Agora. Any failure shows the chat-room error and
        // finishes.
        mViewModel?.joinGroup?.observe(this, Observer { it ->
            it.parse({
                if (it != null && it.isSuccess) {
                    joinAgora()
                } else {
                    joinRCChatError()
                }
            }, {
                joinRCChatError()
            })
        })
    }

    private fun joinRCChat1() {
        requestRoomOnlineCount()
    }

    private fun joinRCChat2() {
        if (roomId == null || userId == null) return
        // The meeting title may be null here and is passed on unchanged.
        mViewModel?.joinRoomGroup(roomId!!, data?.meeting?.title, userId!!)
    }

    private fun joinRCChatError() {
        showMessage("进入聊天室失败")
        finish()
    }

    private fun requestRoomOnlineCount() {
        // A blank roomId returns before the counter is incremented, so no query is counted or
        // sent.
        if (roomId.isNullOrBlank()) return
        queryGroupCount++
        mViewModel?.getRoomGroup(roomId!!)
    }

    /**
     * The signalling instance and its callback are set up only on the first call. Every call then
     * attempts a login.
     */
    private fun joinAgora() {
        if (agoraAPI == null) {
            agoraAPI = AgoraAPIOnlySignal.getInstance(applicationContext, agora?.appID) as NativeAgoraAPI
            agoraAPI!!.callbackSet(object : NativeAgoraAPI.CallBack() {
                override fun onReconnecting(nretry: Int) {
                    LogUtil.d(TAG, "Agora onReconnecting retry=$nretry")
                }

                override fun onReconnected(fd: Int) {
                    LogUtil.d(TAG, "Agora onReconnected fd=$fd")
                }

                // A success resets the failure counter and joins the channel named by roomId on
                // the main thread.
                override fun onLoginSuccess(uid: Int, fd: Int) {
                    LogUtil.d(TAG, "Agora 登录信令成功 uid=$uid,fd=$fd")
                    agoraLoginCount = 0
                    vContainer?.post {
                        agoraAPI?.channelJoin(roomId)
                    }
                }

                override fun onLogout(ecode: Int) {
                    LogUtil.d(TAG, "Agora onLogout errorCode=$ecode")
                }

                // Each failure increments the counter right away. The check runs inside the post,
                // so a retry is scheduled 1000 ms later until the count exceeds 10.
                override fun onLoginFailed(ecode: Int) {
                    LogUtil.e(TAG, "Agora 登录信令失败 errorCode=$ecode")
                    agoraLoginCount++
                    vContainer?.post {
                        if (agoraLoginCount > 10) {
                            fragment?.showErrorDialog("进入教室失败，请稍候重新进入")
                        } else {
                            mBinding?.container?.postDelayed(
                                {
                                    loginAgora()
                                }, 1000
                            )
                        }
                    }
                }


                // The anchor resets the shared channel attributes to a starting state before
                // initRoom: chairman set to join, video set to stopVideo, and doc_info removed.
                override fun onChannelJoined(channelID: String?) {
                    LogUtil.d(TAG, "Agora onChannelJoined channelID=$channelID")
                    agoraJoinCount = 0
                    vContainer?.post {
                        if (data != null && data!!.isAnchor) {
                            agoraAPI?.channelSetAttr(roomId, "chairman", "join")
                            agoraAPI?.channelSetAttr(roomId, "video", "stopVideo")
                            agoraAPI?.channelDelAttr(roomId, "doc_info")
                        }
                        initRoom()
                    }
                }

                override fun onChannelJoinFailed(channelID: String?, ecode: Int) {
                    LogUtil.d(TAG, "Agora onChannelJoinFailed channelID=$channelID,errorCode=$ecode")
                    // Retries channelJoin after 1000 ms, up to 10 consecutive failures. After
                    // that, an error dialog is shown.
                    agoraJoinCount++
                    vContainer?.post {
                        if (agoraJoinCount > 10) {
                            fragment?.showErrorDialog("进入教室失败，请稍候重新进入")
                        } else {
                            mBinding?.container?.postDelayed(
                                {
                                    agoraAPI?.channelJoin(roomId)
                                }, 1000
                            )
                        }
                    }
                }

                override fun onChannelLeaved(channelID: String?, ecode: Int) {
                    LogUtil.d(TAG, "Agora onChannelLeaved channelID=$channelID,errorCode=$ecode")
                }

                // Another user joining starts a new group query. Because queryGroupCount is then
                // at least 2, the response only updates the online count.
                override fun onChannelUserJoined(account: String?, uid: Int) {
                    LogUtil.d(TAG, "Agora onChannelUserJoined account=$account,uid=$uid")
                    vContainer?.post {
                        requestRoomOnlineCount()
                    }
                }

                override fun onChannelUserLeaved(account: String?, uid: Int) {
                    LogUtil.d(TAG, "Agora onChannelUserLeaved account=$account,uid=$uid")
                    // Handled only for non-Aliyun anchor sessions. The account string is read as a
                    // numeric uid, and a value of 0 or below is ignored.
                    if (data == null || !data!!.isAnchor || data!!.isAliyun) return
                    val recordUid = account?.toInt() ?: 0
                    if (recordUid <= 0) return
                    vContainer?.post {
                        (fragment as? AgoraAnchorFragment)?.onMemberLeave(recordUid)
                    }
                }

                override fun onChannelUserList(p0: Array<out String>?, p1: IntArray?) {
                    LogUtil.d(TAG, "Agora onChannelUserList p0=$p0,p1=$p1")
                }

                override fun onChannelQueryUserNumResult(
                    channelID: String?,
                    ecode: Int,
                    num: Int
                ) {
                    LogUtil.d(
                        TAG,
                        "Agora onChannelQueryUserNumResult channelID=$channelID,errorCode=$ecode,num=$num"
                    )
                }

                override fun onChannelQueryUserIsIn(
                    channelID: String?,
                    account: String?,
                    isIn: Int
                ) {
                    LogUtil.d(
                        TAG,
                        "Agora onChannelQueryUserIsIn channelID=$channelID,account=$account,isIn=$isIn"
                    )
                }

                override fun onChannelAttrUpdated(
                    channelID: String?,
                    name: String?,
                    value: String?,
                    type: String?
                ) {
                    LogUtil.d(
                        TAG,
                        "Agora onChannelAttrUpdated channelID=$channelID,name=$name,value=$value,type=$type"
                    )
                    // An empty attribute name or missing data drops the update before anything is
                    // posted. This is what lets onAttrDocumentClose dereference data later.
                    if (name.isNullOrEmpty() || data == null) return
                    vContainer?.post {
                        // A clear type closes the document and resets the call state to 0 whatever
                        // the attribute name is, then skips the name dispatch.
                        if ("clear" == type) {
                            onAttrDocumentClose()
                            (fragment as? IAgoraAttrCallback)?.onAttrCallChange(0)
                            return@post
                        }
                        when (name) {
                            "doc_info" -> {
                                if ("update" == type && !value.isNullOrEmpty()) {
                                    // doc_info carries a JSON object with material_id and
                                    // doc_index. These are passed to showDocContent, which ignores
                                    // an empty material id.
                                    val jsonObject = JSON.parseObject(value)
                                    val sourceId = jsonObject.getString("material_id")
                                    val downType = jsonObject.getIntValue("doc_index")
                                    showDocContent(sourceId, downType)
                                } else if ("del" == type) {
                                    onAttrDocumentClose()
                                }
                            }
                            "ClOSE_MIC" -> {
                                // The mute flag is true only for an update type. Any other type on
                                // ClOSE_MIC passes false.
                                if (fragment is IAgoraAttrCallback) (fragment as IAgoraAttrCallback).onAttrMuteChange(
                                    "update" == type
                                )
                            }
                            "chairman" -> {
                                if ("update" == type && !value.isNullOrEmpty()) onChairmanStateChange(
                                    value
                                )
                            }
                            "video" -> {
                                if ("update" == type && !value.isNullOrEmpty()) {
                                    // Values other than playVideo, pauseVideo and stopVideo are
                                    // ignored. Deleting the attribute stops playback.
                                    when (value) {
                                        "playVideo" -> playDocMedia()
                                        "pauseVideo" -> pauseDocMedia()
                                        "stopVideo" -> stopDocMedia()
                                    }
                                } else if ("del" == type) {
                                    stopDocMedia()
                                }
                            }
                            "calling_audience" -> {
                                // An empty value means 0. Otherwise the value is parsed as an Int
                                // and forwarded to the fragment.
                                if (fragment is IAgoraAttrCallback)
                                    (fragment as IAgoraAttrCallback).onAttrCallChange(if (value.isNullOrEmpty()) 0 else value.toInt())
                            }
                        }
                    }
                }

                override fun onLog(txt: String?) {

                }

                override fun onMessageSendError(messageID: String?, ecode: Int) {
                    LogUtil.d(TAG, "Agora onMessageSendError messageID=$messageID,ecode=$ecode")
                }

                override fun onMessageSendProgress(
                    account: String?,
                    messageID: String?,
                    type: String?,
                    ecode: String?
                ) {
                    LogUtil.d(
                        TAG,
                        "Agora onMessageSendProgress messageID=$messageID,type=$type,info=$ecode"
                    )
                }

                override fun onMessageSendSuccess(messageID: String?) {
                    LogUtil.d(TAG, "Agora onMessageSendSuccess messageID=$messageID")
                }

                override fun onMessageAppReceived(msg: String?) {
                    LogUtil.d(TAG, "Agora onMessageAppReceived msg=$msg")
                }

                override fun onMessageInstantReceive(account: String?, uid: Int, msg: String?) {
                    LogUtil.d(
                        TAG,
                        "Agora onMessageInstantReceive account=$account,uid=$uid,msg=$msg"
                    )
                    // Aliyun sessions return before any parsing. Only anchors act on a message: a
                    // handsUp key builds a MeetingMember and updates the anchor fragment. Every
                    // other key is parsed but has no effect.
                    if (data == null) return
                    val isAnchor = data!!.isAnchor
                    // 阿里云不处理
                    if (data!!.isAliyun) return
                    vContainer?.post {
                        // Any exception thrown while parsing msg or building the member is caught
                        // and printed, so a bad message cannot escape the posted block.
                        try {
                            val jsonElement = JsonParser.parseString(msg)
                            if (jsonElement == null || !jsonElement.isJsonObject) return@post
                            val jsonObject = jsonElement.asJsonObject
                            if (isAnchor) {
                                if (jsonObject.has("handsUp")) {
                                    val member = MeetingMember().fromMsgJson(jsonObject)
                                    (fragment as? AgoraAnchorFragment)?.updateMember(member)
                                } else if (jsonObject.has("finish")) {
                                    // 结束会议了
                                }
                            } else {
                                if (jsonObject.has("response")) {
                                } else if (jsonObject.has("finish")) {
                                    // 结束会议了
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onMessageChannelReceive(
                    channelID: String?,
                    account: String?,
                    uid: Int,
                    msg: String?
                ) {
                    LogUtil.d(
                        TAG,
                        "Agora onMessageChannelReceive channelID=$channelID,account=$account,uid=$uid,msg=$msg"
                    )
                }

                override fun onUserAttrResult(account: String?, name: String?, value: String?) {
                    LogUtil.d(
                        TAG,
                        "Agora onUserAttrResult account=$account,name=$name,value=$value"
                    )
                }

                override fun onUserAttrAllResult(account: String?, value: String?) {
                    LogUtil.d(TAG, "Agora onUserAttrAllResult account=$account,value=$value")
                }

                override fun onError(name: String?, ecode: Int, desc: String?) {
                    LogUtil.d(TAG, "Agora onError name=$name,ecode=$ecode,desc=$desc")
                }

                override fun onQueryUserStatusResult(name: String?, status: String?) {
                    LogUtil.d(TAG, "Agora onQueryUserStatusResult name=$name,status=$status")
                }
            })
        }
        loginAgora()
    }

    private fun loginAgora() {
        // A missing agora info or an empty appID both make this return without a login. Past that
        // check, agora is non-null and agoraAPI is expected to have been created by joinAgora.
        if (TextUtils.isEmpty(agora?.appID)) return
        agoraAPI!!.login2(
            agora!!.appID,
            "$uId",
            if (agora!!.isDebug()) "noneed_token" else agora!!.signalingKey,
            uId,
            "",
            20,
            30
        )
    }

    private fun initRoom() {
        if (hasInitRoom) return
        hasInitRoom = true
        // Receives the Agora info fetched earlier. It runs only after the channel has been joined.
        fragment?.initRoom(agora)
    }

    private fun changeRoomOnlineCountUI(data: List<MeetingGroup.Item>?) {
        fragment?.changeRoomOnlineCountUI(data)
    }

    private fun onChairmanStateChange(state: String?) {
        // Chairman changes reach the fragment only when isAliyun is true. Other sessions ignore
        // them.
        if (data != null && data!!.isAliyun) fragment?.onChairmanStateChange(state)
    }

    private fun showDocContent(sourceId: String?, downType: Int) {
        // Viewer-only: an empty source id or an anchor session does nothing. The call only reaches
        // fragments that are BaseViewerFragment.
        if (sourceId.isNullOrEmpty()) return
        // 主播端不处理
        if ((data != null && data!!.isAnchor)) return
        (fragment as? BaseViewerFragment<*>)?.let {
            it.onAttrDocumentShow(sourceId, downType)
        }
    }

    private fun playDocMedia() {
        // 主播端不处理
        if ((data != null && data!!.isAnchor)) return
        // Starts document playback on viewers in response to the playVideo attribute value.
        fragment?.startDocPlayer()
    }

    private fun pauseDocMedia() {
        // 主播端不处理
        if ((data != null && data!!.isAnchor)) return
        // Pauses document playback on viewers in response to the pauseVideo attribute value.
        fragment?.pauseDocPlayer()
    }

    private fun stopDocMedia() {
        // 主播端不处理
        if ((data != null && data!!.isAnchor)) return
        // Resets the document player on viewers, for stopVideo or a deleted video attribute.
        fragment?.resetDocPlayer()
    }

    private fun onAttrDocumentClose() {
        // 主播端不处理
        if (data!!.isAnchor) return
        fragment?.onAttrDocumentClose()
    }

    override fun onRestart() {
        super.onRestart()
        // Forwards the restart so the fragment can restore its own state.
        fragment?.onRestart()
    }

    override fun onDestroy() {
        // Replaces this activity's listener with null before destruction. The signalling session
        // is logged out only in onExitRoom.
        agoraAPI?.callbackSet(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When a fragment exists, back presses are handed to its quit handling. Otherwise the
        // default back behaviour runs.
        if (fragment != null) fragment!!.onQuitClick() else super.onBackPressed()
    }

    fun onExitRoom() {
        agoraAPI?.let {
            // Logout is issued only when status equals 2. The activity finishes in every case.
            if (it.status == 2)
                it.logout()
        }
        finish()
    }

    companion object {
        private const val ARG_DATA = "arg_data"
        private const val TAG = "MeetingRoomActivity"
        fun starAct(cxt: Context?, data: MeetingJoin?) {
            // A null context or null data is ignored without any feedback. The data is read back
            // in initData under ARG_DATA.
            if (cxt == null || data == null) return
            val bundle = Bundle()
            bundle.putParcelable(ARG_DATA, data)
            cxt.startActivity(Intent(cxt, RoomActivity::class.java).putExtras(bundle))
        }
    }

    /**
     * Set in initData from the binding's container view. It is the post target for all signalling
     * callbacks.
     */
    private var vContainer: View? = null
}
