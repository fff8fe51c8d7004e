/*
 * Runs the screen for writing a notice. Its draggable three-column grid is backed by a list of
 * SelectImageBean that starts with one empty bean at the end. Drag, delete and media-picker
 * callbacks change that shared list, tell the grid its size (the list size minus one), refresh the
 * adapter, and then call initRefreshLayout. That call resizes the grid and moves the content below
 * it by the new row count.
 */
package com.zy.parent.model.notice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.ReleaseHeadAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.SelectImageBean;
import com.zy.parent.databinding.ActivityReleaseNoticeBinding;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.view.DragGridView;
import com.zy.parent.viewmodel.ReleaseNoticeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ReleaseNoticeActivity extends BaseActivity<ActivityReleaseNoticeBinding, ReleaseNoticeModel> {
    private ReleaseNoticeModel model;
    private int imageSize = 27;
    private int videoSize = 3;
    private List<SelectImageBean> list;
    private ReleaseHeadAdapter adapter;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel hands back this field, so it stays null until this line has run.
        model = ViewModelProviders.of(this).get(ReleaseNoticeModel.class);
    }

    @Override
    public ReleaseNoticeModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.send_notice_title));
        initList();
        mBinding.layoutTemplate.setOnClickListener(view -> startActivity(new Intent(mContext, NoticeTemplateActivity.class)));
    }


    private void initList() {
        list = new ArrayList<>();
        list.add(new SelectImageBean());
        // With only the empty bean in the list, the grid size is 0.
        mBinding.rcView.setSize(list.size() - 1);
        adapter = new ReleaseHeadAdapter(mContext, list);
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.setDragResponseMS(300);
        mBinding.rcView.setDP(60);
        mBinding.rcView.setOnItemClickListener((parent, view, position, id) -> {
            SelectImageBean bean = list.get(position);
        });
        mBinding.rcView.setOnChangeListener(new DragGridView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                // The dragged item is saved first, then each neighbour moves one step toward from.
                // For example, [A,B,C] with from=0 and to=2 becomes [B,A,C], then [B,C,A]. The set
                // below puts A at index 2.
                SelectImageBean bean1 = list.get(from);
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(list, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        Collections.swap(list, i, i - 1);
                    }
                }
                list.set(to, bean1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDel(int position) {
                mBinding.tvDelet.setVisibility(View.GONE);
                // A position of -1 only hides the delete hint and leaves the list as it is.
                if (position != -1) {
                    list.remove(position);
                    mBinding.rcView.setSize(list.size() - 1);
                    adapter.notifyDataSetChanged();
                    initRefreshLayout();
                }
                for (int i = 0; i < list.size(); i++)
                    Log.e("zzhy", "onDel: " + JSON.toJSONString(list.get(i)));
            }

            @Override
            public void onShowDel(int position) {
                mBinding.tvDelet.setVisibility(View.VISIBLE);
            }

        });
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Ceiling division by the three columns: four items give 4/3 = 1 with remainder 1, so 2
        // rows.
        int rows = list.size() / 3;
        if (list.size() % 3 != 0) {
            rows++;
        }
        // The top margin is a 420pt base plus 228pt per row (a 208pt tile and a 20pt gap),
        // converted to pixels. For 2 rows this is 420 + 416 + 40 = 876pt.
        int value = AutoSizeUtils.pt2px(mContext, 420) + AutoSizeUtils.pt2px(mContext, 208) * rows + AutoSizeUtils.pt2px(mContext, 20) * rows;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.layoutBg.getLayoutParams();
        layoutParams.setMargins(0, value, 0, 0);
        mBinding.layoutBg.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = mBinding.rcView.getLayoutParams();
        // The grid height uses a 520pt base, so for the same row count it is 100pt taller than the
        // margin set above.
        layoutParams2.height = AutoSizeUtils.pt2px(mContext, 520) + AutoSizeUtils.pt2px(mContext, 208) * rows + AutoSizeUtils.pt2px(mContext, 20) * rows;
        mBinding.rcView.setLayoutParams(layoutParams2);
    }


    /**
     * Callback for media-picker results. onCancel leaves the list unchanged.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {

            // Takes the empty bean off the end. It is added back after the loop, so it is again
            // the last entry.
            list.remove(list.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                new MediaFile();
                MediaFile.getFileType(result.get(i).getFileName());
            }
            list.add(new SelectImageBean());
            // The grid size counts every entry except that last empty bean.
            mBinding.rcView.setSize(list.size() - 1);
            adapter.notifyDataSetChanged();
            initRefreshLayout();
        }

        @Override
        public void onCancel() {
        }
    };

    @Override
    public int initContentView() {
        // Layout that the base class inflates into mBinding.
        return R.layout.activity_release_notice;
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the layout reaches the view model.
        return BR.releaseNoticeModel;
    }
}
