// Stand-in for the Umeng share SDK (not rebuilt): a shared web page.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
