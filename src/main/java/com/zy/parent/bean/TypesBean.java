package com.zy.parent.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * The parent's relation (type / typeName, e.g. 妈妈) to one child, with that child. The relation
 * type may also come as "typeId".
 */
public class TypesBean implements Serializable {

    @JSONField(alternateNames = {"typeId"})
    private int type;
    private String typeName;
    private StudentBean student;

    public TypesBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public StudentBean getStudent() {
        return student;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }
}
