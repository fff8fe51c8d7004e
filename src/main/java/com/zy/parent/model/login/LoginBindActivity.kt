/*
 * Binds a mobile number to the account with an SMS code, in one of two modes chosen from the
 * intent extras. With a non-empty wxId the user types any number; without it, the passed mobile is
 * shown masked and bound together with wxUnionId unless the user picks another number. Control
 * runs from btnCode through requestCode to the code observer and the countdown, then from bind
 * through the token observer and requestUser to the user observer. The user observer either
 * finishes with RESULT_OK or opens MyInfoActivity, and that screen's result decides between
 * finishing and logging out.
 */
package com.zy.parent.model.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.state.parse
import com.dranorio.core.util.DataUtil
import com.dranorio.core.util.ToolbarUI
import com.zy.parent.BR
import com.zy.parent.R
import com.zy.parent.databinding.VLoginBindBinding
import com.zy.parent.kt.viewmodel.LoginBindViewModel
import com.zy.parent.model.my.MyInfoActivity
import com.zy.parent.utils.DataUtils
import com.zy.parent.utils.RegularUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Description: 绑定手机号.
 */
class LoginBindActivity : BaseActivity<VLoginBindBinding, LoginBindViewModel>() {

    /**
     * One watcher, created once in initListener and attached to both the mobile and the code
     * fields.
     */
    private var mTextWatcher: TextWatcher? = null
    private var wxId: String? = null
    /**
     * When non-null, this value overrides the mobile field as the number used for codes, binding
     * and the saved mobile. It is cleared in wxId mode and when the user chooses to bind another
     * number.
     */
    internal var wxMobile: String? = null
    /**
     * Sent to bind only when wxId is empty.
     */
    private var wxUnionId: String? = null
    /**
     * Handle of the running countdown, kept so a new countdown or onDestroy can cancel it.
     */
    private var timerDisposable: Disposable? = null

    override fun variableId(): Int {
        return BR.model
    }

    override fun layoutId(): Int {
        return R.layout.v_login_bind
    }

