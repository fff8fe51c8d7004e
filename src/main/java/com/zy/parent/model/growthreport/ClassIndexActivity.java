/*
 * Lists a class's daily indicators under a title made from the "name" extra followed by the
 * daily_indicators string. The list is a BaseAdapter over DataUtils.getUrl(10) with the
 * item_class_index row layout, and tapping any row opens ChildIndexActivity.
 */
package com.zy.parent.model.growthreport;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityClassIndexBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.ClassIndexModel;

public class ClassIndexActivity extends BaseActivity<ActivityClassIndexBinding, ClassIndexModel> {

    /**
     * Created in init and returned by initViewModel, so it is null before init runs.
     */
    private ClassIndexModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ClassIndexModel.class);
    }

    @Override
    public ClassIndexModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getIntent().getStringExtra("name") + getString(R.string.daily_indicators));
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseAdapter<String, ?> baseAdapter = new BaseAdapter<>(mContext, DataUtils.getUrl(10), R.layout.item_class_index);
        mBinding.reView.setAdapter(baseAdapter);
        baseAdapter.setOnItemClickListener((view, itemView, position) -> {
            // No "date" extra is sent, so ChildIndexActivity keeps its day offset at 0; the
            // position of the tapped row is not passed on either.
            startActivity(new Intent(mContext, ChildIndexActivity.class));
        });
    }


    @Override
    public int initVariableId() {
        return BR.classIndexModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_class_index;
    }


}
