package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A teacher who can approve a leave request.
 */
public class TeacherInfoBean implements Serializable {

    private int id;
    private String name;

    public TeacherInfoBean() {
    }

    /**
     * The text shown in the option picker.
     */
    public String getPickerViewText() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
