/*
 * Displays a fixed version label beneath a toolbar titled "版本信息"; the base activity inflates the
 * returned layout, and this screen supplies a null view model and binding variable id 0.
 */
package com.zy.parent.model.my;

import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.databinding.ActivityVersionInformationBinding;

public class VersionInformationActivity extends BaseActivity<ActivityVersionInformationBinding, BaseViewModel> {

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "版本信息");

        // The version text is a hard-coded literal rather than read from the package at runtime.
        mBinding.tvVersion.setText("v2.09.0100");
    }

    @Override
    public int initContentView() {
        return R.layout.activity_version_information;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }
}
