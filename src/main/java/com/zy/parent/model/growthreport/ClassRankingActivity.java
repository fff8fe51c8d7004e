/*
 * Shows the class ranking list as a BaseAdapter over DataUtils.getUrl(10) with the
 * item_class_ranking row layout. Tapping a row opens ClassIndexActivity and passes the row's
 * tv_name text as the "name" extra. A GrowingClick instance is set on the binding as its
 * growingClick variable.
 */
package com.zy.parent.model.growthreport;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityClassRankingBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.ClassRankingModel;

public class ClassRankingActivity extends BaseActivity<ActivityClassRankingBinding, ClassRankingModel> {

    /**
     * Created in init and returned by initViewModel.
     */
    private ClassRankingModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ClassRankingModel.class);
    }

    @Override
    public ClassRankingModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.class_ranking));
        mBinding.setGrowingClick(new GrowingClick());
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseAdapter<String, ?> baseAdapter = new BaseAdapter<>(mContext, DataUtils.getUrl(10), R.layout.item_class_ranking);
        mBinding.reView.setAdapter(baseAdapter);
        baseAdapter.setOnItemClickListener((view, itemView, position) -> {
            // ClassIndexActivity's title begins with the class name that the row shows.
            String name = ((TextView) itemView.findViewById(R.id.tv_name)).getText().toString();
            startActivity(new Intent(mContext, ClassIndexActivity.class).putExtra("name", name));
        });
    }


    @Override
    public int initVariableId() {
        return BR.classRankingModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_class_ranking;
    }

    /**
     * An inner, non-static class, so each instance holds a reference to this activity; switchDate
     * only logs the year it receives under the tag zzhy and changes nothing.
     */
    public class GrowingClick {

        public void switchDate(int year) {
            Log.e("zzhy", "switchDate: " + year);
        }
    }
}
