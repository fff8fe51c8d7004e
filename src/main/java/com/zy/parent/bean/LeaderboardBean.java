/*
 * Serializable row of the ranking list with accessors only; the fields are filled from a server
 * reply or by setters, and nothing here sorts rows or computes a rank.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A student of the class gold / points ranking. goodCountToday tells whether the current parent has
 * already liked this student today.
 */
public class LeaderboardBean implements Serializable {

    private int id;
    private String name;
    private String photo;
    private int gold;
    /**
     * integral is text, not a number, so sorting by it as a String compares characters rather than
     * values.
     */
    private String integral;
    /**
     * clickGoodCount and goodCountToday are separate fields: after a local like, both must be
     * updated together or the count and the liked state disagree.
     */
    private int clickGoodCount;
    private boolean goodCountToday;

    public LeaderboardBean() {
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getClickGoodCount() {
        return clickGoodCount;
    }

    public void setClickGoodCount(int clickGoodCount) {
        this.clickGoodCount = clickGoodCount;
    }

    public boolean isGoodCountToday() {
        return goodCountToday;
    }

    public void setGoodCountToday(boolean goodCountToday) {
        this.goodCountToday = goodCountToday;
    }
}
