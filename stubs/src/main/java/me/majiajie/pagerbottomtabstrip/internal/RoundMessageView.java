// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): the red badge of a tab (a
// number, or a dot for "has message").
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RoundMessageView extends FrameLayout {
    private final View mDot;
    private final TextView mNumber;
    private int mMessageNumber;
    private boolean mHasMessage;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mDot = new View(context);
        mDot.setBackground(oval());
        int dot = (int) (8 * density);
        addView(mDot, new LayoutParams(dot, dot, Gravity.CENTER));
        mNumber = new TextView(context);
        mNumber.setBackground(oval());
        mNumber.setTextColor(Color.WHITE);
        mNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mNumber.setGravity(Gravity.CENTER);
        int size = (int) (16 * density);
        mNumber.setMinWidth(size);
        mNumber.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        addView(mNumber, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.CENTER));
        update();
    }

    private static GradientDrawable oval() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(Color.RED);
        d.setCornerRadius(1000f);
        return d;
    }

    /**
     * A positive number shows the badge (99+ above 99); 0 or less hides it.
     */
    public void setMessageNumber(int number) {
        mMessageNumber = number;
        update();
    }

    /**
     * Shows the dot when there is no number.
     */
    public void setHasMessage(boolean hasMessage) {
        mHasMessage = hasMessage;
        update();
    }

    private void update() {
        if (mMessageNumber > 0) {
            mNumber.setText(mMessageNumber > 99 ? "99+" : String.valueOf(mMessageNumber));
            mNumber.setVisibility(VISIBLE);
            mDot.setVisibility(GONE);
        } else {
            mNumber.setVisibility(GONE);
            mDot.setVisibility(mHasMessage ? VISIBLE : GONE);
        }
        setVisibility(mMessageNumber > 0 || mHasMessage ? VISIBLE : INVISIBLE);
    }
}
