// Stand-in for Qiniu PLDroidMediaStreaming (streaming SDK; not rebuilt): session events the app may handle.
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

import java.util.List;

public interface StreamingSessionListener {
    boolean onRecordAudioFailedHandled(int code);

    boolean onRestartStreamingHandled(int code);

    Camera.Size onPreviewSizeSelected(List<Camera.Size> sizes);

    int onPreviewFpsSelected(List<int[]> fpsRanges);
}
