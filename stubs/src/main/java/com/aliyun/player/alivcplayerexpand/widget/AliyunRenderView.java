// Stand-in for AliyunRenderView of Aliyun's player demo module (player; not rebuilt): the player view.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

// A FrameLayout that plays nothing: prepare() reports initialised, then prepared; start() (or auto-play)
// reports started and first frame, then completion; pause()/reset() report paused/idle. Every event
// reaches the listeners on the main thread, in call order.
public class AliyunRenderView extends FrameLayout {

    public enum SurfaceType {
        TEXTURE_VIEW, SURFACE_VIEW
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private PlayerConfig playerConfig = new PlayerConfig();
    private UrlSource source;
    private MediaInfo mediaInfo;
    private boolean autoPlay;
    private boolean startWhenPrepared;
    private boolean rendered;
    private int state = IPlayer.idle;

    private IPlayer.OnPreparedListener onPreparedListener;
    private IPlayer.OnCompletionListener onCompletionListener;
    private IPlayer.OnErrorListener onErrorListener;
    private IPlayer.OnRenderingStartListener onRenderingStartListener;
    private IPlayer.OnStateChangedListener onStateChangedListener;

    public AliyunRenderView(Context context) {
        super(context);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, while the SDK renders into a TextureView or a SurfaceView as asked.
     */
    public void setSurfaceType(SurfaceType surfaceType) {
    }

    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void prepare() {
        handler.removeCallbacksAndMessages(null);
        final boolean play = autoPlay;
        final String uri = source != null ? source.getUri() : null;
        handler.post(() -> {
            mediaInfo = null;
            rendered = false;
            startWhenPrepared = play;
            if (TextUtils.isEmpty(uri)) {
                setState(IPlayer.error);
                if (onErrorListener != null) onErrorListener.onError(new ErrorInfo(-1, "no data source", uri));
                return;
            }
            setState(IPlayer.initalized);
            handler.post(() -> {
                // A new default MediaInfo, while the SDK fills it with the stream's details such
                // as its duration and tracks.
                mediaInfo = new MediaInfo();
                if (onPreparedListener != null) onPreparedListener.onPrepared();
                setState(IPlayer.prepared);
                if (startWhenPrepared) play();
            });
        });
    }

    public void start() {
        handler.post(() -> {
            if (state == IPlayer.initalized) startWhenPrepared = true;
            else play();
        });
    }

    public void pause() {
        handler.post(() -> {
            if (state != IPlayer.started) return;
            handler.removeCallbacks(completion);
            setState(IPlayer.paused);
        });
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        mediaInfo = null;
        handler.post(() -> setState(IPlayer.idle));
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        mediaInfo = null;
        state = IPlayer.idle;
    }

    private void play() {
        if (state != IPlayer.prepared && state != IPlayer.paused) return;
        setState(IPlayer.started);
        if (!rendered) {
            rendered = true;
            if (onRenderingStartListener != null) onRenderingStartListener.onRenderingStart();
        }
        // Completion follows on the next handler turn, with no playing time in between, while the
        // SDK reports it only once the media has played to its end.
        handler.post(completion);
    }

    private void complete() {
        if (onCompletionListener != null) onCompletionListener.onCompletion();
        setState(IPlayer.completion);
    }

    private void setState(int newState) {
        state = newState;
        if (onStateChangedListener != null) onStateChangedListener.onStateChanged(newState);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    // The stand-in decodes nothing, so it never reports info, a video size or buffering.
    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
    }
}
