/*
 * Holds one saved address as plain fields, each with a getter and setter. This shape lets a parser
 * fill it field by field and lets an Intent carry it as Serializable. The province, city and area
 * are kept as separate numbers next to the text in reserved1. Nothing here checks that the numbers
 * and the text agree.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A delivery address of the parent, as the address list returns it. reserved1 holds the area text
 * ("province-city-area") that was picked when the address was saved; it is passed in Intents.
 */
public class AddressListBean implements Serializable {

    private int id;
    private String contacts;
    private String tel;
    private int provinceId;
    private int cityId;
    private int areaId;
    private String address;
    private String reserved1;
    /**
     * An int flag; this class gives its values no meaning of its own.
     */
    private int isDefault;

    public AddressListBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
