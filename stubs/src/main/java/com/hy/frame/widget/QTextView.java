// Stand-in for the hy frame library (com.hy.frame): QTextView, used as a plain TextView in the layouts.
package com.hy.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class QTextView extends TextView {

    public QTextView(Context context) {
        super(context);
    }

    public QTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
