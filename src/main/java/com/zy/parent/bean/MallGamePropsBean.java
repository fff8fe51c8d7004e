package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A prop of the pet game that can be bought with gold. Props of one type come in levels; index marks
 * the prop state locally (1 owned, 2 next to buy, 0 locked).
 */
public class MallGamePropsBean implements Serializable {

    private int id;
    private String name;
    private String url;
    private int gold;
    private int type;
    private int level;
    private String mapNumber;
    private int index;

    public MallGamePropsBean() {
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMapNumber() {
        return mapNumber;
    }

    public void setMapNumber(String mapNumber) {
        this.mapNumber = mapNumber;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
