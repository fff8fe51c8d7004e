/*
 * View model exposing one Boolean LiveData, isSex, which is package-visible and holds no value
 * until something sets it.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zy.parent.base.BaseViewModel;

public class ChildInfoModel extends BaseViewModel {

    MutableLiveData<Boolean> isSex=new MutableLiveData<>();

    public MutableLiveData<Boolean> getIsSex() {
        return isSex;
    }

    public ChildInfoModel() {

    }

}
