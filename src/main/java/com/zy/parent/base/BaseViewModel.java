/*
 * ViewModel base that holds an ApiService from HttpsRequest and a CompositeDisposable for request
 * subscriptions. onCreate must run before apiService is used. onCleared disposes the subscriptions
 * and then nulls both fields.
 */
package com.zy.parent.base;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.zy.parent.network.ApiService;
import com.zy.parent.network.HttpsRequest;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ApiService apiService;


    public void onCreate() {
        apiService = HttpsRequest.provideClientApi(1);
        Log.e("zzhy", "onCreate:1 "+apiService);
    }

    /**
     * 注册RxBus
     */
    public void registerRxBus() {
    }

    /**
     * 移除RxBus
     */
    public void removeRxBus() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Log.e("zzhy", "onCleared: 关闭" );
        if (apiService != null) {
            apiService = null;
        }
        if (compositeDisposable != null) {
            // clear() disposes every subscription it holds, which ends requests still in flight
            // once the owner is gone.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * Only valid before onCleared, because onCleared sets compositeDisposable to null.
     */
    public void cancelHttp(){
        compositeDisposable.clear();
    }
}
