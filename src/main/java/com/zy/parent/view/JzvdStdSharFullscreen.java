/*
 * A JzvdStd player for sharing, built on its own layout. Tapping the status area hides the current
 * activity's navigation bar and toggles playback, and tapping the share area calls the registered
 * listener's onShar. The status icon follows the playing and paused states. When playback
 * completes, the current activity is finished instead of running the base completion handling.
 */
package com.zy.parent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.zy.parent.R;
import com.zy.parent.utils.ActivityUtil;

/**
 * JzvdStdSharFullscreen  是一个功能自定义的播放器  分享使用
 */
public class JzvdStdSharFullscreen extends JzvdStd {

    private ImageView ivStatus;
    private JZlisetener jZlisetener;

    public JzvdStdSharFullscreen(Context context) {
        super(context);
    }

    public JzvdStdSharFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void init(Context context) {
        super.init(context);
        ivStatus = findViewById(R.id.iv_status);
        findViewById(R.id.layout_status_bg).setOnClickListener(this);
        findViewById(R.id.layout_shar).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_shar;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.layout_status_bg) {
            // Hides the bar before toggling so playback continues without it.
            hideNavigationBar();
            clickStart();
        } else if (v.getId() == R.id.layout_shar) {
            if (jZlisetener != null) {
                jZlisetener.onShar();
            }
        }
    }

    private void hideNavigationBar() {
        // Replaces the window's system UI flags with HIDE_NAVIGATION alone, on the activity that
        // ActivityUtil reports as current.
        ActivityUtil.currentActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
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
        // super is not called, so the base completion UI never runs.
        ActivityUtil.finishActivity();
    }




    public interface JZlisetener {
        void onShar();
    }

    /**
     * Registers the share callback; with null, share taps do nothing.
     */
    public void setJzLongClick(JZlisetener jZlisetener) {
        this.jZlisetener = jZlisetener;
    }


}
