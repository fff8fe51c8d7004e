/*
 * Serializable child record with accessors only. It nests the child's ClassesBean, so class and
 * grade data are read through getClasses(), which stays null until setClasses is called. payState
 * and nextEffectDate together give the subscription state, but no method here interprets them.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A child of the logged-in parent. payState is the subscription state (1 subscribed, 2 trial, 3 prepaid,
 * anything else none), valid until nextEffectDate.
 */
public class StudentBean implements Serializable {

    private int id;
    private String name;
    private String headURL;
    /**
     * sex is an int code; this class defines no values for it.
     */
    private int sex;
    /**
     * born is text as received, not a parsed date.
     */
    private String born;
    private ClassesBean classes;
    /**
     * A payState of 0, the default before a reply is mapped, falls under anything else, meaning no
     * subscription.
     */
    private int payState;
    /**
     * nextEffectDate is text; comparing it with today is up to the caller.
     */
    private String nextEffectDate;
    /**
     * Card numbers are long, so values beyond the int range fit.
     */
    private long cardNumber;
    private long parentCardNumber;

    public StudentBean() {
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

    public String getHeadURL() {
        return headURL;
    }

    public void setHeadURL(String headURL) {
        this.headURL = headURL;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBorn() {
        return born;
    }

    public void setBorn(String born) {
        this.born = born;
    }

    public ClassesBean getClasses() {
        return classes;
    }

    public void setClasses(ClassesBean classes) {
        this.classes = classes;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public String getNextEffectDate() {
        return nextEffectDate;
    }

    public void setNextEffectDate(String nextEffectDate) {
        this.nextEffectDate = nextEffectDate;
    }

    /**
     * The number of the child's attendance card.
     */
    public long getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(long cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * The number of the card of the parent who picks the child up.
     */
    public long getParentCardNumber() {
        return parentCardNumber;
    }

    public void setParentCardNumber(long parentCardNumber) {
        this.parentCardNumber = parentCardNumber;
    }
}
