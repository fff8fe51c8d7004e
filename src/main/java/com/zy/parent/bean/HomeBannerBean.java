package com.zy.parent.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A banner of the workbench. linkType 1 joins the meeting urlId, 3 opens the web page urlId.
 */
public class HomeBannerBean implements Serializable {

    private String url;
    private int linkType;
    private String urlId;
    private int isToken;

    public HomeBannerBean() {
    }

    public boolean isEmptyLink() {
        return TextUtils.isEmpty(urlId);
    }

    /**
     * Only 1 means the meeting needs an entry code.
     */
    public boolean needToken() {
        return isToken == 1;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getUrlId() {
        return urlId;
    }

    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }

    public int getIsToken() {
        return isToken;
    }

    public void setIsToken(int isToken) {
        this.isToken = isToken;
    }
}
