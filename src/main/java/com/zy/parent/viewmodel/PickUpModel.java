/*
 * Submits a pick-up QR code scan to a dedicated server and passes the raw JSON response to
 * observers through data. qrCode builds the body from its arguments plus the current device time.
 * It sends the body through a client built from Constants.PICKUP_URL, not through the inherited
 * apiService. The Disposable joins the inherited compositeDisposable after RxSubscriber's own
 * onSubscribe has run.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.HttpsRequest;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.Date;

public class PickUpModel extends BaseViewModel {
    //MutableLiveData 用于保存数据，如果发生数据变化，通知观察者
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * The caller supplies every identifier, so no stored user info is read. relationship is sent
     * under the key "studentRelationship".
     */
    public void qrCode(String companyId, int studentId, int customerId, String deviceNum, String uniqueFlag, int relationship) {
        JSONObject object = new JSONObject();
        object.put("companyId", companyId);
        object.put("studentId", studentId);
        object.put("customerId", customerId);
        object.put("deviceNum", deviceNum);
        object.put("uniqueFlag", uniqueFlag);
        // Stamped with the device clock at the moment the request is built, as a pattern such as
        // year-month-day followed by 24-hour hours, minutes and seconds.
        object.put("time", DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        object.put("studentRelationship", relationship);
        // Obtains a client for Constants.PICKUP_URL on every call instead of using apiService.
        HttpsRequest.provideClientApi(Constants.PICKUP_URL)
                .qrCode(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // The response is posted whatever its code, so observers must check
                        // success themselves.
                        data.postValue(jsonObject);
                    }
                });
    }
}
