/*
 * Form screen for adding or editing a child. The "type" extra chooses the toolbar title, and the
 * body is a RecyclerView driven by ChildInfoAdapter over a fixed list of IMultiItem entries. The
 * window's soft-input mode is set to pan, so the window shifts to keep the focused field visible
 * when the keyboard opens.
 */
package com.zy.parent.model.childmanagement;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.ChildInfoAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.ChildInfoContentBean;
import com.zy.parent.bean.ChildInfoHeadBean;
import com.zy.parent.bean.ChildInfoTailBean;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ActivityChildInfoBinding;
import com.zy.parent.viewmodel.ChildInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 孩子管理-添加/修改孩子
 */
public class ChildInfoActivity extends BaseActivity<ActivityChildInfoBinding, ChildInfoModel> {

    /**
     * Created in init and handed back by initViewModel, so initViewModel returns null until init
     * has run.
     */
    private ChildInfoModel model;
    private int type;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        model = ViewModelProviders.of(this).get(ChildInfoModel.class);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_child_info;
    }

    @Override
    public int initVariableId() {
        return BR.childInfoModel;
    }

    @Override
    public ChildInfoModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // The value 1, also the default when the extra is missing, means add; any other value,
        // such as the 2 sent from ChildListActivity, means edit.
        type = getIntent().getIntExtra("type", 1);
        String title;
        if (type == 1) {
            title = getString(R.string.add_child);
        } else {
            title = getString(R.string.edit_child);
        }
        initToolBar(mBinding.tbg.toolbar, title);
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rcView.setAdapter(new ChildInfoAdapter(mContext, getData()));
    }

    /**
     * Builds the rows in display order: one head item, eight content items, then one tail item,
     * ten entries in all.
     */
    private List<IMultiItem> getData() {
        List<IMultiItem> list = new ArrayList<>();
        list.add(new ChildInfoHeadBean());
        list.add(new ChildInfoContentBean());
        list.add(new ChildInfoContentBean());
        list.add(new ChildInfoContentBean());
        list.add(new ChildInfoContentBean());
        list.add(new ChildInfoContentBean());
        list.add(new ChildInfoContentBean());
        list.add(new ChildInfoContentBean());
        list.add(new ChildInfoContentBean());
        list.add(new ChildInfoTailBean());
        return list;
    }
}
