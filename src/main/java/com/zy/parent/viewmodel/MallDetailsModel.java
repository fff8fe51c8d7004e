/*
 * Loads a single product by goodsId and posts the JSON response to data, registering the
 * subscription with compositeDisposable.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

/**
 * 商品详情
 */
public class MallDetailsModel extends BaseViewModel {

    /**
     * Holds null until the first response is posted.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MallDetailsModel() {
        super();
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 商品详情数据
     */
    public void getSingleGoods(int goodsId) {
        // Each call posts again to the same data, so loading another goodsId replaces what
        // observers saw before.
        apiService.getSingleGoods(goodsId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.postValue(o);
                    }
                });
    }
}
