package com.zy.parent.bean;

import java.io.Serializable;

/**
 * One day of a task: date as yyyy-MM-dd, time in milliseconds, the number of check-ins that day and the
 * title shown (MM月dd日).
 */
public class DateDayBean implements Serializable {

    private String date;
    private long time;
    private int count;
    private String title;

    public DateDayBean() {
    }

    public DateDayBean(String date, long time, int count, String title) {
        this.date = date;
        this.time = time;
        this.count = count;
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
