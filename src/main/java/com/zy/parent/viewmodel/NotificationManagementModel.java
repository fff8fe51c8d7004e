/*
 * Reads and sets the parent's notice switch through two apiService calls and exposes each response
 * on its own LiveData. Query results go to data and update results go to editData, so a screen can
 * observe the two flows separately. Both calls identify the user by the parent id from userInfo
 * and pass the fixed value 2 as their second argument.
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

public class NotificationManagementModel extends BaseViewModel {
    //MutableLiveData 用于保存数据，如果发生数据变化，通知观察者
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Receives only the responses from getWhetherNotice, kept apart from the query results in
     * data.
     */
    private MutableLiveData<JSONObject> editData = new MutableLiveData<>();
    /**
     * Captured once, when the view model is constructed. A change of user after that point is not
     * seen by either request.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    public MutableLiveData<JSONObject> getEditData() {
        return editData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 查询通知开关
     */
    public void selectWhetherNotice() {
        // The raw response is posted whatever its content; interpreting the switch state is left
        // to the observer.
        apiService.selectWhetherNotice(userInfo.getParentId(), 2).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Unlike getWhetherNotice, this call runs RxSubscriber's own onSubscribe
                        // before registering the Disposable.
                        super.onSubscribe(disposable);
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });

    }

    /**
     * isNotice is sent as given, and the raw response is posted to editData rather than data.
     */
    public void getWhetherNotice(int isNotice) {
        apiService.getWhetherNotice(userInfo.getParentId(), 2, isNotice).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject object) {
                        editData.postValue(object);
                    }
                });

    }

}
