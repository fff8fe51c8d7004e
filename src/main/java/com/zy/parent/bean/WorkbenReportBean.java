package com.zy.parent.bean;

import java.io.Serializable;

/**
 * One icon of the day report on the workbench, with its count.
 */
public class WorkbenReportBean implements Serializable {

    private int icon;
    private int count;

    public WorkbenReportBean() {
    }

    public WorkbenReportBean(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
