package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A rating label of a growth message: its name and the number of stars given.
 */
public class CommentlableBean implements Serializable {

    private int id;
    private String name;
    private int number;

    public CommentlableBean() {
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

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
