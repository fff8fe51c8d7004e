/*
 * Draws a span of text in a fixed color with no underline or highlight, and on click enables link
 * movement on the host TextView, clears its focus, then calls the given listener.
 */
package com.zy.parent.view

import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

class ClickableSpan : android.text.style.ClickableSpan {
    var listener: View.OnClickListener
    var textColor: Int

    constructor(textColor: Int, listener: View.OnClickListener) {
        this.textColor = textColor
        this.listener = listener
    }

    override fun updateDrawState(ds: TextPaint) {
        // Runs first so that the lines below override its link styling.
        super.updateDrawState(ds)
        ds.color = textColor
        ds.bgColor = Color.TRANSPARENT
        ds.isUnderlineText = false
    }

    override fun onClick(v: View) {
        (v as TextView).movementMethod = LinkMovementMethod.getInstance()
        v.clearFocus()
        listener.onClick(v)
    }
}
