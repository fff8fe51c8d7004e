/*
 * Shows a staff attendance screen with a toolbar carrying a search icon and a vertical list of
 * item_staff_attendance rows built from DataUtils.getUrl(10). initViewModel hands back the model
 * created in init, so it is null if asked for before init has run.
 */
package com.zy.parent.model.staffattendance;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityStaffAttendanceBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.StaffAttendanceModel;

/**
 * Description:员工考勤
 */
public class StaffAttendanceActivity extends BaseActivity<ActivityStaffAttendanceBinding, StaffAttendanceModel> {

    private StaffAttendanceModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(StaffAttendanceModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_staff_attendance;
    }

    @Override
    public int initVariableId() {
        return BR.staffAttendanceModel;
    }

    @Override
    public StaffAttendanceModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.tool_staff_attendance));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nothing here overrides how a row is bound, so each row is drawn only from what
        // BaseAdapter does with the given list and layout.
        BaseAdapter adapter=new BaseAdapter<>(mContext,DataUtils.getUrl(10),R.layout.item_staff_attendance);
        mBinding.reView.setAdapter(adapter);
    }
}
