/*
 * Fetches two kinds of per-student detection data: a measurement record for a date, sent as a JSON
 * body, and a temperature setting, sent as plain arguments. Each result goes to its own LiveData,
 * data or temperatureData, so the two can be observed independently and may arrive in either
 * order.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class GardenDetectModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> temperatureData = new MutableLiveData();

    public MutableLiveData<JSONObject> getTemperatureData() {
        return temperatureData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getRecordByStudentId(String date, long studentId) {
        JSONObject object = new JSONObject();
        object.put("measureDate", date);
        // The body carries only measureDate and studentId.
        object.put("studentId", studentId);
        apiService.getRecordByStudentId(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }

    public void getTemperatureInstall(String date, int baby) {
        // baby goes first and date second here, the reverse of this method's own parameter order.
        apiService.getTemperatureInstall(baby, date)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Posts only to temperatureData, leaving data untouched.
                        temperatureData.postValue(jsonObject);
                    }
                });
    }
}
