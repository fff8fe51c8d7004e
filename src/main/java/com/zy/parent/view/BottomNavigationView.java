/*
 * Subclasses the Material bottom navigation bar so that long presses on its menu items are
 * swallowed, which the Javadoc describes as turning off the long-press tip. The constructor
 * applies this once, at creation time, by attaching one shared listener to each child of the first
 * child view.
 */
package com.zy.parent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zy.parent.R;

public class BottomNavigationView extends com.google.android.material.bottomnavigation.BottomNavigationView {

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.bottomNavigationStyle);
    }

    public BottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs once here, so only items present at construction get the listener.
        closeTip();
    }

    private View.OnLongClickListener listener;

    /**
     * 关闭长按时候的提示
     */
    public void closeTip() {
        if (listener == null) {
            // Created lazily and kept, so repeated calls reuse one listener instance.
            listener = new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true marks every long press as handled.
                    return true;
                }
            };
        }
        int childCount = getChildCount();
        if (childCount > 0) {
            // Relies on the menu container being the first child; if it is missing or not a
            // ViewGroup, nothing is changed.
            View bottomMenuView = getChildAt(0);
            if (bottomMenuView instanceof ViewGroup) {
                ViewGroup bottoMenuViewGroup = (ViewGroup) bottomMenuView;
                int menuChildCount = bottoMenuViewGroup.getChildCount();
                if (menuChildCount > 0) {
                    for (int i = 0; i < menuChildCount; i++) {
                        bottoMenuViewGroup.getChildAt(i).setOnLongClickListener(listener);
                    }
                }
            }
        }
    }
}
