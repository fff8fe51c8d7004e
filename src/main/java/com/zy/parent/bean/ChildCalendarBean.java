package com.zy.parent.bean;

import java.io.Serializable;

/**
 * One cell of the child attendance calendar: a week-day header (day holds the label), a blank
 * placeholder, or a day of the month. Records from the server carry attendanceDate and
 * attendanceStatus (1 present, 2 personal leave, 3 sick leave, 4 absent, 5 no class).
 */
public class ChildCalendarBean implements Serializable {

    private int week;
    private String day;
    private String attendanceDate;
    private int attendanceStatus;
    private boolean select;

    public ChildCalendarBean() {
    }

    public ChildCalendarBean(String day) {
        this.day = day;
    }

    /**
     * @param week Calendar.DAY_OF_WEEK of the day (1 Sunday .. 7 Saturday)
     */
    public ChildCalendarBean(int week, String day) {
        this.week = week;
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getAttendanceDate() {
        return attendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        this.attendanceDate = attendanceDate;
    }

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
