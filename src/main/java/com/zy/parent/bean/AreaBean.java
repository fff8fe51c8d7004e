package com.zy.parent.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One node of assets/address.json: a province, city or area, with its children in areas. A city
 * without areas gets an empty list, so the picker's third column is simply empty.
 */
public class AreaBean implements Serializable {

    private int id;
    private String text;
    private ArrayList<AreaBean> areas = new ArrayList<>();

    public AreaBean() {
    }

    /**
     * The text shown in the option picker.
     */
    public String getPickerViewText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(ArrayList<AreaBean> areas) {
        this.areas = areas;
    }
}
