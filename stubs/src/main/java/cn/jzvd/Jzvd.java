// Stand-in for JiaoZiVideoPlayer 7.x (video player; not rebuilt): the base player view.
package cn.jzvd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

// A FrameLayout that decodes nothing: startVideo() reports preparing, then playing, then completion once
// a clip's three minutes have played (on a main-looper Handler, so the looper's clock times it, as
// Robolectric's MediaPlayer does); the start button pauses, holding what is left, and resumes to play the
// rest; one player plays at a time. It inflates getLayoutId() and finds the library's view ids there by
// name (start, fullscreen, surface_container), using plain views when they are absent.
public abstract class Jzvd extends FrameLayout implements View.OnClickListener, View.OnTouchListener {
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;

    public static Jzvd CURRENT_JZVD;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::onStateAutoComplete;
    private static final long LENGTH = 180_000;
    private long left;
    private long playedFrom;
    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public JZDataSource jzDataSource;
    public ImageView startButton;
    public ImageView fullscreenButton;

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) View.inflate(context, layoutId, this);
        startButton = findImageView("start");
        fullscreenButton = findImageView("fullscreen");
        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        View surfaceContainer = findViewByName("surface_container");
        if (surfaceContainer != null) surfaceContainer.setOnTouchListener(this);
    }

    View findViewByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? findViewById(id) : null;
    }

    ImageView findImageView(String name) {
        View view = findViewByName(name);
        return view instanceof ImageView ? (ImageView) view : new ImageView(getContext());
    }

    public void setUp(String url, String title) {
        setUp(new JZDataSource(url, title), SCREEN_NORMAL);
    }

    public void setUp(JZDataSource dataSource, int screen) {
        jzDataSource = dataSource;
        this.screen = screen;
        reset();
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.reset();
        CURRENT_JZVD = this;
        onStatePreparing();
        handler.post(() -> {
            left = LENGTH;
            play();
        });
    }

    private void play() {
        onStatePlaying();
        playedFrom = SystemClock.uptimeMillis();
        handler.postDelayed(completion, left);
    }

    public void clickStart() {
        // An empty or absent URL is ignored silently here, while the library shows a short message
        // instead.
        if (jzDataSource == null || TextUtils.isEmpty(jzDataSource.url)) return;
        if (state == STATE_NORMAL || state == STATE_AUTO_COMPLETE) {
            startVideo();
        } else if (state == STATE_PLAYING) {
            handler.removeCallbacksAndMessages(null);
            left -= SystemClock.uptimeMillis() - playedFrom;
            onStatePause();
        } else if (state == STATE_PAUSE) {
            play();
        }
    }

    void reset() {
        handler.removeCallbacksAndMessages(null);
        onStateNormal();
    }

    public void onStateNormal() {
        state = STATE_NORMAL;
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
    }

    public void onStatePause() {
        state = STATE_PAUSE;
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            clickStart();
        } else if (v == fullscreenButton) {
            // Only the screen field flips here, while the library also moves the player into a
            // full-screen window and back.
            if (screen == SCREEN_FULLSCREEN) {
                screen = SCREEN_NORMAL;
            } else {
                screen = SCREEN_FULLSCREEN;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    public static boolean backPress() {
        // Leaving full screen here changes only the field, while the library also puts the player
        // back in its place in the layout.
        if (CURRENT_JZVD != null && CURRENT_JZVD.screen == SCREEN_FULLSCREEN) {
            CURRENT_JZVD.screen = SCREEN_NORMAL;
            return true;
        }
        return false;
    }
}
