/*
 * Builds a 200 ms decelerating slide animation whose offsets are measured in multiples of the
 * animated view's own size.
 */
package com.zy.parent.utils;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationUtils {

    /**
     * Every delta is relative to the view itself, so fromXDelta 0 and toXDelta 1 slide it right by
     * exactly one of its own widths.
     */
    public static Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,fromXDelta,Animation.RELATIVE_TO_SELF,toXDelta,Animation.RELATIVE_TO_SELF,fromYDelta,Animation.RELATIVE_TO_SELF,toYDelta);
        anim.setDuration(200);
        anim.setInterpolator(new DecelerateInterpolator());
        return anim;
    }
}
