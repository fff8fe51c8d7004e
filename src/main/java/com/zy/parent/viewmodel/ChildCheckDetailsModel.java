/*
 * View model that requests one student's check details for a given date and posts the raw JSON
 * response to data.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class ChildCheckDetailsModel extends BaseViewModel {

    private MutableLiveData<JSONObject> data=new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public ChildCheckDetailsModel() {

    }

    public void getStudentMorningCheckInfo(long studentId,String date){
        // studentId and date go into the JSON body unchanged; date gets no format check, and a
        // null date is sent as is.
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("studentId",studentId);
        jsonObject.put("date",date);
        apiService.getStudentMorningCheckInfo(jsonObject).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The parent subscriber sees the disposable before it joins compositeDisposable.
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.postValue(jsonObject);
            }
        });
    }
}
