/*
 * View model that fetches the current parent's address list and publishes the raw JSON response
 * through data. The user info is read once when the model is created and supplies customerId, and
 * userType is always sent as 2.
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

public class AddressListModel extends BaseViewModel {

    private UserInfo userInfo = DataUtils.getUserInfo();
    private MutableLiveData<JSONObject> data=new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getAddressByCustomer(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerId",userInfo.getParentId());
        jsonObject.put("userType", 2);
        // The disposable joins the shared compositeDisposable. Only _onNext is overridden here, so
        // data changes only when a response arrives.
        apiService.getAddressByCustomer(jsonObject).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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
