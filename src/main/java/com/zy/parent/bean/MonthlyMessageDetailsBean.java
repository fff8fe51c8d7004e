/*
 * Serializable growth message whose text lives inside the trace JSON string; getContent extracts
 * it with fastjson, while the other members are plain accessors, and urls holds the message's
 * image links as given.
 */
package com.zy.parent.bean;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A monthly growth message. trace is JSON; its "evaluate" text is the message.
 */
public class MonthlyMessageDetailsBean implements Serializable {

    private long traceId;
    private String trace;
    private String traceTime;
    private String publisherName;
    private String publisherUrl;
    private ArrayList<String> urls;

    public MonthlyMessageDetailsBean() {
    }

    /**
     * Reads its argument, not the trace field, so callers pass getTrace() or another JSON string;
     * for example {"evaluate":"Good"} gives Good, while an empty string, or a missing or empty
     * evaluate key, gives "".
     */
    public String getContent(String trace) {
        if (!TextUtils.isEmpty(trace)) {
            // Malformed JSON makes fastjson throw, so only a null result is guarded here and the
            // exception reaches the caller.
            JSONObject jsonObject = JSON.parseObject(trace);
            if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getString("evaluate"))) {
                return jsonObject.getString("evaluate");
            }
        }
        return "";
    }

    public long getTraceId() {
        return traceId;
    }

    public void setTraceId(long traceId) {
        this.traceId = traceId;
    }

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    public String getTraceTime() {
        return traceTime;
    }

    public void setTraceTime(String traceTime) {
        this.traceTime = traceTime;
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

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }
}
