/*
 * Pages through task templates, searches them, and loads one template by id. The three calls post
 * to data, searchData and childData in that order, so list, search and detail results stay apart.
 * Each request is scheduled with io_main() and registered in compositeDisposable. The page size
 * always comes from Constants.pageSize.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.Constants;

import io.reactivex.disposables.Disposable;

public class TaskTemplateModel extends BaseViewModel {

    private MutableLiveData<Boolean> type = new MutableLiveData<>();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> childData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> searchData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getSearchData() {
        return searchData;
    }

    public MutableLiveData<JSONObject> getChildData() {
        return childData;
    }

    public MutableLiveData<Boolean> getType() {
        return type;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }


    /**
     * 获取模板任务列表
     */
    public void getModelTaskList(int page, String classIds, int taskType, int sex, int orderType) {
        // The sex value is swapped before sending: 1 becomes 2L, 2 becomes 1L, and any other
        // value, such as 0, is passed through unchanged as a long.
        apiService.getModelTaskList(page, Constants.pageSize, classIds, taskType, sex == 1 ? 2L : sex == 2 ? 1L : sex, orderType)
                .compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject message) {
                data.postValue(message);


            }
        });

    }

    /**
     * The page size is the same Constants.pageSize used for the list, and the results go to
     * searchData so they never replace the listing in data.
     */
    public void serchModelTaskList(int page, String content, int taskType) {
        apiService.serchModelTaskList(page, Constants.pageSize, content, taskType).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        searchData.postValue(message);
                    }
                });

    }

    public void getModelTaskById( long id) {
        apiService.getModelTaskById(id).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Unlike the two list requests, this one runs RxSubscriber's own onSubscribe
                // before registering the disposable.
                super.onSubscribe(d);
                compositeDisposable.add(d);

            }

            @Override
            public void _onNext(JSONObject message) {
                childData.postValue(message);
            }
        });

    }

}
