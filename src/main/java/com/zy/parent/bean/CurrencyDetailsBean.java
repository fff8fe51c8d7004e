/*
 * Holds one gold entry as plain fields with getters and setters; nothing here sums entries or
 * parses createTime, which stays the text received.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * One entry of the gold (唷唷币) record: what it was for, the amount (negative when spent) and when.
 */
public class CurrencyDetailsBean implements Serializable {

    private int id;
    private String name;
    /**
     * The value is signed, so adding gold over all entries gives the net change, with spends
     * subtracting.
     */
    private int gold;
    /**
     * type is stored as received; this class defines no values for it.
     */
    private int type;
    private String createTime;

    public CurrencyDetailsBean() {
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

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
