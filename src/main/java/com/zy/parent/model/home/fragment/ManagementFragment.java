/*
 * Builds a home-screen panel made of two carousels and a four-column grid of tool shortcuts,
 * driven by the BaseFragment lifecycle callbacks. init creates the view model that initViewModel
 * later hands to the base class, so init must run first or a null model is returned. initData
 * fills an image carousel and a vertical, swipe-disabled carousel from one shared bean list, then
 * builds the tool grid from a fixed id array. onResume and onPause start and stop both carousels
 * so they play while the fragment is visible and halt when it is paused.
 */
package com.zy.parent.model.home.fragment;

import android.os.Bundle;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.indicator.CircleIndicator;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.HomeBannerImageAdapter;
import com.zy.parent.adapter.ManagementBannerAdapter;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.bean.HomeBannerBean;
import com.zy.parent.bean.HomeToolBean;
import com.zy.parent.databinding.FragmentManagementBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.ManagementFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ManagementFragment extends BaseFragment<FragmentManagementBinding, ManagementFragmentViewModel> {
    /**
     * Stays null until init runs; initViewModel returns whatever is stored here.
     */
    private ManagementFragmentViewModel model;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The factory's create is called directly, so each call to init builds a fresh view model
        // rather than reusing one held by a ViewModelStore.
        model = getDefaultViewModelProviderFactory().create(ManagementFragmentViewModel.class);
    }

    @Override
    public ManagementFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initBanners();
        initTool();
    }

    private void initBanners() {
        List<HomeBannerBean> list = new ArrayList<>();
        String arr[] = {"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533591944&di=3b1d4e7965120ea5efb5321fd37d4419&imgtype=0&src=http%3A%2F%2Fattach.bbs.miui.com%2Fforum%2F201408%2F23%2F203202o7yo254daa2hw7va.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533569558&di=c25242c221467dad6a076901b6b0cdb4&imgtype=0&src=http%3A%2F%2Fimg.pconline.com.cn%2Fimages%2Fupload%2Fupc%2Ftx%2Fwallpaper%2F1305%2F28%2Fc1%2F21380734_1369726397022.jpg",
                "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587533659240&di=52561912084a2ba9b513419058034689&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fblog%2F201307%2F23%2F20130723163945_mQKjU.jpeg"};
        // One bean per entry in arr, so the page count follows arr's length, three here.
        for (int i = 0; i < arr.length; i++)
            list.add(new HomeBannerBean());
        int mTouchSlop = ViewConfiguration.get(getActivity()).getScaledTouchSlop();
        mBinding.banner.setAdapter(new HomeBannerImageAdapter(getActivity(), list));
        mBinding.banner.setIndicator(new CircleIndicator(getActivity()));
        // Both carousel adapters receive the same list instance.
        mBinding.txBanner.setAdapter(new ManagementBannerAdapter(getActivity(), list));
        // With swiping off, this pager changes page only through the start() call below.
        mBinding.txBanner.setUserInputEnabled(false);
        mBinding.txBanner.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mBinding.txBanner.start();
    }

    private void initTool() {
        // Ids of the tools to show; the click handler reads each id back from the returned list,
        // not from this array.
        int id[] = {6, 3, 1, 7, 8, 9, 10};
        List<HomeToolBean> list = DataUtils.getTools(getActivity(), id, false);
        // With four columns, seven tools fill one full row and three cells of a second.
        mBinding.reView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        BaseAdapter mAdapter = new BaseAdapter(getActivity(), list, R.layout.item_tool_workbench, BR.homeToolBean);
        mBinding.reView.setAdapter(mAdapter);
        // layoutPosition indexes list, so the list must match the adapter's data.
        mAdapter.setOnItemClickListener((itemView, viewType, layoutPosition) -> {
            DataUtils.startToolActivity(getActivity(), list.get(layoutPosition).getId());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the carousels that onPause stopped.
        if (null != mBinding.banner)
            mBinding.banner.start();
        if (null != mBinding.txBanner)
            mBinding.txBanner.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mBinding.banner)
            mBinding.banner.stop();
        if (null != mBinding.txBanner)
            mBinding.txBanner.stop();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_management;
    }

    @Override
    public int initVariableId() {
        return BR.mfvm;
    }

}
