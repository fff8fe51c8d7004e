/*
 * Lists the children of one class. The toolbar title is the "className" extra, tapping a row opens
 * ChildInfoActivity in edit mode (type 2), and the toolbar's right action opens it in add mode
 * (type 1).
 */
package com.zy.parent.model.childmanagement;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityChildListBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.ChildListModel;

/**
 * 孩子管理-班级内孩子列表
 */
public class ChildListActivity extends BaseActivity<ActivityChildListBinding, ChildListModel> {

    private ChildListModel model;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ChildListModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_list;
    }

    @Override
    public int initVariableId() {
        return BR.childListModel;
    }

    @Override
    public ChildListModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // If the starting Intent has no "className" extra, getStringExtra yields null for the
        // title.
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("className"), getString(R.string.add_child));
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows come from DataUtils.getUrl(10) and are drawn with the item_child_list layout; the
        // click position is not passed on, so every row opens the same form.
        BaseAdapter adapter = new BaseAdapter(mContext, DataUtils.getUrl(10), R.layout.item_child_list);
        mBinding.reView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, positin) -> {
            startActivity(new Intent(mContext, ChildInfoActivity.class).putExtra("type", 2));
        });
    }

    @Override
    public void rightClikc() {
        super.rightClikc();
        startActivity(new Intent(mContext, ChildInfoActivity.class).putExtra("type", 1));
    }
}
