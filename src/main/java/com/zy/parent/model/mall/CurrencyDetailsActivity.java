/*
 * Shows the user's gold balance and lists their gold records for a chosen date range. The balance
 * comes once from the launching intent's "gold" extra. Two date pickers fill the start and end
 * fields, and the confirm button sends both strings to the view model's getGoldOperationDetail.
 * The activity observes the model's getData stream and refills the shared list that backs the
 * RecyclerView adapter. The start date must be set before the end date, because the end date is
 * checked against it.
 */
package com.zy.parent.model.mall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.CurrencyDetailsBean;
import com.zy.parent.databinding.ActivityCurrencyDetailsBinding;
import com.zy.parent.databinding.ItemCurrencyDetailsBinding;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.viewmodel.CurrencyDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class CurrencyDetailsActivity extends BaseActivity<ActivityCurrencyDetailsBinding, CurrencyDetailsModel> {

    private CurrencyDetailsModel model;
    /**
     * The adapter is built over this same list instance, so the observer clears and refills it in
     * place instead of replacing it.
     */
    private List<CurrencyDetailsBean> list = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(CurrencyDetailsModel.class);
    }

    @Override
    public CurrencyDetailsModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_currency_details;
    }

    @Override
    public int initVariableId() {
        return BR.currencyDetailsModel;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.yoyo_details));

        // Read once at startup; later date-range queries do not update the balance shown in the
        // header.
        gold = getIntent().getStringExtra("gold");
        mBinding.tvGold.setText(gold);

        initRecyclerView();
    }

    private String gold;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // The list is cleared before the response code is checked, so an error response also
            // empties the visible list.
            list.clear();
            // Both 200 and 201 count as success. The no-data view is only toggled on this path, so
            // after an error it stays hidden as the confirm button left it.
            if (jsonObject.getIntValue("code") == 200 || jsonObject.getIntValue("code") == 201) {
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), CurrencyDetailsBean.class));
                }
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                show(jsonObject.getString("msg"));
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvStartTime.setOnClickListener(v -> {
            getSelectTime(0);
        });
        mBinding.tvEndTime.setOnClickListener(v -> {
            // The end picker's callback compares against the start field, so it is only opened
            // once a start date exists.
            if (mBinding.tvStartTime.getText().toString().length() > 0) {
                getSelectTime(1);
            } else {
                show("请选择起始时间");
            }
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mBinding.tvStartTime.getText().toString().length() == 0) {
                show("请选择起始时间");
                return;
            }

            if (mBinding.tvEndTime.getText().toString().length() == 0) {
                show("请选择截止时间");
                return;
            }

            // Hides the empty-state view while the request is pending; the observer shows it again
            // if the result is empty.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            model.getGoldOperationDetail(
                    mBinding.tvStartTime.getText().toString(),
                    mBinding.tvEndTime.getText().toString());
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row binds the whole bean to the item layout's variable; executePendingBindings
        // applies it at once so recycled rows don't show stale data.
        adapter = new BaseAdapter<CurrencyDetailsBean, ItemCurrencyDetailsBinding>(mContext, list, R.layout.item_currency_details) {
            @Override
            public void convert(ItemCurrencyDetailsBinding binding, CurrencyDetailsBean item, int index) {
                super.convert(binding, item, index);
                binding.setItem(item);
                binding.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    TimePickerView pvTime;

    private void getSelectTime(int i) {
        // DateUtils.getDate() is indexed as [year, month, day]; these are today's values, used
        // when the field is still empty.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        //判断时间是否为空
        dateTime = i == 0 ? mBinding.tvStartTime.getText().toString() : mBinding.tvEndTime.getText().toString();
        if (!TextUtils.isEmpty(dateTime)) {
            // Reopens the picker at the date already in the field, which the callback below writes
            // as yyyy-MM-dd, so splitting on "-" gives year, month and day.
            String[] str = dateTime.split("-");
            year = Integer.parseInt(str[0]);
            month = Integer.parseInt(str[1]);
            day = Integer.parseInt(str[2]);
        }
        pvTime = new TimePickerBuilder(mContext, (date, v1) -> {//选中事件回调
            String times = DateUtils.formatDate(date, "yyyy-MM-dd");
            if (i == 0) {
                mBinding.tvStartTime.setText(times);
            } else {
                // Uses a strict comparison, so an end date equal to the start date is accepted and
                // only an earlier one is rejected, leaving the field unchanged.
                if (DateUtils.dateToStamp(mBinding.tvStartTime.getText().toString(), "yyyy-MM-dd") >
                        DateUtils.dateToStamp(times, "yyyy-MM-dd")) {
                    show("截止时间不能小于起始时间");
                    return;
                }
                mBinding.tvEndTime.setText(times);
            }

        })
                .setLayoutRes(R.layout.pickerview_expected_time, v -> {
                    TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText("选择时间");
                    // These click handlers use pvTime, which build() assigns before show(), so the
                    // field is set by the time any button can be tapped.
                    v.findViewById(R.id.tv_qx).setOnClickListener(v12 -> pvTime.dismiss());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v13 -> {
                        // returnData passes the wheel's current date to the selection callback
                        // above; only then is the dialog dismissed.
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                })
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 1, 1), DateUtils.getCalendar(DateUtils.getDate()[0],
                        DateUtils.getDate()[1],
                        DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView()
                        .findViewById(android.R.id.content)).build();
        pvTime.show();
    }

    private String dateTime;
}
