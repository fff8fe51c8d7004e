// Stand-in for Qiniu PLDroidMediaStreaming (streaming SDK; not rebuilt): push-state listener.
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
