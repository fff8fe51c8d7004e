/*
 * Serializable message content with accessors only. publishType decides what kind of item
 * publishId refers to, so the two must be read together; no method here checks the type or loads
 * the item.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * The content of a message: what was published (publishType: 0 notice, 1 photo, 2 task, 3 growth
 * message, 5 like/comment, 6 leave, 7 temperature, 8 morning check) and its id, by whom and when.
 */
public class NewsMessageBean implements Serializable {

    private int publishType;
    /**
     * publishId and semesterId are long, unlike several int ids elsewhere, so keep them as long
     * when passing them on.
     */
    private long publishId;
    private long semesterId;
    /**
     * time is kept as the text received; nothing here parses it.
     */
    private String time;
    private String details;
    private String publisherName;
    private String publisherUrl;

    public NewsMessageBean() {
    }

    public int getPublishType() {
        return publishType;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public long getPublishId() {
        return publishId;
    }

    public void setPublishId(long publishId) {
        this.publishId = publishId;
    }

    public long getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(long semesterId) {
        this.semesterId = semesterId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getPublisherUrl() {
        return publisherUrl;
    }

    public void setPublisherUrl(String publisherUrl) {
        this.publisherUrl = publisherUrl;
    }
}
