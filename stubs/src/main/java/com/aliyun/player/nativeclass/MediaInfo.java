// Stand-in for the Aliyun ApsaraVideo Player SDK (player; not rebuilt): the prepared media's tracks.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

// None: the stand-in decodes nothing.
public class MediaInfo {
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
