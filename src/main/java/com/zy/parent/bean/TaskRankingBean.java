/*
 * Holds one row of a task ranking: the participant's ids, name, avatar, finished days, like count
 * and like flag, with plain getters and setters and Java serialization over every field.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A participant of the task ranking.
 */
public class TaskRankingBean implements Serializable {

    private int id;
    private long reportId;
    private String name;
    private String headURL;
    private int finishDays;
    /**
     * likeNum and like are independent fields; changing one through its setter leaves the other as
     * it was, so both must be set together to keep them in step.
     */
    private int likeNum;
    private boolean like;

    public TaskRankingBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadURL() {
        return headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }

    public int getFinishDays() {
        return finishDays;
    }

    public void setFinishDays(int finishDays) {
        this.finishDays = finishDays;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
