/*
 * Drives joining a classroom meeting from an activity or fragment. The object's entry points drop
 * null hosts and empty ids, then hand off to a new JoinFragment that owns one view model, one
 * observer and the current dialog. JoinFragment checks microphone and camera permissions first;
 * the hint dialog's "进入教室" button still runs the deferred join step. It then shows a no-code,
 * code-entry or quick-join dialog, and submitting calls the view model. The observer registered in
 * the constructor either saves the id:code pair and opens RoomActivity, or shows an error toast.
 * Success, server error and cancel all end in onBackPressed, which detaches everything, so each
 * instance serves one flow.
 */
package com.dranorio.teaching.util

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnCancelListener
import android.content.Intent
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.dranorio.core.state.parse
import com.dranorio.core.util.DataUtil
import com.dranorio.teaching.bean.MeetingJoin
import com.dranorio.teaching.ui.ConfirmDialog
import com.dranorio.teaching.ui.meeting.MeetingSettingActivity
import com.dranorio.teaching.ui.meeting.RoomActivity
import com.dranorio.teaching.ui.meeting.vm.JoinViewModel
import com.zy.parent.R
import com.zy.parent.base.BaseToolActivity
import com.zy.parent.utils.ToastUtil

import java.lang.ref.WeakReference

object JoinMeetingUtil {

    //活动以及加入码：回显
    const val DATA_MEETING_CODE = "data_meeting_code"

    /**
     * 检测权限以及加入会议
     * @param needToken true：输入加入码加入；false：直接加入
     */
    fun checkSettingAndJoin(act: AppCompatActivity?, id: String?, needToken: Boolean) {
        act ?: return
        if (id.isNullOrEmpty()) return
        // Each call builds a new JoinFragment, so lastId, lastCode and the dialog are never shared
        // between calls.
        JoinFragment(act).checkSettingAndJoin(id, needToken)
    }

    /**
     * 检测权限以及快速加入会议
     */
    fun checkSettingAndFastJoin(act: AppCompatActivity?) {
        act ?: return
        JoinFragment(act).checkSettingAndFastJoin()
    }

    /**
     * 展示加入会议弹窗
     * @param needToken true：输入加入码加入；false：直接加入
     * @param joinCode 回显加入码，显示该加入码
     */
    fun showDialog(act: AppCompatActivity?, id: String?, needToken: Boolean = false, joinCode: String? = null) {
        act ?: return
        // This check uses isNullOrBlank while checkSettingAndJoin uses isNullOrEmpty, so an id of
        // "  " is rejected here but passes there.
        if (id.isNullOrBlank()) return
        if (needToken) {
            // showDialog skips the permission check and opens the dialog directly.
            JoinFragment(act).showNeedCodeDialog(id, joinCode)
        } else {
            JoinFragment(act).showNoCodeDialog(id)
        }
    }

    /**
     * 检测权限以及加入会议
     * @param needToken true：输入加入码加入；false：直接加入
     */
    fun checkSettingAndJoin(fragment: Fragment?, id: String?, needToken: Boolean) {
        fragment ?: return
        if (id.isNullOrEmpty()) return
        JoinFragment(fragment).checkSettingAndJoin(id, needToken)
    }

    /**
     * 检测权限以及快速加入会议
     */
    fun checkSettingAndFastJoin(fragment: Fragment?) {
        fragment ?: return
        JoinFragment(fragment).checkSettingAndFastJoin()
    }

    /**
     * 展示加入会议弹窗
     * @param needToken true：输入加入码加入；false：直接加入
     * @param joinCode 回显加入码，显示该加入码
     */
    fun showDialog(fragment: Fragment?, id: String?, needToken: Boolean = false, joinCode: String? = null) {
        fragment ?: return
        if (id.isNullOrBlank()) return
        if (needToken) {
            JoinFragment(fragment).showNeedCodeDialog(id, joinCode)
        } else {
            JoinFragment(fragment).showNoCodeDialog(id)
        }
    }

    /**
     * Not an Android Fragment. It borrows the host's view model factory and lifecycle, and is
     * built from either a fragment or an activity.
     */
    class JoinFragment {

        /**
         * Holds the most recently shown dialog; each show method replaces it.
         */
        private var dlg: ConfirmDialog? = null

        private var mViewModel: JoinViewModel? = null
        /**
         * Held weakly; every public step returns early once it is empty, which is how
         * onBackPressed disables the instance.
         */
        private var context: WeakReference<Context?>? = null
        private var owner: LifecycleOwner? = null
        /**
         * Set only by joinMeeting. They stay null on the quick-join path, so a quick join saves
         * nothing.
         */
        private var lastId: String? = null
        private var lastCode: String? = null

        constructor(fragment: Fragment) {
            // Calling the factory's create directly yields a fresh view model that is not kept in
            // the fragment's ViewModelStore.
            mViewModel = fragment.defaultViewModelProviderFactory.create(JoinViewModel::class.java)
            // fragment.context is null when the fragment is detached; then initObservable and
            // every later step return early.
            context = WeakReference(fragment.context)
            owner = fragment
            initObservable()
        }

