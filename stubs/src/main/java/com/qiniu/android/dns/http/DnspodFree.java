// Stand-in for Qiniu happy-dns 0.2.x (not rebuilt): the DNSPod HTTP resolver (never queried).
package com.qiniu.android.dns.http;

import com.qiniu.android.dns.IResolver;

public class DnspodFree implements IResolver {
}
