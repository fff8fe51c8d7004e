/*
 * Lists the user's orders in pages with pull-to-refresh and load-more. current is the page number:
 * a refresh resets it to 1, and load-more raises it before asking for the next page. One observer
 * handles every reply. On page 1 it empties the list and ends the refresh; on later pages it ends
 * the load-more. It then appends the parsed orders, shows the empty view when the list is empty,
 * and passes a tapped order to OrderDetailsActivity.
 */
package com.zy.parent.model.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.OrderBean;
import com.zy.parent.databinding.ActivityOrderBinding;
import com.zy.parent.databinding.ItemOrderListBinding;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.OrderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的订单
 */
public class OrderActivity extends BaseActivity<ActivityOrderBinding, OrderModel> {

    private OrderModel model;

    /**
     * 1-based page number of the last request.
     */
    private int current = 1;

    /**
     * Backs the adapter directly, so each change to it is followed by notifyDataSetChanged.
     */
    private List<OrderBean> list = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        model = getDefaultViewModelProviderFactory().create(OrderModel.class);
    }

    @Override
    public OrderModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.myOreder));

        initRecyclerView();

        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // The list is cleared when the reply arrives, not when the refresh starts, so old rows
            // stay visible until then.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else mBinding.refreshLayout.finishLoadMore();

            if (jsonObject.getIntValue("code") == 200) {
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), OrderBean.class));
                    // Load-more stays on only when a page comes back with exactly 20 orders. A
                    // page of 20 allows one more request, while a page of 7 turns it off. If the
                    // data array is null, the list and the load-more state are left unchanged.
                    mBinding.refreshLayout.setEnableLoadMore(array.size() == 20);
                }
                adapter.notifyDataSetChanged();

            } else {
                // Steps the page back after a failed load-more, so the next load-more asks for the
                // same page again. Page 1 is never lowered.
                if (current > 1) current--;
                adapter.notifyDataSetChanged();
                show(jsonObject.getString("msg"));
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The adapter is created in initRecyclerView, which is called from initData, so this
        // listener relies on initData having run first.
        adapter.setOnItemClickListener((parent, view, position) ->
                startActivity(new Intent(mContext, OrderDetailsActivity.class).putExtra("item", list.get(position))));

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            model.getGoodsOrder(current);
        });
        // Pre-increment, so the request uses the new page number.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> model.getGoodsOrder(++current));
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<OrderBean, ItemOrderListBinding>(mContext, list, R.layout.item_order_list) {
            @Override
            public void convert(ItemOrderListBinding holder, OrderBean itemBean, int position) {
                super.convert(holder, itemBean, position);
                holder.setItem(itemBean);
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_order;
    }

    @Override
    public int initVariableId() {
        return BR.orderModel;
    }
}
