/*
 * Drives the notice screens. It lists the notices a parent can see, saves a new reply, updates an
 * existing reply, requests an export of a notice, and holds the selected filter as an integer.
 * Each request is subscribed under io_main, adds its disposable to compositeDisposable, and posts
 * its response to its own LiveData (data, isReply, updateData or exportData), so observers can
 * react to each outcome separately. The user details for replies are passed in by the caller
 * rather than stored in the model.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class InternalNotificationModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Starts with no value, so its observers receive nothing until setSelect is first called.
     */
    private MutableLiveData<Integer> isType = new MutableLiveData<>();
    private MutableLiveData<JSONObject> isReply = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> exportData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> updateData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getUpdateData() {
        return updateData;
    }

    public MutableLiveData<JSONObject> getExportData() {
        return exportData;
    }

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    public MutableLiveData<JSONObject> getIsReply() {
        return isReply;
    }

    public MutableLiveData<Integer> getIsType() {
        return isType;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * All four parameters pass straight through in order; the page size is the caller's own, not
     * Constants.pageSize.
     */
    public void getStudentSeeNotice(int parentId, int pageSize, int replStatus, int status) {
        apiService.getStudentSeeNotice(parentId, pageSize, replStatus, status)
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

    /**
     * The type parameter is sent as noticeId. userInfo, its studentInfo(), the student and its
     * classes must all be non-null, because the student name, relationship and company id are read
     * through that chain.
     */
    public void saveNotice(int type, String content, UserInfo userInfo) {
        JSONObject object = new JSONObject();
        object.put("noticeId", type);
        object.put("content", content);
        // saveNotice always sends type 1, and updateNotice sends type 2.
        object.put("type", 1);
        object.put("studentId", userInfo.getStudentId());
        object.put("studentName", userInfo.studentInfo().getStudent().getName());
        object.put("relationship", userInfo.studentInfo().getTypeName());
        object.put("companyId", userInfo.studentInfo().getStudent().getClasses().getCompanyId());
        // The replying user is always the caller-supplied user: their parent id, combined child
        // and parent name, and head image url.
        object.put("replyUserId", userInfo.getParentId());
        object.put("replyUserName", userInfo.getChildAndParentName());
        object.put("replyUserUrl", userInfo.getHeadUrl());
        object.put("url", "");
        apiService.saveNotice(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        isReply.postValue(jsonObject);
                    }
                });
    }


    /**
     * Posts the export response to exportData; what is done with it is left to the observer.
     */
    public void exportHSSFWorkNotice(int noticeId) {
        apiService.exportHSSFWorkNotice(noticeId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        exportData.postValue(jsonObject);
                    }
                });
    }

    /**
     * setValue requires the main thread, so setSelect must be called from there.
     */
    public void setSelect(int isTypes) {
        isType.setValue(isTypes);
    }

    /**
     * As in saveNotice, type is sent as noticeId. The replyUserId parameter fills replyId, while
     * the replyUserId key takes the parent id from userInfo. Unlike saveNotice, no student id,
     * student name or relationship is sent.
     */
    public void updateNotice(int type, String content, int replyUserId, UserInfo userInfo) {
        JSONObject object = new JSONObject();
        object.put("noticeId", type);
        object.put("content", content);
        object.put("type", 2);
        object.put("companyId", userInfo.studentInfo().getStudent().getClasses().getCompanyId());
        object.put("replyUserId", userInfo.getParentId());
        object.put("replyUserName", userInfo.getChildAndParentName());
        object.put("replyUserUrl", userInfo.getHeadUrl());
        object.put("replyId", replyUserId);
        object.put("url", "");
        apiService.updateNotice(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        updateData.postValue(jsonObject);
                    }
                });
    }
}
