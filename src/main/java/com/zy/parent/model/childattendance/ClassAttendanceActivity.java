/*
 * Shows the class's monthly attendance as a vertical list under a toolbar that carries a title and
 * an export label. Rows come from DataUtils.getUrl(10) and are bound to item_class_attendance. A
 * click on any row opens ChildAttendanceActivity with the same fixed "title" extra, whichever row
 * was tapped.
 */
package com.zy.parent.model.childattendance;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityClassAttendanceBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.ClassAttendanceModel;

/**
 * 班级考勤统计
 */
public class ClassAttendanceActivity extends BaseActivity<ActivityClassAttendanceBinding, ClassAttendanceModel> {
    private ClassAttendanceModel model;

    @Override
    public int initContentView() {
        return R.layout.activity_class_attendance;
    }

    @Override
    public int initVariableId() {
        return BR.classAttendanceModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The ViewModel is obtained here and initViewModel returns this field, so it is null
        // before init has run.
        super.init(savedInstanceState);model=ViewModelProviders.of(this).get(ClassAttendanceModel.class);
    }

    @Override
    public ClassAttendanceModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar,getString(R.string.class_monthly_attendance),getString(R.string.class_attendance_export));
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // The list items are fixed when the adapter is created and are not loaded through the
        // model.
        BaseAdapter adapter1=new BaseAdapter<>(mContext, DataUtils.getUrl(10),R.layout.item_class_attendance);
        mBinding.reView.setAdapter(adapter1);
        adapter1.setOnItemClickListener((v, pos, position) -> {
            startActivity(new Intent(mContext,ChildAttendanceActivity.class).putExtra("title","王小明"));
        });
    }
}
