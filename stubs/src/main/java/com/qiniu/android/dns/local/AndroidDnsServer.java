// Stand-in for Qiniu happy-dns 0.2.x (not rebuilt): the system's DNS resolver (never queried).
package com.qiniu.android.dns.local;

import android.content.Context;

import com.qiniu.android.dns.IResolver;

public class AndroidDnsServer {
    public static IResolver defaultResolver(Context context) {
        return new IResolver() {
        };
    }
}
