/*
 * Tells whether a touch event falls inside a view's rectangle as placed in its window. The bounds
 * come from getLocationInWindow plus the view's width and height. isClickEditText compares them
 * with the event's local getX and getY and only accepts EditText views. isClickView accepts any
 * view and compares with getRawX and getRawY.
 */
package com.zy.parent.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class ClickEventUtils {

    public static boolean isClickEditText(View view, MotionEvent event){
        if(view != null){
            if(view instanceof EditText){
                int[] location = {0,0};
                view.getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                int bottom = top + view.getHeight();
                int right = left + view.getWidth();
                // The comparisons are strict, so a touch exactly on an edge counts as outside. A
                // view at (0,100) sized 200x50 accepts y from just above 100 to just below 150.
                if(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null view gives false instead of throwing.
     */
    public static boolean isClickView(View view, MotionEvent event){
        if(view != null){
            int[] location = {0,0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if(event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom){
                return true;
            }
        }
        return false;
    }
}
