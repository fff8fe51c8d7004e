/*
 * Creates a task from a TaskTemplateBean, edits a task, and fetches the user's task gold. New and
 * edited tasks are each wrapped in a one-element JSON array before sending. Both replies are
 * posted to addData, so one observer handles add and edit alike. The ids for the student, the
 * sender and the grade come from userInfo, read once at construction.
 */
package com.zy.parent.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.TaskTemplateBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.LongLoadingDialog;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class TaskReleaseModel extends BaseViewModel {


    /**
     * Read once at construction. addTask also goes through studentInfo().getStudent().getClasses()
     * on this object to find the grade.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> addData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<JSONObject> getAddData() {
        return addData;
    }

    /**
     * Posts the unchecked gold reply to data.
     */
    public void getUserTaskGold() {
        apiService.getUserTaskGold()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        data.postValue(message);
                    }
                });
    }

    /**
     * Wraps a single task object in a JSONArray because the addTask endpoint takes an array. The
     * parent id is sent as senderId, and taskSource is sent as the string "2".
     */
    public void addTask(TaskTemplateBean bean) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", bean.getType());
        jsonObject.put("taskParentId", 0);
        jsonObject.put("name", bean.getName());
        jsonObject.put("content", bean.getContent());
        jsonObject.put("taskDay", bean.getDays());
        // The leading 0 * 24 * 60 * 60 * 1000L term adds zero, so the start time is now. The
        // pattern puts two spaces between the date and the time.
        jsonObject.put("startTime", DateUtils.getCustonFormatTime((0 * 24 * 60 * 60 * 1000L) + System.currentTimeMillis(), "yyyy-MM-dd  HH:mm:ss"));
        // The end is now plus the number of days in milliseconds. For example, 3 days add 3 ×
        // 86,400,000 = 259,200,000 ms, giving the same clock time three days later.
        jsonObject.put("endDate", DateUtils.getCustonFormatTime((0 * 24 * 60 * 60 * 1000L) + bean.getDays() * 24 * 60 * 60 * 1000L + System.currentTimeMillis(), "yyyy-MM-dd  HH:mm:ss"));
        jsonObject.put("gold", bean.getGold());
        jsonObject.put("sort", 0);
        jsonObject.put("studentId", userInfo.getStudentId());
        jsonObject.put("senderId", userInfo.getParentId());
        jsonObject.put("taskSource", "2");
        jsonObject.put("taskURLs", bean.getTaskURLs());
        jsonObject.put("grade", userInfo.studentInfo().getStudent().getClasses().getGrade());
        // A null voiUrls is replaced by an empty list, so the field is always sent as an array.
        jsonObject.put("voiUrls", bean.getVoiUrls()!=null?bean.getVoiUrls():new ArrayList<>());
        jsonArray.add(jsonObject);

        apiService.addTask(jsonArray)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs RxSubscriber's own onSubscribe first, which the other requests in
                        // this class skip, and then registers the disposable.
                        super.onSubscribe(d);
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        addData.postValue(message);
                    }
                });


    }

    /**
     * The caller builds the full task body, and this method only wraps it in an array.
     * LongLoadingDialog is closed before the request is even sent, and the body is written to the
     * error log.
     */
    public void editTask(JSONObject jsonObject) {
        JSONArray jsonArray = new JSONArray();

        jsonArray.add(jsonObject);
        LongLoadingDialog.closeDialog();
        Log.e("zzhy","editTask: " + jsonArray.toJSONString());
        apiService.editTask(jsonArray)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        // Sharing addData with addTask means observers cannot tell from the
                        // LiveData alone whether a reply came from an add or from an edit.
                        addData.postValue(message);

                    }
                });

    }

}
