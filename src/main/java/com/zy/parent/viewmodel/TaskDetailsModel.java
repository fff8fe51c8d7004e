/*
 * Backs a task detail screen: loading the task and its paged and per-day comment feeds, liking,
 * commenting, deleting and reporting completion. Each method makes one apiService call whose
 * RxSubscriber registers its Disposable in compositeDisposable and posts the reply to its own
 * LiveData. Feed requests and likes take the student and class from userInfo, read once in the
 * constructor, while writeComment takes its user as an argument. Only writeComment checks the
 * reply code; the rest forward raw JSON for observers to check.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.GrowthCommentListBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TaskDetailsModel extends BaseViewModel {
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> commentData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> dayCommentData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> likeData = new MutableLiveData<>();
    /**
     * Carries a successful comment as a map with keys position, the list row the caller passed,
     * and bean, the parsed comment.
     */
    private MutableLiveData<HashMap<String,Object>> inputData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteItemData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> taskReportData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> dltData = new MutableLiveData<>();


    /**
     * Read once at construction; this model never re-reads it.
     */
    private UserInfo userInfo;

    public TaskDetailsModel() {
        // If this is null, the methods that read userInfo throw NullPointerException while
        // building their request, before anything is subscribed.
        userInfo = DataUtils.getUserInfo();
    }

    public MutableLiveData<JSONObject> getTaskReportData() {
        return taskReportData;
    }

    public MutableLiveData<JSONObject> getDltData() {
        return dltData;
    }

    public MutableLiveData<JSONObject> getDeleteItemData() {
        return deleteItemData;
    }

    public MutableLiveData<JSONObject> getDayCommentData() {
        return dayCommentData;
    }

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    public MutableLiveData<HashMap<String,Object>> getInputData() {
        return inputData;
    }

    public MutableLiveData<JSONObject> getLikeData() {
        return likeData;
    }

    public MutableLiveData<JSONObject> getCommentData() {
        return commentData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Loads the task itself; type is passed straight through and the reply goes to data.
     */
    public void getUserTaskInfoById(long id ,int type) {
        apiService.getUserTaskInfoById(id,type)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        data.postValue(jsonObject);
                    }
                });
    }

    /**
     * Pages the comments on task id for the current student and class;
     * studentInfo().getStudent().getClasses() must all be non-null, or the call throws before any
     * request.
     */
    public void getTaskInfosById(int page,long id) {
        apiService.getTaskInfosById(page,Constants.pageSize,id, userInfo.getStudentId(),userInfo.studentInfo().getStudent().getClasses().getId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        commentData.postValue(jsonObject);
                    }
                });
    }

    /**
     * Same scoping as getTaskInfosById plus a date; isLoad decides whether the base subscriber's
     * onSubscribe also runs, while the subscription is registered either way.
     */
    public void getTaskDayListAndNum(int page,long id,String date,boolean isLoad) {
        apiService.getTaskDayListAndNum(page,Constants.pageSize,id,date, userInfo.getStudentId(),userInfo.studentInfo().getStudent().getClasses().getId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isLoad) super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // The reply carries the day it was asked for, so it is kept under that day.
                        jsonObject.put("checkDate", date);
                        dayCommentData.postValue(jsonObject);
                    }
                });
    }

    /**
     * The student comes from userInfo while likerId and likerName come from the caller; likerType
     * and growthType are fixed at 2.
     */
    public void giveLike(long growthTraceId, String likerName,int userID) {
        JSONObject params = new JSONObject();
        params.put("studentId", userInfo.getStudentId());
        params.put("growthTraceId", growthTraceId);
        params.put("likerId", userID);
        params.put("likerName", likerName);
        params.put("likerType", 2);
        params.put("growthType", 2);
        apiService.giveLike(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        likeData.postValue(jsonObject);
                    }
                });
    }

    /**
     * beLikerId and beLikerName fill the beCommenter fields and type becomes beCommenterType;
     * commenterType and growthType are fixed at 2.
     */
    public void writeComment(int position,long id, UserInfo user,int beLikerId, String beLikerName, String comment,
                             int type,String url,String details,String myComment,int beCommentStudentId) {
        JSONObject params = new JSONObject();
        params.put("growthTraceId", id);
        params.put("studentId", user.getStudentId());
        params.put("commenterId", user.getParentId());
        params.put("commenterName", user.getChildAndParentName());
        params.put("commenterType", 2);
        params.put("beCommenterType", type);
        params.put("growthType", 2);
        params.put("beCommenterId", beLikerId);
        params.put("beCommenterName", beLikerName);
        params.put("beCommentStudentId", beCommentStudentId);
        params.put("comment", comment);

        params.put("url", url);
        params.put("details", details);
        params.put("myComment", myComment);
        apiService.writeComment(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Only code 200 counts as success; e.g. a reply with code 500 shows its
                        // msg as a toast and posts nothing, so inputData observers hear nothing of
                        // the failure.
                        if (jsonObject.getIntValue("code") == 200) {
                            HashMap<String,Object> map = new HashMap<>();
                            // Re-serializes the data object and parses it into a
                            // GrowthCommentListBean, so a success reply must carry a data object;
                            // for position 3 the map becomes position=3 plus that bean.
                            GrowthCommentListBean bean = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), GrowthCommentListBean.class);
                            map.put("position",position);
                            map.put("bean", bean);
                            inputData.postValue(map);
                        } else {
                            ToastUtil.show(jsonObject.getString("msg"));
                        }
                    }
                });
    }

    /**
     * The trailing 2 is sent with every delete; the reply goes unchecked to deleteData.
     */
    public void deleteComment(long id,long delId) {
        apiService.deleteComment(id,delId,2)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        deleteData.postValue(jsonObject);
                    }
                });
    }

    /**
     * deleteTaskReport and deleteTask differ only in endpoint and target LiveData; both also run
     * the base subscriber's onSubscribe.
     */
    public void deleteTaskReport(long id) {
        apiService.deleteTaskReport(id)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        deleteItemData.postValue(jsonObject);
                    }
                });
    }

    public void deleteTask(long id) {
        apiService.deleteTask(id)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        dltData.postValue(jsonObject);
                    }
                });
    }

    /**
     * Reports completion with fixed content text, an empty infoURLs string and zero gold; only the
     * report id and parentId vary.
     */
    public void taskReport(long id, int parentId) {
        JSONObject params = new JSONObject();

        params.put("reportId", id);
        params.put("parentId", parentId);
        params.put("content", "完成任务");
        params.put("infoURLs", "");
        params.put("gold", 0);

        apiService.taskReport(params)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        taskReportData.postValue(jsonObject);
                    }
                });
    }
}
