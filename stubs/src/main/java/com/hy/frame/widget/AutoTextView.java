// Stand-in for the hy frame library (com.hy.frame): AutoTextView, used as a plain TextView in the layouts.
package com.hy.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoTextView extends TextView {

    public AutoTextView(Context context) {
        super(context);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
