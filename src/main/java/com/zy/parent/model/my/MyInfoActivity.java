/*
 * Shows the personal-info edit screen. The overridden hooks give BaseActivity the layout, the view
 * model and the binding variable id, and initData sets the toolbar title and fills a vertical list
 * through MyInfoAdapter.
 */
package com.zy.parent.model.my;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.MyInfoAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.MyInfoContentBean;
import com.zy.parent.bean.MyInfoTitleBean;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ActivityMyInfoBinding;
import com.zy.parent.viewmodel.MyInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息界面
 */
public class MyInfoActivity extends BaseActivity<ActivityMyInfoBinding, MyInfoModel> {

    private MyInfoModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    public MyInfoModel initViewModel() {
        // ViewModelProviders scopes the model to this activity, so the same instance survives
        // configuration changes; it is also kept in a field.
        model = ViewModelProviders.of(this).get(MyInfoModel.class);
        return model;
    }

    @Override
    public void initData() {
        //设置标题
        initToolBar(mBinding.tbg.toolbar, getString(R.string.edit_my_info));

        // List order is display order: one title row, then three content rows, each a newly
        // created bean.
        List<IMultiItem> items = new ArrayList<>();
        items.add(new MyInfoTitleBean());
        items.add(new MyInfoContentBean());
        items.add(new MyInfoContentBean());
        items.add(new MyInfoContentBean());
        MyInfoAdapter adapter = new MyInfoAdapter(mContext, items);
        // RecyclerView lays out no rows until it has a layout manager.
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.reView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_info;
    }

    @Override
    public int initVariableId() {
        // BR.bean is the generated id of the layout's "bean" data-binding variable.
        return BR.bean;
    }
}
