/*
 * A JzvdStd video player with its own layout in which the status area toggles playback through
 * clickStart, and the status icon switches between two drawables as the player enters the playing
 * and paused states. Each time preparation starts it posts a VIDEO_PLAY_CODE event on the RxBus.
 * Touches on the surface container are timed and measured to spot a long press, which is reported
 * once per press to the listener set through setJzLongClick. All touches are still passed on to
 * the base player.
 */
package com.zy.parent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.zy.parent.R;
import com.zy.parent.base.Event;
import com.zy.parent.base.RxBus;
import com.zy.parent.utils.Constants;

/**
 * JzvdPreView  是一个功能自定义的播放器
 */
public class JzvdPreView extends JzvdStd {

    private ImageView ivStatus;

    public JzvdPreView(Context context) {
        super(context);
    }

    public JzvdPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    long timeDown;
    long timeMove;
    float downX, downY, moveX, moveY;
    boolean isLongClick;
    private JZlisetener jZlisetener;

    @Override
    public void init(Context context) {
        super.init(context);
        // super.init must run first so the layout from getLayoutId is in place before these views
        // are looked up.
        ivStatus = findViewById(R.id.iv_status);
        // Routes status-area clicks to onClick below.
        findViewById(R.id.layout_status_bg).setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_preview;
    }


    @Override
    public void onClick(View v) {
        // The base player handles its own controls first; the status area then toggles playback.
        super.onClick(v);
        if (v.getId() == R.id.layout_status_bg) {
            clickStart();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        ivStatus.setImageResource(R.drawable.zanting);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        ivStatus.setImageResource(R.drawable.bofang);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Resets the start button to the play selector once playback finishes.
        startButton.setImageResource(R.drawable.jz_click_play_selector);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        // Posted on every entry into preparing, so subscribers hear about each new start.
        RxBus.getDefault().post(new Event(Constants.VIDEO_PLAY_CODE));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only surface-container touches are timed; other views go straight to the base handling.
        if (v.getId() == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    timeMove = System.currentTimeMillis();
                    long timeL = timeMove - timeDown;
                    moveX = downX - event.getRawX();
                    moveY = downY - event.getRawY();
                    // The callback fires only on a move event where the finger stayed within 10 px
                    // on each axis for over 500 ms. A down at (100,200) and a move at 600 ms to
                    // (105,198) give moveX -5 and moveY 2, so it fires; the same move at 300 ms
                    // does not.
                    if (moveX >= -10 && moveX <= 10 && moveY >= -10 && moveY <= 10 && timeL > 500 && !isLongClick) {
                        Log.e("zzhy", "onTouch: 打印了");
                        // Makes the callback fire at most once per press; ACTION_DOWN clears the
                        // flag.
                        isLongClick = true;
                        if (jZlisetener != null) {
                            jZlisetener.onLongChangeListener();
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    timeDown = System.currentTimeMillis();
                    isLongClick = false;
                    downX = event.getRawX();
                    downY = event.getRawY();
                    break;
            }
        }
        // Always returns the base result so its seek and volume gestures keep working.
        return super.onTouch(v, event);
    }

    public interface JZlisetener {
        void onLongChangeListener();
    }

    /**
     * Passing null turns long-press reporting off.
     */
    public void setJzLongClick(JZlisetener jZlisetener) {
        this.jZlisetener = jZlisetener;
    }


}
