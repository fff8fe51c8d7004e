/*
 * Sends a tools order for a given otLockNo together with the current student id and type id, and
 * posts the JSON reply to data.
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

/**
 * 更多应用model
 */

public class MoreApplicationsModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Read once when the model is built. toolsOrder dereferences it without a null check, so user
     * info has to be stored before then.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 手环列
     */
    public void toolsOrder(String otLockNo) {
        apiService.toolsOrder(otLockNo, userInfo.getStudentId(), userInfo.getTypeId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.postValue(o);
                    }
                });
    }
}
