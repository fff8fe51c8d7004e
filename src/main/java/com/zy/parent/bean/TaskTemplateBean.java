/*
 * Holds a task template with its text, length in days, gold, grade, picture urls and voice
 * recordings, plus a select flag for list display. The nested VoiUrlsBean describes one recording,
 * and a template holds a list of them. Both classes use Java serialization with no transient
 * field, so a whole template with its recordings can be written as one object.
 */
package com.zy.parent.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A task template (or a task being released from one). days is the task length; select marks the
 * chosen template in the list.
 */
public class TaskTemplateBean implements Serializable {

    private long id;
    private int type;
    private String name;
    private String content;
    private int days;
    private int gold;
    private int grade;
    private ArrayList<String> taskURLs;
    private List<VoiUrlsBean> voiUrls;
    /**
     * Only setSelect changes it; both constructors leave it false.
     */
    private boolean select;

    public TaskTemplateBean() {
    }

    /**
     * Sets only the six fields a user supplies; id, type and grade stay 0 and select stays false
     * until their setters run, and both lists are stored as given, possibly null.
     */
    public TaskTemplateBean(String name, String content, int days, int gold, ArrayList<String> taskURLs, List<VoiUrlsBean> voiUrls) {
        this.name = name;
        this.content = content;
        this.days = days;
        this.gold = gold;
        this.taskURLs = taskURLs;
        this.voiUrls = voiUrls;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    /**
     * Returns the stored list itself, or null when none was given.
     */
    public ArrayList<String> getTaskURLs() {
        return taskURLs;
    }

    public void setTaskURLs(ArrayList<String> taskURLs) {
        this.taskURLs = taskURLs;
    }

    public List<VoiUrlsBean> getVoiUrls() {
        return voiUrls;
    }

    public void setVoiUrls(List<VoiUrlsBean> voiUrls) {
        this.voiUrls = voiUrls;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * A voice recording: its url, name and length as text.
     */
    public static class VoiUrlsBean implements Serializable {
        private String voiUrl;
        private String name;
        /**
         * The length is kept as text exactly as received; nothing here parses it into a number.
         */
        private String time;

        public String getVoiUrl() {
            return voiUrl;
        }

        public void setVoiUrl(String voiUrl) {
            this.voiUrl = voiUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
