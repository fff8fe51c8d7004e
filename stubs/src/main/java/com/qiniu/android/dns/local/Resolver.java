// Stand-in for Qiniu happy-dns 0.2.x (not rebuilt): a resolver for one DNS server address (never queried).
package com.qiniu.android.dns.local;

import com.qiniu.android.dns.IResolver;

import java.net.InetAddress;

public class Resolver implements IResolver {
    private final InetAddress address;

    public Resolver(InetAddress address) {
        this.address = address;
    }
}
