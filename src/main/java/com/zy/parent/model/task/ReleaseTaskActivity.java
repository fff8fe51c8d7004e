/*
 * Shows the post-task screen as a vertical list of the entries from DataUtils.getUrl(3), laid out
 * with item_release_task. It uses a plain BaseAdapter with no convert override. The
 * ReleaseTaskModel is created in init and handed to the base class through initViewModel.
 */
package com.zy.parent.model.task;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityReleaseTaskBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.ReleaseTaskModel;

/**
 * 发布任务页面
 */
public class ReleaseTaskActivity extends BaseActivity<ActivityReleaseTaskBinding, ReleaseTaskModel> {

    private ReleaseTaskModel model;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // initViewModel returns this field, so it stays null until init has run.
        model = ViewModelProviders.of(this).get(ReleaseTaskModel.class);
    }

    @Override
    public ReleaseTaskModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.post_task));
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Uses the raw adapter type, so each row gets only what BaseAdapter itself binds.
        BaseAdapter adapter = new BaseAdapter(mContext, DataUtils.getUrl(3), R.layout.item_release_task);
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_release_task;
    }

    @Override
    public int initVariableId() {
        return BR.releaseTaskModel;
    }
}
