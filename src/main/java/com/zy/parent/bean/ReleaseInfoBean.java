package com.zy.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A saved draft of a task or album (DataUtils.getDraftInfo): title, text, the picked images and the task
 * length in days.
 */
public class ReleaseInfoBean implements Serializable {

    private String title;
    private String content;
    private Integer day;
    private List<SelectImageBean> imags;

    public ReleaseInfoBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public List<SelectImageBean> getImags() {
        return imags;
    }

    public void setImags(List<SelectImageBean> imags) {
        this.imags = imags;
    }
}
