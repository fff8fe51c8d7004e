package com.zy.parent.bean;


/**
 * The detail of one leave request. The screen binds a placeholder made with an applyStatus that no
 * reply uses (99) until the detail arrives.
 */
public class LeaveApplicationBean extends ApproveListBean {


    public LeaveApplicationBean() {
    }

    public LeaveApplicationBean(int applyStatus) {
        setApplyStatus(applyStatus);
    }
}
