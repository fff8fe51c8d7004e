// Stand-in for hedgehog's RatingBar (com.hedgehog.ratingbar): a star bar whose value is set with
// setStar and which can be made read-only with setmClickable(false). Only item_evaluation uses it.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class RatingBar extends android.widget.RatingBar {

    public RatingBar(Context context) {
        super(context);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(0.5f);
    }

    /**
     * Shows the given number of stars.
     */
    public void setStar(float starCount) {
        setRating(starCount);
    }

    /**
     * false makes the bar display-only.
     */
    public void setmClickable(boolean clickable) {
        setIsIndicator(!clickable);
    }
}
