/*
 * Runs a two-step phone-number change screen. First the user proves they own the current number
 * with an SMS code, then enters a new number and binds it with a second code. The view model's
 * type value (0 or otherwise) selects the step, and its observer rebuilds the UI for that step.
 * Click handlers send requests to the view model, and the results come back through the code,
 * verificationData and data observers. Success on the final step ends the session and sends the
 * user to login.
 */
package com.zy.parent.model.my

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dranorio.core.app.BaseActivity
import com.dranorio.core.util.DataUtil
import com.zy.parent.BR
import com.zy.parent.R
import com.zy.parent.model.home.HomeActivity
import com.zy.parent.model.login.LoginActivity
import com.zy.parent.utils.ActivityUtil
import com.zy.parent.utils.DataUtils
import com.zy.parent.databinding.ActivityChangePhoneBinding
import com.zy.parent.viewmodel.ChangePhoneModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding, ChangePhoneModel>() {
    /**
     * Read once when the activity is created, so later changes to the stored user are not seen
     * here.
     */
    private val userInfo=DataUtils.getUserInfo()
    /**
     * Current countdown subscription. It is disposed before a new countdown starts, when entering
     * the new-number step, when a code request fails, and in onDestroy.
     */
    var timerDisposable: Disposable? = null
    override fun createViewModel(): ChangePhoneModel {
        return defaultViewModelProviderFactory.create(ChangePhoneModel::class.java)
    }
    override fun initData() {
        // Defaults to an empty string, so the masking and the click checks see a blank value
        // instead of null.
        mViewModel!!.oldPhone = userInfo?.cellphone ?: ""
        mViewModel?.type?.value=0
        initToolBar(
            mBinding!!.tbg.toolbar,
            getString(R.string.replace_phone)
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 0: verify the current number; otherwise: bind a new number
        mViewModel!!.type.observe(this, androidx.lifecycle.Observer {
            if(it==0){
                mBinding?.tvTopTip?.text = getString(R.string.verify_old_phone_number)
                mBinding?.tvTip?.visibility = View.INVISIBLE
                val oldPhone = mViewModel!!.oldPhone
                // Masks digits 3 to 6, for example 13812345678 becomes 138****5678.
                val sb = StringBuilder(oldPhone)
                if (sb.isNotBlank()) {
                    sb.replace(3, 7, "****")
                    sb.substring(7, 11)
                }
                mBinding?.edPhone?.setText(sb.toString())
                // Locked because requests in this step use oldPhone, not the masked text shown in
                // the field.
                mBinding?.edPhone?.isEnabled = false
            }else{
                mBinding?.edPhone?.isEnabled = true
                // Cancels a countdown left over from step 0, so a code for the new number can be
                // requested right away.
                timerDisposable?.dispose()
                mBinding?.tvCode?.setText(R.string.get_code)
                mBinding?.tvCode?.isEnabled = true
                mBinding?.tvTopTip?.text = getString(R.string.bind_phone)
                mBinding?.tvTip?.visibility = View.VISIBLE
                mBinding?.edPhone?.setText("")
                mBinding?.edPhone?.requestFocus()

                val systemService = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                systemService.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
            }
            // Cleared in both steps so a code from the previous step is not resubmitted.
            mBinding!!.edCode.setText("")
        })
        mViewModel!!.code.observe(this, androidx.lifecycle.Observer {
            parseState(it, {
                show("获取验证码成功")
                // The countdown starts only after the server confirms the code was sent.
                startTimer()
            }, {
                show(it.message)
                mBinding?.tvCode?.setText(R.string.get_code)
                mBinding?.tvCode?.isEnabled = true
                timerDisposable?.dispose()
            })
        })
        mViewModel?.verificationData?.observe(this, androidx.lifecycle.Observer {
            parseState(it, {
                // A verified old number moves to the new-number step, and the type observer then
                // resets the fields.
                mViewModel?.type?.value = 1
            }, {
                show(it.message)
            })
        })
        mViewModel!!.data.observe(this, androidx.lifecycle.Observer {
            parseState(it, {
                show("修改成功")
                // After the new number is bound, the local session and the stored mobile are
                // cleared, the home screen is closed, and the user must log in again.
                DataUtils.logout()
                DataUtil.putObj("data_mobile", null)
                ActivityUtil.finishActivity(HomeActivity::class.java)
                startActivity(Intent(mContext, LoginActivity::class.java))
                finish()
            }, {
                show(it.message)
            })
        })
    }

    override fun leftClikc() {
        // In the new-number step, back returns to verification instead of leaving the screen.
        if(mViewModel?.type?.value == 0){
            super.leftClikc()
        }else{
            mViewModel?.type?.value = 0
        }
    }

    override fun initListener() {
        super.initListener()
        // Each watcher also reads the other field, so editing either field re-evaluates the submit
        // button.
        mBinding!!.edPhone.addTextChangedListener(TextWatcherListener(1))
        mBinding!!.edCode.addTextChangedListener(TextWatcherListener(2))

        mBinding!!.tvCode.setOnClickListener {
            val phone = mBinding!!.edPhone.text.toString().trim()
            var result = phone
            // In step 0 the field holds masked text, so the real number comes from the view model.
            if(mViewModel!!.type.value == 0){
                result =  mViewModel!!.oldPhone
            }
            if (TextUtils.isEmpty(result)) {
                show("请输入手机号码")
                return@setOnClickListener
            }
            mViewModel!!.getMessage(result)
        }
        mBinding!!.tvSubmit.setOnClickListener {
            val phone = mBinding?.edPhone?.text?.toString()
            if (phone.isNullOrBlank()) {
                show("请输入手机号")
                return@setOnClickListener
            }
            val code = mBinding?.edCode?.text?.toString()
            if (code.isNullOrBlank()) {
                show("请输入验证码")
                return@setOnClickListener
            }
            var phoneValue = mBinding!!.edPhone.text.toString().trim()
            if(mViewModel!!.type.value == 0){
                phoneValue =  mViewModel!!.oldPhone
            }
            // Step 0 checks the old number and its code, and any other step updates the account to
            // the new number.
            if(mViewModel?.type?.value == 0){
                mViewModel?.checkTeacherMobile(userInfo.id,phoneValue,mBinding!!.edCode.text.toString())
            }else{
                mViewModel?.updateTeacherMobile(userInfo.id,phoneValue,mBinding!!.edCode.text.toString())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun startTimer(){
        timerDisposable?.dispose()
        // The interval emits 0 to 59, starting at once, and map turns these into 60 to 1. onNext
        // subtracts 1, so the label shows 59s down to 1s, and the last emission shows the re-send
        // text.
        Observable.interval(0,1,TimeUnit.SECONDS)
            .take(60)
            .map { 60-it }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                mBinding?.tvCode?.isEnabled =false
            }
            .subscribe(object : io.reactivex.Observer<Long> {
                override fun onNext(aLong: Long) {
                    val last = aLong- 1
                    if(last==0L){
                        mBinding?.tvCode?.setText(R.string.get_code_re)
                        return
                    }
                    mBinding?.tvCode?.text = "${last}s"
                }
                override fun onSubscribe(d: Disposable) {
                    // Stored here so that later dispose calls can stop this countdown.
                    timerDisposable=d
                }
                override fun onComplete() {
                    // Runs after all 60 emissions and enables the button again.
                    mBinding?.tvCode?.isEnabled =true
                }
                override fun onError(e: Throwable) {

                }
            })
    }
    override fun onDestroy() {
        super.onDestroy()
        timerDisposable?.dispose()
    }

    private inner class TextWatcherListener(private val type:Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(s: Editable) {
            var isOK =false
            if(type==1){
                // Submit is enabled when the phone has at least 11 characters and the code has at
                // least 4. In step 0 the masked 11-digit number meets the length check.
                if(s.toString().length>=11 && mBinding!!.edCode.text.toString().length>=4){
                    isOK=true
                }
            }else{
                if(s.toString().length>=4 && mBinding!!.edPhone.text.toString().length>=11){
                    isOK=true
                }
            }
            if(isOK){
                // The solid and alpha backgrounds mirror the enabled state set below.
                mBinding!!.tvSubmit.setBackgroundResource(R.drawable.drawoble_45a738_)
            }else{
                mBinding!!.tvSubmit.setBackgroundResource(R.drawable.drawoble_45a738_alpha)
            }
            mBinding?.tvSubmit?.isEnabled = isOK
        }
    }
    override fun layoutId(): Int {
        return R.layout.activity_change_phone
    }

    override fun variableId(): Int {
        return BR.changePhoneModel
    }
}
