// Stand-in for the Aliyun ApsaraVideo Player SDK (player; not rebuilt): a URL data source.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
