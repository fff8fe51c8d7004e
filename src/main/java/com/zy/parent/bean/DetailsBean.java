/*
 * Serializable line of a mall order with accessors only. It carries a money price (unitPrice and
 * amount, as double) next to a gold price (yoyoprice and gold, as int), and nothing here derives
 * amount or gold from orderCount, so any total is whatever was set.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * One line of a mall order.
 */
public class DetailsBean implements Serializable {

    private int id;
    private int goodsId;
    private String goodsName;
    private String url;
    /**
     * orderCount is the quantity of goodsId in this line; no check keeps it positive.
     */
    private int orderCount;
    /**
     * Money values are double, so sums can carry binary rounding; format them before display.
     */
    private double unitPrice;
    private int yoyoprice;
    private double amount;
    private int gold;

    public DetailsBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getYoyoprice() {
        return yoyoprice;
    }

    public void setYoyoprice(int yoyoprice) {
        this.yoyoprice = yoyoprice;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
