/*
 * Fetches notices for the current student: an unread count, pages of notices, and marking one
 * notice as read. The count and the notice pages both post to the same data LiveData, so an
 * observer receives either shape and has to tell them apart itself.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;

import io.reactivex.disposables.Disposable;

/**
 * 通知
 */

@Deprecated
public class NewsModel extends BaseViewModel {

    /**
     * Captured at construction and used by getRecipientNotice. getRecipientNoticeNumber ignores it
     * and reads the user again.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    public NewsModel() {
        super();
    }

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 获取未读通知的数量
     */
    public void getRecipientNoticeNumber() {
        // A fresh lookup shadows the field. A null result ends the call quietly, with no request
        // and no LiveData update.
        UserInfo userInfo = DataUtils.getUserInfo();
        if (userInfo == null) {
            return;
        }
        // The same constant 2 is also sent by getRecipientNotice.
        apiService.getRecipientNoticeNumber(userInfo.getStudentId(), 2, userInfo.getOnlineId())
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
     * 根据接收人id获取未读通知
     */
    public void getRecipientNotice(int type, int page) {
        // type and page are forwarded as given, with the page size from Constants.pageSize. The
        // result replaces whatever count was last posted to data.
        apiService.getRecipientNotice(userInfo.getStudentId(), type, 2, page, Constants.pageSize)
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
     * 该方法用来提示消息已经被阅读
     */
    public void getReadNotice(String id) {
        apiService.getReadNotice(id)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    // The reply is ignored, so nothing here signals that the notice was marked
                    // read.
                    @Override
                    public void _onNext(JSONObject o) {
                    }
                });
    }
}
