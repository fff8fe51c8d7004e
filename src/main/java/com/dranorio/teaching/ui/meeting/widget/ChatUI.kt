/*
 * Runs a classroom group chat panel on top of the RongIM client. It wires up the input field, the
 * send button and the panel toggle. It connects to IM with a token that arrives through the view
 * model, loads history in pages of 20 into RoomChatAdapter, and passes sent, received and recalled
 * messages to the adapter through parent.post. Calls must run in order: init opens the database
 * and registers listeners, the token observer calls loginIM, a successful connect loads the first
 * history page, and that load sends a once-per-day join notice. Sender profiles are looked up in
 * memory, then in RcChatDao, then through a view-model request whose answer returns via chatUser
 * and updateUser; destroy removes the listeners, disconnects and closes the database.
 */
package com.dranorio.teaching.ui.meeting.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.hy.frame.adapter.IAdapterLongListener
import com.hy.frame.common.IImageLoader
import com.hy.frame.util.DateUtil
import com.hy.frame.util.LogUtil
import com.qiniu.sdk.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dranorio.core.state.parse
import com.dranorio.core.util.DataUtil
import com.dranorio.teaching.adapter.RoomChatAdapter
import com.dranorio.teaching.ui.meeting.db.RcChatDao
import com.dranorio.teaching.ui.meeting.pop.ChatMsgPop
import com.dranorio.teaching.ui.meeting.vm.BaseRoomViewModel
import com.zy.parent.bean.UserInfo
import com.zy.parent.utils.DataUtils
import com.zy.parent.utils.ToastUtil
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.GroupNotificationMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

