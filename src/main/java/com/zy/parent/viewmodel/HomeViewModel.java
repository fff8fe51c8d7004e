/*
 * Fetches the recipient notice count for the current student and publishes it through the public
 * news LiveData.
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

public class HomeViewModel extends BaseViewModel {
    public MutableLiveData<JSONObject> news = new MutableLiveData<>();

    public void getRecipientNoticeNumber() {
        // Reads the user info on each call instead of once at construction, so a user stored after
        // the model was built is still picked up.
        UserInfo userInfo = DataUtils.getUserInfo();
        if (userInfo == null) {
            // With no stored user, no request is made and news keeps its last value.
            return;
        }
        // The request sends the student id, a fixed 2, and the online id, in that order.
        apiService.getRecipientNoticeNumber(userInfo.getStudentId(), 2, userInfo.getOnlineId()).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                news.postValue(jsonObject);
            }
        });
    }
}
