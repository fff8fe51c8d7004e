/*
 * Holds one task row as it comes from the server, plus the texts the list derives from it.
 * passStatus and passStatusContent read the nested task report, where a finished task outranks
 * today's check-in. getTime cuts a date-time down to hours and minutes. status, title and date
 * carry the list's grouping and are not used by any of the methods here.
 */
package com.zy.parent.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A task of the current child in the task lists. status and title mark the first item of a date group
 * (1: section title and date, 2: date only); currentStatus is 0 for running and 1 for ended tasks.
 */
public class BoosterTaskBean implements Serializable {

    private long id;
    private String name;
    private String content;
    private String headURL;
    private String senderName;
    private String className;
    private String startTime;
    private String endDate;
    private int taskSource;
    /**
     * May be null when no report came with the task; both status methods then treat the task as
     * not done.
     */
    private TaskDetailsBean.TaskReportBean taskReport;
    private int currentStatus;
    private int status;
    private String title;
    private String date;

    public BoosterTaskBean() {
    }

    /**
     * True once the child has done the task, or today's check-in of it.
     */
    public boolean passStatus() {
        // A null report gives false; otherwise either flag is enough for true.
        return taskReport != null && (taskReport.isIsFinish() || taskReport.isTodayIsFinish());
    }

    public String passStatusContent() {
        // A finished task reads 任务已完成 even when today's check-in is also set; today's check-in
        // decides only when the task is not finished.
        if (taskReport != null && taskReport.isIsFinish()) {
            return "任务已完成";
        }
        // For example, isFinish false with todayIsFinish true gives 今日已完成, and a null report gives
        // 今日未完成.
        return passStatus() ? "今日已完成" : "今日未完成";
    }

    /**
     * The time of day of a date time, without seconds: "2020-05-01 08:30:15" gives "08:30". Text
     * without a space is returned unchanged.
     */
    public String getTime(String time) {
        // Null or empty text is returned unchanged.
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(" ");
            if (split.length > 1) {
                // Only the part after the first space is kept, so a date-only value such as
                // "2020-05-01" comes back whole.
                time = split[1];
                String[] split1 = time.split(":");
                // The seconds are cut only when there are at least three parts; "2020-05-01 08:30"
                // already has only two, so "08:30" is returned as it is.
                if (split1.length > 2) {
                    time = split1[0] + ":" + split1[1];
                }
            }
        }
        return time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getHeadURL() {
        return headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(int taskSource) {
        this.taskSource = taskSource;
    }

    public TaskDetailsBean.TaskReportBean getTaskReport() {
        return taskReport;
    }

    public void setTaskReport(TaskDetailsBean.TaskReportBean taskReport) {
        this.taskReport = taskReport;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
