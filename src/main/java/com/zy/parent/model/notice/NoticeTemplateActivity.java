/*
 * Builds a template picker screen with a toolbar and three NoticeTemplateFragment pages, indices 0
 * to 2, shown in a pager that is tied to a tab strip. initData fills the toolbar, then
 * initTabLayout creates the pages, adapter and tabs in that order. initViewModel only returns the
 * field set in init, so it yields null if it is called before init.
 */
package com.zy.parent.model.notice;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.HomePagerAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.databinding.ActivityNoticeTemplateBinding;
import com.zy.parent.utils.CommonNavigatorUtils;
import com.zy.parent.viewmodel.NoticeTemplateModel;

import java.util.ArrayList;

/**
 * 通知选择模板
 */
public class NoticeTemplateActivity extends BaseActivity<ActivityNoticeTemplateBinding, NoticeTemplateModel> {

    private NoticeTemplateModel model;
    private HomePagerAdapter pagerAdapter;
    private ArrayList<Fragment> mFragments;//持有fragment的引用

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Creates a fresh instance straight from the factory, not through a ViewModelProvider, so
        // it is not kept in the activity's ViewModelStore.
        model = getDefaultViewModelProviderFactory().create(NoticeTemplateModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_notice_template;
    }

    @Override
    public int initVariableId() {
        return BR.noticeTemplateModel;
    }

    @Override
    public NoticeTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.choose_template));
        initTabLayout();
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        mFragments = new ArrayList<Fragment>();
        mFragments.add(NoticeTemplateFragment.getInstance(0));
        mFragments.add(NoticeTemplateFragment.getInstance(1));
        mFragments.add(NoticeTemplateFragment.getInstance(2));

        pagerAdapter = new HomePagerAdapter(this, mFragments);
        mBinding.vwPager.setAdapter(pagerAdapter);

        // With three pages, a limit equal to the page count keeps every page alive once it has
        // been created.
        mBinding.vwPager.setOffscreenPageLimit(mFragments.size());
        // The order must match mFragments: index 0 is recommended, 1 is holiday and 2 is common.
        String[] titles = new String[]{getString(R.string.recommended_template), getString(R.string.holiday_template), getString(R.string.common_templates)};

        // Binds the tab strip to the pager with these titles, so the array length must equal the
        // number of fragments.
        CommonNavigatorUtils.getinitTabLayout(mContext, mBinding.tbLayout, mBinding.vwPager, titles, true, R.color.white, R.color.colorbottomBar, R.color.colorTitle);

    }
}
