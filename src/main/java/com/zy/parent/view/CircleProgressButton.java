/*
 * Provides a compact audio-player widget: a tap on the background starts playback when stopped,
 * and otherwise toggles pause and resume. MediaPlayer streams from Constants.IMAGE_URL plus the
 * stored path. A Handler polls the player every 20 ms to update the elapsed/total text and the
 * circular percentage. The shared status value drives both the click handling and which icon is
 * visible. Callers should call init(url, title, totalTime) before use and disHandler() to stop
 * playback and release the player.
 */
package com.zy.parent.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.parent.R;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.utils.ToastUtil;

import java.io.IOException;

public class CircleProgressButton extends RelativeLayout {
    /**
     * Holds at most one player at a time; startAudio and stopAudio release it and set it to null.
     */
    private MediaPlayer player;
    private String url = "";
    private String title = "";
    private String totalTime = "";
    private String timeType = "mm:ss";
    /**
     * Shown as the elapsed part while not playing, e.g. totalTime "03:25" displays "00:00/03:25".
     */
    private String timeTypeDefault = "00:00/";
    private ImageView ivStop;
    private ImageView ivStart;
    private CirclePercentView progressBar;
    private TextView tvTime;
    private TextView tvTitle;
    private int status = 0;//0,停止 1，播放 2，暂停
    private RelativeLayout layoutAudioBg;
    private RelativeLayout layoutDel;

    private Context context;

    public CircleProgressButton(Context context) {
        super(context);
    }

    public CircleProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the returned view is this layout, so the lookups search the
        // inflated children.
        View view = inflater.inflate(R.layout.audioplayer_progress_image, this, true);
        progressBar = view.findViewById(R.id.cicle_progressBar);
        ivStop = view.findViewById(R.id.iv_stop);
        ivStart = view.findViewById(R.id.iv_start);
        tvTime = view.findViewById(R.id.tv_time);
        tvTitle = view.findViewById(R.id.tv_title);
        layoutAudioBg = view.findViewById(R.id.layout_audio_bg);
        layoutDel = view.findViewById(R.id.layout_del);
        // Clicks branch on status: 0 starts a new player, while 1 or 2 go to pauseAudio. The
        // setStatus call after the branch refreshes the icons after a pause, because pauseAudio
        // does not do so on that path.
        layoutAudioBg.setOnClickListener(v -> {
            if (status == 0) {
                if (!TextUtils.isEmpty(url)) {
                    startAudio(url);
                } else {
                    ToastUtil.show("播放地址无效");
                }
            } else {
                pauseAudio();
            }
            setStatus();
        });
    }

    public void setDelOnClickListener(OnClickListener delOnClickListener) {
        layoutDel.setOnClickListener(delOnClickListener);
    }

    public void setDelVisibility(boolean isVisibility) {
        layoutDel.setVisibility(isVisibility ? View.VISIBLE : View.GONE);
    }

    public void setProgress(int progress) {
        progressBar.setPercentage(progress);
    }

    public void setStatus() {
        // Stopped or paused shows ivStop and hides ivStart; playing shows the reverse.
        boolean b = status == 0 || status == 2;
        ivStop.setVisibility(!b ? View.GONE : View.VISIBLE);
        ivStart.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Switches the widget to a new track. The display is reset and any current playback is stopped
     * and released. The totalTime argument is shown as given, without formatting.
     */
    public void init(String url, String title, String totalTime) {
        this.url = url;
        this.title = title;
        this.totalTime = totalTime;
        tvTitle.setText(title);
        tvTime.setText(timeTypeDefault + totalTime);
        progressBar.setPercentage(0);
        stopAudio();//切换音频 、释放播放器
        setStatus();
    }

    /**
     * 开始播放音频
     */
    public void startAudio(String url) {
        // Discards any previous player so that two tracks never play at once.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        player = new MediaPlayer();
        try {
            // On IOException the stack trace is printed and status stays 0, so the next tap tries
            // to start again.
            player.setDataSource(Constants.IMAGE_URL + url);
            player.prepareAsync();
            // Status becomes 1 and polling begins only once preparation finishes. Until then, the
            // icons still show the stopped state.
            player.setOnPreparedListener(mp -> {
                status = 1;
                player.start();
                setStatus();
                handler.sendEmptyMessageDelayed(1, 20);
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pauseAudio() {
        if (player != null) {
            // Clears pending polls in both branches; only the resume branch schedules a new one.
            if (handler.hasMessages(1)) {
                handler.removeMessages(1);
            }
            if (status == 1) {
                status = 2;
                player.pause();
            } else if (status == 2) {
                status = 1;
                player.start();
                setStatus();
                handler.sendEmptyMessageDelayed(1, 20);
            }
        }
    }

    /**
     * Resets the UI and status first, then cancels polling, then releases the player.
     */
    private void stopAudio() {
        status = 0;
        tvTime.setText(timeTypeDefault + totalTime);
        progressBar.setPercentage(0);
        setStatus();
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }


    /**
     * Public entry point that stops playback and frees the player.
     */
    public void disHandler() {
        stopAudio();
    }

    /**
     * Each poll derives the percentage from position over duration, e.g. 30000 ms of 120000 ms
     * gives 25.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (player != null) {
                int mDuration = player.getDuration();//总时间
                int mPosition = player.getCurrentPosition();//播放的位置
                float percent = (float) mPosition / (float) mDuration * 100;
                Log.e("zzhy", percent + "handleMessage: " + mPosition + "   " + mDuration);
                tvTime.setText(DateUtils.formaTime(mPosition, timeType) + "/" + DateUtils.formaTime(mDuration, timeType));
                progressBar.setPercentage(percent);
                // Both values are integer-divided to whole seconds before comparing, e.g. duration
                // 125400 and position 125000 both give 125, so the track counts as finished. The
                // widget then resets to status 0 without releasing the player.
                if (Math.round(mDuration / 1000) == Math.round(mPosition / 1000)) {
                    tvTime.setText(timeTypeDefault + DateUtils.formaTime(mDuration, timeType));
                    progressBar.setPercentage(0);
                    status = 0;
                    setStatus();
                    return;
                }
                // Keeps polling every 20 ms until the end check above returns.
                handler.sendEmptyMessageDelayed(1, 20);
            }
        }
    };

}
