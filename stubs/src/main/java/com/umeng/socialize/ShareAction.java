// Stand-in for the Umeng share SDK (share service; not rebuilt): the share request.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

// The share starts, then fails when the platform's app is not installed (as on a bare device) or
// succeeds when it is; open() shares to the chosen platform without a board. Callbacks arrive on the
// main thread.
public class ShareAction {
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public void open() {
        share();
    }

    public void share() {
        if (callback == null) return;
        boolean installed = isInstalled(WEIXIN_PACKAGE);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            callback.onStart(platform);
            if (installed) {
                callback.onResult(platform);
            } else {
                callback.onError(platform, new Throwable("没有安装应用"));
            }
        });
    }

    private boolean isInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
