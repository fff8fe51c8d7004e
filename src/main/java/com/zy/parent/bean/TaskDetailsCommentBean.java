/*
 * Carries one check-in of a task as the server sends it, together with the likes and comments
 * shown under it, and derives two display values from that state. likeName builds a caption by
 * joining the liker names from the like list. isUser asks DataUtils for the stored user on each
 * call and compares its parent id with parentId. Both list fields begin as empty lists, and their
 * setters turn a null into a new empty list, so the like and comment lists read through the
 * getters are never null; infoURLs has no such guard.
 */
package com.zy.parent.bean;

import com.zy.parent.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A check-in of a task, with its likes and comments. popType tells which dialog follows a new check-in
 * (1 the task reward, 2 the gold reward).
 */
public class TaskDetailsCommentBean {

    private long id;
    private long reportId;
    private int parentId;
    private int studentId;
    private String parentName;
    private String parentHeadURL;
    private String content;
    /**
     * Stored by reference from the constructor or setter, and null until one of them gives a list.
     */
    private ArrayList<String> infoURLs;
    private String clockInTime;
    private boolean like;
    private int finishDays;
    /**
     * Left at 0 by the no-argument and eight-argument constructors; only the ten-argument
     * constructor or setPopType give it another value.
     */
    private int popType;
    private List<GrowthLikeListBean> growthLikeList = new ArrayList<>();
    private List<GrowthCommentListBean> growthCommentList = new ArrayList<>();

    public TaskDetailsCommentBean() {
    }

    /**
     * Fills the eight display fields; studentId, popType, finishDays and like keep their defaults
     * of 0 and false, and both lists stay empty.
     */
    public TaskDetailsCommentBean(String clockInTime, String content, long id, String parentHeadURL, int parentId,
                                  String parentName, long reportId, ArrayList<String> infoURLs) {
        this.clockInTime = clockInTime;
        this.content = content;
        this.id = id;
        this.parentHeadURL = parentHeadURL;
        this.parentId = parentId;
        this.parentName = parentName;
        this.reportId = reportId;
        this.infoURLs = infoURLs;
    }

    public TaskDetailsCommentBean(String clockInTime, String content, long id, String parentHeadURL, int parentId,
                                  String parentName, long reportId, ArrayList<String> infoURLs, int popType, int studentId) {
        // Delegating first lets the shorter constructor set the shared fields, and Java requires
        // this call to come before the two extra assignments.
        this(clockInTime, content, id, parentHeadURL, parentId, parentName, reportId, infoURLs);
        this.popType = popType;
        this.studentId = studentId;
    }

    /**
     * The names of those who liked it, joined with "、".
     */
    public String likeName() {
        StringBuilder names = new StringBuilder();
        if (growthLikeList != null) {
            // The separator goes only before items after the first: likers A, B and C give
            // "A、B、C", one liker gives just the name, and an empty list gives an empty string.
            for (int i = 0; i < growthLikeList.size(); i++) {
                if (i > 0) {
                    names.append("、");
                }
                names.append(growthLikeList.get(i).getLikerName());
            }
        }
        return names.toString();
    }

    /**
     * True when the check-in is the current parent's.
     */
    public boolean isUser() {
        UserInfo userInfo = DataUtils.getUserInfo();
        // UserInfo.getParentId returns the parent entry's id when it is non-zero and the user's
        // own id otherwise, so the check-in matches in either case; with no stored user the answer
        // is false.
        return userInfo != null && userInfo.getParentId() == parentId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getReportId() {
        return reportId;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentHeadURL() {
        return parentHeadURL;
    }

    public void setParentHeadURL(String parentHeadURL) {
        this.parentHeadURL = parentHeadURL;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getInfoURLs() {
        return infoURLs;
    }

    public void setInfoURLs(ArrayList<String> infoURLs) {
        this.infoURLs = infoURLs;
    }

    public String getClockInTime() {
        return clockInTime;
    }

    public void setClockInTime(String clockInTime) {
        this.clockInTime = clockInTime;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getFinishDays() {
        return finishDays;
    }

    public void setFinishDays(int finishDays) {
        this.finishDays = finishDays;
    }

    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    /**
     * Returns the held list itself, so items added through it change this bean.
     */
    public List<GrowthLikeListBean> getGrowthLikeList() {
        return growthLikeList;
    }

    public void setGrowthLikeList(List<GrowthLikeListBean> growthLikeList) {
        // A list the server sends as null stays empty, as the field starts, so a like can be added.
        this.growthLikeList = growthLikeList == null ? new ArrayList<>() : growthLikeList;
    }

    public List<GrowthCommentListBean> getGrowthCommentList() {
        return growthCommentList;
    }

    public void setGrowthCommentList(List<GrowthCommentListBean> growthCommentList) {
        // A list the server sends as null stays empty, as the field starts, so a comment can be added.
        this.growthCommentList = growthCommentList == null ? new ArrayList<>() : growthCommentList;
    }
}
