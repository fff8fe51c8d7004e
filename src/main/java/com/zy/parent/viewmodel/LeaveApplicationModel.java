/*
 * Loads one leave record's details by id and publishes the JSON result through data. The result is
 * set with setValue, which LiveData only accepts on the main thread, so the subscription has to
 * deliver there.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

/**
 * 学生/老师请假
 */

public class LeaveApplicationModel extends BaseViewModel {

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 学生/老师请假详情
     */
    public void getRecordDetail(int recordId) {
        apiService.getRecordDetail(recordId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs the RxSubscriber base handling first, then registers the
                        // subscription for disposal with the view model.
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.setValue(o);
                    }
                });
    }
}
