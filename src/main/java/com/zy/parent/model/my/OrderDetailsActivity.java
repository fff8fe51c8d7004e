/*
 * Shows one order received from OrderActivity through the "item" Intent extra, without loading
 * anything further. initData binds the order to the layout and copies its detail lines into the
 * list. It then builds the RecyclerView, which shows one row per detail line.
 */
package com.zy.parent.model.my;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.DetailsBean;
import com.zy.parent.bean.OrderBean;
import com.zy.parent.databinding.ActivityOrderDetailsBinding;
import com.zy.parent.databinding.ItemOrderPayBinding;
import com.zy.parent.viewmodel.OrderDetailsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding, OrderDetailsModel> {

    private OrderDetailsModel model;

    /**
     * Filled once in initData and never refreshed afterwards.
     */
    private List<DetailsBean> list = new ArrayList<>();
    private BaseAdapter adapter;

    private OrderBean item;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        model = getDefaultViewModelProviderFactory().create(OrderDetailsModel.class);
    }

    @Override
    public OrderDetailsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "订单详情");

        // Cast to OrderBean because OrderActivity puts the bean itself into the Intent as "item".
        item = (OrderBean) getIntent().getSerializableExtra("item");
        mBinding.setItem(item);

        // Filled before the adapter is built, so the first layout already shows every line without
        // any notify call.
        list.addAll(item.getDetails());

        initRecyclerView();
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<DetailsBean, ItemOrderPayBinding>(mContext, list, R.layout.item_order_pay) {
            @Override
            public void convert(ItemOrderPayBinding holder, DetailsBean itemBean, int position) {
                super.convert(holder, itemBean, position);
                holder.setItem(itemBean);
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_order_details;
    }

    @Override
    public int initVariableId() {
        return BR.orderDetailsModel;
    }
}
