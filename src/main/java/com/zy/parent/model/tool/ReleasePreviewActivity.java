/*
 * Preview pager for selected images of type SelectImageBean, with a remove button. initData reads
 * the start index and a serialized list, drops a trailing entry whose type is 0, and hands the
 * rest to ReleaseSimpleFragmentAdapter. The page listener keeps position on the current page. The
 * remove handler in initListener uses that position to delete the entry, update the counter and
 * post DELETE_PREVIEW_IMAGE_CODE with the index, and it closes the screen once nothing is left.
 * Jzvd videos are released on pause, and Jzvd gets first chance at back presses.
 */
package com.zy.parent.model.tool;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.zy.parent.R;
import com.zy.parent.adapter.ReleaseSimpleFragmentAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.bean.SelectImageBean;
import com.zy.parent.databinding.ActivityPreviewBinding;
import com.zy.parent.utils.Constants;

import java.util.ArrayList;

public class ReleasePreviewActivity extends BaseActivity<ActivityPreviewBinding, BaseViewModel> {

    private int position = 0;
    private ReleaseSimpleFragmentAdapter adapter;
    /**
     * Passed to the adapter constructor. Deletions are made on this field and are followed by
     * notifyDataSetChanged.
     */
    private ArrayList<SelectImageBean> list = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        stateColor = R.color.black;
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
        // The item1 button becomes the remove control; its click handler is set in initListener.
        mBinding.tbg.ivItem1.setImageResource(R.drawable.ljtb);
        mBinding.tbg.layoutToobalBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
        mBinding.tbg.tvBaseTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        position = getIntent().getIntExtra("position", 0);

        // Replaces the empty default list with the deserialized extra. The next line reads its
        // last element, so the extra must be present and non-empty.
        list = (ArrayList<SelectImageBean>) getIntent().getSerializableExtra("list");
        // A trailing type-0 entry is removed before display: four entries ending in a type-0 entry
        // leave three pages.
        if (list.get(list.size() - 1).getType() == 0) {
            list.remove(list.size() - 1);
        }

        initViewPageAdapterData();

    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.item1.setOnClickListener(view -> {
            // Removes the entry on the current page. With three entries and position 1, the list
            // drops to two and the title gets 2 and 2 (position + 1 and the new size).
            list.remove(position);
            if (list.size() == 0) {
                // Nothing is left to preview, so the screen closes, but the event below is still
                // posted.
                finish();
            } else {
                mBinding.tbg.tvBaseTitle.setText(getString(R.string.picture_preview_image_num,
                        (position + 1), list.size()));

            }
            // Sent with the index just removed, after the local list has already changed.
            postEvent(Constants.DELETE_PREVIEW_IMAGE_CODE, position);
            // Makes the pager rebuild its pages from the shortened list.
            adapter.notifyDataSetChanged();

        });
    }

    private void initViewPageAdapterData() {

        mBinding.tbg.tvBaseTitle.setText(getString(R.string.picture_preview_image_num,
                (position + 1), list.size()));

        adapter = new ReleaseSimpleFragmentAdapter(mContext, list);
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
                                p + 1, list.size()));
                // Stored so the remove handler deletes the entry that is on screen.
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