    override fun createViewModel(): LoginBindViewModel {
        return defaultViewModelProviderFactory.create(LoginBindViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        wxId = intent.getStringExtra(ARG_ID)
        wxMobile = intent.getStringExtra(ARG_MOBILE)
        wxUnionId = intent.getStringExtra(ARG_WECHAT_UNION_ID)
        // Without a WeChat id, a valid mobile and union id are required
        if (wxId.isNullOrEmpty()) {
            if (wxMobile.isNullOrEmpty()) {
                finish()
                return
            }
            if (wxUnionId.isNullOrEmpty()) {
                finish()
                return
            }
            // Exactly 11 characters keeps substring(7, 11) on the masking line within range.
            if (wxMobile!!.length != 11) {
                finish()
                return
            }
        }

        ToolbarUI(this).back().setTranslucentStatus(isTranslucentStatus()).build(
            this,
            mBinding?.container
        )
        mBinding?.btnSubmit?.isEnabled = false
        if (!wxId.isNullOrEmpty()) {
            // In wxId mode any passed mobile is discarded, so the typed number becomes the source.
            wxMobile = null
            mBinding?.btnBindOther?.visibility = View.GONE
            mBinding?.btnSubmit?.text = "绑定手机号"
        } else {
            // For example, "13812345678" is shown as "138****5678". The field is disabled, and
            // wxMobile takes precedence, so the masked text is never sent.
            mBinding?.editMobile?.setText("${wxMobile!!.substring(0, 3)}****${wxMobile!!.substring(7, 11)}")
            mBinding?.editMobile?.isEnabled = false
            mBinding?.btnBindOther?.visibility = View.VISIBLE
            mBinding?.btnSubmit?.text = "确认绑定此手机号"
        }
    }

    override fun initViewObservable() {
        // A successful code request starts the 60-second countdown on btnCode.
        mViewModel?.code?.observe(this, Observer { rst ->
            parseState(rst, {
                showMessage("获取验证码成功")
                startTimer()
            }, {
                showMessage(it.errorMsg)
            })
        })
        mViewModel?.token?.observe(this, Observer { rst ->
            rst.parse(onSuccess = {
                if (!it.access_token.isNullOrEmpty()) {
                    // Saves wxMobile if set, otherwise the typed text, then stores the token and
                    // requests the user. The loading dialog from bind stays visible until the user
                    // result arrives.
                    DataUtil.putStr("data_mobile", wxMobile ?: mBinding?.editMobile?.text?.toString())
                    DataUtils.putFuseToken(it.getTokenStr())
                    mViewModel?.requestUser()
                } else {
                    dismissLoading()
                    showMessage(it.msg ?: "登录失败")
                }
            }, onError = {
                dismissLoading()
                showMessage(it.errorMsg)
            })
        })
        // Dismissing here ends the loading dialog that bind opened, whatever the outcome.
        mViewModel?.user?.observe(this, Observer { rst ->
            dismissLoading()
            rst.parse(onSuccess = {
                if (it == null) {
                    // A null user leaves the screen open without any message.
                    return@parse
                }
                showMessage("登录成功")
                DataUtils.initUser(it)
                if (it.name.isNullOrEmpty()) {
                    // Request code 100 is the one checked in onActivityResult.
                    startActivityForResult(Intent(mContext, MyInfoActivity::class.java), 100)
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }, onError = {
                showMessage(it.errorMsg)
            })
        })
    }

    override fun isAutoHideSoftInput(): Boolean {
        return true
    }

    override fun initListener() {
        if (mTextWatcher == null) {
            mTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    val phone = mBinding?.editMobile?.text
                    val psd = mBinding?.editCode?.text
                    // True only when both fields hold non-blank text; a field's null text also
                    // counts as not ready.
                    mViewModel?.loginEnable?.value =
                        !(phone == null || phone.isBlank() || psd == null || psd.isBlank())
                }
            }
        }
        mBinding?.editMobile?.addTextChangedListener(mTextWatcher)
        mBinding?.editCode?.addTextChangedListener(mTextWatcher)
        mBinding?.btnCode?.setOnClickListener {
            // Uses the same number precedence as bind, so the code goes to the masked number
            // unless the user switched to another one.
            val phoneString = wxMobile ?: mBinding?.editMobile?.text
            if (TextUtils.isEmpty(phoneString) || !RegularUtil.isMobileNO(phoneString.toString())) {
                show("请输入正确手机号！")
                return@setOnClickListener
            }
            mViewModel?.requestCode(phoneString.toString())
        }
        mBinding?.editCode?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                bind()
            }
            // Returning false leaves the editor action unconsumed after bind runs.
            return@setOnEditorActionListener false
        }
        mBinding?.btnSubmit?.setOnClickListener {
            bind()
        }
        // Switches to typing another number. Clearing wxMobile makes the field the source, while
        // bind still sends wxUnionId because wxId is empty in this mode.
        mBinding?.btnBindOther?.setOnClickListener { view ->
            mBinding?.editMobile?.isEnabled = true
            mBinding?.editMobile?.setText(R.string.empty)
            mBinding?.btnSubmit?.text = "绑定手机号"
            view.visibility = View.GONE
            wxMobile = null
        }
    }

    /**
     * Checks the number first, then the code, showing the same message for either failure. A
     * non-empty wxId is sent with a null union id; otherwise a null id is sent with wxUnionId.
     */
    private fun bind() {
        val phoneString = wxMobile ?: mBinding?.editMobile?.text
        if (TextUtils.isEmpty(phoneString) || !RegularUtil.isMobileNO(phoneString.toString())) {
            show("请输入正确手机号或验证码")
            return
        }
        val codeString = mBinding?.editCode?.text
        if (TextUtils.isEmpty(codeString)) {
            show("请输入正确手机号或验证码")
            return
        }
        showLoading("正在登录中")
        if (!wxId.isNullOrEmpty()) {
            mViewModel?.bind(phoneString.toString(), codeString.toString(), wxId, null)
        } else {
            mViewModel?.bind(phoneString.toString(), codeString.toString(), null, wxUnionId)
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun startTimer() {
        // Cancelling the previous countdown stops two timers from writing to the button at once.
        timerDisposable?.dispose()
        // Ticks 0 through 59 start immediately; the map turns them into 60 down to 1.
        val observable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(60)
            .map { time -> 60 - time }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mBinding?.btnCode?.isEnabled = false }
        val observer = object : io.reactivex.Observer<Long> {
            override fun onComplete() {
                mBinding?.btnCode?.isEnabled = true
            }

            override fun onSubscribe(d: Disposable) {
                timerDisposable = d
            }

            override fun onNext(aLong: Long) {
                // The label shows aLong - 1, so it counts 59s down to 1s, then shows the re-fetch
                // text on the last tick; onComplete re-enables the button.
                if (aLong - 1 == 0L) {
                    mBinding?.btnCode?.setText(R.string.get_code_re)
                } else {
                    mBinding?.btnCode?.text = "${aLong - 1}s"
                }
            }

            override fun onError(e: Throwable) {

            }

        }
        observable.subscribe(observer)
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun isTranslucentStatus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops further ticks from touching views of the destroyed screen.
        timerDisposable?.dispose()
    }

    override fun onBackPressed() {
        // Back always goes through quit, which logs out before finishing.
        quit()
    }

    private fun quit() {
        DataUtils.logout()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK from MyInfoActivity, including a cancel, logs out
        // through quit.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(resultCode)
                finish()
            } else {
                quit()
            }
        }
    }

    companion object {

        /**
         * Extra keys read in initData: the id, the mobile and the union id.
         */
        const val ARG_ID = "arg_id"
        const val ARG_MOBILE = "arg_mobile"
        const val ARG_WECHAT_UNION_ID = "arg_wechat_union_id"
    }
}
