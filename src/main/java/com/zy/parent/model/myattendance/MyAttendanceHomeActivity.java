/*
 * Shows an attendance screen with two lists: a day view whose virtual layout stacks a seven-column
 * header grid above a linear details list, and a month list whose rows expand to reveal a nested
 * list. The view model is fetched in init and returned from initViewModel. initData then sets the
 * toolbar, builds both lists and logs each change of the model's type value.
 */
package com.zy.parent.model.myattendance;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.MyAttenDayDetailsAdapter;
import com.zy.parent.adapter.MyAttenHomeDayAdapter;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.databinding.ActivityMyAttendanceHomeBinding;
import com.zy.parent.databinding.ItemMyAttendanceMonthBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.MyAttendanceHomeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的考勤
 */
public class MyAttendanceHomeActivity extends BaseActivity<ActivityMyAttendanceHomeBinding, MyAttendanceHomeModel> {
    private MyAttendanceHomeModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so the model is obtained here; ViewModelProviders
        // keeps one instance per activity across configuration changes.
        model = ViewModelProviders.of(this).get(MyAttendanceHomeModel.class);
    }

    @Override
    public MyAttendanceHomeModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.tool_my_attendance));
        initDay();
        initMonth();
        // Type changes are only logged; nothing on screen reacts to them.
        model.getType().observe(this, integer -> Log.e("zzhy", "onChanged: " + integer));
    }

    private void initDay() {
        // Seven labels, one per grid column, in the order of the string resources from one through
        // six, then day1.
        List list = new ArrayList<>();
        list.addAll(Arrays.asList(getString(R.string.one), getString(R.string.two), getString(R.string.three)
                , getString(R.string.four), getString(R.string.fives), getString(R.string.six), getString(R.string.day1)));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        mBinding.reDay.setLayoutManager(layoutManager);

        // With false, item view types from the two sub-adapters are kept apart, so grid cells and
        // detail rows do not share recycled views.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(7);
        // Without auto expand, cells keep a seventh of the width even when a row holds fewer than
        // seven items.
        gridLayoutHelper.setAutoExpand(false);
        MyAttenHomeDayAdapter dayAdapter = new MyAttenHomeDayAdapter(mContext, gridLayoutHelper, list);
        delegateAdapter.addAdapter(dayAdapter);

        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        MyAttenDayDetailsAdapter adapter = new MyAttenDayDetailsAdapter(mContext, linearLayoutHelper);
        // Added after the grid, so the details list is laid out below the header row.
        delegateAdapter.addAdapter(adapter);

        mBinding.reDay.setAdapter(delegateAdapter);
    }

    private void initMonth() {
        mBinding.rcMonth.setLayoutManager(new LinearLayoutManager(mContext));
        // One row per item from DataUtils.getUrl(7), each item bound as a String.
        BaseAdapter adapter = new BaseAdapter<String, ItemMyAttendanceMonthBinding>(mContext, DataUtils.getUrl(7), R.layout.item_my_attendance_month) {
            @Override
            public void convert(ItemMyAttendanceMonthBinding binding, String item, int position) {
                super.convert(binding, item, position);
                // The arrow follows the expand state: down after collapsing, up after expanding.
                binding.layoutItem.setOnClickListener(v -> {
                    if (binding.layoutEx.isExpanded()) {
                        binding.layoutEx.collapse();
                        binding.ivIcon.setImageResource(R.drawable.down_jt);
                    } else {
                        binding.layoutEx.expand();
                        binding.ivIcon.setImageResource(R.drawable.up_jt);
                    }
                });
                // A new nested adapter with five items is built on every bind, so a recycled row
                // gets fresh contents each time it is shown.
                BaseAdapter adapter1 = new BaseAdapter<>
                        (MyAttendanceHomeActivity.this.mContext, DataUtils.getUrl(5), R.layout.item_my_attendance_month_item);
                binding.reView.setLayoutManager(new LinearLayoutManager(MyAttendanceHomeActivity.this.mContext));
                binding.reView.setAdapter(adapter1);
            }
        };
        mBinding.rcMonth.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_attendance_home;
    }

    @Override
    public int initVariableId() {
        // This id must match the variable declared in the layout's data binding block.
        return BR.myAttendanceHomeModel;
    }
}
