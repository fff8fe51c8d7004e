/*
 * Handles login, SMS verification code requests and loading the parent's profile, each a single
 * apiService call. Each call's JSON result goes to its own LiveData: data for login, code for the
 * verification code and info for the profile. Results are posted with postValue, and every
 * subscription is registered with compositeDisposable. Only getLogin shows a loading dialog,
 * attached to whichever activity is current when it is called.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.LongLoadingDialog;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.ActivityUtil;

import io.reactivex.disposables.Disposable;

public class LoginModel extends BaseViewModel {

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> code = new MutableLiveData<>();
    private MutableLiveData<JSONObject> info = new MutableLiveData<>();

    public LoginModel() {

    }

    public MutableLiveData<JSONObject> getInfo() {
        return info;
    }

    public MutableLiveData<JSONObject> getCode() {
        return code;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void getLogin(String token, String pwd) {
        // The dialog is attached to the activity that ActivityUtil reports as current at call
        // time, before the request starts.
        LongLoadingDialog.showDialog(ActivityUtil.currentActivity());
        // Besides the user's token and password, the call always sends the same four fixed string
        // arguments.
        apiService.getLogin(token, pwd, "appParent", "appParent", "password", "cdsy")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.postValue(o);
                    }
                });
    }

    /**
     * 验证码
     */
    public void getMessage(String phone) {
        // The phone number is passed as given, and the response lands in code, kept apart from the
        // login result.
        apiService.getMessage(phone)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        code.postValue(o);
                    }
                });
    }

    /**
     * 个人信息
     */
    public void getParentInfo() {
        // No user fields are sent here; the profile result goes to info, separate from the login
        // response in data.
        apiService.getParentInfo()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        info.postValue(o);
                    }
                });
    }

}
