// Stand-in for Qiniu PLDroidMediaStreaming (streaming SDK; not rebuilt): encoding and publishing settings.
package com.qiniu.pili.droid.streaming;

import com.qiniu.android.dns.DnsManager;

public class StreamingProfile {
    public enum ENCODING_ORIENTATION {
        LAND, PORT
    }

    public enum EncoderRCModes {
        QUALITY_PRIORITY
    }

    public enum BitrateAdjustMode {
        Auto, Manual, Disable
    }

    public enum YuvFilterMode {
        Linear
    }

    /**
     * The constructor arguments of both nested config classes are discarded, unlike the SDK, which
     * applies them.
     */
    public static class StreamStatusConfig {
        public StreamStatusConfig(int intervalSeconds) {
        }
    }

    public static class SendingBufferProfile {
        public SendingBufferProfile(float lowThreshold, float highThreshold, float durationLimit, long lowThresholdTimeout) {
        }
    }

    public static class StreamStatus {
    }

    private String publishUrl;
    private BitrateAdjustMode bitrateAdjustMode = BitrateAdjustMode.Disable;

    public StreamingProfile setPublishUrl(String url) {
        publishUrl = url;
        return this;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) {
        bitrateAdjustMode = mode;
        return this;
    }

    public BitrateAdjustMode getBitrateAdjustMode() {
        return bitrateAdjustMode;
    }

    /**
     * From here on every setter ignores its argument and only returns this for chaining, whereas
     * the Qiniu profile records each setting and uses it for encoding and publishing.
     */
    public StreamingProfile setVideoQuality(int quality) {
        return this;
    }

    public StreamingProfile setEncodingSizeLevel(int level) {
        return this;
    }

    public StreamingProfile setEncodingOrientation(ENCODING_ORIENTATION orientation) {
        return this;
    }

    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) {
        return this;
    }

    public StreamingProfile setFpsControllerEnable(boolean enable) {
        return this;
    }

    public StreamingProfile setYuvFilterMode(YuvFilterMode mode) {
        return this;
    }

    public StreamingProfile setVideoAdaptiveBitrateRange(int minBitrate, int maxBitrate) {
        return this;
    }

    public StreamingProfile setAudioQuality(int quality) {
        return this;
    }

    public StreamingProfile setDnsManager(DnsManager dnsManager) {
        return this;
    }

    public StreamingProfile setStreamStatusConfig(StreamStatusConfig config) {
        return this;
    }

    public StreamingProfile setSendingBufferProfile(SendingBufferProfile profile) {
        return this;
    }

    public StreamingProfile setQuicEnable(boolean enable) {
        return this;
    }

    public StreamingProfile setPictureStreamingResourceId(int resId) {
        return this;
    }
}
