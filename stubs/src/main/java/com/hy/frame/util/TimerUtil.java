// Stand-in for the hy frame library (com.hy.frame): a repeating timer on the main thread.
package com.hy.frame.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TimerUtil {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public TimerUtil(Context context) {
        this.context = context;
    }

    /**
     * Runs the task on the main thread every period milliseconds, the first time after one period,
     * until cancel(). A new call replaces the running schedule. Ticks stop once an Activity
     * context is finishing.
     */
    public void interval(final long period, final Runnable task) {
        cancel();
        tick = new Runnable() {
            @Override
            public void run() {
                if (tick != this) return;
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    cancel();
                    return;
                }
                handler.postDelayed(this, period);
                task.run();
            }
        };
        handler.postDelayed(tick, period);
    }

    public void cancel() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
