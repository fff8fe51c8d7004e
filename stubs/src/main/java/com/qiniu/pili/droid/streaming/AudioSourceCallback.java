// Stand-in for Qiniu PLDroidMediaStreaming (streaming SDK; not rebuilt): raw microphone-data callback.
package com.qiniu.pili.droid.streaming;

import java.nio.ByteBuffer;

public interface AudioSourceCallback {
    void onAudioSourceAvailable(ByteBuffer buffer, int size, long tsInNanoTime, boolean isEof);
}
