package com.zy.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A parent record. In the user record it carries the parent's id, mobile and the children (types).
 * In the child editor rows, id is the relation type id (custTypeId) and parentId the parent's own id,
 * which is 0 for a parent not saved yet.
 */
public class ParentBean implements Serializable {

    private int id;
    private int parentId;
    private String name;
    private String mobile = "";
    private String typeName;
    private List<TypesBean> types;

    public ParentBean() {
    }

    public ParentBean(int typeId, String mobile, String typeName, int id) {
        this.id = typeId;
        this.mobile = mobile;
        this.typeName = typeName;
        this.parentId = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }
}
