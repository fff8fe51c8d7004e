/*
 * Holds one growth-record post as read from the server: publisher, like and comment counts, image
 * urls, and a trace string that holds a JSON object. The derived readers (title, isType,
 * semesterId, dateMessage, content, customerReadId) parse trace again with fastjson on every call
 * and cache nothing, so a new value passed to setTrace shows up on the next call. getTraceTime
 * trims seconds and stores the result back in the field. setcustomerReadId builds a new JSON
 * string but leaves trace unchanged.
 */
package com.zy.parent.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class GrowingMessageBean {

    private long traceId;
    /**
     * JSON object text: title(), isType(), semesterId(), dateMessage(), content(),
     * customerReadId() and setcustomerReadId() all parse it.
     */
    private String trace;
    private String traceTime;
    private int publisherId;
    private int studentId;
    private int status;
    private int userType;

    private String publisherName;
    private String publisherUrl;
    private int likeNum;
    private boolean isLike;
    private int commentNum;
    private int type;
    private int types;
    private List<String> urls;
    private boolean isClassAlbum;

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public long getTraceId() {
        return traceId;
    }

    public void setTraceId(long traceId) {
        this.traceId = traceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIsClassAlbum() {
        return isClassAlbum;
    }

    public void setIsClassAlbum(boolean isClassAlbum) {
        this.isClassAlbum = isClassAlbum;
    }

    public int getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(int publisherId) {
        this.publisherId = publisherId;
    }

    /**
     * Removes every occurrence of "老师" (teacher), so a name written as a surname plus 老师 comes
     * back as the surname alone; returns "" rather than null when the field is null or empty.
     */
    public String getPublisherName() {
        if(!TextUtils.isEmpty(publisherName)) {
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

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    /**
     * Splits on ':' and keeps only the first two parts when there are more, so "yyyy-MM-dd
     * HH:mm:ss" becomes "yyyy-MM-dd HH:mm". The trimmed value is written back, and a second call
     * sees two parts and leaves it as is. A value with no colon passes through unchanged, and null
     * stays null.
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

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    /**
     * Any non-null semesterId in trace selects "<semesterName> 学期寄语" (semester message); otherwise
     * the result is "<date> 月度寄語" (monthly message). An empty trace gives "". isType() applies the
     * same semesterId test, so the two always agree.
     */
    public String title(){
        String title = "";
        if (!TextUtils.isEmpty(trace)){
            JSONObject jsonObject = JSONObject.parseObject(trace);
            String semesterId = jsonObject.getString("semesterId");
            if (semesterId!=null){
                title = jsonObject.getString("semesterName")+" 学期寄语";
            }else {
                title = jsonObject.getString("date")+" 月度寄语";
            }
        }
        return title;
    }

    /**
     * Returns 1 for a semester entry (non-null semesterId in trace) and 0 for every other case,
     * including an empty or null trace.
     */
    public int isType(){
        if (!TextUtils.isEmpty(trace)){
            JSONObject jsonObject = JSONObject.parseObject(trace);
            String semesterId = jsonObject.getString("semesterId");
            if (semesterId!=null){
                return 1;
            }
        }
        return 0;
    }

    /**
     * fastjson's getLongValue gives 0 for a missing key, so both a missing semesterId and an empty
     * trace return 0.
     */
    public long semesterId(){
        if (!TextUtils.isEmpty(trace)){
            JSONObject jsonObject = JSONObject.parseObject(trace);
            return jsonObject.getLongValue("semesterId");
        }
        return 0;
    }

    /**
     * Returns "" only when trace is empty; if trace has no "date" key, getString returns null.
     */
    public String dateMessage(){
        if (!TextUtils.isEmpty(trace)){
            JSONObject jsonObject = JSONObject.parseObject(trace);
            return jsonObject.getString("date");
        }
        return "";
    }

    /**
     * Never returns null: a missing or empty "evaluate" value and an empty trace both give "".
     */
    public String content(){
        String content = "";
        if (!TextUtils.isEmpty(trace)){
            JSONObject jsonObject = JSONObject.parseObject(trace);
            if (!TextUtils.isEmpty(jsonObject.getString("evaluate"))){
                content = jsonObject.getString("evaluate");
            }
        }
        return content;
    }

    /**
     * Returns the text before the first space, e.g. "yyyy-MM-dd HH:mm" gives "yyyy-MM-dd". It
     * reads the field directly, so the date part is the same whether or not getTraceTime has
     * already trimmed it. A value with no space is returned whole.
     */
    public String date(){
        if (!TextUtils.isEmpty(traceTime)){
            String[] s = traceTime.split(" ");
            return s[0];
        }
        return "";
    }

    /**
     * Checks the string form first, so a missing or empty key and an empty trace all return 0
     * before getIntValue is reached.
     */
    public int customerReadId(){

        if (!TextUtils.isEmpty(trace)){
            JSONObject jsonObject = JSONObject.parseObject(trace);
            if (!TextUtils.isEmpty(jsonObject.getString("customerReadId"))){
               return jsonObject.getIntValue("customerReadId");
            }

        }
        return 0;
    }

    /**
     * Expects trace to hold a JSON object. It returns trace re-serialized with customerReadId set
     * to 1 and does not store the result. customerReadId() keeps returning the old value until the
     * caller passes this string to setTrace.
     */
    public String setcustomerReadId(){
        JSONObject jsonObject = JSONObject.parseObject(trace);
        jsonObject.put("customerReadId",1);
        return jsonObject.toJSONString();
    }

}
