/*
 * Makes an image view that follows the finger while dragged and is confined to the screen width
 * and to a height reduced by 99 pt converted to pixels. ACTION_DOWN records the start point, and
 * ACTION_MOVE places the view so it is centred horizontally on the finger with its bottom edge at
 * the finger. ACTION_UP consumes the touch when the finger moved 20 px or more in total, so a drag
 * does not end as a click. setHeight replaces the vertical limit.
 */
package com.zy.parent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zy.parent.utils.ScreenUtils;
import com.zy.parent.utils.SystemStatusUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DragFloatActionButton extends AppCompatImageView implements View.OnTouchListener{
    /**
     * Pixel bounds used to clamp dragging; screenHeight acts as the vertical limit, not the raw
     * screen height.
     */
    int screenWidth, screenHeight;
    int lastX, lastY;
    int navHeight = 0;


    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        Log.e("zzhy", "1: "+screenHeight );
        navHeight = SystemStatusUtils.getStatusBarHeight(context);

        // Reserves 99 pt at the bottom, converted to pixels by AutoSizeUtils.
        screenHeight = screenHeight-AutoSizeUtils.pt2px(context,99f);
        Log.e("zzhy", "2: "+screenHeight );
        setOnTouchListener(this);
    }
    int originX;
    int originY;
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.e("zzhy", "onTouch: " );
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_MOVE:
                // Skips repositioning while the pointer is still exactly at its down position.
                if (motionEvent.getRawX() != originX || motionEvent.getRawY() != originY){
                    // lastX and lastY hold raw coordinates after a down event, but the view's
                    // target top-left during a move.
                    lastX = (int)motionEvent.getRawX() - view.getWidth()/2;
                    lastY = (int)motionEvent.getRawY() - view.getHeight();
                    // Bounds are strict and checked per axis, so an out-of-range axis keeps its
                    // old position. For example, with screenWidth 1080 and a width of 100, x is
                    // accepted only from 1 to 979.
                    if(lastX > 0 && lastX < screenWidth - view.getWidth()){
                        view.setX(lastX);
                    }
                    if (lastY > 0 && lastY < screenHeight-view.getHeight()  ) {
                        view.setY(lastY);
                    }
                    view.postInvalidate();
                }
                break;
            case MotionEvent.ACTION_DOWN:

                lastX = (int)motionEvent.getRawX();
                lastY = (int)motionEvent.getRawY();
                originX = lastX;
                originY = lastY;
                break;
            case MotionEvent.ACTION_UP:
                // Sums absolute dx and dy, so moves along different axes or directions do not cancel.
                int distance = Math.abs((int) motionEvent.getRawX() - originX) + Math.abs((int) motionEvent.getRawY() - originY);
                Log.e("DIstance", "" + distance);
                // For example, dx 12 and dy 9 give 21, so the touch is consumed and no click
                // follows.
                if (Math.abs(distance) >= 20) {

                    return true;
                }
                break;
        }
        // Returning false lets the view's own touch handling run, so a short tap still produces a
        // click.
        return false;
    }

    /**
     * The move check still subtracts the view's own height from this value.
     */
    public void setHeight(int height) {
        screenHeight = height;
        Log.e("zzhy", "setHeight: "+screenHeight );
    }

}
