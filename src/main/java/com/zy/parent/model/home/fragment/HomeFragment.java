/*
 * Builds the home screen: a header bound to the current user with an unread-message badge, and a
 * pager of five child fragments linked to a tab bar. Header buttons open messages, identity
 * switching and the scanner. Events either rebind the user after a child switch or turn pager
 * swiping on and off. onRestartUI refreshes the header and the badge when the screen comes back.
 */
package com.zy.parent.model.home.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dranorio.core.util.NewsUtil;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.HomePagerAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.databinding.FragmentHomeBinding;
import com.zy.parent.model.home.ScanningActivity;
import com.zy.parent.model.my.SwitchIdentityActivity;
import com.zy.parent.model.news.NewsActivity;
import com.zy.parent.model.notice.NoticeFragment;
import com.zy.parent.model.photo.PhotoFragment;
import com.zy.parent.model.resourcelibrary.ResourceLibraryFragment;
import com.zy.parent.model.task.BoosterTaskFragment;
import com.zy.parent.utils.CommonNavigatorUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.HomeFragmentViewModel;

import java.util.ArrayList;

/**
 * 主页fragemnt
 */

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentViewModel> {

    HomeFragmentViewModel model;
    private HomePagerAdapter pagerAdapter;
    private ArrayList<Fragment> mFragments;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Created directly from the default factory, and initViewModel returns this same instance.
        model = getDefaultViewModelProviderFactory().create(HomeFragmentViewModel.class);

    }

    @Override
    public int initContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.hfvm;
    }

    @Override
    public HomeFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {

        mBinding.setUserInfo(DataUtils.getUserInfo());
        initTabLayout();
        updateNewsUI();

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public void initListener() {
        mBinding.imgMsg.setOnClickListener(view -> startActivity(new Intent(mContext, NewsActivity.class)));
        // Status 1 ignores taps on the avatar, so the identity-switch screen is not opened.
        mBinding.imgHead.setOnClickListener(view -> { if (Utils.getJurisdictionStatus()==1){return;}startActivity(new Intent(mContext, SwitchIdentityActivity.class)); });
        mBinding.imgScan.setOnClickListener(view -> {
            // On Android M and later a tap only requests the camera permission with code 121;
            // below M it opens the scanning screen directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{"android.permission.CAMERA"}, 121);
            } else {
                startActivity(new Intent(mContext, ScanningActivity.class));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        Log.e("zzhy", "dealWithAction: " + event.action);
        if (Constants.SWOTCH_CHILD_CODE == event.action) {
            mBinding.setUserInfo(DataUtils.getUserInfo());
        } else if (Constants.MESSAGE_CLEAR_CODE != event.action && Constants.TOUCH_VIEWPAGER==event.action){
            // A TOUCH_VIEWPAGER event carries a Boolean that enables or disables swiping between
            // pages, which lets child views take the gesture.
            mBinding.vwPager.setUserInputEnabled((Boolean) event.object);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化标签
     */
    private void initTabLayout() {
        mFragments = new ArrayList<>();
        mFragments.add(new WorkbenchFragment());
        mFragments.add(new NoticeFragment());
        mFragments.add(new PhotoFragment());
        mFragments.add(new BoosterTaskFragment());
        mFragments.add(new ResourceLibraryFragment());
        pagerAdapter = new HomePagerAdapter(getActivity(), mFragments);
        mBinding.vwPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so all five pages are kept created once the
        // pager is set up.
        mBinding.vwPager.setOffscreenPageLimit(mFragments.size());


        // Titles are in the same order as mFragments, so tab i selects page i.
        String[] tabTitles = new String[]{getString(R.string.circle_of_friends), getString(R.string.home_notice_title),
                getString(R.string.class_photo), getString(R.string.home_task_title), getString(R.string.home_resource_title),};
        CommonNavigatorUtils.getinitTabLayout(getActivity(), mBinding.tbLayout, mBinding.vwPager, tabTitles,
                false, R.color.white, R.color.colorbottomBar, R.color.colorTitle);
    }


    @Override
    protected void onRestartUI() {
        // This can run before the view is bound, so it returns early then; updateNewsUI has the
        // same guard.
        if (mBinding == null)
            return;
        mBinding.setUserInfo(DataUtils.getUserInfo());
        updateNewsUI();
    }


    public void updateNewsUI() {
        if (mBinding == null)
            return;
        // Unread count comes from a shared singleton rather than this fragment's view model.
        int msgCount = NewsUtil.INSTANCE.getMsgCount();
        if (msgCount > 0) {
            mBinding.txtMsgCount.setVisibility(View.VISIBLE);
            // Counts above 99 are capped: 120 shows "99+", while 7 shows "7".
            mBinding.txtMsgCount.setText(msgCount > 99 ? "99+" : "" + msgCount);
        } else {
            mBinding.txtMsgCount.setVisibility(View.GONE);
        }
    }

}
