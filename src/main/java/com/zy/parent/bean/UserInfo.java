package com.zy.parent.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.zy.parent.utils.DataUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user, as the user info requests return it and DataUtils stores it. The children
 * come in parent.types; select holds the student id of the child picked in SwitchIdentityActivity
 * (0 or an unknown id means the first child). cStyle marks a user who is not tied to a school (C端).
 * <p>
 * DataUtils writes this class with Gson (fields) and reads it with fastjson (setters), so each
 * stored value is a field with a matching setter. The values worked out from the current child
 * have no field and are not serialized.
 */
public class UserInfo implements Serializable {

    private int id;
    private int uid;
    private String onlineId;
    private String name;
    private String headUrl;
    private String cellphone;
    private int sex;
    private String birthday;
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int areaId;
    private String areaName;
    private String unionId;
    private boolean wechatFirstLogin;
    private boolean cStyle;
    private String babyName;
    private String chatName;
    private String chatAlias;
    private int studentId;
    private int select;
    private ParentBean parent;

    /**
     * The entry of the current child: the one whose student id is select, otherwise the first one.
     * Null when the user has no child.
     */
    public TypesBean studentInfo() {
        List<TypesBean> types = getTypes();
        if (types == null || types.isEmpty()) {
            return null;
        }
        for (TypesBean type : types) {
            if (type != null && type.getStudent() != null && type.getStudent().getId() == select) {
                return type;
            }
        }
        return types.get(0);
    }

    private StudentBean student() {
        TypesBean type = studentInfo();
        return type != null ? type.getStudent() : null;
    }

    @JSONField(serialize = false)
    public List<TypesBean> getTypes() {
        return parent != null ? parent.getTypes() : null;
    }

    /**
     * The current child's id, or the stored studentId for a user without children.
     */
    public int getStudentId() {
        StudentBean student = student();
        return student != null ? student.getId() : studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    @JSONField(serialize = false)
    public int getParentId() {
        return parent != null && parent.getId() != 0 ? parent.getId() : id;
    }

    /**
     * The relation type of the parent to the current child.
     */
    @JSONField(serialize = false)
    public int getTypeId() {
        TypesBean type = studentInfo();
        return type != null ? type.getType() : 0;
    }

    /**
     * The current child's name with the relation, e.g. 小明妈妈.
     */
    @JSONField(serialize = false)
    public String getChildAndParentName() {
        TypesBean type = studentInfo();
        if (type == null || type.getStudent() == null) {
            return name;
        }
        return type.getStudent().getName() + (type.getTypeName() == null ? "" : type.getTypeName());
    }

    /**
     * The school (company) of the current child's class.
     */
    public int companyId() {
        StudentBean student = student();
        return student != null && student.getClasses() != null ? student.getClasses().getCompanyId() : 0;
    }

    /**
     * The name shown in meeting chats. Without one from the server: the child with the relation
     * for a school parent, otherwise the user's name.
     */
    public String getChatName() {
        if (!TextUtils.isEmpty(chatName)) {
            return chatName;
        }
        if (!cStyle && studentInfo() != null) {
            return getChildAndParentName();
        }
        return TextUtils.isEmpty(name) ? getCellphone() : name;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /**
     * The role shown beside the name in meetings; 家长 when the server gives none.
     */
    public String getChatAlias() {
        return TextUtils.isEmpty(chatAlias) ? "家长" : chatAlias;
    }

    public void setChatAlias(String chatAlias) {
        this.chatAlias = chatAlias;
    }

    /**
     * The header of the "mine" page shows the current child, or the user for a C-style user.
     */
    @JSONField(serialize = false)
    public String getModelAvatar() {
        StudentBean student = student();
        return !cStyle && student != null ? student.getHeadURL() : headUrl;
    }

    @JSONField(serialize = false)
    public String getModelName() {
        StudentBean student = student();
        return !cStyle && student != null ? student.getName() : name;
    }

    @JSONField(serialize = false)
    public String getModelGradeName() {
        StudentBean student = student();
        if (student == null || student.getClasses() == null) {
            return "";
        }
        return DataUtils.getGradeName(student.getClasses().getGrade());
    }

    /**
     * The current child's name, or the stored baby name for a user without children.
     */
    public String getBabyName() {
        StudentBean student = student();
        return student != null ? student.getName() : babyName;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The numeric id used in meeting rooms.
     */
    public int getUID() {
        return uid;
    }

    public void setUID(int uid) {
        this.uid = uid;
    }

    /**
     * The id used by the chat and meeting services.
     */
    public String getOnlineId() {
        return onlineId;
    }

    public void setOnlineId(String onlineId) {
        this.onlineId = onlineId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCellphone() {
        if (TextUtils.isEmpty(cellphone) && parent != null) {
            return parent.getMobile();
        }
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * True for the first login with a WeChat account, which still has to be bound to a mobile.
     */
    public boolean isWechatFirstLogin() {
        return wechatFirstLogin;
    }

    public void setWechatFirstLogin(boolean wechatFirstLogin) {
        this.wechatFirstLogin = wechatFirstLogin;
    }

    public boolean isCStyle() {
        return cStyle;
    }

    public void setCStyle(boolean cStyle) {
        this.cStyle = cStyle;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public ParentBean getParent() {
        return parent;
    }

    public void setParent(ParentBean parent) {
        this.parent = parent;
    }
}
