/*
 * Fetches the parent's profile and posts the JSON response to info, adding the subscription to
 * compositeDisposable.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class MyFragmentViewModel extends BaseViewModel {

    public MyFragmentViewModel() {
        super();
    }

    /**
     * Null until the first profile response is posted.
     */
    private MutableLiveData<JSONObject> info = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getInfo() {
        return info;
    }

    /**
     * 个人信息
     */
    public void getParentInfo() {
        // Sends no user fields. Each call requests the profile again and replaces the previous
        // value in info for all observers.
        apiService.getParentInfo()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        info.postValue(o);
                    }
                });
    }

}
