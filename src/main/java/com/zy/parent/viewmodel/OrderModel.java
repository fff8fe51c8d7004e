/*
 * Requests the parent's goods orders of a chosen type and passes each raw JSON response to
 * observers through data. The parent id comes from user info that is read once, when the view
 * model is created.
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

public class OrderModel extends BaseViewModel {
    /**
     * Read at construction, so every later getGoodsOrder call uses this same parent id.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 订单列表
     */
    public void getGoodsOrder(int type) {
        // type is forwarded unchanged. Repeated calls all post into the same data field, so only
        // the most recent posted value stays current.
        apiService.getGoodsOrder(userInfo.getParentId(),type).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }

}
