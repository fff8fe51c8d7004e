/*
 * Backs a paged list of the parent's collected resources. getCollectionPage posts each page's JSON
 * to data for observers. setCollection and setNumberView send a collection change and a view
 * count, and their replies are discarded. Each call adds its subscription to the inherited
 * compositeDisposable.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.Constants;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ResourceCollectModel extends BaseViewModel {

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Requests page currentPage with Constants.pageSize items and an empty first argument; each
     * reply replaces the previous value in data.
     */
    public void getCollectionPage(int currentPage, int parentId) {
        apiService.getCollectionPage("", currentPage, Constants.pageSize, parentId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }

    /**
     * Passes id before resourceId to the service, the reverse of this method's parameter order;
     * isCollection is forwarded unchanged.
     */
    public void setCollection(long resourceId, int id, int isCollection) {
        apiService.setCollection(id, resourceId, isCollection)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    // The reply is ignored, so observers of data receive nothing from this call.
                    @Override
                    public void _onNext(JSONObject jsonObject) {

                    }
                });
    }

    public void setNumberView(long resourceId) {
        // Sends a view-count request for resourceId; as in setCollection, the result is dropped.
        apiService.setNumberView(resourceId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {

                    }
                });
    }
}
