/*
 * Holds one order as a serializable data object with payment, shipping and line-item fields, plus
 * helpers that turn codes into display text. payMethod and changeType pick labels, the payTime and
 * createDate getters drop seconds from the stored string, and details() gives the first line item
 * or a blank one.
 */
package com.zy.parent.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {

    private int id;

    public String getMo_createDate() {
        return mo_createDate;
    }

    public void setMo_createDate(String mo_createDate) {
        this.mo_createDate = mo_createDate;
    }

    private String mo_createDate;
    private int payMethod;
    private int sumAmount;
    private int sumGold;
    private String remark;
    private String status;
    private String createDate;
    private List<DetailsBean> details;

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    private int changeType;
    private String tradeno;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTradeno() {
        return tradeno;
    }

    public void setTradeno(String tradeno) {
        this.tradeno = tradeno;
    }

    private String address;
    private int shipState;
    private String payTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getShipState() {
        return shipState;
    }

    public void setShipState(int shipState) {
        this.shipState = shipState;
    }

    /**
     * Keeps only the first two colon-separated parts, so HH:mm:ss becomes HH:mm, and writes that
     * back into payTime; unlike the notice time getter it leaves slashes and dashes alone, and
     * null or empty passes through.
     */
    public String getPayTime() {
        if(!TextUtils.isEmpty(payTime)){
            String[] split = payTime .split(":");
            if(split.length>2)
                payTime= split[0]+":"+split[1];
        }
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * Same trimming and write-back as getPayTime, applied to createDate; mo_createDate is returned
     * without any trimming.
     */
    public String getCreateDate() {
        if(!TextUtils.isEmpty(createDate)){
            String[] split = createDate.split(":");
            if(split.length>2)
                createDate= split[0]+":"+split[1];
        }
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(int sumAmount) {
        this.sumAmount = sumAmount;
    }

    public int getSumGold() {
        return sumGold;
    }

    public void setSumGold(int sumGold) {
        this.sumGold = sumGold;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }


    /**
     * Returns the first entry when the list has any; otherwise a new DetailsBean that is not added
     * to details, so changes made to it are not kept and each call gives a fresh one.
     */
    public DetailsBean details() {
        if(details.size()>0)
            return  details.get(0);
        else
        return new DetailsBean();
    }

    /**
     * Codes 1 and 2 get their own labels; every other value, including the default 0, gets the
     * third, escaped label.
     */
    public String payString() {
        return "支付方式："+(payMethod==1?"微信公众号":payMethod==2?"微信APP支付":"\u5537\u5537\u5e01\u652f\u4ed8");

    }
    /**
     * changeType 1 replaces the address with a fixed label; any other value returns address as
     * stored, which may be null.
     */
    public String addContent() {
        if(changeType ==1){
            return "幼儿园兑换";
        }else {
            return address;
        }

    }


}
