/*
 * Lists the customer's saved addresses. In select mode, tapping a row returns that address to the
 * caller; in manage mode the rows can only be edited. A pull-to-refresh calls the view model, and
 * its reply replaces the list contents. The empty-state layout follows the list size after each
 * reply or deletion. The add button and the edit icons open AddressActivity, whose result events
 * return through dealWithAction: a save reloads the list, and a delete removes the row at the
 * stored index.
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
import com.zy.parent.base.Event;
import com.zy.parent.bean.AddressListBean;
import com.zy.parent.databinding.ActivityAddressListBinding;
import com.zy.parent.databinding.ItemAddressListBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.AddressListModel;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity<ActivityAddressListBinding, AddressListModel> {

    private AddressListModel model;
    private BaseAdapter adapter;
    private List<AddressListBean> list = new ArrayList<>();
    /**
     * The position of the row whose edit icon was last tapped. A delete event removes this row, so
     * it assumes the delete came from the edit screen opened from that row.
     */
    private int index = 0;
    private int type = 0; // 0、管理    1、选择

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(AddressListModel.class);
    }

    @Override
    public AddressListModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_address_list;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.address_list));
        // Defaults to 1, so opening this screen without the extra puts it in select mode.
        type = getIntent().getIntExtra("type", 1);

        initRecyclerView();
        // Starting a refresh fires the refresh listener, which makes the first request.
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.ADD_ADDRESS_CODE == event.action) {
            // The list is cleared at once, and autoRefresh then fetches it again in full.
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.autoRefresh();
        } else if (Constants.DELETE_ADDRESS_CODE == event.action) {
            list.remove(index);
            adapter.notifyDataSetChanged();
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, json -> {
            // The refresh spinner is stopped whatever code comes back.
            mBinding.refreshLayout.finishRefresh();

            if (json.getIntValue("code") == 200) {
                list.clear();
                JSONArray arr = json.getJSONArray("data");
                // A missing data array leaves the list empty after the clear.
                if (arr != null) {
                    list.addAll(JSONArray.parseArray(arr.toJSONString(), AddressListBean.class));
                }
                adapter.notifyDataSetChanged();
            } else if (json.getIntValue("code") != 201) {
                show(json.getString("msg"));
            }
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The empty state is hidden while loading, and the observer sets it again when the
            // reply arrives.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            model.getAddressByCustomer();
        });

        mBinding.tvAdd.setOnClickListener(v -> {
            // No type extra is passed, so AddressActivity opens in add mode.
            startActivity(new Intent(mContext, AddressActivity.class));
        });

        // In manage mode taps do nothing. In select mode the tapped bean is posted with
        // SELECT_ADDRESS_CODE and the screen closes.
        adapter.setOnItemClickListener((parent, view, position) -> {
            if (type == 1) {
                postEvent(Constants.SELECT_ADDRESS_CODE, list.get(position));
                finish();
            }
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given the same list instance, so clearing, adding or removing items
        // followed by notifyDataSetChanged redraws the rows.
        adapter = new BaseAdapter<AddressListBean, ItemAddressListBinding>(mContext, list, R.layout.item_address_list) {
            @Override
            public void convert(ItemAddressListBinding holder, AddressListBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.ivEdit.setOnClickListener(v -> {
                    // The position is stored before opening the editor, so that a later delete
                    // event can remove this row.
                    AddressListActivity.this.index = position;
                    AddressListActivity.this.startActivity(new Intent(AddressListActivity.this.mContext, AddressActivity.class)
                            .putExtra("type", 1).putExtra("item", item));
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }
}
