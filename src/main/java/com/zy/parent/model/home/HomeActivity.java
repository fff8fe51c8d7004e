package com.zy.parent.model.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hy.frame.util.ResUtil;
import com.umeng.analytics.MobclickAgent;
import com.dranorio.core.app.BaseFragment;
import com.dranorio.core.util.NewsUtil;
import com.dranorio.core.util.StatusBarUtil;
import com.dranorio.teaching.ui.meeting.frg.MeetingFragment;
import com.dranorio.teaching.util.LiveEventBusUtil;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.HomePagerAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.databinding.ActivityHomeBinding;
import com.zy.parent.download.dbcontrol.FileHelper;
import com.zy.parent.model.home.fragment.FileFragment;
import com.zy.parent.model.home.fragment.HomeFragment;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.model.my.MineFragment;
import com.zy.parent.model.photo.PublishAlbumActivity;
import com.zy.parent.popup.ReleasePopup;
import com.zy.parent.utils.ActivityUtil;
import com.zy.parent.utils.AnimationUtils;
import com.zy.parent.utils.ScreenUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.view.NormalItemView;
import com.zy.parent.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 其他页面全部在这里的fragment进行跳转
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {
    private NavigationController controller;
    private HomePagerAdapter pagerAdapter;
    private List<Fragment> mFragments;
    private HomeViewModel model;
    private boolean isSlide = false;

    @Override
    public void init(Bundle savedInstanceState) {
        isDark = true;
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(HomeViewModel.class);;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        ActivityUtil.finishActivity(HomeActivity.class);
        Log.e("zzhy", "initData: " + FileHelper.getFilePath(mContext));
        FileHelper.setUserID("parents");
        resetToolbarPadding();
        initBottomBar();
        initFragment();
        mBinding.floatbutton.setHeight(ScreenUtils.getPixelHight(mActivity) - AutoSizeUtils.pt2px(mContext, 150));
        mBinding.floatbutton.setOnClickListener(v -> {
            if (mBinding.vwPager.getCurrentItem() == 0) {
                //判断当前官微是否可以编辑（true可编辑）
                if (Utils.getJurisdictionStatus() != -1) {//发布权限是否正常
                    ReleasePopup popup = new ReleasePopup(mContext);
                    popup.setPopupGravity(Gravity.BOTTOM);
                    popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 1f, 0f));
                    popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 0f, 1f));
                    popup.showPopupWindow(mBinding.getRoot());
                } else {
                    Utils.showNoSubscriptionDialog(mContext, -1);
                }
            } else {
                //判断当前群组是否可以编辑（true不可编辑）
                if (!Utils.JurisdictionShareDialog(mContext)) {
                    startActivity(new Intent(mContext, PublishAlbumActivity.class).putExtra("style", 1));
                }
            }
        });
        LiveEventBusUtil.INSTANCE.getLogout().observe(this, o -> {
            LiveEventBusUtil.LogoutEvent event = o;
            if (event.getHint()) {
                show("登录信息失效，请重新登录");
            }
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        });
        checkNews(false);
    }

    @Override
    public void initViewObservable() {
        model.news.observe(this, json -> {
            if (json.getIntValue("code") == 200 && json.containsKey("data")) {
                JSONArray array = json.getJSONArray("data");
                int count = 0;
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject data = array.getJSONObject(i);
                        count += data.getIntValue("typeNumber");
                    }
                }
                NewsUtil.INSTANCE.putMsgCount(count);
                updateNewsUI();
            }
            checkNews(true);
        });
    }

    private Runnable checkNewsRun;

    private void checkNews(boolean delayed) {
        if (mBinding == null) {
            return;
        }
        if (checkNewsRun == null) {
            checkNewsRun = new Runnable() {
                @Override
                public void run() {
                    model.getRecipientNoticeNumber();
                }
            };
        }
        mBinding.getRoot().removeCallbacks(checkNewsRun);
        if (delayed) {
            mBinding.getRoot().postDelayed(checkNewsRun, 1000L);
        } else {
            checkNewsRun.run();
        }
    }

    private void stopCheckNews() {
        if (mBinding != null && checkNewsRun != null) {
            mBinding.getRoot().removeCallbacks(checkNewsRun);
        }
    }

    private void updateNewsUI() {
        Fragment fragment = getCurFragment();
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).updateNewsUI();
        } else if (fragment instanceof MeetingFragment) {
            ((MeetingFragment) fragment).updateNewsUI();
        }
    }

    //初始化toolbar顶部状态栏高度
    private void resetToolbarPadding() {
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                int height = StatusBarUtil.INSTANCE.getStatusBarHeight(HomeActivity.this);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.vStatus.getLayoutParams();
                layoutParams.height = height;
                mBinding.vStatus.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 初始化Fragment并设置适配器
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new FileFragment());
        mFragments.add(MeetingFragment.Companion.newInstance());
        mFragments.add(new MineFragment());
        //创建首页fragment适配器
        pagerAdapter = new HomePagerAdapter(this, mFragments);
        mBinding.vwPager.setAdapter(pagerAdapter);
        //ViewPager滑动回调
        mBinding.vwPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.floatbutton.setImageResource(position == 0 ? R.drawable.fabu : R.drawable.fabu2);
                mBinding.floatbutton.setVisibility(position < 2 ? View.VISIBLE : View.GONE);
                mBinding.vStatus.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
                ImmersionBar.with(mActivity).
                        navigationBarColor(R.color.white)
                        .statusBarDarkFont(position != 3)
                        .init();
                notifyFragmentRestart();
            }
        });

        //禁用ViewPager滑动
        mBinding.vwPager.setUserInputEnabled(false);
        //预加载页面数量
        mBinding.vwPager.setOffscreenPageLimit(mFragments.size());
    }

    //初始化底部tab切换栏
    private void initBottomBar() {
        controller = mBinding.navBar.custom()
                .addItem(newBottomItem(R.mipmap.ic_tab_home, R.mipmap.ic_tab_home_ed, getString(R.string.bottom_home)))
                .addItem(newBottomItem(R.mipmap.ic_tab_footprint, R.mipmap.ic_tab_footprint_ed, getString(R.string.growth_footprint)))
                .addItem(newBottomItem(R.mipmap.ic_tab_meeting, R.mipmap.ic_tab_meeting_ed, getString(R.string.meeting)))
                .addItem(newBottomItem(R.mipmap.ic_tab_mine, R.mipmap.ic_tab_mine_ed, getString(R.string.bottom_my)))
                .build();
        //底部nav 与viewPager2滑动同步 设置点击监听器
        controller.addSimpleTabItemSelectedListener((index, old) -> {
            if (index < 0) return;
            if (index == old) return;
            mBinding.floatbutton.setVisibility(index < 2 ? View.VISIBLE : View.GONE);
            mBinding.vwPager.setCurrentItem(index, false);
        });
    }

    private BaseTabItem newBottomItem(int normalId, int selectedId, String text) {
        NormalItemView mainTabItem = new NormalItemView(this, R.layout.item_main_tab);
        mainTabItem.initialize(normalId, selectedId, text);
        mainTabItem.setTextDefaultColor(ResUtil.getColor(this,R.color.txt_black));
        mainTabItem.setTextCheckedColor(ResUtil.getColor(this, R.color.txt_yellow));
        mainTabItem.setBackgroundResource(R.drawable.item_ripple_selector);
        return mainTabItem;
    }

    /**
     * 退出app时触发
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出友盟统计
        MobclickAgent.onKillProcess(mContext);
    }

    @Override
    public boolean isTranslucentStatus() {
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0X79) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    show("摄像权限被禁止，该功能无法使用！");
                    return;
                }
            }
            startActivity(new Intent(mContext, ScanningActivity.class));
        }
    }

    private Fragment getCurFragment() {
        if (mBinding == null) {
            return null;
        }
        int current = mBinding.vwPager.getCurrentItem();
        if (current < 0 || mFragments == null || mFragments.size() == 0) {
            return null;
        }
        return mFragments.get(current);
    }

    private void notifyFragmentRestart() {
        Fragment fragment = getCurFragment();
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).onRestart();
        } else if (fragment instanceof com.zy.parent.base.BaseFragment) {
            ((com.zy.parent.base.BaseFragment) fragment).onRestart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        NewsUtil.INSTANCE.putMsgCount(0);
        notifyFragmentRestart();
        checkNews(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopCheckNews();
    }
}
