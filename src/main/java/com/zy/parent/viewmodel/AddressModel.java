/*
 * View model that adds, updates and deletes addresses for the current parent and publishes the raw
 * responses. Add and update send the same fields, with update adding the record id. Both publish
 * to data, so an observer cannot tell which call produced a value, while delete publishes to
 * deleteData. customerId comes from user info read once at construction, and every subscription's
 * disposable joins compositeDisposable.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;
import com.zy.parent.utils.DataUtils;

import io.reactivex.disposables.Disposable;

public class AddressModel extends BaseViewModel {

    private UserInfo userInfo = DataUtils.getUserInfo();
    private MutableLiveData<JSONObject> data=new MutableLiveData<>();
    private MutableLiveData<JSONObject> deleteData=new MutableLiveData<>();

    public MutableLiveData<JSONObject> getDeleteData() {
        return deleteData;
    }


    public MutableLiveData<JSONObject> getData() {
        return data;
    }

    /**
     * provinceId, cityId and areaId are sent as given with no range check. post is always an empty
     * string and userType always 2.
     */
    public void addAddress(int provinceId,int cityId,int areaId,String address,String contacts,String tel, int isDefault,String reserved1){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("provinceId",provinceId);
        jsonObject.put("cityId",cityId);
        jsonObject.put("areaId",areaId);
        jsonObject.put("address",address);
        jsonObject.put("contacts",contacts);
        jsonObject.put("tel",tel);
        jsonObject.put("post","");
        jsonObject.put("isDefault",isDefault);
        jsonObject.put("customerId",userInfo.getParentId());
        jsonObject.put("userType", 2);
        jsonObject.put("reserved1", reserved1);
        apiService.addAddress(jsonObject).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The parent RxSubscriber sees the disposable first, then it is kept so it can be
                // disposed together with the model's others.
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                data.postValue(jsonObject);
            }
        });
    }
    /**
     * Same body as addAddress plus id, which selects the record to change.
     */
    public void updateAddress(int id,int provinceId,int cityId,int areaId,String address,String contacts,String tel, int isDefault,String reserved1){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("id",id);
        jsonObject.put("provinceId",provinceId);
        jsonObject.put("cityId",cityId);
        jsonObject.put("areaId",areaId);
        jsonObject.put("address",address);
        jsonObject.put("contacts",contacts);
        jsonObject.put("tel",tel);
        jsonObject.put("post","");
        jsonObject.put("isDefault",isDefault);
        jsonObject.put("customerId",userInfo.getParentId());
        jsonObject.put("userType", 2);
        jsonObject.put("reserved1", reserved1);
        apiService.updateAddress(jsonObject).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                // postValue hands the value to the main thread later, so this works on whichever
                // thread the callback runs.
                data.postValue(jsonObject);
            }
        });
    }
    /**
     * Only the id is sent; a delete carries no customerId or userType.
     */
    public void deleteAddress(int id){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("id",id);
        apiService.deleteAddress(jsonObject).compose(RxSchedulersHelper.io_main()).subscribe(new RxSubscriber<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }

            @Override
            public void _onNext(JSONObject jsonObject) {
                deleteData.postValue(jsonObject);
            }
        });
    }
}