        constructor(act: AppCompatActivity) {
            // Only BaseToolActivity hosts get a view model; for other activities mViewModel stays
            // null and the join requests below do nothing.
            if (act is BaseToolActivity) {
                mViewModel = act.defaultViewModelProviderFactory.create(JoinViewModel::class.java)
            }
            context = WeakReference(act)
            owner = act
            initObservable()
        }

        private fun initObservable() {
            if (context?.get() == null) return
            if (owner == null) return
            // On success, the pair is saved only when both parts are non-blank. The no-code dialog
            // passes "", so it saves nothing. Joining "42" with "1234" stores "42:1234".
            mViewModel?.data?.observe(owner!!, { rst ->
                rst.parse({
                    if (!lastId.isNullOrBlank() && !lastCode.isNullOrBlank()) {
                        DataUtil.putStr(DATA_MEETING_CODE, "$lastId:$lastCode")
                    }
                    checkModel(it)
                }, {
                    // Error code 201 shows the server's message and any other code shows a generic
                    // text. Both cases end the instance.
                    if (it.errCode == 201) {
                        showToast(it.errorMsg)
                    } else {
                        showToast("加入教室失败")
                    }
                    onBackPressed()
                })
            })
        }

        internal fun showToast(text: String?) {
            if (context?.get() == null) return
            // Null or empty text shows no toast.
            if (TextUtils.isEmpty(text)) return
            ToastUtil.show(context!!.get(), text)
        }

        fun checkSettingAndJoin(id: String?, needToken: Boolean) {
            if (context?.get() == null) return
            if (id.isNullOrEmpty()) return
            // The join step is wrapped so it can run now when permissions are granted, or later
            // from the hint dialog's enter button.
            var runnable = object : Runnable {
                override fun run() {
                    if (needToken) {
                        showNeedCodeDialog(id)
                    } else {
                        showNoCodeDialog(id)
                    }
                }
            }
            if (checkPermission(context!!.get()!!, runnable)) {
                runnable.run()
            }
        }

        fun checkSettingAndFastJoin() {
            if (context?.get() == null) return
            var runnable = object : Runnable {
                override fun run() {
                    showQuickJoinMeeting()
                }
            }
            if (checkPermission(context!!.get()!!, runnable)) {
                runnable.run()
            }
        }

        /**
         * Microphone is checked before camera. The first missing one shows a hint and returns
         * false, so only one hint appears even when both are missing.
         */
        private fun checkPermission(cxt: Context, run:Runnable):Boolean {
            if (!PermissionUtil.checkPermissionRst(cxt, arrayOf(Manifest.permission.RECORD_AUDIO))) {
                showSettingHint("检测到麦克风关闭，请去教室设置打开？",run)
                return false
            }
            if (!PermissionUtil.checkPermissionRst(cxt, PermissionUtil.GROUP_CAMERA)) {
                showSettingHint("检测到摄像头关闭，请去教室设置打开？",run)
                return false
            }
            return true
        }

        private fun showSettingHint(msg: String, runnable: Runnable) {
            if (context?.get() == null) return
            var cnt = ConfirmDialog.Builder()
                .setTitle("提示")
                .setContent(msg)
                .setNegative("进入教室", DialogInterface.OnClickListener { di, i ->
                    runnable?.run()
                    // The enter button runs the deferred dialog step before dismissing, so the
                    // user continues with the permission still missing.
                    di?.dismiss()})
                .setPositive("去设置", DialogInterface.OnClickListener { di, i ->
                    if (context?.get() == null) return@OnClickListener
                    // Going to settings opens MeetingSettingActivity and ends this instance; the
                    // join is not resumed on return.
                    context!!.get()!!.startActivity(Intent(context!!.get(), MeetingSettingActivity::class.java))
                    di?.dismiss()
                    onBackPressed()
                })

            dlg = cnt.build(context!!.get()!!)
            // Cancelling the hint, for example with the back key, ends the instance.
            dlg?.setOnCancelListener(object:OnCancelListener {
                override fun onCancel(di: DialogInterface?) {
                    onBackPressed()
                }
            })
            dlg?.show()
        }

        private fun showQuickJoinMeeting() {
            if (context?.get() == null) return
            var cnt = ConfirmDialog.Builder()
                .setEditModel(true)
                .setTitle("请输入加入码快速加入")
                .setPositive("确定", DialogInterface.OnClickListener {  dlgInterface, i ->
                    val edt = (dlgInterface as ConfirmDialog).getEditText()
                    val content = edt?.text
                    // Empty input keeps the dialog open with a toast. Non-empty input dismisses it
                    // and sends the code.
                    if (!TextUtils.isEmpty(content)) {
                        dlgInterface.dismiss()
                        quickJoinMeeting(content.toString())
                    } else {
                        showToast("加入码不能为空")
                    }
                })
            dlg = cnt.build(context!!.get()!!)
            dlg?.show()
            dlg?.setOnCancelListener(object:OnCancelListener {
                override fun onCancel(di: DialogInterface?) {
                    onBackPressed()
                }
            })
            val edt = dlg?.getEditText()
            // Set after build because the edit text exists only in the built dialog: digits only,
            // at most 16 characters.
            edt?.inputType = InputType.TYPE_CLASS_NUMBER
            edt?.filters = arrayOf<InputFilter>(LengthFilter(16))
        }

