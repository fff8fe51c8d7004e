/*
 * Backs the album feed screen: it loads pages of album posts and handles likes, comments, post
 * deletion and post detail, all through apiService. Each operation posts its response to its own
 * LiveData, so observers can react to one kind of result without filtering. Album posts are
 * identified by a long id, sent as growthTraceId or traceId. The giveLike and writeComment bodies
 * send growthType 1, the same value passed as the last argument to getLiker, deleteComment and
 * showComment. Every request's Disposable goes into the inherited compositeDisposable.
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

public class PhotoFragmentViewModel extends BaseViewModel {

    /**
     * Album feed pages from both parentAlbumHome overloads.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    /**
     * Liker lists from getLiker. giveLike never posts here.
     */
    private MutableLiveData<JSONObject> likeData = new MutableLiveData<>();
    /**
     * Results of deleteComment, kept apart from deleteAlbumData, which records whole-post
     * deletions.
     */
    private MutableLiveData<JSONObject> deleteData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteAlbumData = new MutableLiveData<>();
    /**
     * Unlike its sibling fields, this holds a parsed bean rather than raw JSON, and it is set only
     * when writeComment succeeds.
     */
    private MutableLiveData<GrowthCommentListBean> inputData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> commentData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> detailData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDetailData() {
        return detailData;
    }

    public MutableLiveData<JSONObject> getCommentData() {
        return commentData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<JSONObject> getLikeData() {
        return likeData;
    }

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }

    public MutableLiveData<JSONObject> getDeleteAlbumData() {
        return deleteAlbumData;
    }

    public MutableLiveData<GrowthCommentListBean> getInputData() {
        return inputData;
    }

    // 家长相册首页
    public void parentAlbumHome(int pageNum, int classId, int studentId, int flag, int userType) {
        // The search text is always empty here, and the page size comes from Constants.pageSize.
        apiService.parentAlbumHome("", pageNum, Constants.pageSize, classId, studentId, flag, userType)
                .compose(RxSchedulersHelper.io_main())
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

    /**
     * Same request as the other overload, but with the caller's search text. Both overloads post
     * into data.
     */
    public void parentAlbumHome(String searchContent, int pageNum, int classId, int studentId, int flag, int userType) {
        apiService.parentAlbumHome(searchContent, pageNum, Constants.pageSize, classId, studentId, flag, userType)
                .compose(RxSchedulersHelper.io_main())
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

    // 点赞
    public void giveLike(long albumId, int customerId, String likeName) {
        // Reads the current user info at call time, for the student id only. The liker id and name
        // come from the arguments.
        UserInfo userInfo = DataUtils.getUserInfo();
        JSONObject object = new JSONObject();
        object.put("growthTraceId", albumId);
        object.put("likerId", customerId);
        object.put("studentId", userInfo.getStudentId());
        object.put("likerName", likeName);
        // likerType is fixed at 2 and growthType at 1 for every like sent from this class.
        object.put("likerType", 2);
        object.put("growthType", 1);
        apiService.giveLike(object).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    // The response is not posted to any LiveData. A caller that needs the updated
                    // likers has to call getLiker afterwards.
                    @Override
                    public void _onNext(JSONObject jsonObject) {
                    }
                });
    }

    // 获取点赞人信息
    public void getLiker(long albumId) {
        // The second argument is the constant 1, which matches the growthType sent by giveLike.
        apiService.getLiker(albumId, 1).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        likeData.postValue(jsonObject);
                    }
                });
    }

    /**
     * 删除相册
     */
    public void deleteAlbum(long traceId) {
        apiService.deleteAlbum(traceId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // deleteAlbum is the only method in this class that runs RxSubscriber's
                        // own onSubscribe before registering the Disposable.
                        super.onSubscribe(disposable);
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        deleteAlbumData.postValue(jsonObject);
                    }
                });
    }

    // 写评论
    public void writeComment(long growthTraceId, UserInfo userInfo, int beCommenterId, String beCommenterName, String comment, int beCommenterType, String url, String text, String mycomment, int beCommentStudentId) {
        // The commenter's id, name and student id come from the userInfo argument, not from
        // DataUtils. commenterType is fixed at 2 and growthType at 1. The remaining fields are
        // copied from the arguments, with text sent under the key "details" and mycomment under
        // "myComment".
        JSONObject object = new JSONObject();
        object.put("growthTraceId", growthTraceId);
        object.put("commenterId", userInfo.getParentId());
        object.put("commenterName", userInfo.getChildAndParentName());
        object.put("studentId", userInfo.getStudentId());
        object.put("commenterType", 2);
        object.put("beCommenterType", beCommenterType);
        object.put("growthType", 1);
        object.put("beCommenterId", beCommenterId);
        object.put("beCommenterName", beCommenterName);
        object.put("beCommentStudentId", beCommentStudentId);
        object.put("comment", comment);
        object.put("url", url);
        object.put("details", text);
        object.put("myComment", mycomment);
        apiService.writeComment(object).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // A code other than 200, including a missing code, which getIntValue reads
                        // as 0, shows the server's msg as a toast and leaves inputData unchanged.
                        if (jsonObject.getIntValue("code") == 200) {
                            // Converts the "data" object to a JSON string and parses it back as a
                            // GrowthCommentListBean, so observers receive a typed comment rather
                            // than raw JSON.
                            inputData.postValue(
                                    JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), GrowthCommentListBean.class));
                        } else {
                            ToastUtil.show(jsonObject.getString("msg"));
                        }
                    }
                });
    }

    // 删除评论
    public void deleteComment(long growthTraceId, long commentId) {
        // Identifies the comment by both the post id and the comment id, plus the constant 1. The
        // raw response goes to deleteData without checking its code.
        apiService.deleteComment(growthTraceId, commentId, 1).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        deleteData.postValue(jsonObject);
                    }
                });
    }

    // 显示评论列表
    public void showComment(long growthTraceId) {
        // Fetches the comment list for one post, and posts the raw response to commentData without
        // checking its code.
        apiService.showComment(growthTraceId, 1).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        commentData.postValue(jsonObject);
                    }
                });
    }

    public void getTraceDetail(long growthTraceId) {
        // Reads the user info again on each call, so the student id sent is the one current at
        // that moment.
        UserInfo userInfo = DataUtils.getUserInfo();
        apiService.getTraceDetail(growthTraceId, userInfo.getStudentId()).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        detailData.postValue(jsonObject);
                    }
                });
    }
}
