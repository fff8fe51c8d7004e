/*
 * Extends the framework toolbar to use a back-button layout when a left icon is set. It sizes the
 * toolbar from a design height and the device status bar height. Both heights are computed once
 * and cached in the companion object, which every instance shares. When the status bar height is
 * still unknown and the context is an Activity, the parent build waits for a task posted to the
 * decor view.
 */
package com.dranorio.core.util

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.hy.frame.util.AutoUtil
import com.zy.parent.R

class ToolbarUI(
    context: Context,
    leftCallback: Runnable? = null,
    rightCallback: Runnable? = null
) : com.hy.frame.ui.ToolbarUI(context, leftCallback, rightCallback) {

    /**
     * Zero means not yet measured; once set, the values are reused by every later toolbar for the
     * rest of the process.
     */
    companion object {
        var HEARER_HEIGHT = 0
        var STATUS_BAR_HEIGHT = 0
    }

    /**
     * Chosen from mLeftIcon at call time, so a toolbar with no left icon uses the parent's layout.
     */
    override fun getLayoutId(): Int {
        return if (mLeftIcon != null) R.layout.in_header_back
        else super.getLayoutId()
    }

    override fun build(
        act: AppCompatActivity?,
        container: ViewGroup?,
        params: ViewGroup.LayoutParams?
    ): com.hy.frame.ui.ToolbarUI {
        if (HEARER_HEIGHT == 0) {
            // Uses the same 375 design scale as the tab text, applied to a design height of 43.
            HEARER_HEIGHT = AutoUtil.calDesignSize(43, AutoUtil.calDesignScale(context, 375))
        }
        setToolbarHeight(HEARER_HEIGHT)
        // A non-Activity context with no cached height takes the else branch and builds with a
        // status bar height of 0.
        if (STATUS_BAR_HEIGHT == 0 && context is Activity) {
            // The status bar height is only reliable once the decor view is attached
            (context as Activity).window.decorView.post(object : Runnable {
                override fun run() {
                    STATUS_BAR_HEIGHT = StatusBarUtil.getStatusBarHeight(context as Activity)
                    setStatusBarHeight(STATUS_BAR_HEIGHT)
                    // super@ToolbarUI targets the parent class, because a plain super inside the
                    // anonymous Runnable would refer to the Runnable's own supertype.
                    super@ToolbarUI.build(act, container, params)
                    // Runs after the parent build, so the toolbar height set here replaces
                    // whatever layout height the build produced.
                    resetHeaderHeight()
                }
            })
        } else {
            setStatusBarHeight(STATUS_BAR_HEIGHT)
            super.build(act, container, params)
            resetHeaderHeight()
        }
        // In the deferred path this returns before the parent build has run.
        return this
    }

    /**
     * Skipped for a translucent status bar. Otherwise it forces mToolbar's height to
     * mToolbarHeight, creating MATCH_PARENT-wide params if none exist.
     */
    private fun resetHeaderHeight() {
        if (isTranslucentStatus) {
            return
        }
        if (mToolbarHeight > 0 && mToolbar != null) {
            mToolbar.run {
                val lp = layoutParams ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mToolbarHeight
                )
                lp.height = mToolbarHeight
                layoutParams = lp
            }
        }
    }

    /**
     * Replaces any existing left callback. The press does nothing when the context is not an
     * Activity.
     */
    fun back(): ToolbarUI {
        setLeftIcon(R.mipmap.ic_back)
        mLeftCallback = object : Runnable {
            override fun run() {
                if (context is Activity) (context as Activity).onBackPressed()
            }
        }
        return this
    }
}
