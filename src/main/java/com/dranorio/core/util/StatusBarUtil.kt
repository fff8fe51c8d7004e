/*
 * Returns the larger of the notch height and the status bar height that ImmersionBar reports for
 * an activity.
 */
package com.dranorio.core.util

import android.app.Activity

import com.gyf.immersionbar.ImmersionBar

object StatusBarUtil {
    fun getStatusBarHeight(activity: Activity): Int {
        val heightBar = ImmersionBar.getNotchHeight(activity)
        val heightStatus = ImmersionBar.getStatusBarHeight(activity)
        return if (heightStatus < heightBar) heightBar else heightStatus
    }
}
