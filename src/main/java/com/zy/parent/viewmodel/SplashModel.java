/*
 * Asks the server for version information and publishes the raw reply through data. onCreate swaps
 * in this model's own API client, so checkVersion uses that client only once onCreate has run.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.HttpsRequest;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

@Deprecated
public class SplashModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    @Override
    public void onCreate() {
        // Replaces the inherited apiService with the client from provideClientApi(0); any call
        // made before this still uses the inherited one.
        apiService = HttpsRequest.provideClientApi(0);
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void checkVersion() {
        // The request body carries a fixed appCode and clientType, both sent as strings.
        JSONObject object = new JSONObject();
        object.put("appCode", "yoyo_parent");
        object.put("clientType", "2");
        apiService.checkVersion(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {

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
