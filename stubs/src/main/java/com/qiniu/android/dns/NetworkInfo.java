// Stand-in for Qiniu happy-dns 0.2.x (not rebuilt): the network the resolvers are chosen for.
package com.qiniu.android.dns;

public class NetworkInfo {
    public static final NetworkInfo normal = new NetworkInfo();
}
