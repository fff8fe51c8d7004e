/*
 * Builds a task template screen in one pass during initData: a toolbar with a search icon, two
 * five-column grids of filter chips for age and task type, and a vertical list of template rows.
 * No observers or listeners are registered here. The model is only created in init and returned
 * from initViewModel, so init has to run first.
 */
package com.zy.parent.model.task;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityTaskTemplateBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.TaskTemplateModel;

public class TaskTemplateActivity extends BaseActivity<ActivityTaskTemplateBinding, TaskTemplateModel> {

    private TaskTemplateModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this)
                .get(TaskTemplateModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_task_template;
    }

    @Override
    public int initVariableId() {
        return BR.taskTemplateModel;
    }

    @Override
    public TaskTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "");
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        // Five columns, so the age chips wrap onto a new row after every fifth entry.
        mBinding.rcAgeView.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Both filter grids share item_notice_filter and bind each item through the
        // noticeFilterBean variable.
        BaseAdapter ageAdapter = new BaseAdapter<>(mContext, DataUtils.getAgeData(mContext),
                R.layout.item_notice_filter, BR.noticeFilterBean);
        mBinding.rcAgeView.setAdapter(ageAdapter);
        mBinding.rcTypeView.setLayoutManager(new GridLayoutManager(mContext, 5));
        BaseAdapter typeAdapter = new BaseAdapter<>(mContext, DataUtils.getTaskTypeData(mContext),
                R.layout.item_notice_filter, BR.noticeFilterBean);
        mBinding.rcTypeView.setAdapter(typeAdapter);
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // This adapter is given no variable id, unlike the two filter adapters.
        BaseAdapter adapter = new BaseAdapter<>(mContext, DataUtils.getUrl(10), R.layout.item_task_template);
        mBinding.rcView.setAdapter(adapter);
    }
}
