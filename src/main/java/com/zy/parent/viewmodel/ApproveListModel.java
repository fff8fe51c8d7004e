/*
 * View model that loads the current student's records and revokes one by id, exposing each raw
 * JSON response through its own LiveData. The student id comes from user info read once at
 * construction.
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

public class ApproveListModel extends BaseViewModel {

    private UserInfo userInfo = DataUtils.getUserInfo();
    private MutableLiveData<JSONObject> data=new MutableLiveData<>();
    private MutableLiveData<JSONObject> revokeData=new MutableLiveData<>();

    public MutableLiveData<JSONObject> getRevokeData() {
        return revokeData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public ApproveListModel() {

    }

    public void getRecord(){
        // setValue is used rather than postValue, so the response must arrive on the main thread,
        // because LiveData throws when setValue is called from any other thread.
        apiService.getRecord(userInfo.getStudentId()).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.setValue(jsonObject);
            }
        });
    }


    /**
     * The id goes straight to the API. The response lands in revokeData, not data, and this method
     * does not reload the records.
     */
    public void revokeLeaveApply(int id) {
        apiService.revokeLeaveApply(id).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                revokeData.setValue(jsonObject);
            }
        });
    }


}
