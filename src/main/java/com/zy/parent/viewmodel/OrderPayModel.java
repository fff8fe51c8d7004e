/*
 * Creates goods orders and loads the customer's delivery addresses through apiService, with order
 * results on data and addresses on addrData. createGoodsOrder builds the request body from the
 * stored user info, the chosen address and the caller's totals. Only a response whose code is 200
 * removes the ordered items by id and reaches data; any other code shows a toast instead. The user
 * info is read once, when the view model is constructed, and both methods use it.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.AddressListBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ToastUtil;
import com.zy.parent.utils.Utils;

import io.reactivex.disposables.Disposable;

public class OrderPayModel extends BaseViewModel {
    private UserInfo userInfo = DataUtils.getUserInfo();
    private MutableLiveData<JSONObject> data = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * 创建订单
     */
    public void createGoodsOrder(AddressListBean addressListBean, double sumAmount, int sumGold, String ids, JSONArray
            array, String remark) {
        // Only the phone number and contact name are taken from addressListBean. payType is sent
        // as the string "3", while changeType is sent as the number 1.
        JSONObject object = new JSONObject();
        object.put("studentId", userInfo.getStudentId());
        object.put("customerId", userInfo.getParentId());
        object.put("customerPhone", addressListBean.getTel());//电话
        object.put("customerName", addressListBean.getContacts());//名字
        object.put("payType", "3");
        object.put("changeType", 1);
        object.put("sumAmount", sumAmount);
        object.put("sumGold", sumGold);
        object.put("orderDetail", array);
        object.put("remark", remark);
        apiService.createGoodsOrder(object).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // getIntValue returns 0 when "code" is absent, so such a response also
                        // takes the toast branch. On failure data is not updated, and observers
                        // receive nothing.
                        if (jsonObject.getIntValue("code") == 200) {
                            // Runs before the post, so the items listed in ids are already removed
                            // for this parent when observers react to the new order.
                            Utils.deleteCommodity(ids,userInfo.getParentId());
                            data.postValue(jsonObject);
                        } else {
                            ToastUtil.show(jsonObject.getString("msg"));
                        }
                    }
                });
    }

    /**
     * Holds the address responses, kept separate from the order results in data.
     */
    private MutableLiveData<JSONObject> addrData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getAddrData() {
        return addrData;
    }

    /**
     * 获取收件地址
     */
    public void getAddressByCustomer() {
        // Sends the parent id as customerId together with the fixed userType 2. The raw response
        // is posted without checking its code.
        JSONObject object = new JSONObject();
        object.put("customerId", userInfo.getParentId());
        object.put("userType", 2);
        apiService.getAddressByCustomer(object).compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void _onNext(JSONObject object) {
                        addrData.postValue(object);
                    }
                });
    }
}
