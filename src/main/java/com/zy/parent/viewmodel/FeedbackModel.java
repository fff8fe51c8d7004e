/*
 * Sends one feedback message, together with the stored parent's id, name and phone and some fixed
 * client details, and posts the server reply to data.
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

public class FeedbackModel extends BaseViewModel {
    /**
     * Read once at construction and used to fill the customer id, name and phone fields.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void addFeedback(String et) {
        JSONObject object = new JSONObject();
        object.put("content", et);
        object.put("customerId", userInfo.getParentId());
        object.put("customerName", userInfo.getChildAndParentName());
        object.put("customerPhone", userInfo.getCellphone());
        // The client type, app code and version are fixed literals, so changing the app's build
        // version does not change what is sent.
        object.put("clientType", "android");
        object.put("appCode", 3000001);
        object.put("appVersion", "3.0.0100");
        // deviceId carries the device model name from Build.MODEL, which many devices share.
        object.put("deviceId", android.os.Build.MODEL);
        apiService.addFeedback(object)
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
}
