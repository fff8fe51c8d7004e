/*
 * Builds task-report payloads from the caller's values plus the stored parent and student ids,
 * sends them through the inherited apiService, and posts each server response to the single data
 * LiveData. The create and edit calls share that LiveData, so an observer cannot tell from the
 * value alone which request answered. Each request runs under the io_main transformer, and its
 * subscription is added to the inherited compositeDisposable.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;

import io.reactivex.disposables.Disposable;

public class CompleteTaskModel extends BaseViewModel {
    /**
     * Read once when the model is built, so later changes to the stored user are not seen here;
     * both requests dereference it for the parent and student ids.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public void taskReport(long reportId, String content, String url, int gold) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("reportId", reportId);
        jsonObject.put("parentId", userInfo.getParentId());
        jsonObject.put("content", content);
        jsonObject.put("infoURLs", url);
        // When the jurisdiction status is -1, the gold reward is forced to 0, so taskReport(…, 50)
        // sends gold 0; any other status sends the caller's value.
        if (Utils.getJurisdictionStatus() == -1) {
            jsonObject.put("gold", 0);
        } else {
            jsonObject.put("gold", gold);
        }
        jsonObject.put("studentId", userInfo.getStudentId());
        apiService.taskReport(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // postValue hands the result over from any thread, and observers receive
                        // it on the main thread.
                        data.postValue(jsonObject);
                    }
                });
    }

    public void editTaskReport(long id, long reportId, String content, String url, int gold) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("reportId", reportId);
        jsonObject.put("parentId", userInfo.getParentId());
        jsonObject.put("id", id);
        jsonObject.put("content", content);
        jsonObject.put("infoURLs", url);
        // Unlike taskReport, the gold value is sent as given, with no jurisdiction check.
        jsonObject.put("gold", gold);
        jsonObject.put("studentId", userInfo.getStudentId());
        apiService.editTaskReport(jsonObject)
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
