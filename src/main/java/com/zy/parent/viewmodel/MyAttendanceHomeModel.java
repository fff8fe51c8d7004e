/*
 * Keeps the selected tab index of the attendance screen, starting at 0. setType posts
 * asynchronously, so getType().getValue() may still return the old index right after a call.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zy.parent.base.BaseViewModel;

/**
 * 我的考勤页，tab选择
 */
public class MyAttendanceHomeModel extends BaseViewModel {
    MutableLiveData<Integer> type
            = new MutableLiveData<>(0);

    /**
     * 获取当前tab选择位置
     */
    public MutableLiveData<Integer> getType() {
        return type;
    }

    /**
     * 设置当前tab选择位置
     */
    public void setType(int value) {
        type.postValue(value);
    }
}
