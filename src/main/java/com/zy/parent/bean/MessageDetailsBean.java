/*
 * Serializable detail of one growth record. semesterId, customerReadId, labelId and evaluate are
 * plain typed fields here, not values parsed from the trace JSON. Two pairs of accessors
 * (isLike/setLike and isIsLike/setIsLike) read and write the same isLike field. The publisher name
 * and time getters trim their values the same way GrowingMessageBean does.
 */
package com.zy.parent.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageDetailsBean implements Serializable {
    private boolean isLike;

    private int publisherId;
    private int commentNum;
    private String publisherName;
    private String publisherUrl;

    private long traceId;
    private String trace;
    private int studentId;
    private long semesterId;
    private int customerReadId;
    private String labelId;
    private int likeNum;
    private String traceTime;
    private String evaluate;

    /**
     * Declared as ArrayList, a concrete Serializable type, so the field can be serialized together
     * with the bean.
     */
    private ArrayList<String> urls;

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    /**
     * Shares the isLike field with isIsLike/setIsLike below; both pairs see the same value.
     */
    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    /**
     * Strips every "老师" (teacher) from the name; returns "" rather than null when the field is
     * null or empty.
     */
    public String getPublisherName() {
        if (!TextUtils.isEmpty(publisherName)) {
            return publisherName.replace("老师", "");
        }
        return "";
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

    public long getTraceId() {
        return traceId;
    }

    public void setTraceId(long traceId) {
        this.traceId = traceId;
    }

    public long getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(long semesterId) {
        this.semesterId = semesterId;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getCustomerReadId() {
        return customerReadId;
    }

    public void setCustomerReadId(int customerReadId) {
        this.customerReadId = customerReadId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    /**
     * Cuts "HH:mm:ss" down to "HH:mm" by keeping the first two ':'-separated parts and stores the
     * result back in the field. A value with no colon is returned unchanged, and null stays null.
     */
    public String getTraceTime() {
        if(!TextUtils.isEmpty(traceTime)) {
            String[] split = traceTime.split(":");
            if(split.length>2){
                traceTime = split[0] + ":" + split[1];
            }
        }
        return traceTime;
    }

    public void setTraceTime(String traceTime) {
        this.traceTime = traceTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * Same field as isLike() and setLike().
     */
    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }
}