        fun showNoCodeDialog(meetingId: String) {
            if (context?.get() == null) return
            var cnt = ConfirmDialog.Builder()
                .setCustomLayoutId(R.layout.dialog_meeting_join_no_code)
                .setPositive("进入教室", DialogInterface.OnClickListener {  dlgInterface, i ->
                    dlgInterface?.dismiss()
                    // An empty code means joining without one; the observer will not save it.
                    joinMeeting(meetingId, "")
                })
                .setNegative("其他方式", DialogInterface.OnClickListener { dlgInterface, i ->
                    dlgInterface?.dismiss()
                    // dismiss() does not fire the cancel listener, so the instance survives the
                    // switch to the code dialog.
                    showNeedCodeDialog(meetingId)
                })
            dlg = cnt.build(context!!.get()!!)
            dlg?.setOnCancelListener(object:OnCancelListener {
                override fun onCancel(di: DialogInterface?) {
                    onBackPressed()
                }
            })
            dlg?.show()
        }

        private fun showNeedCodeDialog(meetingId: String) {
            // Passing null lets the saved code be looked up for prefill.
            showNeedCodeDialog(meetingId, null)
        }

        /**
         * 弹出加入码输入框
         * @param joinCode 被填充加入码
         */
        fun showNeedCodeDialog(meetingId: String, joinCode: String?) {
            if (context?.get() == null) return
            var cnt = ConfirmDialog.Builder()
                .setEditModel(true)
                .setTitle("请输入加入码")
                .setPositive("确定", DialogInterface.OnClickListener {  dlgInterface, i ->
                    val edt = (dlgInterface as ConfirmDialog).getEditText()
                    val content = edt?.text
                    if (!TextUtils.isEmpty(content)) {
                        dlgInterface.dismiss()
                        joinMeeting(meetingId, content.toString())
                    } else {
                        showToast("加入码不能为空")
                    }
                })
                .setNegative("取消", DialogInterface.OnClickListener { dlgInterface, i ->
                    dlgInterface?.dismiss()
                    // The cancel button ends the instance explicitly because dismiss() does not
                    // trigger onCancel.
                    onBackPressed()
                })
            dlg = cnt.build(context!!.get()!!)
            dlg?.setOnCancelListener(object:OnCancelListener {
                override fun onCancel(di: DialogInterface?) {
                    onBackPressed()
                }
            })
            dlg?.show()
            val edt = dlg?.getEditText()
            edt?.inputType = InputType.TYPE_CLASS_NUMBER
            edt?.filters = arrayOf<InputFilter>(LengthFilter(16))

            //input
            var temp:String? = joinCode
            // An explicit joinCode wins, even "", which skips the lookup and fills nothing. With
            // "42:1234" saved, meeting "42" gets 1234 and meeting "43" gets nothing.
            if (temp == null) {
                var info = DataUtil.getStr(DATA_MEETING_CODE)
                if (!info.isNullOrBlank() && info.contains(":")) {
                    var split = info.split(":")
                    // split[1] exists because the value contains ":", so the split yields at least
                    // two parts.
                    if (TextUtils.equals(meetingId, split[0])) {
                        temp = split[1]
                    }
                }
            }
            if (!temp.isNullOrBlank()) {
                edt?.setText(temp)
            }
        }

        private fun quickJoinMeeting(code: String) {
            // Unlike joinMeeting, this leaves lastId and lastCode untouched.
            mViewModel?.quickJoinMeeting(code)
        }

        private fun joinMeeting(meetingId: String, code: String) {
            // Recorded before the request so the success observer can persist them.
            lastId = meetingId
            lastCode = code
            mViewModel?.joinMeeting(meetingId, code)
        }

        internal fun checkModel(data: MeetingJoin?) {
            if (context?.get() == null) return
            // A result is accepted only with meeting, hostUser, a non-empty id and type of 0 or
            // more. Otherwise a toast is shown; either way the instance ends.
            if (data == null || data.meeting == null || data.hostUser == null
                || TextUtils.isEmpty(data.id) || data.type < 0) {
                showToast("加入失败，请稍候重试")
            } else {
                RoomActivity.starAct(context!!.get()!!, data)
            }
            onBackPressed()
        }

        internal fun onBackPressed() {
            // Observers are removed first so later emissions cannot reach this instance. The
            // dialog reference is dropped without dismissing it.
            if (owner != null) {
                mViewModel?.data?.removeObservers(owner!!)
            }
            mViewModel = null
            owner =  null
            context?.clear()
            context = null
            dlg = null
        }
    }
}
