/*
 * Publishes and edits album posts through apiService. The two publish methods post to data and
 * editAlbum posts to edit. Both publish methods fill the same body from the stored user info, but
 * they call different endpoints and set the flags isTrace and isClassAlbum in different ways. The
 * user info is read once, when the view model is constructed, so every call uses that user's
 * class, school, student and parent details.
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

import java.util.List;

public class PublishAlbumModel extends BaseViewModel {
    /**
     * Read at construction and shared by all three methods. The publish methods expect its student
     * info to include a student with a class.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Receives only editAlbum results, kept apart from publish results.
     */
    private MutableLiveData<JSONObject> edit = new MutableLiveData<>();
    public MutableLiveData<JSONObject> getEdit() {
        return edit;
    }
    /**
     * Written by both addPublishAlbum and addGrowth, so an observer cannot tell which of the two
     * produced a response.
     */
    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    // 发表相册（班级圈）
    public void addPublishAlbum(String text, List<String> urls, boolean isup) {
        JSONObject object = new JSONObject();
        // classId and schoolId both come from the student's class object; schoolId is that class's
        // getCompanyId value.
        object.put("classId", userInfo.studentInfo().getStudent().getClasses().getId());
        // isTrace carries the caller's isup flag, and no isClassAlbum key is sent, unlike in
        // addGrowth.
        object.put("isTrace", isup);
        object.put("publisherId", userInfo.getParentId());
        object.put("publisherName", userInfo.getChildAndParentName());
        object.put("publisherUrl", userInfo.getHeadUrl());
        object.put("schoolId", userInfo.studentInfo().getStudent().getClasses().getCompanyId());
        object.put("studentId", userInfo.getStudentId());
        object.put("text", text);
        object.put("urls", urls);
        object.put("userType", 2);
        // The body goes to the addPublishAlbum endpoint, and the raw response is posted to data
        // without checking its code.
        apiService.addPublishAlbum(object).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }
    // 发表相册
    public void addGrowth(String text, List<String> urls, boolean isClassAlbum) {
        JSONObject object = new JSONObject();
        object.put("classId", userInfo.studentInfo().getStudent().getClasses().getId());
        // Here the caller's flag becomes isClassAlbum, while isTrace is always true.
        object.put("isClassAlbum", isClassAlbum);
        object.put("isTrace", true);
        object.put("publisherId", userInfo.getParentId());
        object.put("publisherName", userInfo.getChildAndParentName());
        object.put("publisherUrl", userInfo.getHeadUrl());
        object.put("schoolId", userInfo.studentInfo().getStudent().getClasses().getCompanyId());
        object.put("studentId", userInfo.getStudentId());
        object.put("text", text);
        object.put("urls", urls);
        object.put("userType", 2);
        // The body goes to the publish endpoint, not addPublishAlbum, but the response still lands
        // in the shared data field.
        apiService.publish(object).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }
    //编辑相册
    public void editAlbum(long albumId, String text, List<String> urls) {
        // Sends only the post id, as traceId, with the new text and urls. No user or class fields
        // are included.
        JSONObject object = new JSONObject();
        object.put("traceId", albumId);
        object.put("text", text);
        object.put("urls", urls);
        apiService.editAlbum(object).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // The raw response is posted whatever its code, and observers of edit must
                        // check for success themselves.
                        edit.postValue(jsonObject);
                    }
                });
    }
}
