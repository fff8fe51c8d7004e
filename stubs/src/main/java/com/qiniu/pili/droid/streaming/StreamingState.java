// Stand-in for Qiniu PLDroidMediaStreaming (streaming SDK; not rebuilt): the states a push session reports.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    UNKNOWN, PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, OPEN_CAMERA_FAIL, DISCONNECTED,
    TORCH_INFO, UNAUTHORIZED_STREAMING_URL, UNAUTHORIZED_PACKAGE
}
