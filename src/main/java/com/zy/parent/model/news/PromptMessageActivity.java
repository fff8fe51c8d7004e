/*
 * Shows a screen with a toolbar titled from the prompt_message string above a vertical list of
 * rows. The view model is created in init, handed to the base class through initViewModel and
 * bound to the layout under BR.promptMessageModel. initData then fills the list.
 */
package com.zy.parent.model.news;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityPromptMessageBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.PromptMessageModel;

public class PromptMessageActivity extends BaseActivity<ActivityPromptMessageBinding, PromptMessageModel> {

    private PromptMessageModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it is null until init has run.
        model = getDefaultViewModelProviderFactory().create(PromptMessageModel.class);

    }

    @Override
    public int initVariableId() {
        return BR.promptMessageModel;
    }

    @Override
    public PromptMessageModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_prompt_message;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.prompt_message));
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each element of DataUtils.getUrl(10) is shown as one row using the item_approve layout.
        BaseAdapter adapter = new BaseAdapter<>(mContext, DataUtils.getUrl(10), R.layout.item_approve);
        mBinding.reView.setAdapter(adapter);
    }
}
