/*
 * Uploads an image body for face generation against a separate face service and publishes the
 * response to data. onCreate swaps the inherited apiService for a client built on
 * Constants.FACE_URL, so generatefaceByImg reaches that service only after onCreate has run. Calls
 * made before then go to the inherited client.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.HttpsRequest;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class FaceRecognitionModel extends BaseViewModel {
    private UserInfo userInfo= DataUtils.getUserInfo();

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    @Override
    public void onCreate() {
        apiService = HttpsRequest.provideClientApi(Constants.FACE_URL);
    }

    public void generatefaceByImg( long baby, RequestBody body) {
        // The company id is read through userInfo.studentInfo().getStudent().getClasses(). A null
        // at any link in that chain throws before any request is made.
        apiService.generatefaceByImg( userInfo.studentInfo().getStudent().getClasses().getCompanyId(),baby, body)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }
}