// 课堂聊天室
class ChatUI(
    private val parent: View,
    private val loader: IImageLoader?,
) : View.OnClickListener {

    /**
     * Values held in imState: only STATE_LOGGED allows sending, and STATE_LOGGING makes loginIM
     * ignore a second connect while one is running.
     */
    companion object {
        private const val STATE_OFFLINE = -1
        private const val STATE_IDLE = 0
        private const val STATE_LOGGING = 1
        private const val STATE_LOGGED = 2
        private const val STATE_LOGOUT = -1

        /**
         * Storage keys, each suffixed with the user's onlineId so every user has separate records:
         * the first holds the yyyy-MM-dd date of the last join notice, the second holds the set of
         * room ids notified on that date.
         */
        private const val DATA_CHAT_JOIN = "data_chat_join"
        private const val DATA_CHAT_JOIN_SETS = "data_chat_join_sets"
    }

    private val cxt: Context = parent.context
    /**
     * Read once at construction; it is the sender identity of every outgoing message and the
     * suffix of both storage keys.
     */
    private val user: UserInfo = DataUtils.getUserInfo()

    private var roomId: String? = null
    /**
     * Views are looked up once and are nullable; every use goes through ?., so a missing view only
     * disables its behaviour.
     */
    private var vChatPanel: FrameLayout? = parent.findViewById(R.id.chat_vChatPanel)
    private val refresh: SmartRefreshLayout? = vChatPanel?.findViewById(R.id.refresh)
    private val rcyList: RecyclerView? = vChatPanel?.findViewById(R.id.rcy_list)
    private var llyChatInput: View? = parent.findViewById(R.id.chat_llyChatInput)
    private var closeChat: View? = parent.findViewById(R.id.chat_closeChat)
    private var editChatMsg: EditText? = parent.findViewById(R.id.chat_editChatMsg)
    private var btnChatSend: View? = parent.findViewById(R.id.chat_btnChatSend)

    private var adapter: RoomChatAdapter? = null
    private var imm: InputMethodManager? = null

    private var db: RcChatDao? = null
    /**
     * Ids whose profile request to the view model is still pending; created lazily and cleared per
     * id when chatUser answers, on success or failure.
     */
    private var queries: MutableSet<String>? = null
    /**
     * In-memory profile cache keyed by userId, checked before the database; created lazily, and
     * cleared and nulled in destroy.
     */
    private var caches: MutableMap<String, io.rong.imlib.model.UserInfo>? = null
    /**
     * Counts history requests; it is read only to let the first-page load run once.
     */
    private var requestHistoryCount = 0
    private var imState = STATE_IDLE

    private var vm: BaseRoomViewModel? = null
    private var owner: LifecycleOwner? = null

    /**
     * Must run before any other call: findUserById returns null while db is unset, and initRC,
     * called last, needs the views and vm ready.
     */
    fun init(roomId: String?, vm: BaseRoomViewModel?, owner: LifecycleOwner?) {
        this.vm = vm
        this.owner = owner
        this.roomId = roomId
        db = RcChatDao().apply { open(cxt) }
        parent.visibility = View.VISIBLE
        imm = cxt.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        closeChat?.setOnClickListener(this)
        // The send button is shown only while the field holds text; clearing it after a send hides
        // the button again.
        editChatMsg?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    btnChatSend?.visibility = View.VISIBLE
                } else {
                    btnChatSend?.visibility = View.GONE
                }
            }
        })
        // Done, Go and Send keyboard actions all send; returning false leaves the event
        // unconsumed.
        editChatMsg?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEND
            ) {
                sendChatMsg()
            }
            false
        }
        btnChatSend?.setOnClickListener(this)
        // Hidden at start because the watcher only fires on a later text change.
        btnChatSend?.visibility = View.GONE

        initRC()
    }

    /**
     * Called after every send attempt that gets past the login check, so the keyboard closes and
     * the field loses focus.
     */
    fun hide() {
        imm?.hideSoftInputFromWindow(editChatMsg?.windowToken, 0)
        editChatMsg?.clearFocus()
    }

    override fun onClick(v: View) {
        v.apply {
            when (id) {
                R.id.chat_btnChatSend -> sendChatMsg()
                R.id.chat_closeChat -> {
                    // 切换聊天界面显示
                    vChatPanel?.apply {
                        // Panel and input row switch together; INVISIBLE keeps their layout space,
                        // and any state other than INVISIBLE, GONE included, is switched to
                        // INVISIBLE.
                        if (visibility == View.INVISIBLE) {
                            visibility = View.VISIBLE
                            llyChatInput?.visibility = View.VISIBLE
                        } else {
                            visibility = View.INVISIBLE
                            llyChatInput?.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Blank input only hides the keyboard; when not logged in, a toast appears and both the text
     * and the keyboard stay, because the return comes before hide.
     */
    private fun sendChatMsg() {
        val msg = editChatMsg?.text?.toString()
        if (!msg.isNullOrBlank() && msg.isNotBlank()) {
            if (imState != STATE_LOGGED) {
                ToastUtil.show("教室聊天室未登录，请重新进入教室")
                return
            }
            val message = TextMessage.obtain(msg)
            // The sender's id, name and avatar ride inside the content, so receivers can show the
            // row without a lookup; onReceived stores such info through updateUser.
            message.userInfo = io.rong.imlib.model.UserInfo(
                user.onlineId,
                user.chatName,
                Uri.parse(user.headUrl)
            )
            // The target is roomId as a GROUP conversation; onAttached and onReceived compare
            // against this same id.
            val txtMsg = Message.obtain(roomId, ConversationType.GROUP, message)
            sendMessage(txtMsg)
            // Cleared right after handing the message to sendMessage; delivery progress is
            // reported later through the adapter.
            editChatMsg?.setText("") //发送后清空输入框
        }
        hide()
    }

    /**
     * True only when the stored date equals today's yyyy-MM-dd and today's set contains roomId; a
     * stored date from any earlier day gives false even if the room is in the old set.
     */
    private fun hasSendJoinChatMsg(): Boolean {
        val today = DataUtil.getStr(DATA_CHAT_JOIN + user.onlineId)
        if (today != null) {
            val nowDateStr = DateUtil.getNowDateStr("yyyy-MM-dd")
            val id = roomId
            if (id != null && TextUtils.equals(nowDateStr, today)) {
                // 同一天，同一用户同一教室只发一次
                val set = DataUtil.getMMKV().decodeStringSet(DATA_CHAT_JOIN_SETS + user.onlineId)
                set?.apply {
                    return contains(id)
                }
            }
        }
        return false
    }

    /**
     * On a new day, the old set is removed and the date rewritten, so the new set holds only this
     * room; on the same day, the stored set is read and extended, e.g. rooms A then B give {A, B};
     * a null roomId stores nothing.
     */
    private fun putSendJoinChatMsg() {
        val today = DataUtil.getStr(DATA_CHAT_JOIN + user.onlineId)
        val nowDateStr = DateUtil.getNowDateStr("yyyy-MM-dd")
        val id = roomId
        if (id != null) {
            var set: MutableSet<String>? = null
            if (!TextUtils.equals(nowDateStr, today)) {
                // 不同一天，先清空之前的
                DataUtil.getMMKV().remove(DATA_CHAT_JOIN_SETS + user.onlineId)
                DataUtil.putStr(DATA_CHAT_JOIN + user.onlineId, nowDateStr)
            } else {
                // 当天同一用户多个教室
                set = DataUtil.getMMKV().decodeStringSet(DATA_CHAT_JOIN_SETS + user.onlineId)
            }
            if (set == null) {
                set = HashSet()
            }
            set.add(id)
            DataUtil.getMMKV().encode(DATA_CHAT_JOIN_SETS + user.onlineId, set)
        }
    }

    // 发送入群通知消息
    internal fun sendJoinChatMsg() {
        // The record is written before the message is handed to sendMessage, so the day is marked
        // even if the send later fails.
        if (hasSendJoinChatMsg()) {
            LogUtil.d("RC", "当天已经发送加入群消息")
            return
        }

        LogUtil.d("RC", "发送加入群消息")
        putSendJoinChatMsg()
        // Payload for the group notification with operation "Add": the joining user is both the
        // operator and the only target.
        val obj = JSONObject()
        obj["operatorNickname"] = user.chatName
        obj["targetUserIds"] = arrayOf(user.onlineId)
        obj["targetUserDisplayNames"] = arrayOf(user.chatName)
        val notification = GroupNotificationMessage.obtain(
            user.onlineId,
            "Add",
            obj.toString(),
            "加入了教室"
        )
        notification.userInfo = io.rong.imlib.model.UserInfo(
            user.onlineId,
            user.chatName,
            Uri.parse(user.headUrl)
        )
        val txtMsg = Message.obtain(roomId, ConversationType.GROUP, notification)
        sendMessage(txtMsg)
    }

    // 发送IM消息
    private fun sendMessage(msg: Message, retry: Boolean = false) {
        // Shared by new sends and resends: onAttached fires once the SDK has the message, then
        // onSuccess or onError report the result; all adapter changes go through parent.post so
        // they run on the UI thread.
        RongIMClient.getInstance().sendMessage(msg, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message) {
                LogUtil.d("RC", "sendMessage onAttached:msg=$message")
                message.apply {
                    val id = roomId
                    // Nothing is shown when the message does not target the current room.
                    if (msg.targetId != id) {
                        return
                    }

                    parent.post {
                        // A resend refreshes its existing row in place; a new message is added and
                        // the list scrolls to the last index, e.g. 12 items scroll to position 11.
                        if (retry) {
                            adapter?.updateItem(this)
                        } else {
                            adapter?.addOrUpdateItem(this)
                            val last = adapter?.dataCount ?: 0
                            if (last > 0) {
                                rcyList?.scrollToPosition(last - 1)
                            }
                        }
                    }
                }
            }

            override fun onSuccess(msg: Message) {
                LogUtil.d("RC", "sendMessage onSuccess:msg=$msg")
                parent.post {
                    // Success and failure both just refresh the row with the message's new state.
                    adapter?.updateItem(msg)
                }
            }

            override fun onError(msg: Message, errorCode: RongIMClient.ErrorCode) {
                LogUtil.d("RC", "sendMessage onError:code=$errorCode,msg=$msg")
                parent.post {
                    adapter?.updateItem(msg)
                }
            }
        })
    }

    //删除本地消息
    private fun removeMessage(msg: Message) {
        // Deletes only the local copy by messageId; the row is removed after the SDK calls
        // onSuccess, and an error only shows a toast.
        RongIMClient.getInstance().deleteMessages(
            intArrayOf(msg.messageId), object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(tt: Boolean?) {
                    parent.post {
                        adapter?.removeItem(msg)
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    parent.post {
                        ToastUtil.show(cxt, "删除失败")
                    }
                }
            })
    }

    //撤回消息，超过2分钟不可撤回
    private fun recallMessage(msg: Message) {
        val now = System.currentTimeMillis()
        // 120000 ms is two minutes: a message sent 119 s ago can be recalled, one sent 120 s ago
        // cannot.
        if (now - msg.sentTime >= 120000) {
            ToastUtil.show(cxt, "超过2分钟不可撤回")
            return
        }

        val firstInsert = String.format("%s撤回了一条消息", user.chatName)
        RongIMClient.getInstance().recallMessage(msg, null,
            object : RongIMClient.ResultCallback<RecallNotificationMessage>() {
                override fun onSuccess(notification: RecallNotificationMessage) {
                    LogUtil.d("RC", "recallMessage onSuccess msg=$notification")
                    parent.post {
                        // The message's content is replaced by the recall notice, so the adapter
                        // draws it as recalled, and a later click on the edit link reads
                        // recallContent from it.
                        msg.content = notification
                        adapter?.updateItem(msg)
                    }
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    LogUtil.d("RC", "recallMessage onError errorCode=$errorCode")
                    parent.post { ToastUtil.show(cxt, "撤回失败") }
                }
            })
    }

    private var pop: ChatMsgPop? = null
    private fun showMsgPop(v: View, item: Message) {
        // The popup is built once and reused; its callback gets an action index: 0 copies text
        // (TextMessage only), 1 deletes locally, 2 recalls.
        if (pop == null) {
            pop = ChatMsgPop(cxt, user.onlineId) { clk, msg ->
                pop?.dismiss()
                when (clk) {
                    0 -> {
                        // 复制到剪贴板
                        if (msg.content is TextMessage) {
                            copyStrToClip((msg.content as TextMessage).content)
                        }
                    }
                    1 -> removeMessage(msg)
                    2 -> recallMessage(msg)
                }
            }
        }
        pop?.show(v, item)
    }

    //复制到剪贴板
    private fun copyStrToClip(msg: String?) {
        // Blank text is ignored; any exception from the clipboard service is caught and printed,
        // so a failure shows no success toast and does not propagate.
        if (msg.isNullOrBlank()) {
            return
        }
        try {
            (cxt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText("label", msg)
            )
            ToastUtil.show(cxt, "复制成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //编辑撤回
    private fun copyStrToEdit(content: String?) {
        if (content.isNullOrBlank()) {
            return
        }
        // Puts recalled text back into the field; setText fires the watcher, which shows the send
        // button.
        editChatMsg?.setText(content)
    }

    // 加载历史消息
    internal fun loadHistories(first: Boolean = false) {
        // With first=true, at most one request is made per instance and it starts from the newest
        // message (-1); otherwise it pages backward from the adapter's first item's messageId.
        if (first && requestHistoryCount > 0) {
            return
        }

        val last = if (!first) {
            adapter?.getFirstItem()?.messageId ?: -1
        } else {
            -1
        }
        // With no first item, or an id of 0 or less, there is nothing older to ask for, so the
        // spinner stops and pull-to-refresh is turned off.
        if (!first && last <= 0) {
            refresh?.finishRefresh()
            refresh?.setEnableRefresh(false)
            return
        }
        // Counted before the request, so a second first-page call made while the first is pending
        // returns at once.
        requestHistoryCount++
        RongIMClient.getInstance().getHistoryMessages(ConversationType.GROUP, roomId, last, 20,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>?) {
                    LogUtil.d("RC", "history onSuccess:messages=${messages?.size ?: 0}")
                    parent.post {
                        // 先结束刷新
                        refresh?.finishRefresh()
                        (messages?.size ?: 0).apply {
                            if (this > 0) {
                                if (first) {
                                    adapter?.addFirstItems(messages?.toMutableList())
                                } else {
                                    adapter?.addHistoryItems(messages?.toMutableList())
                                }

                                messages?.forEach {
                                    if (it.content?.userInfo == null) {
                                        findUserById(it.senderUserId)?.apply {
                                            it.content?.userInfo = this
                                        }
                                    }
                                }
                                adapter?.refresh()

                                if (first) {
                                    // Scrolls to the page size minus one, e.g. a first page of 20
                                    // goes to position 19.
                                    rcyList?.scrollToPosition(this - 1)
                                }
                                refresh?.setEnableRefresh(true)
                            } else {
                                refresh?.setEnableRefresh(false)
                            }
                        }

                        // 发送入群消息
                        if (first) {
                            sendJoinChatMsg()
                        }
                    }
                }

                override fun onError(code: RongIMClient.ErrorCode?) {
                    LogUtil.d("RC", "history onError:errorCode=$code")
                    parent.post {
                        refresh?.finishRefresh()
                        if (first) {
                            sendJoinChatMsg()
                        }
                    }
                }
            })
    }

    /**
     * An empty token is ignored, and a connect already in progress blocks another; 5 is passed as
     * the connect time limit.
     */
    internal fun loginIM(token: String?) {
        if (token.isNullOrEmpty()) {
            return
        }

        if (imState == STATE_LOGGING) {
            return
        }
        imState = STATE_LOGGING
        RongIMClient.connect(token, 5, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(id: String) {
                LogUtil.d("RC", "onSuccess:id=$id")
                // Set in the callback before posting, so sends are allowed as soon as the connect
                // succeeds; the posted loadHistories(true) loads the first page at most once.
                imState = STATE_LOGGED
                parent.post {
                    loadHistories(true)
                }
            }

            override fun onError(status: RongIMClient.ConnectionErrorCode) {
                LogUtil.d("RC", "onError:status=$status")
                // Leaves the logged-out state, so sends are refused; loginIM can be called again
                // because the state is no longer LOGGING.
                imState = STATE_LOGOUT
            }

            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {
                LogUtil.d("RC", "onDatabaseOpened:status=$status")
            }
        })
    }

    /**
     * Registers three process-wide listeners (connection status, receive, recall) that destroy
     * removes. Only when both vm and owner are set does it observe token and user results, set up
     * pull-to-refresh and the adapter, and request the token; without them, adapter stays null and
     * every adapter call does nothing.
     */
    private fun initRC() {
        // 连接状态监听
        RongIMClient.setConnectionStatusListener(object : RongIMClient.ConnectionStatusListener {
            override fun onChanged(status: RongIMClient.ConnectionStatusListener.ConnectionStatus?) {
                status?.apply {
                    LogUtil.d("RC", "融云连接状态改变:code=${status.value},msg=${status.message}")
                    // Being kicked by another device and being blocked both end the login; only
                    // the kick shows a toast.
                    when (status.value) {
                        RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT.value -> {
                            // 用户账户在其他设备登录，本机会被踢掉线
                            imState = STATE_LOGOUT
                            parent.post { ToastUtil.show("账号在其他地方登录，请重新进入教室") }
                        }
                        RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED.value -> {
                            // 用户已被屏蔽
                            imState = STATE_LOGOUT
                        }
                    }
                }
            }
        })

        // 接收消息的监听器
        RongIMClient.setOnReceiveMessageListener(object :
            RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(
                msg: Message?,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean
            ): Boolean {
                // The whole message is turned into JSON with Gson only for the log line.
                Gson().toJson(msg).apply {
                    LogUtil.d("RC", "onReceived:msg=$this")
                }
                msg?.apply {
                    val id = roomId
                    if (targetId != id) {
                        return false
                    }

                    content?.apply {
                        parent.post {
                            // Without sender info, the lookup may start a view-model request, and
                            // the row updates later through notifyUpdateUser; with sender info, it
                            // is stored so later messages from that sender can be resolved.
                            if (userInfo == null) {
                                findUserById(msg.senderUserId)?.apply {
                                    msg.content.userInfo = this
                                }
                            } else {
                                updateUser(content?.userInfo)
                            }
                            adapter?.addOrUpdateItem(msg)
                            val last = adapter?.dataCount ?: 0
                            if (last > 0) {
                                rcyList?.scrollToPosition(last - 1)
                            }
                        }
                    }
                }
                return false
            }
        })

        // 消息撤回监听器
        RongIMClient.setOnRecallMessageListener { message, _ ->
            LogUtil.d("RC", "onMessageRecalled:msg=${Gson().toJson(message)}")
            // The recalled message replaces its row; returning false is the listener's result to
            // the SDK.
            parent.post { adapter?.updateItem(message) }
            false
        }

        if (vm != null && owner != null) {
            vm?.apply {
                // Only a parsed result with isSuccess starts the IM connect.
                chatToken?.observe(owner!!, {
                    it.parse({ ui ->  // onSuccess
                        if (ui != null && ui.isSuccess) {
                            loginIM(ui.token)
                        }
                    })
                })
                chatUser?.observe(owner!!, {
                    // flag carries the queried user id; it becomes the profile's userId and is
                    // removed from the pending set on success, on an unsuccessful result and on
                    // failure, so the id can be requested again.
                    val flag = it.flag
                    it.parse({ ui ->  // onSuccess
                        if (ui != null && ui.isSuccess) {
                            // An empty portrait or the text "null" in any letter case gives no
                            // avatar Uri.
                            val uri = if (TextUtils.isEmpty(ui.userPortrait) || TextUtils.equals("null", ui.userPortrait?.lowercase(Locale.CHINA))) {
                                null
                            } else {
                                Uri.parse(ui.userPortrait)
                            }
                            updateUser(io.rong.imlib.model.UserInfo(flag, ui.userName, uri))
                        }
                        removeQuery(flag)
                    }, {  // onFailure
                        removeQuery(flag)
                    })
                })
            }

            // Pull-to-refresh stays off until a history page with messages arrives.
            refresh?.setEnableRefresh(false)
            refresh?.setOnRefreshListener {
                loadHistories()
            }
            // Long-press opens the action popup; a tap on the recall-edit link returns the
            // recalled text to the input, and a tap on the warning icon resends the same Message
            // through the retry path, which updates its row in place.
            adapter = RoomChatAdapter(cxt, user, loader, object: IAdapterLongListener<Message> {
                override fun onViewLongClick(v: View?, item: Message?, position: Int) {
                    if (v != null && item != null) {
                        showMsgPop(v, item)
                    }

                }

                override fun onViewClick(v: View?, item: Message?, position: Int) {
                    if (v != null && item != null) {
                        if (v.id == com.zy.parent.R.id.txt_recall_edit) {
                            val content = item.content
                            if (content is RecallNotificationMessage) {
                                copyStrToEdit(content.recallContent)
                            }
                        } else if (v.id == com.zy.parent.R.id.img_right_warn) {
                            // 重发
                            sendMessage(item, true)
                        }
                    }
                }
            })
            rcyList?.adapter = adapter

            // 获取融云Token
            vm?.apply {
                // The token is requested last, after its observer is registered, so the answer is
                // caught.
                getRoomToken(user)
            }
        }
    }

    // 内存缓存
    private fun findCacheUser(id: String?): io.rong.imlib.model.UserInfo? {
        // A null or blank id is never looked up.
        return if (id.isNullOrBlank()) {
            null
        } else caches?.get(id)
    }

    /**
     * Keyed by userId, so a newer profile for the same id replaces the old one; 256 is only an
     * initial capacity, not a limit.
     */
    private fun putCacheUser(ui: io.rong.imlib.model.UserInfo?) {
        if (ui == null) {
            return
        }

        if (caches == null) {
            caches = LinkedHashMap(256)
        }
        caches?.put(ui.userId, ui)
    }

    // 请求查询
    private fun hasQuery(id: String?): Boolean {
        return if (id.isNullOrBlank()) {
            false
        } else queries?.contains(id) ?: false
    }

    private fun putQuery(id: String?) {
        if (id.isNullOrBlank()) {
            return
        }
        if (queries == null) {
            // 16 is an initial capacity; the set grows as needed.
            queries = LinkedHashSet(16)
        }
        queries?.add(id)
    }

    internal fun removeQuery(id: String?) {
        if (id.isNullOrBlank()) {
            return
        }
        queries?.remove(id)
    }

    // 查用户
    internal fun findUserById(id: String?): io.rong.imlib.model.UserInfo? {
        // Looks in memory, then in the database, then asks the view model. Example for an unknown
        // id: cache and database miss, so the id is marked pending, getRoomUser is called and null
        // is returned; a second call before the answer sees the pending id and returns null
        // without a new request.
        if (id.isNullOrBlank()) {
            return null
        }

        // Without an open database (before init), the result is null even if the profile is in
        // memory.
        if (db == null) {
            return null
        }
        var row = findCacheUser(id) // 优先内存搜索
        if (row != null) {
            return row
        }

        row = db?.findUser(id)
        if (row == null) {
            if (hasQuery(id)) {
                return null
            }
            putQuery(id)
            vm?.getRoomUser(id)
        } else {
            // A database hit is copied into memory so the next lookup skips the database.
            putCacheUser(row)
        }
        return row
    }

    /**
     * Writes the profile to memory and the database, then has the adapter update the rows of that
     * user.
     */
    internal fun updateUser(ui: io.rong.imlib.model.UserInfo?) {
        if (ui == null) {
            return
        }

        putCacheUser(ui)
        db?.putUser(ui)
        notifyUpdateUser(ui)
    }

    private fun notifyUpdateUser(ui: io.rong.imlib.model.UserInfo) {
        adapter?.notifyUpdateUser(ui)
    }

    fun destroy() {
        // 断开融云连接并注销
        RongIMClient.setConnectionStatusListener(null)
        RongIMClient.setOnReceiveMessageListener(null as RongIMClient.OnReceiveMessageWrapperListener?)
        RongIMClient.setOnRecallMessageListener(null as RongIMClient.OnRecallMessageListener?)
        RongIMClient.getInstance().disconnect(false)
        RongIMClient.getInstance().logout()
        caches?.clear()
        caches = null
        db?.close()
    }
}
