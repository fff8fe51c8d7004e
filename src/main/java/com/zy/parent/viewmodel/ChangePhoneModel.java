/*
 * Drives a two-step phone-number change for a teacher account through network calls whose results
 * come back on the main thread. First, an SMS code is requested for a number with getMessage. The
 * old number is then verified with checkTeacherMobile, which advances the step in type to 1 on
 * success. Finally, updateTeacherMobile submits the new number. Each reply reaches the screen
 * through one of the three LiveData fields.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

public class ChangePhoneModel extends BaseViewModel {

    /**
     * Read once in the constructor; its id is sent with both the check and the update request.
     */
    private UserInfo userInfo;
    //使用的什么步骤
    private MutableLiveData<Integer> type;

    /**
     * Holds the raw JSON reply of the SMS request, so observers must inspect its status
     * themselves.
     */
    private MutableLiveData<JSONObject> code;

    //修改完成标识
    private MutableLiveData<JSONObject> data;

    /**
     * Set only after the server accepts the old number, and empty rather than null before that.
     */
    private String oldPhone = "";

    private String newPhone = "";

    public ChangePhoneModel() {
        userInfo = DataUtils.getUserInfo();
        type = new MutableLiveData<>();
        code = new MutableLiveData<>();
        data = new MutableLiveData<>();
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<JSONObject> getCode() {
        return code;
    }

    public MutableLiveData<Integer> getType() {
        return type;
    }

    /**
     * Replacing the LiveData object means observers attached to the previous instance no longer
     * see step changes made by checkTeacherMobile.
     */
    public void setType(MutableLiveData<Integer> type) {
        this.type = type;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    /**
     * Only a reply with code 200 moves the flow forward; any other reply shows the server's msg
     * and leaves the step unchanged.
     */
    public void checkTeacherMobile(String oldPhone, String code) {
        apiService.checkTeacherMobile(userInfo.getId(), oldPhone, code)
                .compose(RxSchedulersHelper.<JSONObject>io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        if (jsonObject.getIntValue("code") == 200) {
                            // The parameter shadows the field, so this stores the number that was
                            // just verified.
                            setOldPhone(oldPhone);
                            type.setValue(1);
                        } else {
                            ToastUtil.show(jsonObject.getString("msg"));
                        }
                    }
                });
    }

    /**
     * No status check is made here: the whole reply is posted to data and its observer decides
     * whether the change succeeded.
     */
    public void updateTeacherMobile(String phone, String code) {
        apiService.updateTeacherMobile(userInfo.getId(), phone, code)
                .compose(RxSchedulersHelper.<JSONObject>io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.setValue(jsonObject);
                    }
                });
    }

    /**
     * Sends only the phone number, without the user id, and posts the full reply to code.
     */
    public void getMessage(String phone) {
        apiService.getMessage(phone).compose(RxSchedulersHelper.<JSONObject>io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        code.setValue(jsonObject);
                    }
                });
    }

}
