/*
 * Holds one boolean flag, isType, that a screen can set and read back; it makes no requests.
 */
package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

public class EmployeeManagementModel extends BaseViewModel {

    private boolean isType;

    public boolean isType() {
        return isType;
    }

    public void setType(boolean type) {
        isType = type;
    }
}
