/*
 * Backs a child-editing screen: it loads a type list and one student record into separate
 * LiveData, keeps the selected sex as a boolean, and sends the edited student as a JSON body. The
 * sex flag set through setSelect is read back when eidtStudent builds the payload, so the
 * selection must be made before saving. Each request subscribes under io_main, adds its disposable
 * to compositeDisposable, and posts its response to its own LiveData.
 */
package com.zy.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.network.RxSchedulersHelper;
import com.zy.parent.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class EditChildModel extends BaseViewModel {
    /**
     * Starts as true and is only ever set from a primitive boolean, so getValue() in eidtStudent
     * never returns null.
     */
    MutableLiveData<Boolean> isSex = new MutableLiveData<>(true);
    MutableLiveData<JSONObject> pList = new MutableLiveData<>();
    MutableLiveData<JSONObject> studentJson = new MutableLiveData<>();
    MutableLiveData<JSONObject> editData = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getEditData() {
        return editData;
    }

    public MutableLiveData<JSONObject> getStudentJson() {
        return studentJson;
    }

    public MutableLiveData<JSONObject> getpList() {
        return pList;
    }

    public MutableLiveData<Boolean> getIsSex() {
        return isSex;
    }

    public void setSelect(boolean isType) {
        // setValue must be called on the main thread, unlike the postValue calls in the request
        // callbacks.
        isSex.setValue(isType);
    }

    public void selectTeacherType() {
        apiService.selectTeacherType()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        // Only pList receives the selectTeacherType response; the student and edit
                        // results go to their own LiveData.
                        pList.postValue(jsonObject);
                    }
                });
    }

    public void getStudentById(String studentId) {
        apiService.getStudentById(studentId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject jsonObject) {
                        studentJson.postValue(jsonObject);
                    }
                });
    }

    /**
     * Argument names do not match the keys they fill: parentType is sent as companyId,
     * paternalType as classId, cellPhone as born, and studentType as state.
     */
    public void eidtStudent(String studentId, int parentType, String url, String parentName, String cellPhone, int paternalType, int studentType, JSONArray parentFroms) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("id",studentId);
        jsonObject.put("companyId",parentType);
        jsonObject.put("classId",paternalType);
        jsonObject.put("headURL",url);
        jsonObject.put("name",parentName);
        // true maps to sex 0 and false to 1, so the default selection sends 0.
        jsonObject.put("sex",isSex.getValue() ? 0 : 1);
        jsonObject.put("born",cellPhone);
        jsonObject.put("state",studentType);
        // The parent array is passed through unchanged under the parentFroms key.
        jsonObject.put("parentFroms",parentFroms);
        apiService.eidtStudent(jsonObject)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxSubscriber<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void _onNext(JSONObject object) {
                        editData.postValue(object);
                    }
                });
    }
}
