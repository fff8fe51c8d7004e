/*
 * View model that fetches one day's data for a student and publishes the raw JSON response through
 * data.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class ChildIndexModel extends BaseViewModel {


    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public ChildIndexModel() {

    }

    /**
     * date and studentId pass straight to the API. The result is set with setValue, so it must
     * arrive on the main thread, where LiveData requires that call.
     */
    public void studentOneDay(String date,int studentId){
        apiService.studentOneDay(date,studentId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }
}
