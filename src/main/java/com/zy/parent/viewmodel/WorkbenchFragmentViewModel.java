/*
 * Loads the data for the workbench screen: banner images, the student's arrival and leaving
 * records, the student's day, and the order of tools. Each request is scheduled with io_main(),
 * registered in compositeDisposable, and posts its unchecked reply to a MutableLiveData. Both
 * image requests post to imageData. Unlike the task ViewModels, only getToolsOrder reads user
 * info, and it does so when called. The other methods take the student id as a parameter.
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

public class WorkbenchFragmentViewModel extends BaseViewModel {

    private MutableLiveData<JSONObject> imageData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> studentArriveData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> toolsData = new MutableLiveData<>();


    public MutableLiveData<JSONObject> getToolsData() {
        return toolsData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<JSONObject> getStudentArriveData() {
        return studentArriveData;
    }

    public MutableLiveData<JSONObject> getImageData() {
        return imageData;
    }

    /**
     * Posts to the same imageData as requestSpread, so whichever reply arrives last is what
     * observers see.
     */
    @Deprecated
    public void getCompanyUrl(int companyId) {
        apiService.getCompanyUrl(companyId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject message) {
                imageData.postValue(message);
            }
        });
    }

    public void requestSpread() {
        // Requests banners with a fixed argument of 1, and the reply replaces any value already in
        // imageData.
        apiService.getBannerSpread(1).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject message) {
                imageData.postValue(message);
            }
        });
    }

    /**
     * 获取学生上下学情况
     */
    public void getStudentArriveLeave(int studentId,String startTime) {
        // The student id and start time are passed through unchanged, and the reply goes to
        // studentArriveData.
        apiService.getStudentArriveLeave(studentId,startTime).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject message) {
                studentArriveData.postValue(message);
            }
        });


    }


    public void studentOneDay(int studentId,String startDate) {
        // The API takes the date first and the student id second, the reverse of this method's
        // parameter order.
        apiService.studentOneDay(startDate,studentId).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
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

    public void getToolsOrder() {
        // Reads the user info at call time, so the student id and type id reflect the user stored
        // when this method runs.
        UserInfo userInfo = DataUtils.getUserInfo();
        apiService.getToolsOrder(userInfo.getStudentId(),userInfo.getTypeId()).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        toolsData.postValue(message);;
                    }
                });

    }
}
