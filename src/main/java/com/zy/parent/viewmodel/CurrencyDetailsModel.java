/*
 * Fetches the gold operation details for the stored student between a start date and an end date,
 * and publishes the response to data.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class CurrencyDetailsModel extends BaseViewModel {
    /**
     * Captured once at construction; its student id is passed as the third request argument, after
     * the two dates.
     */
    private UserInfo userInfo= DataUtils.getUserInfo();
    private MutableLiveData<JSONObject> data=new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getGoldOperationDetail(String startDate,String endDate){
        apiService.getGoldOperationDetail(startDate,endDate,userInfo.getStudentId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // setValue, unlike the postValue used elsewhere, must run on the main
                        // thread, so this depends on io_main delivering results there.
                        data.setValue(jsonObject);
                    }
                });
    }
}
