/*
 * Shows a centered, cancelable three-button exit prompt, wired through the BaseDialog hooks that
 * supply the layout, set up the window, find views and register clicks, then fill in data. The
 * again flag marks the second stage: initData then replaces the message, hides the positive button
 * and relabels the exit button. Every click closes the dialog first, then runs feignExitCallback,
 * opens the second stage or runs exitCallback.
 */
package com.dranorio.teaching.ui.meeting.dlg

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.hy.frame.base.BaseDialog
import com.zy.parent.R

class AnchorExitDialog(
    cxt: Context,
    private val exitCallback: () -> Unit,
    private val feignExitCallback: () -> Unit,
    private val again: Boolean = false
) : BaseDialog(cxt, R.style.AppDialog) {
    private var btnExit: Button? = null
    private var btnNegative: Button? = null
    private var btnPositive: Button? = null
    private var txtContent: TextView? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_room_exit
    }

    override fun initWindow() {
        windowDeploy(0f, 0f, Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    override fun initView() {
        txtContent = findViewById<View>(R.id.txt_content) as TextView?
        btnPositive = setOnClickListener(R.id.btn_positive) as Button?
        btnNegative = setOnClickListener(R.id.btn_negative) as Button?
        btnExit = setOnClickListener(R.id.btn_exit) as Button?
    }

    override fun initData() {
        // Only the second stage changes the views; the first stage keeps the layout's own texts
        // and all three buttons.
        if (again) {
            txtContent?.text = "结束教室后，所有人都会离开"
            btnPositive?.visibility = View.GONE
            btnExit?.text = "结束"
        }
    }

    override fun onViewClick(v: View) {
        dismiss()
        when (v.id) {
            R.id.btn_positive -> feignExitCallback.invoke()
            // First exit click asks again before ending the room for everyone
            R.id.btn_exit -> if (again) exitCallback.invoke() else AnchorExitDialog(
                context,
                exitCallback,
                feignExitCallback,
                true
            ).show()
            // Negative does nothing beyond the dismiss above.
            R.id.btn_negative -> {
            }
        }
    }
}
