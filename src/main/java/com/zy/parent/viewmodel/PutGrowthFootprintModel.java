/*
 * Posts the signed-in parent's text and image URLs into the growth trace, and passes the server's
 * JSON reply to observers through data. Each request combines the photo bean with user details
 * read when the model is built.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.PhotoBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.DataUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PutGrowthFootprintModel extends BaseViewModel {

    /**
     * Read once when the model is constructed, so every request built here uses this same object.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void putIntoGrowthTrace(PhotoBean bean, List<String> img) {
        JSONObject param = new JSONObject();
        param.put("classId", bean.getClassId());
        param.put("isTrace", true);
        param.put("publisherId", userInfo.getParentId());
        param.put("publisherName", userInfo.getChildAndParentName());
        param.put("publisherUrl", userInfo.getHeadUrl());
        // Walks studentInfo, student and classes; a null at any step throws NullPointerException
        // before the request is sent.
        param.put("schoolId", userInfo.studentInfo().getStudent().getClasses().getCompanyId());
        param.put("studentId", userInfo.getStudentId());
        param.put("text", bean.content());
        param.put("urls", img);
        param.put("userType", 2);
        apiService.putIntoGrowthTrace(param)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Adds the subscription to the inherited composite so it can be disposed
                        // along with the model's other calls.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // postValue delivers on the main thread; if several replies arrive before
                        // it runs, only the last reaches observers.
                        data.postValue(jsonObject);
                    }
                });
    }

}
