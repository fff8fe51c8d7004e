/*
 * Loads pages of a student's growth trace into data and sends likes on trace entries. Paging uses
 * the page number given by the caller and the shared Constants.pageSize, and each page arrives as
 * a new value of data rather than being merged here. Like requests post nothing back.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class FileFragmentViewModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private UserInfo userInfo = DataUtils.getUserInfo();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getStudentGrowthTrace(int baby, int page, int growthType) {
        // Arguments go in the order baby, page, growthType, then the fixed page size.
        apiService.getStudentGrowthTrace(baby, page, growthType, Constants.pageSize)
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
     * parentId becomes likerId and packageStatus becomes growthType; likerType is always 2, and
     * the student id comes from the user info captured at construction.
     */
    public void giveLike(long id, String name, int parentId, int packageStatus) {
        JSONObject object = new JSONObject();
        object.put("growthTraceId", id);
        object.put("likerId", parentId);
        object.put("studentId", userInfo.getStudentId());
        object.put("likerName", name);
        object.put("likerType", 2);
        object.put("growthType", packageStatus);
        apiService.giveLike(object).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
            }
        });
    }
}
