/*
 * Loads the ranking for a task and sends likes. Both requests are scheduled with io_main() and
 * registered in compositeDisposable. Only the ranking reply is passed on, through data.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class TaskRankingModel extends BaseViewModel {

    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * Sends only the id, with no user ids, and posts the unchecked reply to data.
     */
    public void getUserTaskRankById(long id) {
        apiService.getUserTaskRankById(id).compose(RxSchedulersHelper.io_main())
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
     * Sends the id, the zanTeacherId and a fixed 2. The reply is not read, so observers of this
     * ViewModel see no result from this call.
     */
    public void clickLike(long id, int zanTeacherId) {
        apiService.clickLike(id, zanTeacherId, 2).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject message) {

            }
        });

    }

}
