/*
 * Plain data holder for one comment on a growth record. It keeps who commented and who is
 * addressed, each with an id, type and name, plus the comment text, its time, and the record it
 * belongs to through growthTraceId and growthType. Every member is a plain getter or setter with
 * no conversion, so values come back exactly as they were set, nulls included.
 */
package com.zy.parent.bean;

/**
 * 成长记录评论数据
 */
public class GrowthCommentListBean {

    /**
     * The student on the commented side, kept apart from studentId below; the two can differ.
     */
    private int beCommentStudentId;
    private int studentId;
    /**
     * Integer type codes for the two sides. This class defines no constants for them and never
     * checks their range.
     */
    private int commenterType;
    private int beCommenterType;
    /**
     * The person addressed by the comment; the id, type and name fields are set independently, and
     * no code here keeps them consistent.
     */
    private int beCommenterId;
    private String beCommenterName;
    private String comment;
    private String commentTime;
    private int commenterId;
    private String commenterName;
    /**
     * A long, like id below, while the person ids are int; growthTraceId names the record and id
     * names this comment.
     */
    private long growthTraceId;
    private int growthType;
    /**
     * The comment's own identifier, separate from growthTraceId.
     */
    private long id;

    public int getBeCommentStudentId() {
        return beCommentStudentId;
    }

    public void setBeCommentStudentId(int beCommentStudentId) {
        this.beCommentStudentId = beCommentStudentId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getCommenterType() {
        return commenterType;
    }

    public void setCommenterType(int commenterType) {
        this.commenterType = commenterType;
    }

    public int getBeCommenterType() {
        return beCommenterType;
    }

    public void setBeCommenterType(int beCommenterType) {
        this.beCommenterType = beCommenterType;
    }

    public int getBeCommenterId() {
        return beCommenterId;
    }

    public void setBeCommenterId(int beCommenterId) {
        this.beCommenterId = beCommenterId;
    }

    public String getBeCommenterName() {
        return beCommenterName;
    }

    public void setBeCommenterName(String beCommenterName) {
        this.beCommenterName = beCommenterName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public int getCommenterId() {
        return commenterId;
    }

    public void setCommenterId(int commenterId) {
        this.commenterId = commenterId;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
