// Stand-in for the Aliyun ApsaraVideo Player SDK (player; not rebuilt): the network settings the app tunes.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
}
