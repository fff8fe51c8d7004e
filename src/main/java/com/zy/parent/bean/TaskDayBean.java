/*
 * Serializable day of the task calendar with accessors only: two strings, day and date, and an int
 * count, all stored as given; unlike DateDayBean it has no millisecond time or title.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A day of the task calendar.
 */
public class TaskDayBean implements Serializable {

    private String day;
    private String date;
    private int count;

    public TaskDayBean() {
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
