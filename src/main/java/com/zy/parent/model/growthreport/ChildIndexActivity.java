/*
 * Shows one student's growth report for a single day and lets the user pick another day. An
 * optional "date" extra in yyyy-MM-dd form becomes a day offset, which studentOneDay turns back
 * into the date string it shows and sends with the student id to the view model. Each response
 * from the view model's data LiveData is bound as a ChildIndexBean, and the date picker repeats
 * the request for the chosen day.
 */
package com.zy.parent.model.growthreport;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.ChildIndexBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityChildIndexBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.viewmodel.ChildIndexModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ChildIndexActivity extends BaseActivity<ActivityChildIndexBinding, ChildIndexModel> {

    private ChildIndexModel model;
    TimePickerView pvTime;
    /**
     * Day offset passed to DateUtils.getPreOrNextDay; it stays 0 when no "date" extra is given or
     * the extra fails to parse.
     */
    private int dayIndex = 0;
    /**
     * The day currently shown, as yyyy-MM-dd; set by studentOneDay and by the picker, and read
     * back by getSelectTime to preselect the picker.
     */
    private String date = "";
    private int studentId = 0;
    private ChildIndexBean bean;
    /**
     * Read once, when the activity object is constructed, before init runs.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(ChildIndexModel.class);
    }

    @Override
    public ChildIndexModel initViewModel() {
        return model;
    }


    @Override
    public void initData() {
        if (getIntent().getStringExtra("date") != null) {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = simpleDateFormat1.parse(getIntent().getStringExtra("date"));
                // The gap between now and the parsed day becomes the offset that studentOneDay
                // passes to getPreOrNextDay.
                dayIndex = DateUtils.getGapCount(new Date(), date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        initToolBar(mBinding.tbg.toolbar, "成长报告");
        // The id has to be set before studentOneDay, which sends it with the request.
        studentId = userInfo.studentInfo().getStudent().getId();
        studentOneDay();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 成长报告返回数据
        model.getData().observe(this, result -> {
            if (result.getIntValue("code") == 200) {//成功
                JSONArray report = result.getJSONObject("data").getJSONArray("report");
                // Only the first entry of the report array is bound; a missing or empty array
                // binds an empty bean, so the previous values are cleared.
                if (report != null && !report.isEmpty()) {
                    bean = JSONObject.parseObject(report.getJSONObject(0).toJSONString(), ChildIndexBean.class);
                    mBinding.setItem(bean);
                }else {
                    mBinding.setItem(new ChildIndexBean());
                }
            } else if (result.getIntValue("code") == 201) {
                mBinding.setItem(new ChildIndexBean());
            } else {
                show(result.getString("msg"));
                mBinding.setItem(new ChildIndexBean());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutTime.setOnClickListener(v -> {
            getSelectTime();
        });
    }

    private void studentOneDay() {
        date = DateUtils.getPreOrNextDay(dayIndex, "yyyy-MM-dd");
        mBinding.tvDate.setText(date);

        model.studentOneDay(date, studentId);
    }


    private void getSelectTime() {

        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        // Splitting the current yyyy-MM-dd string gives year, month and day in elements 0, 1 and
        // 2. These replace today's parts, so the picker opens on the day last shown.
        if (!TextUtils.isEmpty(date)) {
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }

        // The callback parameter date shadows the field, hence this.date; storing the pick there
        // makes the next opening preselect it.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            this.date = DateUtils.formatDate(date, "yyyy-MM-dd");
            mBinding.tvDate.setText(this.date);
            model.studentOneDay(this.date, studentId);
        })
                .setTitleText("选择时间")//标题文字
                .setLineSpacingMultiplier(2.0F)
                .setContentTextSize(20)//设置选择器中选项文字的大小
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setDate(DateUtils.getCalendar(year, month, day))//选中时间
                .setRangDate(DateUtils.getCalendar(1900, 1, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))//起始终止年月日设定
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();

    }


    @Override
    public int initVariableId() {
        return BR.childIndexModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_index;
    }


}
