/*
 * Drives a leave request in two steps: fetch the teacher information for the current student, then
 * submit the application with a chosen approver. The two calls publish to separate LiveData, data
 * for the teacher lookup and submitApplyData for the submit result, so the screen can observe each
 * step on its own. Both calls read the user from a userInfo field captured once when the model is
 * created. Both use setValue, which requires delivery on the main thread.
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

/**
 * 请假申请
 */

public class LeaveApprovalModel extends BaseViewModel {

    /**
     * Read once at construction. Both requests dereference it without a null check, so user info
     * has to be stored before either is called.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    private MutableLiveData<JSONObject> submitApplyData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getSubmitApplyData() {
        return submitApplyData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 申请请假时
     */
    public void getTeacherInfoByStudentId() {
        // Only the student id is sent, and the reply replaces whatever data held before.
        apiService.getTeacherInfoByStudentId(userInfo.getStudentId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.setValue(o);
                    }
                });
    }


    /**
     * 提交申请
     */
    public void submitApply(String startTime, String endTime, String leaveHour, String leaveType, String remark, int teacherId, String teacherName) {
        // The caller's teacherId and teacherName are sent as approveId and approveName. The start
        // and end times, hour count, leave type and remark are forwarded as strings, with no
        // parsing or checks here.
        JSONObject object = new JSONObject();
        object.put("companyId", userInfo.companyId());
        object.put("studentId", userInfo.getStudentId());
        // The class id is reached through studentInfo, student and classes; a null link throws
        // before the request is built.
        object.put("classId", userInfo.studentInfo().getStudent().getClasses().getId());
        object.put("customerId", userInfo.getParentId());
        object.put("customerTel", userInfo.getCellphone());
        object.put("leaveStartTime", startTime);
        object.put("leaveEndTime", endTime);
        object.put("leaveHour", leaveHour);
        object.put("leaveType", leaveType);
        object.put("remark", remark);
        object.put("approveId", teacherId);
        object.put("approveName", teacherName);
        apiService.submitApply(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        submitApplyData.setValue(o);
                    }
                });
    }
}
