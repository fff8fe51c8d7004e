/*
 * Shows one student's temperature records for a single day, together with the normal temperature
 * range for that day. initData takes the date and student id from the intent, falls back to today
 * and the logged-in student, and then sends two requests through GardenDetectModel.
 * initViewObservable turns the two replies into the range text and the record list. The list is
 * shared with the adapter built in initRecyclerView, and the observer refreshes that adapter after
 * refilling the list. Picking another day in the toolbar calendar sends both requests again for
 * that day.
 */
package com.zy.parent.model.temperature;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.ChildDetectBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityChildDetectBinding;
import com.zy.parent.databinding.ItemChildDetectBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.viewmodel.GardenDetectModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描    述：体温日历
 */
public class ChildDetectActivity extends BaseActivity<ActivityChildDetectBinding,GardenDetectModel> {

    /**
     * The adapter holds this same instance, so replies clear and refill it in place rather than
     * assigning a new list.
     */
    private List<ChildDetectBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private GardenDetectModel model;
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Selected day as yyyy-MM-dd text. The picker reads it for its starting position, and a pick
     * overwrites it.
     */
    private String date;
    /**
     * Zero means the intent carried no id, and initData then substitutes the logged-in student's
     * id.
     */
    private long studentId;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it is set here before it is handed out.
        model = ViewModelProviders.of(this).get(GardenDetectModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_detect;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public GardenDetectModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {

        initToolBar(mBinding.tbg.toolbar, userInfo.studentInfo().getStudent().getName()+"体温报告");

        mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);
        date = getIntent().getStringExtra("date");
        studentId = getIntent().getLongExtra("studentId",0);
        // A missing or empty extra becomes today, formatted with the same pattern the picker uses.
        if (TextUtils.isEmpty(date)){
            date = DateUtils.formatDate(new Date(),"yyyy-MM-dd");
        }

        if (studentId == 0){
            studentId = userInfo.studentInfo().getStudent().getId();
        }
        mBinding.tvTime.setText(date);

        // Records are requested per student, but the range below is requested per company, using
        // the company id of the student's class.
        model.getRecordByStudentId(date,studentId);
        model.getTemperatureInstall(date, userInfo.studentInfo().getStudent().getClasses().getCompanyId());

        ImageUtils.setAvatarUrl(mContext,userInfo.studentInfo().getStudent().getHeadURL(),mBinding.ivIcon);
        mBinding.tvName.setText(userInfo.studentInfo().getStudent().getName()+" "+userInfo.studentInfo().getStudent().getClasses().getName());
        mBinding.tvCompanyName.setText(userInfo.studentInfo().getStudent().getClasses().getCompanyName());

        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getTemperatureData().observe(this, jsonObject -> {

            // Only code 200 reads the range from data. Any other code shows the fixed default
            // range.
            if (jsonObject.getIntValue("code")==200){

                String startTemperature = jsonObject.getJSONObject("data").getString("startTemperature");
                String endTemperature = jsonObject.getJSONObject("data").getString("endTemperature");
                mBinding.tvBottomContent.setText("当前日期正常体温范围为："+startTemperature+"℃~"+endTemperature+"℃");
            }else{
                // The double 37.0 concatenates as "37.0", so the text ends in 35.8℃~37.0℃.
                mBinding.tvBottomContent.setText("当前日期正常体温范围为："+"35.8℃~"+37.0+"℃");
            }

        });

        model.getData().observe(this, jsonObject -> {

            // On 200 the list is replaced by temperatureList, and a missing array leaves it empty.
            // On 201 the list is emptied. On any other code only msg is shown, and the previous
            // rows stay.
            if (jsonObject.getIntValue("code")==200) {
                list.clear();
                JSONArray dayTaskArray = jsonObject.getJSONObject("data").getJSONArray("temperatureList");
                if (dayTaskArray != null) {
                    // The array is round-tripped through JSON text to get typed ChildDetectBean
                    // objects.
                    list.addAll(JSONArray.parseArray(dayTaskArray.toJSONString(), ChildDetectBean.class));
                }
                // The empty-state view is shown exactly when no rows remain.
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
                adapter.notifyDataSetChanged();
            }else if (jsonObject.getIntValue("code")== 201){
                list.clear();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
                adapter.notifyDataSetChanged();
            }else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.item1.setOnClickListener(v->{
            getSelectTime();
        });
    }

    TimePickerView pvTime;//时间选择器

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ChildDetectBean, ItemChildDetectBinding>(mContext,list,R.layout.item_child_detect) {
            @Override
            public void convert(ItemChildDetectBinding binding, ChildDetectBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                // Rows are numbered from one, so position 0 displays 1.
                binding.setIndex(position+1);
                binding.executePendingBindings();
            }
        };

        mBinding.rcView.setAdapter(adapter);
    }

    private void getSelectTime() {//选择时间

        // Starts from today's year, month and day, then prefers the current date string.
        int year = DateUtils.getDate()[0];
        int month = DateUtils.getDate()[1];
        int day = DateUtils.getDate()[2];
        if (!TextUtils.isEmpty(date)){
            // Expects three dash-separated parts. parseInt accepts leading zeros, so "05" becomes
            // 5.
            String[] split = date.split("-");
            year = Integer.parseInt(split[0]);
            month = Integer.parseInt(split[1]);
            day = Integer.parseInt(split[2]);
        }

        // The lambda's date parameter shadows the field, hence this.date. The builder limits the
        // range from 1900-01-01 to today, so future days cannot be chosen.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调

            this.date = DateUtils.formatDate(date,"yyyy-MM-dd");

            model.getTemperatureInstall(this.date, userInfo.studentInfo().getStudent().getClasses().getCompanyId());
            mBinding.tvTime.setText(this.date);
            model.getRecordByStudentId(this.date,studentId);
            // Hides the empty-state view until the new records reply sets it again.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);


        }).setTitleText("选择时间")
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(20)//滚轮文字大小
                .setType(new boolean[]{true, true, true, false, false, false}) //只显示年月日
                .setDate(DateUtils.getCalendar(year, month, day))
                .setRangDate(DateUtils.getCalendar(1900, 1, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // A new picker is built on every click and kept in pvTime.
        pvTime.show();
    }
}
