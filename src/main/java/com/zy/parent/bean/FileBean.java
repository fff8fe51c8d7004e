/*
 * Models one trace entry for a student and derives the title, text, name, icon, time, pass status
 * and image list that a list row shows. The view type comes from types, while type selects how the
 * JSON string in trace is read. Type 1 reads its text and type 3 reads a semester or monthly
 * evaluation. Type 2 reads the first element of taskReport.taskInfos. The derived methods reparse
 * trace on every call and cache nothing, so each call on a row repeats the parse.
 */
package com.zy.parent.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.connector.IMultiItem;

import java.util.ArrayList;

public class FileBean implements IMultiItem {
    private boolean isClassAlbum;

    /**
     * Returned as the list view type; it is independent of type below.
     */
    private int types;
    private long traceId;
    //跟踪记录类型 1日常 2打卡 3评语
    private int type;
    private int userType;
    private int status;
    private int publisherId;
    private String publisherName;
    private String publisherUrl;
    private int studentId;
    private String trace;
    private String traceTime;
    private int likeNum;
    private boolean isLike;
    private int commentNum;
    private ArrayList<String> urls;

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

    public String getTraceTime() {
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

    public ArrayList<String> getUrls() {
        return urls;
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getItemViewType() {
        return types;
    }

    /**
     * For type 3, a non-empty semesterId makes the title semesterName plus the semester suffix;
     * otherwise it is the date field plus the monthly suffix. Type 2 uses the name field. Other
     * types, and an empty trace, give "".
     */
    public String titile() {
        if (TextUtils.isEmpty(trace)) return "";
        JSONObject jsonObject = JSON.parseObject(trace);
        if (type == 2) {
            return jsonObject.getString("name");
        }
        if (type == 3) {
            if (!TextUtils.isEmpty(jsonObject.getString("semesterId"))) {
                return jsonObject.getString("semesterName") + " 学期寄语";
            }

            return jsonObject.getString("date") + " 月度寄语";
        }
        return "";
    }

    /**
     * Types 1 and 3 fall through to "" when their field is empty. Type 2 requires taskReport and a
     * non-empty taskInfos array, and returns the content of the first entry.
     */
    public String content() {
        if (TextUtils.isEmpty(trace)) return "";
        JSONObject jsonObject = JSON.parseObject(trace);
        if (type == 1) {
            if (!TextUtils.isEmpty(jsonObject.getString("text"))) {
                return jsonObject.getString("text");
            }
        }
        if (type == 2) {
            return jsonObject
                    .getJSONObject("taskReport")
                    .getJSONArray("taskInfos")
                    .getJSONObject(0).getString("content");
        }

        if (type == 3) {
            if (!TextUtils.isEmpty(jsonObject.getString("evaluate"))) {
                return jsonObject.getString("evaluate");
            }
        }
        return "";
    }

    /**
     * Calls content(), so it parses trace again each time.
     */
    public boolean isContent() {
        return !TextUtils.isEmpty(content());
    }

    /**
     * For type 2 the name and icon come from parentName and parentHeadURL in the first task info.
     * Every other type uses the publisher fields.
     */
    public String name() {
        if (type == 2) {
            return JSON.parseObject(trace)
                    .getJSONObject("taskReport")
                    .getJSONArray("taskInfos")
                    .getJSONObject(0).getString("parentName");
        }
        return publisherName;
    }

    public String icon() {
        if (type == 2) {
            return JSON.parseObject(trace)
                    .getJSONObject("taskReport")
                    .getJSONArray("taskInfos")
                    .getJSONObject(0).getString("parentHeadURL");
        }
        return publisherUrl;
    }

    /**
     * Matches the type-2 branch of titile() but returns "" for type 3 as well.
     */
    public String title() {
        if (TextUtils.isEmpty(trace)) return "";
        JSONObject jsonObject = JSON.parseObject(trace);
        if (type == 2) {
            return jsonObject.getString("name");
        }
        return "";
    }

    /**
     * Type 2 takes clockInTime from the first task info; other types use traceTime. For "<date>
     * 08:30:15" it keeps the second space-separated token and trims it to "08:30". "<date> 08:30"
     * stays "08:30", because trimming needs more than two colon parts. Input with no space is
     * returned whole.
     */
    public String getTime() {
        String date = "";
        if (type == 2) {
            date = JSON.parseObject(trace)
                    .getJSONObject("taskReport")
                    .getJSONArray("taskInfos")
                    .getJSONObject(0).getString("clockInTime");
        } else {
            date = traceTime;
        }

        if (!TextUtils.isEmpty(date)) {
            String[] strings = date.split(" ");
            if (strings.length > 1) {
                date = strings[1];
                String[] str = date.split(":");
                if (str.length > 2) {
                    date = str[0] + ":" + str[1];
                }
            }
        }
        return date;
    }

    /**
     * For type 2, trace is bound to BoosterTaskBean and both status methods delegate to it. Other
     * types give "" and false.
     */
    public String passStatusContent() {
        if (type == 2) {
            return JSONObject.parseObject(trace, BoosterTaskBean.class).passStatusContent();
        }
        return "";
    }

    public boolean passStatus() {
        if (type == 2) {
            return JSONObject.parseObject(trace, BoosterTaskBean.class).passStatus();
        }
        return false;
    }

    /**
     * Reads taskReport.taskInfos whatever the type, so trace must have the type-2 layout. A
     * missing or null infoURLs yields an empty list. The array goes through a JSON string to be
     * rebuilt as String elements.
     */
    public ArrayList<String> urls() {
        ArrayList<String> urls = new ArrayList<>();
        JSONObject jsonObject = JSON.parseObject(trace)
                .getJSONObject("taskReport")
                .getJSONArray("taskInfos")
                .getJSONObject(0);
        if (jsonObject.containsKey("infoURLs") && jsonObject.getJSONArray("infoURLs") != null) {
            urls.addAll(JSONArray.parseArray(jsonObject.getJSONArray("infoURLs").toJSONString(), String.class));
        }
        return urls;
    }
}
