/*
 * View model for one student's attendance, issuing a month query and a single-day arrive/leave
 * query for the student taken from user info at construction. The month comes from the date
 * LiveData and the day from selectDate, so each must be set before its request. Results are posted
 * to list and studentArriveLeaveData respectively.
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

public class ChildAttendanceModel extends BaseViewModel {


    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Holds the month string that getOneStudentMonth turns into the first day of that month.
     */
    private MutableLiveData<String> date = new MutableLiveData<>();
    private MutableLiveData<JSONObject> list = new MutableLiveData<>();
    private MutableLiveData<JSONObject> studentArriveLeaveData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getStudentArriveLeaveData() {
        return studentArriveLeaveData;
    }

    public ChildAttendanceModel() {
    }

    public String getSelectDate() {
        return selectDate;
    }

    public void setSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    /**
     * Plain field, not LiveData; getStudentArriveLeave sends its current value, which is null if
     * never set.
     */
    private String selectDate;

    public MutableLiveData<String> getDate() {
        return date;
    }

    public MutableLiveData<JSONObject> getList() {
        return list;
    }

    public void getOneStudentMonth() {
        // Appends "-01" to whatever date holds, so a month value M becomes M-01. If date has no
        // value, string concatenation yields "null-01".
        String date1 = date.getValue() + "-01";
        apiService.getOneStudentMonth(userInfo.getStudentId(), date1).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                list.postValue(jsonObject);

            }
        });
    }


    public void getStudentArriveLeave() {
        apiService.getStudentArriveLeave(userInfo.getStudentId(), selectDate).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                studentArriveLeaveData.postValue(jsonObject);
            }
        });
    }

}
