/*
 * Backs a screen listing one student's check-in reports for a task. It fetches the reports,
 * deletes a report, likes one, and adds or deletes comments. Every call uses the same pattern: an
 * apiService request, io_main() scheduling, and registration in compositeDisposable. Each reply is
 * posted to its own MutableLiveData. For comments, the caller's list position is kept in the
 * callback and posted back with the new comment, so the observer knows which item to update.
 * Student and parent ids come from userInfo, read once at construction.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.GrowthCommentListBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class TaskPersonalModel extends BaseViewModel {


    private MutableLiveData<JSONObject> commentData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteItemData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> likeData = new MutableLiveData<>();
    private MutableLiveData<HashMap<String,Object>> inputData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();
    /**
     * Captured when the ViewModel is created. Later requests reuse this object's ids instead of
     * reading DataUtils again.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    public MutableLiveData<JSONObject> getDeleteItemData() {
        return deleteItemData;
    }

    public MutableLiveData<JSONObject> getCommentData() {
        return commentData;
    }

    public MutableLiveData<JSONObject> getLikeData() {
        return likeData;
    }

    public MutableLiveData<HashMap<String,Object>> getInputData() {
        return inputData;
    }

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }


    /**
     * Despite its name, this method calls getStudentCheckInfo with the task id and the current
     * student's id. The unchecked reply goes to commentData.
     */
    public void getTaskInfosById(long taskId) {
        apiService.getStudentCheckInfo(taskId,userInfo.getStudentId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        commentData.postValue(message);

                    }
                });
    }

    /**
     * The reply goes to deleteItemData, which stays separate from deleteData so that removing a
     * whole report and removing a comment can be observed apart.
     */
    public void deleteTaskReport(long taskReportId) {
        apiService.deleteTaskReport(taskReportId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This is the only subscriber in the class that also runs RxSubscriber's
                        // own onSubscribe before the disposable is registered.
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        deleteItemData.postValue(message);
                    }
                });
    }


    /**
     * Unlike TaskPerfectionDetailsModel.giveLike, the likerId comes from the caller's
     * getBeCommentderId, not from userInfo's parent id. The reply is posted to likeData.
     */
    public void giveLike(long taskId, String userName, int getBeCommentderId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("growthTraceId", taskId);
        jsonObject.put("likerId", getBeCommentderId);
        jsonObject.put("studentId", userInfo.getStudentId());
        jsonObject.put("likerName", userName);
        jsonObject.put("likerType", 2);
        jsonObject.put("growthType", 2);
        apiService.giveLike(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        likeData.postValue(message);
                    }
                });
    }

    /**
     * Builds the same comment body as TaskPerfectionDetailsModel.writeComment. The position is not
     * sent to the server; the callback keeps it and returns it with the result.
     */
    public void writeComment(int position, long id, int beCommenterId, String beCommenterName, String commentContent, int beCommentderType, String myheadImage, String beCommenterHead, String myComment, int beCommentderStudentId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("growthTraceId", id);
        jsonObject.put("studentId", userInfo.getStudentId());
        jsonObject.put("commenterId", userInfo.getParentId());
        jsonObject.put("commenterName", userInfo.getChildAndParentName());
        jsonObject.put("commenterType", 2);
        jsonObject.put("beCommenterType", beCommentderType);
        jsonObject.put("growthType", 2);
        jsonObject.put("beCommenterId", beCommenterId);
        jsonObject.put("beCommenterName", beCommenterName);
        jsonObject.put("beCommentStudentId", beCommentderStudentId);
        jsonObject.put("comment", commentContent);
        jsonObject.put("url", myheadImage);
        jsonObject.put("details", beCommenterHead);
        jsonObject.put("myComment", myComment);

        apiService.writeComment(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        // On code 200, a call such as writeComment(3, ...) posts a map with
                        // "position" set to 3 and "bean" set to the parsed GrowthCommentListBean.
                        // Any other code shows the msg toast and posts nothing.
                        if (message.getIntValue("code") == 200) {
                            HashMap<String,Object> map = new HashMap<>();
                            // The round trip through toJSONString binds the nested "data" object
                            // to the bean class. This needs a "data" object to be present whenever
                            // the code is 200.
                            GrowthCommentListBean bean = JSONObject.parseObject(message.getJSONObject("data").toJSONString(), GrowthCommentListBean.class);
                            map.put("position",position);
                            map.put("bean",bean);
                            inputData.postValue(map);
                        } else {
                            ToastUtil.show(message.getString("msg"));
                        }

                    }
                });
    }

    /**
     * The fixed 2 is sent as the third argument. The raw reply goes to deleteData, and the
     * observer decides from its contents whether the deletion worked.
     */
    public void deleteComment(long taskId, long curId) {
        apiService.deleteComment(taskId, curId, 2)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        deleteData.postValue(message);
                    }
                });


    }
}
