/*
 * Holds one filter option with a title, a selected index and a boolean flag for data binding. Only
 * setSelect calls notifyChange, so bound views refresh when the selection changes but not when
 * title or type is set.
 */
package com.zy.parent.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class NoticeFilterBean extends BaseObservable {


    private String title;
    private int select;
    private boolean type;

    public NoticeFilterBean(String title, int select, boolean type) {
        this.title = title;
        this.select = select;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyChange();
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
