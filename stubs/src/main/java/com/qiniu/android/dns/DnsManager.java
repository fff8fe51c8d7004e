// Stand-in for Qiniu happy-dns 0.2.x (not rebuilt): holds the resolvers for the streaming stand-in.
package com.qiniu.android.dns;

public class DnsManager {
    private final NetworkInfo info;
    private final IResolver[] resolvers;

    public DnsManager(NetworkInfo info, IResolver[] resolvers) {
        this.info = info;
        this.resolvers = resolvers;
    }
}
