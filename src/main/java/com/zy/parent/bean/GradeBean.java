/*
 * Serializable pair of a grade number and its display name, filled by the two-argument constructor
 * or by setters; it does not check that gradeName matches grade or that grade is in 1..5.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A grade (1..5) with its name, for the template filters.
 */
public class GradeBean implements Serializable {

    private int grade;
    private String gradeName;

    public GradeBean() {
    }

    public GradeBean(int grade, String gradeName) {
        this.grade = grade;
        this.gradeName = gradeName;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }
}
