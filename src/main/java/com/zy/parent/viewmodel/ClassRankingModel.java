/*
 * View model that shares a tab selection flag through the isType LiveData.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zy.parent.base.BaseViewModel;

public class ClassRankingModel extends BaseViewModel {

    public MutableLiveData<Boolean> getIsType() {
        return isType;
    }

    private MutableLiveData<Boolean> isType=new MutableLiveData<>();

    public ClassRankingModel() {

    }

    public void selectTab(boolean b) {
        // postValue is asynchronous; if several values are posted before the main thread runs,
        // observers receive only the last.
        isType.postValue(b);
    }
}
