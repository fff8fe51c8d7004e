/*
 * Requests the messages of one type through the showMessage endpoint and posts the response to
 * data.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class GrowingMessageModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data=new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void showMessage(int type){
        // The first argument is an empty string and type goes second; GrowthReportModel calls the
        // same endpoint with a date and a baby id in those positions.
        apiService.showMessage("", type)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }
}
