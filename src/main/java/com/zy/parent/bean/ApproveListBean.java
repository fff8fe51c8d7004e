/*
 * Holds one leave request as it comes from the server and adds two display texts. leaveName turns
 * the 1-based leaveType into a name from DataUtils.getLeaveName(), and applyStatusName turns
 * applyStatus into a label. Both return an empty string for any code outside their range, so a
 * list can show them without checking first. The times and leaveHour stay as the server's text;
 * nothing here parses them.
 */
package com.zy.parent.bean;

import com.zy.parent.utils.DataUtils;

import java.io.Serializable;

/**
 * A leave request of the current child. leaveType is 1-based into DataUtils.getLeaveName();
 * applyStatus 1 is waiting for approval (it can still be revoked), 2 approved, 3 refused, 4 revoked.
 */
public class ApproveListBean implements Serializable {

    private int leaveId;
    private String name;
    private String url;
    private int leaveType;
    private String leaveStartTime;
    private String leaveEndTime;
    private String leaveHour;
    private String remark;
    private String applyTime;
    private int applyStatus;
    private String approveName;

    public ApproveListBean() {
    }

    /**
     * Reads the name table on each call and indexes it from 1, not 0.
     */
    public String leaveName() {
        String[] names = DataUtils.getLeaveName();
        // leaveType 1 gives names[0] and names.length gives the last name. 0, a negative value or
        // anything above names.length gives "" instead of an index error.
        if (leaveType > 0 && leaveType <= names.length) {
            return names[leaveType - 1];
        }
        return "";
    }

    public String applyStatusName() {
        // Only codes 1 to 4 have a label; the default 0 of an unset field and any other code give
        // "".
        switch (applyStatus) {
            case 1:
                return "待审核";
            case 2:
                return "已通过";
            case 3:
                return "未通过";
            case 4:
                return "已撤销";
            default:
                return "";
        }
    }

    public int getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(int leaveId) {
        this.leaveId = leaveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveStartTime() {
        return leaveStartTime;
    }

    public void setLeaveStartTime(String leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public String getLeaveHour() {
        return leaveHour;
    }

    public void setLeaveHour(String leaveHour) {
        this.leaveHour = leaveHour;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApproveName() {
        return approveName;
    }

    public void setApproveName(String approveName) {
        this.approveName = approveName;
    }
}
