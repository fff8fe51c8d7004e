/*
 * Backs a task detail screen for the signed-in student. It loads the task, sends likes, posts
 * comments and deletes comments. Each request goes through apiService, moves between io and main
 * threads via RxSchedulersHelper.io_main(), and puts its subscription into the inherited
 * compositeDisposable. Replies reach the screen through the MutableLiveData fields behind the
 * getters. The student and parent ids in every request body come from the single userInfo read
 * when the ViewModel is built.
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

public class TaskPerfectionDetailsModel extends BaseViewModel {


    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> likeData = new MutableLiveData<>();
    private MutableLiveData<GrowthCommentListBean> inputData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();

    /**
     * Read once at construction, so all requests from this instance use the student and parent ids
     * of the user stored at that moment.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    public MutableLiveData<JSONObject> getLikeData() {
        return likeData;
    }

    public MutableLiveData<GrowthCommentListBean> getInputData() {
        return inputData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Asks for the task with the current student's id and posts the whole reply to data without
     * checking its code, so the observer must check success itself.
     */
    public void getTaskInfoById(int id) {
        apiService.getTaskInfoById(id,userInfo.getStudentId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable in the shared compositeDisposable lets it be
                        // disposed together with this ViewModel's other requests.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject message) {
                        data.postValue(message);
                    }
                });
    }

    /**
     * The liker is always the parent from userInfo, with the display name supplied by the caller,
     * and likerType and growthType are fixed at 2. The reply is not read, so nothing is posted to
     * likeData here.
     */
    public void giveLike(long id, String userName) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("growthTraceId", id);
        jsonObject.put("studentId", userInfo.getStudentId());
        jsonObject.put("likerId", userInfo.getParentId());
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

                    }
                });
    }

    /**
     * The commenter is always the signed-in parent, named by getChildAndParentName(), while the
     * target of the reply comes from the parameters. The caller's own head image travels as "url"
     * and the target's head image as "details".
     */
    public void writeComment(long id, int beCommenterId, String beCommenterName, String commentContent, int beCommentderType, String myheadImage, String beCommenterHead, String myComment, int beCommentderStudentId) {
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
                        // Only a reply with code 200 produces a bean. On any other code the
                        // server's msg is shown as a toast and inputData keeps its old value.
                        if (message.getIntValue("code") == 200) {
                            // The nested "data" object is written back to a JSON string and parsed
                            // again to bind it to GrowthCommentListBean. A 200 reply without
                            // "data" would fail here.
                            GrowthCommentListBean bean  = JSONObject.parseObject(message.getJSONObject("data").toJSONString(),GrowthCommentListBean.class);
                            inputData.postValue(bean);
                        } else {
                            ToastUtil.show(message.getString("msg"));
                        }

                    }
                });
    }

    /**
     * The fixed 2 travels with both ids on every call, and the raw reply is posted to deleteData
     * for the observer to inspect.
     */
    public void deleteComment(long id, long curId) {
        apiService.deleteComment(id, curId, 2)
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
