/*
 * Screen for adding or editing a class; it only binds ClassInfoModel to the layout and sets a
 * fixed add-class title, whatever extras it is started with. ChildClassListActivity opens it when
 * that screen runs with type 2.
 */
package com.zy.parent.model.classmanagement;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.databinding.ActivityClassInfoBinding;
import com.zy.parent.viewmodel.ClassInfoModel;

/**
 * 添加/修改班级
 */
public class ClassInfoActivity extends BaseActivity<ActivityClassInfoBinding, ClassInfoModel> {

    private ClassInfoModel model;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Kept in the field so initViewModel can hand the same instance to the base class.
        model = ViewModelProviders.of(this).get(ClassInfoModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_class_info;
    }

    @Override
    public int initVariableId() {
        return BR.classInfoModel;
    }

    @Override
    public ClassInfoModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.add_class));
    }
}
