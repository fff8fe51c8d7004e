/*
 * Backs the mall screen: it loads the student's gold balance, the goods categories, paged goods
 * lists and the prop shop list, and exchanges props for gold. Requests that need ids take them
 * from a userInfo captured when the model is built, and each result goes to one of four LiveData.
 * getGoods and getPropDataList both feed listData, so an observer of that stream receives either
 * kind of list and has to know which request was made last. exchangeProp reports only through
 * exchangeData; this model does not reload the gold balance after an exchange.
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
 * MallFragment
 */
public class MallModel extends BaseViewModel {

    /**
     * Captured once at construction. getStudentGold, getPropDataList and exchangeProp dereference
     * it with no null check.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Filled only by getStudentGold.
     */
    private MutableLiveData<JSONObject> goldData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();
    private MutableLiveData<JSONObject> listData = new MutableLiveData<>();
    private MutableLiveData<JSONObject> exchangeData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getExchangeData() {
        return exchangeData;
    }

    public MutableLiveData<JSONObject> getListData() {
        return listData;
    }

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    public MutableLiveData<JSONObject> getGoldData() {
        return goldData;
    }

    /**
     * 获取个人的金币数量
     */
    public void getStudentGold() {
        apiService.getStudentGold(userInfo.getStudentId())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        goldData.postValue(o);
                    }
                });
    }

    /**
     * 获取商品分类
     */
    public void getClassify() {
        apiService.getClassify()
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
     * 获取商品列表
     */
    public void getGoods(int typeId, int page) {
        // The page size is fixed by Constants.pageSize, and page is passed as given, so its
        // numbering base follows the service. A later page posts to listData just like the first,
        // so appending pages to earlier results is up to the observer.
        apiService.getGoods(typeId, page, Constants.pageSize)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        listData.postValue(o);
                    }
                });
    }

    /**
     * 道具商城列表
     */
    public void getPropDataList() {
        JSONObject object = new JSONObject();
        object.put("studentId", userInfo.getStudentId());
        // The grade is reached through studentInfo, student and classes; a null link throws before
        // the request is made.
        object.put("grade", userInfo.studentInfo().getStudent().getClasses().getGrade());
        apiService.getPropDataList(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        listData.postValue(o);
                    }
                });
    }

    /**
     * 道具兑换
     */
    public void exchangeProp(int value, int gold, int propType, int propLevel, String name) {
        JSONObject object = new JSONObject();
        object.put("studentId", userInfo.getStudentId());
        object.put("parentId", userInfo.getParentId());
        // value is sent as propId and name as mapNumber. gold, propType and propLevel are
        // forwarded unchanged, and the student's grade is added from userInfo.
        object.put("propId", value);
        object.put("gold", gold);
        object.put("propType", propType);
        object.put("propLevel", propLevel);
        object.put("grade", userInfo.studentInfo().getStudent().getClasses().getGrade());
        object.put("mapNumber", name);
        apiService.exchangeProp(object)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject o) {
                        exchangeData.postValue(o);
                    }
                });
    }
}
