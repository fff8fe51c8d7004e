/*
 * Lists class morning checks, using the ten entries returned by DataUtils.getUrl(10) as the rows.
 * The toolbar title joins a fixed class label with the check title. Tapping any row opens
 * ChildCheckDetailsActivity without a "date" extra, so that screen shows today's check for the
 * logged-in student, whatever row was tapped.
 */
package com.zy.parent.model.morningreport;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityChildListCheckBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.ChildListCheckModel;

public class ChildListCheckActivity extends BaseActivity<ActivityChildListCheckBinding,ChildListCheckModel> {

    private ChildListCheckModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Must be created here, because initViewModel returns this field to the base class.
        model=getDefaultViewModelProviderFactory().create(ChildListCheckModel.class);
    }

    @Override
    public ChildListCheckModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);
        initToolBar(mBinding.tbg.toolbar,"xxxx班"+getString(R.string.tool_check));


        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // The rows do not depend on real class data: DataUtils.getUrl(10) supplies the items, and
        // item_child_list_check draws each one through data binding.
        BaseAdapter adapter=new BaseAdapter<>(mContext, DataUtils.getUrl(10),R.layout.item_child_list_check);
        mBinding.reView.setAdapter(adapter);

        adapter.setOnItemClickListener((parent, view, position) -> {
            startActivity(new Intent(mContext,ChildCheckDetailsActivity.class));
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_list_check;
    }

    @Override
    public int initVariableId() {
        return BR.childListCheckModel;
    }


}
