/*
 * Decides for each gesture whether the parent may take over the touch. On down it forbids the
 * parent to intercept. Once a move goes further sideways than the touch slop and more sideways
 * than up or down, it allows interception again, so the parent can claim the horizontal drag.
 */
package com.dranorio.teaching.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds a pull-to-refresh list inside a pager: a vertical drag stays with the list, a horizontal
 * one goes to the pager.
 */
class FixDragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                // With a slop of 16, dx 30 and dy 10 hands the gesture back to the parent; dx 30
                // and dy 40 keeps it blocked.
                if (dx > touchSlop && dx > dy) parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
