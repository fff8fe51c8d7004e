/*
 * Loads the parent's information and publishes the raw server reply through info for the screen to
 * observe.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class SwitchIdentityModel extends BaseViewModel {
    private MutableLiveData<JSONObject> info =new MutableLiveData<>();
    public MutableLiveData<JSONObject> getInfo() {
        return info;
    }
    /**
     * The request carries no identifying arguments of its own; each call posts a fresh reply, and
     * if several arrive before delivery only the latest stays in info.
     */
    public void getParentInfo() {
        apiService.getParentInfo()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        info.postValue(jsonObject);
                    }
                });
    }
}
