package com.zy.parent.bean;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * A message of the message centre. content holds the message as JSON (see newsMessage());
 * reserved1 is 0 while unread and 1 once read.
 */
public class UnreadMessageBean implements Serializable {

    private String id;
    private int type;
    private String content;
    private int reserved1;
    private long semesterId;
    private String semesterName;
    private String time;

    public UnreadMessageBean() {
    }

    /**
     * Parses content on every call. An empty or unparsable content gives an empty message, so callers
     * can read its fields without a null check.
     */
    public NewsMessageBean newsMessage() {
        if (!TextUtils.isEmpty(content)) {
            try {
                NewsMessageBean bean = JSON.parseObject(content, NewsMessageBean.class);
                if (bean != null) {
                    return bean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new NewsMessageBean();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReserved1() {
        return reserved1;
    }

    public void setReserved1(int reserved1) {
        this.reserved1 = reserved1;
    }

    public long getSemesterId() {
        return semesterId;
    }

    public void setSemesterId(long semesterId) {
        this.semesterId = semesterId;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
