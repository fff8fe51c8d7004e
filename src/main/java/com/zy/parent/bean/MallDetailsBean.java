/*
 * Serializable goods item that also serves as a shopping-cart entry: the fields from the server
 * sit next to num and select, which are kept locally. Only getters and setters are here, so
 * whatever cart code changes num and select decides their rules.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A mall goods item. num and select are kept locally for the shopping cart (Utils.addCommodity).
 */
public class MallDetailsBean implements Serializable {

    private int id;
    private String name;
    private String url;
    /**
     * reserved1 is stored as received; this class gives it no meaning.
     */
    private String reserved1;
    private int yoyoprice;
    private double originalprice;
    /**
     * Nothing here ties num to stockNumber; a caller that raises num must compare it with
     * stockNumber itself.
     */
    private int stockNumber;
    private int num;
    /**
     * A freshly created object has select false and num 0.
     */
    private boolean select;

    public MallDetailsBean() {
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

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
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

    public int getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(int stockNumber) {
        this.stockNumber = stockNumber;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
