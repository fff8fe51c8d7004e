/*
 * Shows the detail of one leave request, looked up by the id extra that ApproveListActivity puts
 * on its Intent. initData binds a placeholder bean so the layout has an item, then asks the model
 * for the record. On code 200, the data observer builds a new bean from the first element of the
 * data array, adds the student's head image URL from the user info, and binds it in place of the
 * old one.
 */
package com.zy.parent.model.approve;

import android.os.Bundle;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.LeaveApplicationBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityLeaveApplicationBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.LeaveApplicationModel;

public class LeaveApplicationActivity extends BaseActivity<ActivityLeaveApplicationBinding, LeaveApplicationModel> {
    private LeaveApplicationModel model;
    private int id;
    /**
     * Placeholder bound until a reply arrives; it is replaced rather than updated.
     */
    private LeaveApplicationBean bean = new LeaveApplicationBean(99);
    /**
     * Read once, when the activity object is constructed.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(LeaveApplicationModel.class);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_leave_application;
    }

    @Override
    public int initVariableId() {
        return BR.leaveApplicationModel;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.leave_application));
        mBinding.setItem(bean);
        // Becomes 0 when the extra is absent.
        id = getIntent().getIntExtra("id", 0);
        model.getRecordDetail(id);
    }

    @Override
    public LeaveApplicationModel initViewModel() {
        return model;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray arr = jsonObject.getJSONArray("data");
                // Only the first record is used, and an empty or missing array keeps the bean
                // currently bound.
                if (arr != null && arr.size() > 0) {
                    bean = JSONObject.parseObject(arr.getJSONObject(0).toJSONString(), LeaveApplicationBean.class);
                    bean.setUrl(userInfo.studentInfo().getStudent().getHeadURL());
                    mBinding.setItem(bean);
                }
            } else
                show(jsonObject.getString("msg"));
        });
    }
}
