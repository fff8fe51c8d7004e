/*
 * Sends class-notice list requests through the inherited apiService and hands each raw JSON
 * response to observers through a single LiveData. The two overloads build the same paged request:
 * one always sends an empty search string and remaps the notice type, the other takes search text
 * from the caller. Both post into data, so an observer cannot tell which call produced a given
 * response. Each request's Disposable is added to the inherited compositeDisposable.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.Constants;

import io.reactivex.disposables.Disposable;

public class NoticeFragmentViewModel extends BaseViewModel {

    /**
     * Shared by both overloads. postValue delivers on the main thread, so several results posted
     * in quick succession may reach observers only as the last one.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /** 根据条件查询班级通知 List (类型 2 按 3 查询)*/
    public void getStudentNewsNotice(int pageNum, int studentId, int classId, int noticeType, int flag) {
        // The search text is always empty and the page size always comes from Constants.pageSize.
        // For example, noticeType 1 is sent as 1, while 2 is sent as 3.
        apiService.getStudentNewsNotice("", pageNum, Constants.pageSize, studentId, classId, noticeType == 2 ? 3 : noticeType , flag)
                .compose(RxSchedulersHelper.io_main())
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
    public void getStudentNewsNotice(String searchContent, int pageNum, int studentId, int classId, int noticeType, int flag) {
        // searchContent and noticeType are sent exactly as given, with no 2-to-3 mapping applied.
        apiService.getStudentNewsNotice(searchContent, pageNum, Constants.pageSize, studentId, classId, noticeType, flag)
                .compose(RxSchedulersHelper.io_main())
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
