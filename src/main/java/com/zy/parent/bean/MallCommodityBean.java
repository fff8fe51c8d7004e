/*
 * Serializable summary of a goods entry with accessors only; it has a subset of MallDetailsBean's
 * fields, without stock, cart count or selection, and this class has no method converting between
 * the two.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A goods entry of a mall category.
 */
public class MallCommodityBean implements Serializable {

    private int id;
    private String name;
    private String url;
    /**
     * yoyoprice is an int gold price while originalprice is a double money price; no code here
     * relates them.
     */
    private int yoyoprice;
    private double originalprice;

    public MallCommodityBean() {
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

    public int getYoyoprice() {
        return yoyoprice;
    }

    public void setYoyoprice(int yoyoprice) {
        this.yoyoprice = yoyoprice;
    }

    public double getOriginalprice() {
        return originalprice;
    }

    public void setOriginalprice(double originalprice) {
        this.originalprice = originalprice;
    }
}
