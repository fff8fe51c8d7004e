// Stand-in for the Aliyun ApsaraVideo Player SDK (player; not rebuilt): one track of the media.
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
