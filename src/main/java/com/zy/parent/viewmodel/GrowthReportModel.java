/*
 * Requests the growth report for a child at a given queue date through showMessage and posts the
 * response to data, tracking the subscription in compositeDisposable.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class GrowthReportModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void showMessage(String queueDate, int baby) {
        // This is the same endpoint that GrowingMessageModel calls with an empty first argument;
        // here queueDate fills that position.
        apiService.showMessage(queueDate, baby)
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
