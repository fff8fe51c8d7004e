/*
 * Lets a Banner carousel keep a touch gesture from its first touch by asking its parent not to
 * intercept, so a scrolling container does not take over swipes.
 */
package com.zy.parent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.youth.banner.Banner;

public class BannerView extends Banner {

    public BannerView(@NonNull Context context) {
        super(context);
    }

    public BannerView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
            // Only ACTION_DOWN is checked, because the flag then holds for the whole gesture until
            // the parent resets it.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        return super.dispatchTouchEvent(ev);
    }
}
