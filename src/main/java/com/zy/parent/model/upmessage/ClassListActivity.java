/*
 * Class list whose row taps forward to a screen chosen by the "type" extra. The view model is
 * created in init. initData builds the rows from DataUtils.getUrl(10) with the item_class layout.
 * A tap opens GrowingMessageActivity for type 1 or GiftRedemptionActivity for type 2.
 */
package com.zy.parent.model.upmessage;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityClassListBinding;
import com.zy.parent.model.giftredemption.GiftRedemptionActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.ClassListModel;

/**
 * 班级列表
 */

public class ClassListActivity extends BaseActivity<ActivityClassListBinding, ClassListModel> {

    /**
     * Read from the intent with a default of 1; any value other than 1 or 2 makes row taps do
     * nothing.
     */
    private int type;
    private ClassListModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Created after super.init. initViewModel returns this field, so it is null until this
        // line has run.
        model = getDefaultViewModelProviderFactory().create(ClassListModel.class);
    }

    @Override
    public ClassListModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_class_list;
    }

    @Override
    public int initVariableId() {
        return BR.classListModel;
    }

    @Override
    public void initData() {

        type = getIntent().getIntExtra("type", 1);
        initToolBar(mBinding.tbg.toolbar, getString(R.string.growing_class_list));


        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseAdapter adapter = new BaseAdapter(mContext, DataUtils.getUrl(10), R.layout.item_class);
        mBinding.rcView.setAdapter(adapter);
        // The tapped position is not used: for a given type, every row leads to the same screen.
        adapter.setOnItemClickListener((parent, view, position) -> {
            if (type == 1) {
                startActivity(new Intent(mContext, GrowingMessageActivity.class));
            } else if (type == 2) {
                startActivity(new Intent(mContext, GiftRedemptionActivity.class));
            }
        });

    }

}
