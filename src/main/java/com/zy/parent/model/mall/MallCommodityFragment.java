/*
 * Shows one category's goods in a two-column grid with pull-to-refresh and load-more paging. The
 * category id arrives in the "index" argument set by getInstance, and each request passes it with
 * the page number current to model.getGoods. Replies come back through getListData. Page 1
 * replaces the list and any later page is appended, while a failed page rolls current back so the
 * same page is requested again. Tapping an item opens MallDetailsActivity with that goods id.
 */
package com.zy.parent.model.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.bean.MallCommodityBean;
import com.zy.parent.databinding.FragmentMallCommodityBinding;
import com.zy.parent.databinding.ItemMallCommodityBinding;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.MallModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 商品
 */
public class MallCommodityFragment extends BaseFragment<FragmentMallCommodityBinding, MallModel> {
    private List<MallCommodityBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private SpacesItemDecoration decoration;
    private int current = 1;
    private int id = 0;
    private MallModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A fresh MallModel is created from the factory rather than fetched from a provider, so
        // each category page observes only the replies to its own requests.
        model = getDefaultViewModelProviderFactory().create(MallModel.class);
    }

    @Override
    public MallModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // The key is "index" although it carries the category id. Without getInstance the
        // arguments are null.
        id = getArguments().getInt("index");
        // This creates adapter, which initListener attaches a click listener to, so it has to run
        // before listener setup.
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
        mBinding.layoutNoData.tvKkryTx.setText("商品正在准备中，敬请期待");
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_mall_commodity;
    }

    @Override
    public int initVariableId() {
        return BR.mallModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getListData().observe(this, jsonObject -> {
            // current tells which request this reply answers. Page 1 drops the old items and ends
            // the refresh animation; any other page ends the load-more animation.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray!=null){
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), MallCommodityBean.class));
                }
                if (mBinding.reView!=null){
                    // The decoration is removed before being added back, so the grid never holds
                    // the spacing twice.
                    mBinding.reView.removeItemDecoration(decoration);
                    mBinding.reView.addItemDecoration(decoration);
                    if (null != adapter)adapter.notifyDataSetChanged();
                }
            } else {
                // This undoes the increment made by load more so a retry asks for the same page.
                // For example, a failed page 3 puts current back to 2, and the next load more asks
                // for 3 again; page 1 stays 1.
                current = current > 1 ? current - 1 : 1;
                if (null != adapter) adapter.notifyDataSetChanged();
                show(jsonObject.getString("msg"));
            }
            // The empty view appears only when nothing is held after merging, so a failed later
            // page leaves earlier items on screen.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            model.getGoods(id,current);
        });
        // The pre-increment sends the next page number; for example, current 1 requests page 2.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> model.getGoods(id,++current));
        adapter.setOnItemClickListener((parent, view, position) -> startActivity(new Intent(mContext,
                MallDetailsActivity.class).putExtra("id", list.get(position).getId())));
    }

    public void initRecyclerView() {
        // The 10 passed here sets the grid spacing, and this one instance is what the observer
        // removes and re-adds.
        decoration =new SpacesItemDecoration(10);
        mBinding.reView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new BaseAdapter<MallCommodityBean, ItemMallCommodityBinding>(getActivity(),
                list, R.layout.item_mall_commodity) {
            @Override
            public void convert(ItemMallCommodityBinding holder, MallCommodityBean itemData, int position) {
                super.convert(holder, itemData, position);
                holder.setItem(itemData);
                ImageUtils.setImag(MallCommodityFragment.this.mContext, itemData.getUrl(), holder.ivIcon,
                        R.drawable.default_template_img);
            }
        };
        mBinding.reView.addItemDecoration(decoration);
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * Creates the page for one category by storing its id under "index" in the fragment arguments,
     * where initData reads it back.
     */
    public static MallCommodityFragment getInstance(int id) {
        MallCommodityFragment listFragment = new MallCommodityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", id);
        listFragment.setArguments(bundle);
        return listFragment;
    }
}
