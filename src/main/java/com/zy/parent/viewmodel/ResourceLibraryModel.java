/*
 * Fetches resource-library content and hands each server reply, unchanged, to the view through
 * LiveData. Every request takes the same path: an apiService call, composed with
 * RxSchedulersHelper.io_main(), then subscribed with an RxSubscriber. That subscriber registers
 * its Disposable in the inherited compositeDisposable and posts the JSONObject reply to one field.
 * The two getResourceByTypeId overloads and getCollectionPage all post into resourceData, so its
 * observer cannot tell which of them a value came from.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.Constants;

import io.reactivex.disposables.Disposable;

public class ResourceLibraryModel extends BaseViewModel {
    /**
     * getResourceColumn's callback reads this field when the reply arrives, not when the request
     * starts, so a replacement set through setColumnData in between receives that reply.
     */
    private MutableLiveData<JSONObject> columnData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> collectionData = new MutableLiveData<>();
    /**
     * Shared result slot for type browsing, keyword search and the collection list; the last reply
     * to arrive wins, whichever request sent it.
     */
    private MutableLiveData<JSONObject> resourceData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<JSONObject> getCollectionData() {
        return collectionData;
    }

    public MutableLiveData<JSONObject> getResourceData() {
        return resourceData;
    }

    public MutableLiveData<JSONObject> getColumnData() {
        return columnData;
    }

    /**
     * Observers of the previous instance get no further column updates after a swap, so the view
     * must observe what getColumnData returns afterwards.
     */
    public void setColumnData(MutableLiveData<JSONObject> columnData) {
        this.columnData = columnData;
    }

    /**
     * Asks for the column list with the fixed argument 1 and posts the reply as is to columnData.
     */
    public void getResourceColumn() {
        apiService.getResourceColumn(1)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        columnData.postValue(jsonObject);
                    }
                });
    }

    /**
     * Sends an empty first argument and Constants.pageSize; e.g. page 2, resourceTypeId 5,
     * resourceTypeSonId 7 sends "", 2, pageSize, 5, 7.
     */
    public void getResourceByTypeId(int page,int resourceTypeId,int resourceTypeSonId){
        apiService.getResourceByTypeId("",page,Constants.pageSize,resourceTypeId,resourceTypeSonId)
        .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        resourceData.postValue(jsonObject);
                    }
                });
    }

    /**
     * Despite the shared name, this overload runs a keyword search through getSearchResourcePage
     * with 0 as the last argument, posting into the same resourceData.
     */
    public void getResourceByTypeId(String key, int page){
        apiService.getSearchResourcePage(key,page, Constants.pageSize,0)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        resourceData.postValue(jsonObject);
                    }
                });
    }

    /**
     * Nothing is posted from this reply, so no LiveData tells the view whether the view count was
     * recorded.
     */
    public void setNumberView(long id){
        apiService.setNumberView(id)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {

                    }
                });
    }

    /**
     * Arguments reach the API as type, id, status, not in this method's own order; the reply goes
     * to collectionData.
     */
    public void setCollection(long id ,int type,int status){
        apiService.setCollection(type,id,status)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        collectionData.postValue(jsonObject);
                    }
                });
    }

    /**
     * Lists collected items filtered by searchKey and type, so an observer of resourceData
     * receives them as well.
     */
    public void getCollectionPage(String searchKey,int page,int type){
        apiService.getCollectionPage(searchKey,page,Constants.pageSize,type)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        resourceData.postValue(jsonObject);
                    }
                });
    }
}
