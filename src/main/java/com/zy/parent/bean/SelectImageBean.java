/*
 * Holds one selected image as a type code, a Url and an httpUrl, serializable as a whole. The
 * one-argument constructor sets only httpUrl, leaving type at 0 and Url null.
 */
package com.zy.parent.bean;

import java.io.Serializable;

public class SelectImageBean implements Serializable {
    private int type;
    private String Url;
    private String httpUrl;
    public SelectImageBean() {
    }
    public SelectImageBean(String httpUrl) {
        this.httpUrl = httpUrl;

    }
    public SelectImageBean(int type, String url,String httpUrl) {
        this.type = type;
        Url = url;
        this.httpUrl = httpUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }
}
