/*
 * Holds one posted record with publisher, student, class, like and comment data, where trace
 * carries a JSON string. content() and getTitile parse that JSON with fastjson and pick keys by a
 * type code, while the time helpers reshape date-time strings for display. isUser checks the
 * publisher against the stored user info to decide whether the current parent posted the record.
 */
package com.zy.parent.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class PhotoBean implements Serializable {

    private long traceId;
    private int type;
    private int userType;
    private long publisherId;
    private String publisherName;
    private String publisherUrl;
    private long studentId;
    private String trace;
    private String traceTime;
    private int likeNum;
    private boolean isLike;
    private String className;



    private int commentNum;
    private ArrayList<String> urls;
    private int index;

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    private int classId;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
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

    public long getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    /**
     * Removes every 老师 in the name, not only a suffix; null or empty gives an empty string.
     */
    public String getPublisherName() {
        if (!TextUtils.isEmpty(publisherName))
            return publisherName.replace("老师","");
        else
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

    public long getStudentId() {
        return studentId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public String getTrace() {
        return trace;
    }

    public void setTrace(String trace) {
        this.trace = trace;
    }

    /**
     * Drops seconds and writes the shortened value back to traceTime, then turns dashes into
     * slashes, so yyyy-MM-dd HH:mm:ss reads as yyyy/MM/dd HH:mm; null or empty gives an empty
     * string, not null.
     */
    public String getTraceTime() {
        String time = "";
        if (!TextUtils.isEmpty(traceTime)) {
            String[] split = traceTime.split(":");
            if (split.length > 2) {
                traceTime = split[0] + ":" + split[1];
            }
            time = traceTime.replaceAll("-", "/");
        }


        return time;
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

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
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


    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }





    /**
     * Parses trace again on each call and reads one key chosen by type: text for 1, content for 2,
     * evaluate for 3. Any other type, a missing trace or an empty value gives an empty string.
     */
    public String content() {
        if (!TextUtils.isEmpty(trace)) {
            JSONObject jsonobject = JSON.parseObject(trace);
            if (type == 1) {
                if (!TextUtils.isEmpty(jsonobject.getString("text"))) {
                    return jsonobject.getString("text");
                }
            } else if (type == 2) {
                if (!TextUtils.isEmpty(jsonobject.getString("content"))) {
                    return jsonobject.getString("content");
                }
            } else if (type == 3) {
                if (!TextUtils.isEmpty(jsonobject.getString("evaluate"))) {
                    return jsonobject.getString("evaluate");
                }
            }


        }
        return "";
    }

    /**
     * Goes through content(), so each call parses the JSON again.
     */
    public boolean isContent() {
       return !TextUtils.isEmpty(content());

    }
    /**
     * Uses its arguments, not the fields, and builds a title only for type 3: a non-empty
     * semesterId selects semesterName plus 学期寄语, otherwise the date value plus 月度寄语. Every other
     * type, or an empty trace, yields an empty string.
     */
    public String getTitile(int type, String trace) {
        String url = "";
        if (!TextUtils.isEmpty(trace)) {
            JSONObject jsonobject = JSON.parseObject(trace);
            if (type == 3) {
                if (!TextUtils.isEmpty(jsonobject.getString("semesterId"))) {
                    url = jsonobject.getString("semesterName") + " 学期寄语";
                } else {
                    String text = jsonobject.getString("date");
                   url = text + " 月度寄语";
                }
            }
        }
        return url;
    }

    /**
     * 取日期时间中空格后的时间部分，并去掉秒
     *
     * @param time 日期时间
     * @return 时:分
     */
    public String getTime(String time) {

        // For yyyy-MM-dd HH:mm:ss this returns HH:mm; an input with no space is returned whole,
        // seconds included, and null or empty comes back unchanged.
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(" ");
            if (split.length > 1) {
                time = split[1];
                String[] split1 = time.split(":");
                if (split1.length > 2)
                    time = split1[0] + ":" + split1[1];
            }
        }
        return time;
    }

    /**
     * Turns slashes into dashes, keeps the part before the first space and, when it equals today's
     * date formatted as yyyy-MM-dd, returns 今天 instead; null or empty input is returned unchanged.
     */
    public String getDateTime(String time) {
        String newtime = time;
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.replaceAll("/","-").split(" ");
            newtime = split[0];
            if (newtime.equals(DateUtils.formatDate(new Date(), "yyyy-MM-dd"))) {
                newtime = "今天";
            }
        }

        return newtime;
    }
    /**
     * All three must hold: the user's parentId equals publisherId, its studentId equals this
     * studentId, and userType is 2, so a post by the same parent under another student does not
     * count.
     */
    public boolean isUser(){
        UserInfo userInfo = DataUtils.getUserInfo();
        return userInfo.getParentId() == publisherId && userInfo.getStudentId()==studentId && userType==2;
    }
}
