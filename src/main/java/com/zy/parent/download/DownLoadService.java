package com.zy.parent.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the download manager for the app's lifetime; BaseToolActivity starts it when it is not
 * running. Destroying the service stops the running downloads.
 */
public class DownLoadService extends Service {
    private static DownLoadManager downLoadManager;

    /**
     * The app's download manager, made on first use.
     */
    public static synchronized DownLoadManager getDownLoadManager() {
        if (downLoadManager == null) {
            downLoadManager = new DownLoadManager();
        }
        return downLoadManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getDownLoadManager();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDownLoadManager().stopAllTask();
    }
}
