// Stand-in for Qiniu PLDroidMediaStreaming (streaming SDK; not rebuilt): stream-statistics callback.
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
