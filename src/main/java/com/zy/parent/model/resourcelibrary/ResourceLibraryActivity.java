/*
 * Shows the resource library as one tab page per column fetched from the server, with toolbar
 * buttons for search and for the collection screen. Both buttons first check the subscription
 * status and show a dialog instead when it is -1. Each pull-down asks the model for the columns.
 * The first successful answer builds the pages and turns pull-down off, so the pages are built
 * only once.
 */
package com.zy.parent.model.resourcelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.HomePagerAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.databinding.ActivityResourceLibraryBinding;
import com.zy.parent.utils.CommonNavigatorUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.ResourceLibraryModel;

import java.util.ArrayList;
import java.util.List;

public class ResourceLibraryActivity extends BaseActivity<ActivityResourceLibraryBinding, ResourceLibraryModel> {

    private ResourceLibraryModel model;

    private HomePagerAdapter pagerAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_resource_library;
    }

    @Override
    public int initVariableId() {
        return BR.resourceLModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(ResourceLibraryModel.class);
    }

    @Override
    public ResourceLibraryModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "资源库");
        mBinding.tbg.ivArrow.setVisibility(View.GONE);
        mBinding.tbg.ivItem2.setImageResource(R.drawable.sct);
        mBinding.tbg.ivItem1.setImageResource(R.drawable.search);
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.ivItem1.setOnClickListener(view -> {
            if (Utils.getJurisdictionStatus() == -1) {
                Utils.showNoSubscriptionDialog(mContext, -1);
                return;
            }
            // Search gets typeId 0 here, while the collection screen opens it with typeId 1 and
            // type 1.
            startActivity(new Intent(mContext, SearchResourceLibraryActivity.class).putExtra("typeId",0));
        });
        mBinding.tbg.ivItem2.setOnClickListener(view -> {
            if (Utils.getJurisdictionStatus() == -1) {
                Utils.showNoSubscriptionDialog(mContext, -1);
                return;
            }
            startActivity(new Intent(mContext, ResourceCollectActivity.class));
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> model.getResourceColumn());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getColumnData().observe(this, object -> {
            mBinding.refreshLayout.finishRefresh();
            if (object.getIntValue("code") == 200) {
                // Refresh is disabled after the first success, so mFragments, which is only ever
                // appended to, is filled once.
                mBinding.refreshLayout.setEnableRefresh(false);
                JSONArray jsonArray = object.getJSONArray("data");
                if(jsonArray != null){
                    List<String> title = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        // Each column gets a fragment built from its id and 20 plus its position,
                        // and its name becomes the tab title.
                        mFragments.add(LibraryItemFragment.getInstance(json.getIntValue("id"),20 + i));
                        title.add(json.getString("name"));
                    }
                    pagerAdapter = new HomePagerAdapter(this, mFragments);
                    mBinding.vwPager.setAdapter(pagerAdapter);
                    // Swiping is off, so pages change only through the tabs set up below.
                    mBinding.vwPager.setUserInputEnabled(false);
                    // All pages are kept alive. ViewPager2 rejects a limit below 1, so an empty
                    // column list still passes 1.
                    mBinding.vwPager.setOffscreenPageLimit(Math.max(1, mFragments.size()));
                    CommonNavigatorUtils.getLibraryLayout(mContext, mBinding.tbLayout, mBinding.vwPager, title, true, R.color.background, R.color.white, R.color.colorTitle);
                }
            } else show(object.getString("msg"));
        });
    }
}
