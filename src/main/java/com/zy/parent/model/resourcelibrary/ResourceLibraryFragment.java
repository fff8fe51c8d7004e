/*
 * Shows a resource library screen whose tabs come from a server list of columns, each tab holding
 * its own item list page. Auto-refresh in initData fires the refresh listener, which either shows
 * a permission message or asks the view model for the columns. The observer then builds one page
 * per column, puts them in a ViewPager2 and links it to a tab navigator. The search bar opens the
 * search screen unless the jurisdiction status check blocks it.
 */
package com.zy.parent.model.resourcelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.HomePagerAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.databinding.FragmentResourceLibraryBinding;
import com.zy.parent.model.home.SearchHomeActivity;
import com.zy.parent.utils.CommonNavigatorUtils;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.ResourceLibraryModel;

import java.util.ArrayList;
import java.util.List;

public class ResourceLibraryFragment extends BaseFragment<FragmentResourceLibraryBinding, ResourceLibraryModel> {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private HomePagerAdapter pagerAdapter;
    private ResourceLibraryModel model;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it is null until init has run.
        model = getDefaultViewModelProviderFactory().create(ResourceLibraryModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_resource_library;
    }

    @Override
    public int initVariableId() {
        return BR.resourceLModel;
    }

    @Override
    public ResourceLibraryModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // Starting a refresh here runs the refresh listener below, which is what first requests
        // the columns.
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearch.setOnClickListener(v -> {
            // A status of 1 shows the subscription dialog and stops the search screen from
            // opening.
            if (Utils.getJurisdictionStatus() == 1) {
                Utils.showNoSubscriptionDialog(mContext, 1);
                return;
            }
            mContext.startActivity(new Intent(mContext, SearchHomeActivity.class)
                    .putExtra("index", 3)
            );
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // These users get the no-data layout with a permission message, and no request is
            // made.
            if (DataUtils.getUserInfo().isCStyle()) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                mBinding.layoutNoData.tvKkryTx.setText("你尚未拥有此权限");
                return;
            }
            // Resets the no-data layout and text that an earlier permission check may have set.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            mBinding.layoutNoData.tvKkryTx.setText(getString(R.string.no_data));
            model.getResourceColumn();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getColumnData().observe(this, result -> {
            // The refresh is ended before the code check, so the spinner stops on both success and
            // error.
            mBinding.refreshLayout.finishRefresh();
            if (result.getIntValue("code") == 200) {
                // Pull-to-refresh is switched off once columns arrive, so the tabs are built only
                // from this response.
                mBinding.refreshLayout.setEnableRefresh(false);
                JSONArray array = result.getJSONArray("data");
                if (array != null) {
                    List<String> mList = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        //列表
                        Fragment mTabFragment = LibraryItemFragment.getInstance(object.getIntValue("id"), i + 10);
                        mFragments.add(mTabFragment);
                        mList.add(object.getString("name"));
                    }
                    pagerAdapter = new HomePagerAdapter(getActivity(), mFragments);
                    mBinding.vwPager.setAdapter(pagerAdapter);
                    // Swiping is turned off, so pages change only through the tab navigator set up
                    // below.
                    mBinding.vwPager.setUserInputEnabled(false);
                    if (!mFragments.isEmpty()) {
                        // With four columns the limit is 4, which keeps every tab page alive. The
                        // check skips an empty list because ViewPager2 rejects a limit of 0.
                        mBinding.vwPager.setOffscreenPageLimit(mFragments.size());
                    }
                    CommonNavigatorUtils.getLibraryLayout(mContext, mBinding.tbLayout, mBinding.vwPager,
                            mList, true, R.color.bg, R.color.white, R.color.colorTitle);
                }
            } else {
                // Any code other than 200 shows the server message, and refresh stays enabled so
                // the user can pull again.
                show(result.getString("msg"));
            }
        });
    }
}
