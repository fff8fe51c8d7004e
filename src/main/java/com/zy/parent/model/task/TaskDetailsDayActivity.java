/*
 * Activity screen that gives BaseActivity its layout, a TaskDetailsDayModel and a binding variable
 * id through overridden hooks, and sets a toolbar title.
 */
package com.zy.parent.model.task;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.databinding.ActivityTaskDetailsDayBinding;
import com.zy.parent.viewmodel.TaskDetailsDayModel;

public class TaskDetailsDayActivity extends BaseActivity<ActivityTaskDetailsDayBinding, TaskDetailsDayModel> {

    private TaskDetailsDayModel model;
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes.
        model = ViewModelProviders.of(this).get(TaskDetailsDayModel.class);
    }

    @Override
    public TaskDetailsDayModel initViewModel() {
        // Null until init has run, since the field is only assigned there.
        return model;
    }

    @Override
    public int initVariableId() {
        return 37;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.task_details));

    }

    @Override
    public int initContentView() {
        return R.layout.activity_task_details_day;
    }
}
