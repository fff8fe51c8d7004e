package com.zy.parent.bean;

import android.text.TextUtils;

import com.zy.parent.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A task given to the current child. taskSource 1 is a task from the school, 2 one the parent released
 * (which the parent may edit or delete). startTime and endDate are "yyyy/MM/dd HH:mm". finishedLoading
 * is set locally once the check-ins are loaded.
 */
public class TaskDetailsBean implements Serializable {

    private long id;
    private String name;
    private String content;
    private int taskSource;
    private String senderName;
    private String headURL;
    private String startTime;
    private String endDate;
    private int gold;
    private ArrayList<String> taskURLs;
    private List<VoiUrlsBean> voiUrls;
    private TaskReportBean taskReport;
    private boolean finishedLoading;

    public TaskDetailsBean() {
    }

    /**
     * Which day of the task today is, as "第N天/共M天". Before the start it is day 1, after the end
     * the last day.
     */
    public String currentDay() {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endDate)) {
            return "";
        }
        long start = DateUtils.dateToStamp(startTime, "yyyy/MM/dd HH:mm");
        long end = DateUtils.dateToStamp(endDate, "yyyy/MM/dd HH:mm");
        if (start == 0 || end == 0) {
            return "";
        }
        int total = DateUtils.betweenDays(start, end).size();
        int day = DateUtils.betweenDays(start, System.currentTimeMillis()).size();
        if (System.currentTimeMillis() < start) {
            day = 1;
        }
        return "第" + Math.min(day, total) + "天/共" + total + "天";
    }

    /**
     * The edit/delete menu is offered only for a task the parent released.
     */
    public boolean more() {
        return taskSource == 2;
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

    public int getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(int taskSource) {
        this.taskSource = taskSource;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getHeadURL() {
        return headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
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

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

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

    public TaskReportBean getTaskReport() {
        return taskReport;
    }

    public void setTaskReport(TaskReportBean taskReport) {
        this.taskReport = taskReport;
    }

    public boolean isFinishedLoading() {
        return finishedLoading;
    }

    public void setFinishedLoading(boolean finishedLoading) {
        this.finishedLoading = finishedLoading;
    }

    /**
     * A voice recording: its url, name and length as text.
     */
    public static class VoiUrlsBean implements Serializable {
        private String voiUrl;
        private String name;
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

    /**
     * The current child's progress on a task: days done, whether today's check-in is done and
     * whether the whole task is.
     */
    public static class TaskReportBean implements Serializable {
        private long id;
        private int finishDays;
        private boolean todayIsFinish;
        private boolean isFinish;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getFinishDays() {
            return finishDays;
        }

        public void setFinishDays(int finishDays) {
            this.finishDays = finishDays;
        }

        public boolean isTodayIsFinish() {
            return todayIsFinish;
        }

        public void setTodayIsFinish(boolean todayIsFinish) {
            this.todayIsFinish = todayIsFinish;
        }

        public boolean isIsFinish() {
            return isFinish;
        }

        public void setIsFinish(boolean isFinish) {
            this.isFinish = isFinish;
        }
    }
}
