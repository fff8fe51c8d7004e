/*
 * Shows one page of notice templates as a two-column image grid. getInstance stores the page index
 * in the fragment arguments. initData reads that index for logging, sets up the grid and adapter,
 * then loads each string item into its image view. Each fragment builds its own
 * NoticeTemplateModel in init, and initViewModel returns that instance.
 */
package com.zy.parent.model.notice;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.databinding.FragmentNoticeTemplateBinding;
import com.zy.parent.databinding.ItemNoticeTemplateBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.viewmodel.NoticeTemplateModel;

/**
 * 通知模板
 */
public class NoticeTemplateFragment extends BaseFragment<FragmentNoticeTemplateBinding, NoticeTemplateModel> {

    private BaseAdapter adapter;
    private NoticeTemplateModel model;

    @Override
    public int initContentView() {
        return R.layout.fragment_notice_template;
    }

    @Override
    public int initVariableId() {
        return BR.noticeTemplateModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A new instance per fragment, made directly by the factory, so the three pages do not
        // share one model.
        model = getDefaultViewModelProviderFactory().create(NoticeTemplateModel.class);
    }

    @Override
    public NoticeTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // getArguments() is non-null only when the fragment was built through getInstance; one
        // created any other way would throw a NullPointerException here.
        Log.e("zzhy", "initData: " + getArguments().getInt("index"));
        mBinding.reView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The items are strings that the convert step uses as image addresses for ivIcon.
        adapter = new BaseAdapter<String, ItemNoticeTemplateBinding>(getActivity(), DataUtils.getUrl(10), R.layout.item_notice_template) {
            @Override
            public void convert(ItemNoticeTemplateBinding holder, String item, int position) {
                // super runs first so the base binding is applied before the image load changes
                // ivIcon.
                super.convert(holder, item, position);
                ImageUtils.loadImage(NoticeTemplateFragment.this.mContext, item, holder.ivIcon, 6);
            }
        };
        mBinding.reView.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.reView.setAdapter(adapter);
    }

    /**
     * The only path that sets the "index" argument that initData reads.
     */
    public static NoticeTemplateFragment getInstance(int index) {
        NoticeTemplateFragment fragment = new NoticeTemplateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
