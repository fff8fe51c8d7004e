/*
 * Serializable row holder: the two-argument constructor sets title and icon, while typeNumber
 * keeps 0 until setTypeNumber stores the unread count.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * One row of the message centre: its title, icon (a drawable) and unread count.
 */
public class NewsBean implements Serializable {

    private String title;
    /**
     * icon is a drawable resource id; it stays 0 with the no-argument constructor.
     */
    private int icon;
    private int typeNumber;

    public NewsBean() {
    }

    public NewsBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getTypeNumber() {
        return typeNumber;
    }

    public void setTypeNumber(int typeNumber) {
        this.typeNumber = typeNumber;
    }
}
