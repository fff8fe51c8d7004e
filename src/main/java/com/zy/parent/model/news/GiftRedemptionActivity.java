/*
 * Shows a gift-exchange screen whose list is a plain BaseAdapter over DataUtils.getUrl(10), drawn
 * with the item_approve layout. The view model is created only to be handed to the base class, and
 * no request or click handling is set up.
 */
package com.zy.parent.model.news;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityGiftRedemption2Binding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.GiftRedemptionListModel;

/**
 * 礼物兑换列表
 */
public class GiftRedemptionActivity extends BaseActivity<ActivityGiftRedemption2Binding, GiftRedemptionListModel> {

    private GiftRedemptionListModel model;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(GiftRedemptionListModel.class);
    }

    @Override
    public GiftRedemptionListModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.tool_gift_exchange));
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter is local and has no convert override, so rows get only what BaseAdapter
        // binds by default.
        BaseAdapter adapter = new BaseAdapter<>(mContext, DataUtils.getUrl(10), R.layout.item_approve);
        mBinding.reView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_gift_redemption2;
    }

    @Override
    public int initVariableId() {
        return BR.giftRedemptionListModel;
    }
}
