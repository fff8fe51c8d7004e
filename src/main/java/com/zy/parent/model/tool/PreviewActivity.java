/*
 * Full-screen pager that shows image paths passed in the starting intent, opening at a given
 * index. initData reads the "position" and "list" extras and styles the toolbar black with a white
 * title. initViewPageAdapterData then builds a SimpleFragmentAdapter and keeps the title counter
 * in step with the selected page. Jzvd video playback is released when the screen pauses, and back
 * presses go to Jzvd first.
 */
package com.zy.parent.model.tool;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.zy.parent.R;
import com.zy.parent.adapter.SimpleFragmentAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.databinding.ActivityPreviewBinding;

import java.util.ArrayList;

public class PreviewActivity extends BaseActivity<ActivityPreviewBinding, BaseViewModel> {

    private int position = 0;
    private SimpleFragmentAdapter adapter;
    /**
     * Filled once from the "list" extra. It stays empty when the extra is missing or empty, and
     * then the pager has no pages and the counter's total is 0.
     */
    private ArrayList<String> images = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        // These are assigned before super.init, so they already hold the black status colour and
        // isDark = false while the base init runs.
        stateColor = R.color.color000000;
        isDark = false;
        super.init(savedInstanceState);
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_preview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {

        initToolBar(mBinding.tbg.toolbar, getString(R.string.image_preview));
        mBinding.tbg.ivBaseLeft.setImageResource(R.drawable.cha);
        mBinding.tbg.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color000000));
        mBinding.tbg.tvBaseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        // Falls back to the first page when the extra is absent.
        position = getIntent().getIntExtra("position", 0);

        ArrayList<String> arrayList = getIntent().getStringArrayListExtra("list");
        if (arrayList != null && arrayList.size() > 0) {
            images.addAll(arrayList);
        }

        initViewPageAdapterData();

    }

    private void initViewPageAdapterData() {

        // The counter is one-based: position 2 with five images passes 3 and 5 to the format
        // string.
        mBinding.tbg.tvBaseTitle.setText(getString(R.string.picture_preview_image_num,
                (position + 1), images.size()));

        adapter = new SimpleFragmentAdapter(mContext, images);
        mBinding.viewPager.setAdapter(adapter);
        mBinding.viewPager.setCurrentItem(position);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int p) {
                mBinding.tbg.tvBaseTitle.setText(
                        getString(R.string.picture_preview_image_num,
                                p + 1, images.size()));
                // Kept in step with the selected page, so position always names the page on
                // screen.
                position = p;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any Jzvd players, so playback does not go on while the screen is not
        // in front.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        //优先消耗返回事件，
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
