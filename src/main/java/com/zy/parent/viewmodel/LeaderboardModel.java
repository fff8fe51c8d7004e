/*
 * Fetches class leaderboard data for the current student and sends a like, each through
 * apiService, with results delivered by LiveData. The two ranking queries, total score and gold,
 * both post into the single data LiveData. An observer therefore sees whichever response arrived
 * last and has to tell the two apart by content. Every subscription is added to the inherited
 * compositeDisposable, and the like request's response is discarded.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

/**
 * 成长排行榜
 */

public class LeaderboardModel extends BaseViewModel {
    /**
     * Shared target of getClassInfo and getGoldInfo. postValue lets a response be set from any
     * thread and reach observers on the main thread.
     */
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public LeaderboardModel() {
        super();
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 班级学生总分排行榜
     */
    public void getClassInfo(UserInfo userInfo) {
        // Builds the request body from the passed UserInfo. The class id is reached through
        // studentInfo, student and classes, so a null at any link throws before a request is sent.
        JSONObject object = new JSONObject();
        object.put("classId", userInfo.studentInfo().getStudent().getClasses().getId());
        object.put("parentId", userInfo.getParentId());
        object.put("studentId", userInfo.getStudentId());
        apiService.getClassInfo(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.postValue(o);
                    }
                });
    }

    /**
     * 班级金币排行榜
     */
    public void getGoldInfo(UserInfo userInfo) {
        // Only the class id is sent here, unlike getClassInfo, which also sends the parent and
        // student ids.
        JSONObject object = new JSONObject();
        object.put("classId", userInfo.studentInfo().getStudent().getClasses().getId());
        apiService.getGoldInfo(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        data.postValue(o);
                    }
                });
    }

    /**
     * 好评
     */
    public void getClassClickGood(UserInfo userInfo, String id) {
        // id is the student being liked, and the clicking student and parent come from userInfo.
        // parentName is the student's name joined directly to the studentInfo type name, with no
        // separator between them.
        JSONObject object = new JSONObject();
        object.put("classId", userInfo.studentInfo().getStudent().getClasses().getId());
        object.put("studentId", id);
        object.put("clickStudentId", userInfo.getStudentId());
        object.put("clickParentId", userInfo.getParentId());
        object.put("parentName", userInfo.studentInfo().getStudent().getName() + userInfo.studentInfo().getTypeName());
        object.put("studentUrl", userInfo.studentInfo().getStudent().getHeadURL());
        apiService.getClassClickGood(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    // The response is ignored, so a successful like produces no LiveData update.
                    @Override
                    public void _onNext(JSONObject o) {
                    }
                });
    }
}
