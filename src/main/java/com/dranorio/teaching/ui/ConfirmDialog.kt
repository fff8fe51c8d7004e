/*
 * A centered two-button confirm dialog whose settings all live in a Builder object held as theme.
 * initView looks up the title, content, edit field and buttons. initData then pushes theme values
 * into them through the same public setters, so a value set before the views exist is kept and
 * applied later. Button clicks come through onViewClick, which calls the stored callback or, if
 * there is none, dismisses.
 */
package com.dranorio.teaching.ui

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.hy.frame.base.BaseDialog
import com.zy.parent.R

// 公共双按钮确认弹出框
class ConfirmDialog(cxt: Context, theme: Builder?) : BaseDialog(cxt, R.style.AppDialog) {
    /**
     * A null builder falls back to defaults: cancelable, no edit mode, no custom view and the
     * standard layout.
     */
    private val theme = theme ?: Builder()

    override fun getLayoutId(): Int {
        // A nonzero custom layout id wins, and 0 selects the standard layout.
        return if (theme.mCustomLayoutId != 0) theme.mCustomLayoutId else R.layout.dialog_confirm
    }

    override fun getLayoutView(): View? {
        return theme.mCustomView
    }

    override fun initWindow() {
        windowDeploy(0f, 0f, Gravity.CENTER)
        setCancelModel(theme.mCancelable)
    }

    private var txtTitle: TextView? = null
    private var txtContent: TextView? = null
    private var editContent: EditText? = null
    private var btnPositive: Button? = null
    private var btnNegative: Button? = null

    override fun initView() {
        txtTitle = findViewById(R.id.txt_title)
        txtContent = findViewById(R.id.txt_content)
        editContent = findViewById(R.id.edit_content)
        // The `as Button` cast throws if the returned view is not a Button, null included.
        btnPositive = setOnClickListener(R.id.btn_positive) as Button
        btnNegative = setOnClickListener(R.id.btn_negative) as Button
        txtContent?.minHeight = 26
    }

    override fun initData() {
        // The title starts hidden and is shown only by setTitle, which is called here just for a
        // non-blank title.
        txtTitle?.visibility = View.GONE
        if (!theme.mTitle.isNullOrBlank()) {
            setTitle(theme.mTitle)
        }
        setContent(theme.mContent)
        // Null or blank button text hides that button.
        setPositive(theme.mPositive, theme.mPositiveCallback)
        setNegative(theme.mNegative, theme.mNegativeCallback)
        setEditModel(theme.mEditModel)
        // This runs last, so the listener sees every view already filled in.
        theme.mViewCreatedListener?.onViewCreated(this)
    }

    fun setCustomView(v: View?) {
        // Only the theme changes here, and getLayoutView reads it from there.
        theme.mCustomView= v
    }

    fun setCustomLayoutId(@LayoutRes layoutId: Int) {
        theme.mCustomLayoutId = layoutId
    }

    fun setTitle(title: String?) {
        txtTitle?.visibility = View.VISIBLE
        txtTitle?.text = title
        // With a title shown, the content is centered horizontally, but only when its layout
        // params are FrameLayout params. The title itself is not saved in theme.
        txtContent?.let { v ->
            v.layoutParams?.let { lp ->
                if (lp is FrameLayout.LayoutParams)lp.gravity = Gravity.CENTER_HORIZONTAL
                txtContent?.setLayoutParams(lp)
            }
        }
    }

    fun setContent(content: String?) {
        txtContent?.text = content
    }

    fun setPositive(text: String?, callback: DialogInterface.OnClickListener? = null) {
        theme.mPositive = text
        theme.mPositiveCallback = callback
        // Blank text hides the button, while other text only sets the label and leaves visibility
        // as it is.
        if (text.isNullOrBlank()) {
            btnPositive?.visibility = View.GONE
        } else {
            btnPositive?.text = text
        }
    }

    fun setNegative(text: String?, callback: DialogInterface.OnClickListener? = null) {
        theme.mNegative = text
        theme.mNegativeCallback = callback
        if (text.isNullOrBlank()) {
            btnNegative?.visibility = View.GONE
        } else {
            btnNegative?.text = text
        }
    }

    fun setViewCreatedListener(callback: ViewCreatedListener? = null) {
        theme.mViewCreatedListener = callback
    }

    fun setCancelModel(flag: Boolean) {
        theme.mCancelable = flag
        // One flag controls both back-press cancel and cancel on outside touch.
        super.setCancelable(flag)
        super.setCanceledOnTouchOutside(flag)
    }

    fun setEditModel(flag: Boolean) {
        theme.mEditModel = flag
        // The edit field and the content text are never both visible: one is shown and the other
        // hidden.
        if (flag) {
            editContent?.visibility = View.VISIBLE
            txtContent?.visibility = View.GONE
        } else {
            editContent?.visibility = View.GONE
            txtContent?.visibility = View.VISIBLE
        }
    }

    fun getEditText(): EditText? {
        // This is null until initView has run.
        return editContent
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
    }


    interface ViewCreatedListener{
        fun onViewCreated(dialog: ConfirmDialog)
    }

    override fun onViewClick(v: View) {
        when (v.id) {
            R.id.btn_negative -> {
                // A callback's onClick returns Unit, so `?:` dismisses only when no callback is
                // set. A callback must dismiss the dialog itself.
                theme.mNegativeCallback?.onClick(this, v.id) ?: dismiss()
            }
            R.id.btn_positive -> {
                theme.mPositiveCallback?.onClick(this, v.id) ?: dismiss()
            }
        }
    }

    /**
     * build passes this builder as the dialog's theme, so they share one object. Later builder
     * changes and dialog setters both write to it.
     */
    class Builder {
        var mTitle: String? = null
        var mContent: String? = null
        var mNegative: String? = null
        var mPositive: String? = null
        var mNegativeCallback: DialogInterface.OnClickListener? = null
        var mPositiveCallback: DialogInterface.OnClickListener? = null
        var mViewCreatedListener: ViewCreatedListener? = null
        var mCancelable: Boolean = true
        var mCustomView: View? = null
        @LayoutRes
        var mCustomLayoutId: Int = 0
        var mEditModel: Boolean = false

        fun setTitle(title: String?): Builder {
            mTitle = title
            return this
        }

        fun setContent(content: String?): Builder {
            mContent = content
            return this
        }

        fun setPositive(text: String?, callback: DialogInterface.OnClickListener? = null): Builder {
            mPositive = text
            mPositiveCallback = callback
            return this
        }

        fun setNegative(text: String?, callback: DialogInterface.OnClickListener? = null): Builder {
            mNegative = text
            mNegativeCallback = callback
            return this
        }

        fun setViewCreatedListener(callback: ViewCreatedListener? = null): Builder {
            mViewCreatedListener = callback
            return this
        }

        fun setCancelable(flag: Boolean): Builder {
            mCancelable = flag
            return this
        }

        fun setEditModel(flag: Boolean): Builder {
            mEditModel = flag
            return this
        }

        fun setCustomView(v: View): Builder {
            mCustomView = v
            return this
        }

        fun setCustomLayoutId(@LayoutRes layoutId: Int): Builder {
            mCustomLayoutId = layoutId
            return this
        }

        fun build(cxt: Context): ConfirmDialog {
            val dialog =  ConfirmDialog(cxt, this)
            // These values already sit in the shared theme. Re-applying them sets the cancel flags
            // on the dialog at once.
            dialog.setCancelModel(mCancelable)
            dialog.setEditModel(mEditModel)
            dialog.setCustomView(mCustomView)
            dialog.setCustomLayoutId(mCustomLayoutId)
            return dialog
        }
    }

}
