/*
 * Shows a consent dialog for the service agreement and privacy policy. Each name inside the
 * message is turned into a link that opens the matching web page. Confirming stores the current
 * time under a preference key and calls MyApplication's initPushAndUM. A first refusal reopens the
 * dialog in its again layout, and a refusal there hands control to the caller's callback.
 * checkAgreement shows the dialog only while no agreement time is stored.
 */
package com.dranorio.core.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes

import com.hy.frame.base.BaseDialog
import com.hy.frame.util.ResUtil
import com.dranorio.core.util.DataUtil
import com.dranorio.teaching.ui.MakerWebActivity
import com.zy.parent.MyApplication
import com.zy.parent.R
import com.zy.parent.utils.Constants
import com.zy.parent.view.ClickableSpan

/**
 * @description 用户协议、隐私协议对话框
 */
class AgreementDialog(context: Context, private val disagreeCallback: () -> Unit, private val again: Boolean = false) : BaseDialog(context) {
    override fun getLayoutId(): Int {
        // The again flag picks the layout for the second refusal round.
        return if (again) R.layout.dialog_agreement_again else R.layout.dialog_agreement
    }

    override fun initWindow() {
        windowDeploy(0f, 0f, Gravity.CENTER)
    }

    override fun initView() {
        val tv = findViewById<TextView>(R.id.tv_link)
        val service = getString(R.string.agreement_service)
        val privacy = getString(R.string.agreement_privacy)
        val formatStr = getString(R.string.agreement_format)
        // Both names must appear in the formatted text. Each span starts at the first occurrence
        // of its name; for example, a 6-character name found at index 5 gets a span over
        // characters 5 to 11.
        val content = String.format(formatStr, service, privacy)
        val clickColor = ResUtil.getColor(context, R.color.txt_yellow)
        val spannableString = SpannableStringBuilder(content)
        val serviceIndex = content.indexOf(service)
        spannableString.setSpan(
                ClickableSpan(clickColor, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        MakerWebActivity.startAct(context, Constants.AGREEMENT_USER_URL, getString(R.string.agreement_service_title))
                    }
                }), serviceIndex, serviceIndex + service.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val policyIndex = content.indexOf(privacy)
        spannableString.setSpan(
                ClickableSpan(clickColor, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        MakerWebActivity.startAct(context, Constants.AGREEMENT_POLICY_URL, getString(R.string.agreement_privacy_title))
                    }
                }), policyIndex, policyIndex + privacy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv?.text = spannableString
        // LinkMovementMethod is needed for the span clicks to fire, and the transparent highlight
        // removes the coloured background shown on press.
        tv?.movementMethod = LinkMovementMethod.getInstance()
        tv?.highlightColor = Color.TRANSPARENT
        setOnClickListener(R.id.btn_confirm)
        setOnClickListener(R.id.btn_disagree)
    }

    override fun initData() {}

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.btn_confirm -> {
                // The dialog is dismissed before acting, so a reopened dialog never stacks on this
                // one.
                dismiss()
                agreeAgreement()
            }
            R.id.btn_disagree -> {
                dismiss()
                if (again) { //再次不同意，交给回调处理
                    disagreeCallback.invoke()
                } else {
                    // The new dialog is built with again set to true, so its disagree button runs
                    // the callback. A third dialog is never shown.
                    showAgreementDialog(context, disagreeCallback, true)
                }
            }
        }
    }

    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    //同意协议-作相关处理
    private fun agreeAgreement() {
        // The timestamp is stored only as a marker; later checks look only at whether the value is
        // non-empty.
        DataUtil.putStr(DATA_AGREEMENT_AGREE, "" + System.currentTimeMillis())
        MyApplication.getInstance().initPushAndUM()
    }

    companion object {
        private const val DATA_AGREEMENT_AGREE = "data_agreement_agree"

        fun checkAgreementAgree(): Boolean {
            // Any non-empty stored value counts as agreed.
            return !TextUtils.isEmpty(DataUtil.getStr(DATA_AGREEMENT_AGREE))
        }

        fun checkAgreement(ctx: Context, disagreeCallback: () -> Unit) {
            // When the user has already agreed, nothing is shown and disagreeCallback never runs.
            if (!checkAgreementAgree()) {
                showAgreementDialog(ctx, disagreeCallback)
            }
        }

        private fun showAgreementDialog(ctx: Context, disagreeCallback: () -> Unit, again: Boolean = false) {
            AgreementDialog(ctx, disagreeCallback, again).show()
        }
    }
}
