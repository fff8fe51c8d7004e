/*
 * Serializable id and name pair with accessors only; an object built without setters keeps id 0
 * and name null.
 */
package com.zy.parent.bean;

import java.io.Serializable;

/**
 * A name entry (a recipient of a notice).
 */
public class NameBean implements Serializable {

    private int id;
    private String name;

    public NameBean() {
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
}
