/*
 * View model holding a single boolean flag, isType, which stays false until setType changes it.
 */
package com.zy.parent.viewmodel;

import com.zy.parent.base.BaseViewModel;

public class ChildClassListModel extends BaseViewModel {

    public boolean isType() {
        return isType;
    }

    public void setType(boolean type) {
        isType = type;
    }

    private boolean isType;

    public ChildClassListModel() {

    }


}
