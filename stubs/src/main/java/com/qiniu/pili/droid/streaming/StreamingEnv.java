// Stand-in for Qiniu PLDroidMediaStreaming (streaming SDK; not rebuilt): SDK initialisation.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class StreamingEnv {
    public static void init(Context context, String userId) {
    }
}
