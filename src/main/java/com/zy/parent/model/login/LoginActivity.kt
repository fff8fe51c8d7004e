/*
 * Signs a user in either with a mobile number and SMS code or through WeChat authorization, then
 * sends them to the home screen, profile setup or account binding. Listeners pass input to the
 * view model, and this activity observes its code, token and user live data. A token reply either
 * opens binding or stores the token and requests the user, and the user reply picks the next
 * screen. WeChat results arrive through a broadcast receiver that initData registers and onDestroy
 * unregisters. loginModel records which path started the request, and onActivityResult turns the
 * child screens' results into going home or logging out.
 */
package com.zy.parent.model.login

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.hy.frame.util.LogUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.state.parse
import com.dranorio.core.ui.AgreementDialog
import com.dranorio.core.util.DataUtil
import com.dranorio.teaching.ui.MakerWebActivity
import com.zy.parent.BR
import com.zy.parent.R
import com.zy.parent.databinding.VLoginBinding
import com.zy.parent.kt.viewmodel.LoginViewModel
import com.zy.parent.model.home.HomeActivity
import com.zy.parent.model.my.MyInfoActivity
import com.zy.parent.utils.ActivityUtil
import com.zy.parent.utils.Constants
import com.zy.parent.utils.DataUtils
import com.zy.parent.utils.RegularUtil
import com.zy.parent.utils.SharedPUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LoginActivity : BaseActivity<VLoginBinding, LoginViewModel>() {
    /**
     * Created in regWx and detached in onDestroy; the parameterless wxLogin returns silently while
     * it is null.
     */
    private var mWxApi: IWXAPI? = null
    /**
     * Holds the countdown subscription so that a new startTimer call or onDestroy can cancel it.
     */
    private var timerDisposable: Disposable? = null
    /**
     * One watcher instance is shared by both the mobile and the code field.
     */
    private var mTextWatcher: TextWatcher? = null

    /** 登录方式 */
    var loginModel = 0

    override fun layoutId(): Int = R.layout.v_login

    override fun variableId(): Int = BR.model

    override fun createViewModel(): LoginViewModel {
        return defaultViewModelProviderFactory.create(LoginViewModel::class.java)
    }

    override fun getStatusBarColor(): Int = R.color.theme

    override fun isTranslucentStatus(): Boolean = true

    override fun isAutoHideSoftInput(): Boolean = true

    /**
     * Runs the agreement check first, then clears the stored session with DataUtils.logout and
     * sets up WeChat before the form is prepared.
     */
    override fun initData() {
        checkAgreement()
        ActivityUtil.finishAllActivity(LoginActivity::class.java)
        DataUtils.logout()
        regWx()
        mBinding?.btnSubmit?.isEnabled = false
        // The number saved under DATA_MOBILE after the last successful token is prefilled only
        // when it is non-empty.
        val str = DataUtil.getStr(DATA_MOBILE)
        if (!TextUtils.isEmpty(str)) {
            mBinding?.editMobile?.setText(str)
        }
    }

    override fun initViewObservable() {
        // On success, shows a message and starts the resend countdown; on failure, shows the
        // server's error text.
        mViewModel?.code?.observe(this, Observer { result ->
            parseState(result, {
                showMessage("获取验证码成功")
                startTimer()
            }, { error ->
                showMessage(error.errorMsg)
            })
        })
        mViewModel?.token?.observe(this, Observer { result ->
            result.parse({ success ->
                if (success.getResponseCode() == 10005) {
                    dismissLoading()
                    if (success.msg.isNullOrEmpty()) {
                        showMessage("登录失败")
                    } else {
                        startActivityForResult(
                            Intent(mContext, LoginBindActivity::class.java)
                                .putExtra("arg_id", success.msg), REQUEST_BIND
                        )
                    }
                } else {
                    val token = success.access_token
                    // With a token, the typed mobile is saved for the next launch and the token is
                    // stored. Loading stays visible until the user observer dismisses it.
                    if (!token.isNullOrEmpty()) {
                        val mobile = mBinding?.editMobile?.text?.toString()
                        DataUtil.putStr(DATA_MOBILE, mobile)
                        DataUtils.putFuseToken(success.getTokenStr())
                        mViewModel?.requestUser()
                    } else {
                        dismissLoading()
                        showMessage(success.msg ?: "登录失败")
                    }
                }
            }, { error ->
                dismissLoading()
                showMessage(error.errorMsg)
            })
        })
        // Dismisses loading for every result; a null success does nothing further.
        mViewModel?.user?.observe(this, Observer { result ->
            dismissLoading()
            result.parse({ success ->
                if (success != null) {
                    // A first WeChat login goes to binding with the union id and cellphone, and
                    // initUser is not called on this branch.
                    if (loginModel == LOGIN_MODEL_WECHAT && success.isWechatFirstLogin) {
                        startActivityForResult(
                            Intent(mContext, LoginBindActivity::class.java)
                                .putExtra("arg_wechat_union_id", success.unionId)
                                .putExtra("arg_mobile", success.cellphone), REQUEST_BIND
                        )
                    } else {
                        showMessage("登录成功")
                        DataUtils.initUser(success)
                        // With an empty name, profile setup opens for a result, and
                        // onActivityResult then decides between home and logout.
                        if (success.name.isNullOrEmpty()) {
                            startActivityForResult(Intent(mContext, MyInfoActivity::class.java), REQUEST_DATA_SET)
                        } else {
                            startActivity(Intent(mContext, HomeActivity::class.java))
                            finish()
                        }
                    }
                }
            }, { error ->
                showMessage(error.errorMsg)
            })
        })
    }

    override fun initListener() {
        if (mTextWatcher == null) {
            mTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val mobile = mBinding?.editMobile?.text
                    val code = mBinding?.editCode?.text
                    mViewModel?.let {
                        // True only when both fields hold non-blank text; for example, a mobile
                        // with a code of "  " gives false.
                        it.loginEnable.value = !(mobile.isNullOrBlank() || code.isNullOrBlank())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
        }
        mBinding?.editMobile?.addTextChangedListener(mTextWatcher)
        mBinding?.editCode?.addTextChangedListener(mTextWatcher)
        mBinding?.btnCode?.setOnClickListener {
            val mobile = mBinding?.editMobile?.text
            // A code is requested only for a non-empty number that passes RegularUtil.isMobileNO.
            if (!TextUtils.isEmpty(mobile) && RegularUtil.isMobileNO(mobile.toString())) {
                mViewModel?.requestCode(mobile.toString())
            } else {
                show("请输入正确手机号！")
            }
        }
        mBinding?.editCode?.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                login()
            }
            // Returning false leaves the IME action to its default handling even after login has
            // run for IME_ACTION_GO.
            false
        }
        mBinding?.btnSubmit?.setOnClickListener {
            login()
        }
        mBinding?.txtAgrService?.setOnClickListener {
            MakerWebActivity.startAct(this, Constants.AGREEMENT_USER_URL, getString(R.string.agreement_service_title))
        }
        mBinding?.txtAgrPrivacy?.setOnClickListener {
            MakerWebActivity.startAct(
                this,
                Constants.AGREEMENT_POLICY_URL,
                getString(R.string.agreement_privacy_title)
            )
        }

        // 微信登录
        mBinding?.imgWechat?.setOnClickListener {
            wxLogin()
        }
    }

    /**
     * Validates again because the keyboard action can call this regardless of the button state.
     * Sets loginModel before the request so the user observer takes the mobile path.
     */
    private fun login() {
        val mobile = mBinding?.editMobile?.text
        if (TextUtils.isEmpty(mobile) || !RegularUtil.isMobileNO(mobile.toString())) {
            show("请输入正确手机号或验证码")
            return
        }
        val code = mBinding?.editCode?.text
        if (TextUtils.isEmpty(code)) {
            show("请输入正确手机号或验证码")
            return
        }
        loginModel = LOGIN_MODEL_MOBILE
        showLoading("正在登录中")
        mViewModel?.login(mobile.toString(), code.toString())
    }

    /**
     * Called from the broadcast receiver with the WeChat auth code; a null or empty code is
     * ignored.
     */
    private fun wxLogin(code: String?) {
        if (code.isNullOrEmpty()) {
            return
        }
        loginModel = LOGIN_MODEL_WECHAT
        mViewModel?.wxLogin(code)
    }

    @SuppressLint("SetTextI18n")
    fun startTimer() {
        // Disposing any running countdown first keeps two timers from writing the button at once.
        timerDisposable?.dispose()
        // interval emits 0..59 and map turns these into 60..1; onNext subtracts one, so the label
        // runs "59s" down to "1s" and then shows get_code_re on 0. The button is disabled on
        // subscribe and re-enabled on completion after the sixtieth tick.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map { aLong -> 60 - aLong }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mBinding?.btnCode?.isEnabled = false }
                .subscribe(object : io.reactivex.Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                        timerDisposable = d
                    }

                    override fun onNext(aLong: Any) {
                        // map emits Long values, so this cast holds; subtracting one makes the
                        // final tick 0.
                        val ll = (aLong as Long) - 1
                        if (ll == 0L) {
                            mBinding?.btnCode?.setText(R.string.get_code_re)
                        } else {
                            mBinding?.btnCode?.text = ll.toString() + "s"
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {
                        mBinding?.btnCode?.isEnabled = true
                    }
                })
    }

    // 微信登录
    private fun regWx() {
        val appId = Constants.WX_ID
        mWxApi = WXAPIFactory.createWXAPI(applicationContext, appId, false)
        mWxApi?.registerApp(appId)
        registerBroadcast()
    }

    private fun wxLogin() {
        LogUtil.d(javaClass, "wxLogin")
        if (mWxApi == null) {
            return
        }
        // The request is sent only when the WeChat client is installed.
        if (!mWxApi!!.isWXAppInstalled) {
            showMessage("您还未安装微信客户端，请先安装")
            return
        }
        // The scope asks for user-info authorization, and the timestamped transaction
        // distinguishes repeated requests. The loading shown afterwards is cleared by the receiver
        // on failure or by the observers.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "WX_LOGIN"
        req.transaction = "LOGIN" + System.currentTimeMillis()
        mWxApi!!.sendReq(req)
        LogUtil.d(javaClass, "跳转微信登录")
        showLoading("正在登录中")
    }

    private var receiver: BroadcastReceiver? = null
    private var filter: IntentFilter? = null

    /**
     * The receiver and filter are built once. Registering with Constants.PERMISSION limits
     * delivery to senders holding that permission.
     */
    private fun registerBroadcast() {
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Rebuilds the SendAuth response from the intent extras. ERR_OK forwards
                    // resp.code to wxLogin(code), and every other code dismisses loading and
                    // reports failure.
                    val resp = SendAuth.Resp().apply {
                        fromBundle(intent.extras)
                    }
                    LogUtil.d("LoginActivity", "微信登录 resp errCode=" + resp.errCode)
                    when (resp.errCode) {
                        BaseResp.ErrCode.ERR_OK -> {
                            wxLogin(resp.code)
                        }
                        else -> {
                            dismissLoading()
                            showMessage("微信登录失败")
                        }
                    }
                }
            }
            filter = IntentFilter(Constants.ACTION_WECHAT_LOGIN).apply {
                priority = IntentFilter.SYSTEM_HIGH_PRIORITY
            }
        }
        registerReceiver(receiver, filter, Constants.PERMISSION, null)
    }

    private fun unregisterBroadcast() {
        // Unregisters only when a receiver was created.
        receiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * 检查用户协议，回调中关闭页面并退出应用
     */
    private fun checkAgreement() {
        AgreementDialog.checkAgreement(this) {
            finish()
            quit()
        }
    }

    /**
     * Cancels the countdown, detaches the WeChat API and unregisters the receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
        mWxApi?.detach()
        unregisterBroadcast()
    }

    /**
     * Back exits the whole app rather than returning to a previous screen.
     */
    override fun onBackPressed() {
        quit()
    }

    /**
     * Clears all shared preferences and the cached user before ActivityUtil.AppExit.
     */
    private fun quit() {
        SharedPUtils.getInstance().clear()
        DataUtils.setUser(null)
        ActivityUtil.AppExit(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both child screens share this handling: RESULT_OK opens home and finishes, and any other
        // result logs out and clears the code field. Other request codes only reach super.
        if (requestCode == REQUEST_DATA_SET || requestCode == REQUEST_BIND) {
            if (resultCode == Activity.RESULT_OK) {
                startActivity(Intent(mContext, HomeActivity::class.java))
                finish()
            } else {
                // 返回 - 需要登出
                DataUtils.logout()
                mBinding?.editCode?.setText(R.string.empty)
            }
        }
    }

    companion object {
        /**
         * Values stored in loginModel.
         */
        const val LOGIN_MODEL_MOBILE = 0
        const val LOGIN_MODEL_WECHAT = 1
        /**
         * Request codes that let onActivityResult recognise the profile setup and binding screens.
         */
        const val REQUEST_DATA_SET = 100
        const val REQUEST_BIND = 101

        /** 用户输入的手机 */
        const val DATA_MOBILE = "data_mobile"
    }
}
