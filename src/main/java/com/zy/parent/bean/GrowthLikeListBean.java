/*
 * One like on a growth record: who liked it, whose record it is, which record (growthTraceId,
 * growthType) and when. There is no logic beyond the two constructors and the plain accessors.
 */
package com.zy.parent.bean;

/**
 * 当前登录用户 点赞了当前成长档案贴子
 */
public class GrowthLikeListBean {

    private int beLikerId;
    private String beLikerName;
    private long growthTraceId;
    private String likeTime;
    private int likerId;
    private int growthType;
    private String likerName;

    /**
     * No-arg constructor; leaves every field at its default.
     */
    public GrowthLikeListBean(){

    }

    /**
     * Fills only the liker id and name; beLikerId, growthTraceId, growthType and likeTime stay at
     * 0 or null until set, e.g. for an entry built locally for the current user.
     */
    public GrowthLikeListBean(int likerId,String likerName){
        this.likerId = likerId;
        this.likerName = likerName;
    }

    public int getBeLikerId() {
        return beLikerId;
    }

    public void setBeLikerId(int beLikerId) {
        this.beLikerId = beLikerId;
    }

    public String getBeLikerName() {
        return beLikerName;
    }

    public void setBeLikerName(String beLikerName) {
        this.beLikerName = beLikerName;
    }

    public long getGrowthTraceId() {
        return growthTraceId;
    }

    public void setGrowthTraceId(long growthTraceId) {
        this.growthTraceId = growthTraceId;
    }

    public int getGrowthType() {
        return growthType;
    }

    public void setGrowthType(int growthType) {
        this.growthType = growthType;
    }

    public String getLikeTime() {
        return likeTime;
    }

    public void setLikeTime(String likeTime) {
        this.likeTime = likeTime;
    }

    public int getLikerId() {
        return likerId;
    }

    public void setLikerId(int likerId) {
        this.likerId = likerId;
    }

    public String getLikerName() {
        return likerName;
    }

    public void setLikerName(String likerName) {
        this.likerName = likerName;
    }
}
