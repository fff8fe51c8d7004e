// Stand-in for Qiniu PLDroidMediaStreaming (streaming SDK; not rebuilt): the encoder choice.
package com.qiniu.pili.droid.streaming;

public enum AVCodecType {
    SW_VIDEO_WITH_SW_AUDIO_CODEC
}
