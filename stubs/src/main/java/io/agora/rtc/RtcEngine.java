// Stand-in for the Agora RTC SDK 3.x (engine; not rebuilt): the RTC engine.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

// A channel with nobody else in it: joining succeeds, local capture starts, and events reach the handler
// on the main thread.
public class RtcEngine {
    // Agora's codes: connection 1 disconnected, 3 connected; reason 1 join success, 5 leave channel;
    // local video 0 stopped, 1 capturing.
    private static final int CONNECTION_DISCONNECTED = 1;
    private static final int CONNECTION_CONNECTED = 3;
    private static final int REASON_JOIN_SUCCESS = 1;
    private static final int REASON_LEAVE_CHANNEL = 5;
    private static final int LOCAL_VIDEO_STOPPED = 0;
    private static final int LOCAL_VIDEO_CAPTURING = 1;

    private static RtcEngine instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler eventHandler;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean videoEnabled;
    private boolean localVideoEnabled = true;
    private boolean previewing;
    private boolean capturing;
    private boolean joined;
    private boolean inChannel;
    private long joinTime;

    private RtcEngine(IRtcEngineEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) instance = new RtcEngine(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance == null) return;
        instance.handler.removeCallbacksAndMessages(null);
        instance = null;
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        updateCapture();
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        updateCapture();
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        updateCapture();
        return 0;
    }

    /**
     * The encoder, capturer, beauty and canvas settings below are accepted and dropped, and no
     * video is rendered into any canvas.
     */
    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int startPreview() {
        previewing = true;
        updateCapture();
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    /**
     * The token is ignored and nothing goes over the network; with uid 0 the uid comes from the
     * join time instead of from Agora's server, e.g. joinTime 0x18F00000005 gives 5.
     */
    public int joinChannel(final String token, final String channelName, String optionalInfo, int optionalUid) {
        if (joined) return -17; // ERR_JOIN_CHANNEL_REJECTED: already in a channel
        joined = true;
        joinTime = System.currentTimeMillis();
        final int uid = optionalUid != 0 ? optionalUid : (int) (joinTime & 0x7fffffff);
        handler.post(() -> {
            inChannel = true;
            eventHandler.onConnectionStateChanged(CONNECTION_CONNECTED, REASON_JOIN_SUCCESS);
            eventHandler.onJoinChannelSuccess(channelName, uid, elapsed());
            updateCapture();
            // Stats are sent once, with zero fields, right after joining, whereas Agora sends
            // onRtcStats every two seconds while in a channel.
            eventHandler.onRtcStats(new IRtcEngineEventHandler.RtcStats());
        });
        return 0;
    }

    public int leaveChannel() {
        if (!joined) return 0;
        joined = false;
        handler.post(() -> {
            inChannel = false;
            eventHandler.onConnectionStateChanged(CONNECTION_DISCONNECTED, REASON_LEAVE_CHANNEL);
            updateCapture();
        });
        return 0;
    }

    private int elapsed() {
        return (int) (System.currentTimeMillis() - joinTime);
    }

    // With video on, the camera captures while previewing or while broadcasting in the channel.
    private void updateCapture() {
        boolean capture = videoEnabled && localVideoEnabled
                && (previewing || (inChannel && clientRole == Constants.CLIENT_ROLE_BROADCASTER));
        if (capture != capturing) setCapturing(capture);
    }

    private void setCapturing(boolean capture) {
        capturing = capture;
        final int state = capture ? LOCAL_VIDEO_CAPTURING : LOCAL_VIDEO_STOPPED;
        handler.post(() -> eventHandler.onLocalVideoStateChanged(state, 0));
    }
}
