// Stand-in for the Agora legacy Signaling SDK (service; not rebuilt): the entry point.
package io.agora;

import android.content.Context;

// getInstance hands out the one NativeAgoraAPI client.
public abstract class AgoraAPIOnlySignal {
    private static AgoraAPIOnlySignal instance;

    public static synchronized AgoraAPIOnlySignal getInstance(Context context, String appId) {
        if (instance == null) instance = new NativeAgoraAPI();
        return instance;
    }
}
