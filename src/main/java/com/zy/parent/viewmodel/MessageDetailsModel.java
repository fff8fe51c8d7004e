/*
 * Loads message details in three ways: by month and student, by semester and student, or by
 * message id. Every result is posted to the same data LiveData. Because the three share one
 * stream, the screen gets only the latest response and has to know which query it issued. Each
 * subscription runs the RxSubscriber base onSubscribe and then joins compositeDisposable.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

/**
 * 详情
 */

public class MessageDetailsModel extends BaseViewModel {

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MessageDetailsModel() {
        super();
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 学生月度信息
     */
    public void getMonthMessageByStudentId(String month, long id) {
        // month is a string passed through unchanged, together with the student id as a long; no
        // format check happens here.
        apiService.getMonthMessageByStudentId(month, id)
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

    /**
     * 学生学期信息
     */
    public void getSemesterMessageByStudentId(long semesterId, long studentId) {
        // Argument order matters: the semester id comes first, then the student id, both as longs.
        apiService.getSemesterMessageByStudentId(semesterId, studentId)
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

    /**
     * 详情接口
     */
    public void getStudentMessageById(long id) {
        // Looks up one message by its own id rather than by student or period.
        apiService.getStudentMessageById(id)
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
