/*
 * Fetches a paged task-report list and posts each raw reply to data. The two getTaskReportList
 * overloads send the same arguments apart from the search text and share data, so an observer gets
 * whichever reply arrives last.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.Constants;

import io.reactivex.disposables.Disposable;

public class TaskModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Sends an empty string as the search text; e.g. page 1 with isFinish 0 sends "", 1, pageSize,
     * 0, studentId, gradeId, beginDate.
     */
    public void getTaskReportList(int page, int isFinish, int studentId,int gradeId,String beginDate) {
        apiService.getTaskReportList("",page, Constants.pageSize, isFinish, studentId,gradeId,beginDate)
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

    /**
     * search is passed as given; the page size always comes from Constants.pageSize, so callers
     * choose only which page.
     */
    public void getTaskReportList(String search,int page, int isFinish, int studentId,int gradeId,String beginDate) {
        apiService.getTaskReportList(search,page, Constants.pageSize, isFinish, studentId,gradeId,beginDate)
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
