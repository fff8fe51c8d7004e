// Stand-in for Qiniu PLDroidMediaStreaming (streaming SDK; not rebuilt): the camera push session.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

// An ingest server that accepts the push: resume() opens the camera (PREPARING, READY), startStreaming()
// connects (CONNECTING, STREAMING), stopStreaming()/pause() end the push (SHUTDOWN). States reach the
// listener on the main thread.
public class MediaStreamingManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StreamingStateChangedListener stateListener;
    private StreamingProfile profile;
    private boolean prepared;
    private boolean cameraOpen;
    private boolean streaming;

    /**
     * The context, preview view and codec are ignored, so nothing is drawn into the preview,
     * unlike the SDK, which renders the camera there.
     */
    public MediaStreamingManager(Context context, View preview, AVCodecType codecType) {
    }

    public boolean prepare(CameraStreamingSetting cameraSetting, Object microphoneSetting, Object watermarkSetting,
                           StreamingProfile profile) {
        this.profile = profile;
        prepared = true;
        return true;
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    /**
     * Session, status and audio callbacks are dropped and never called, while the SDK calls them
     * during the push.
     */
    public void setStreamingSessionListener(StreamingSessionListener listener) {
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
    }

    public void setNativeLoggingEnabled(boolean enabled) {
    }

    public synchronized boolean resume() {
        if (!prepared) return false;
        if (!cameraOpen) {
            cameraOpen = true;
            post(StreamingState.PREPARING);
            post(StreamingState.READY);
        }
        return true;
    }

    public synchronized void pause() {
        cameraOpen = false;
        stopStreaming();
    }

    public synchronized void destroy() {
        cameraOpen = false;
        streaming = false;
        prepared = false;
        handler.removeCallbacksAndMessages(null);
        stateListener = null;
    }

    // May be called from any thread, as the app does.
    public synchronized boolean startStreaming() {
        if (!cameraOpen || profile == null || profile.getPublishUrl() == null) return false;
        if (!streaming) {
            streaming = true;
            post(StreamingState.CONNECTING);
            post(StreamingState.STREAMING);
        }
        return true;
    }

    public synchronized boolean stopStreaming() {
        if (!streaming) return false;
        streaming = false;
        post(StreamingState.SHUTDOWN);
        return true;
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID facingId) {
        return cameraOpen;
    }

    /**
     * Mute and filter changes are ignored here.
     */
    public void mute(boolean mute) {
    }

    public void setVideoFilterType(CameraStreamingSetting.VIDEO_FILTER_TYPE type) {
    }

    private void post(StreamingState state) {
        handler.post(() -> {
            StreamingStateChangedListener listener = stateListener;
            if (listener != null) listener.onStateChanged(state, null);
        });
    }
}
