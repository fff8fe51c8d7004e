// Stand-in for Qiniu happy-dns 0.2.x (not rebuilt): a DNS resolver handed to the streaming stand-in, which resolves nothing.
package com.qiniu.android.dns;

public interface IResolver {
}
