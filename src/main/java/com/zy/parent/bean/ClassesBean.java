/*
 * Plain serializable holder for a class record: a no-argument constructor plus getter and setter
 * pairs, so a JSON mapper or a Serializable round trip can fill and read each field, with no logic
 * or validation.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * The class a student belongs to. grade is 1..5 (see DataUtils.getGradeName).
 */
public class ClassesBean implements Serializable {

    private int id;
    private String name;
    private int companyId;
    private String companyName;
    /**
     * No range check is made, so a grade outside 1..5 is stored unchanged.
     */
    private int grade;

    public ClassesBean() {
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

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
