/*
 * Shows one child's attendance for a month as a seven-column calendar grid, along with the
 * arrive/leave details of one chosen day. The month is held in the model's date LiveData as a
 * "yyyy年MM月" string. Each change, at startup or from the month picker, rebuilds calenderList from
 * DateUtils.getMonths, auto-selects today when it falls in that month, and asks the model for that
 * month's records. Those records are merged into calenderList cells by day number. Clicking a day
 * cell marks it selected and requests that day's arrive/leave record, which the third observer
 * renders. Positions 0 to 6 form the first grid row and are never treated as days.
 */
package com.zy.parent.model.childattendance;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.ChildCalendarBean;
import com.zy.parent.databinding.ActivityChildAttendanceBinding;
import com.zy.parent.databinding.ItemMyattenHomeDayBinding;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.viewmodel.ChildAttendanceModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 考勤记录的Activity
 */
public class ChildAttendanceActivity extends BaseActivity<ActivityChildAttendanceBinding,ChildAttendanceModel> {
    private ChildAttendanceModel model;
    private BaseAdapter adapter;//适配器
    /**
     * The adapter is constructed with this list instance, so it is cleared and refilled rather
     * than reassigned. Individual entries may be swapped for record beans by setInsertDate.
     */
    private List<ChildCalendarBean> calenderList=new ArrayList<>();//时间集合
    /**
     * Index of the selected cell in calenderList, or -1 when none is selected; reset on every
     * month rebuild.
     */
    private int selectPosition=-1;//选择的位置
    //日期选择器
    TimePickerView pvTime;

    @Override
    public int initContentView() {
        return R.layout.activity_child_attendance;
    }

    @Override
    public int initVariableId() {
        return BR.childAttendanceModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The model is created here and initViewModel returns this field, so it is null until init
        // has run.
        super.init(savedInstanceState);model=ViewModelProviders.of(this).get(ChildAttendanceModel.class);
    }

    @Override
    public ChildAttendanceModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar,"考勤记录");
        model.getDate().setValue(DateUtils.formatDate(new Date(),"yyyy年MM月"));
        // The adapter must exist before the calendar is built: selecting today inside
        // getCurrentMonthIsNowadays calls getSelectDay, which notifies the adapter.
        initRecyclerView();
        getCurrentMonthIsNowadays();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each month change rebuilds the grid before requesting the month's records, so those
        // records are merged into the new month's cells.
        model.getDate().observe(this, s -> {
            getCurrentMonthIsNowadays();
            //查询某个月份的考勤信息
            model.getOneStudentMonth();
        });
        model.getList().observe(this,jsonObject -> setInsertDate(jsonObject));
        //获取某个孩子某天的入校/离校记录
        model.getStudentArriveLeaveData().observe(this, jsonObject -> {
            int code = jsonObject.getIntValue("code");
            // The empty defaults mean that a non-200 reply or missing data hides both photos and
            // name badges, and shows 暂无记录 for both times.
            String arriveSchool="",arrivePhoto="",leavePhoto="",leaveSchool="",arriveParent="",leaveParent="";
            if (code==200&&jsonObject.getJSONObject("data")!=null){
                arriveSchool=jsonObject.getJSONObject("data").getString("arriveSchool");//入校时间
                arrivePhoto=jsonObject.getJSONObject("data").getString("arrivePhoto");//入校时间照片
                leavePhoto=jsonObject.getJSONObject("data").getString("leavePhoto");//离校时间照片
                leaveSchool=jsonObject.getJSONObject("data").getString("leaveSchool");//离校时间
                arriveParent=jsonObject.getJSONObject("data").getString("arriveParent");//入校接收人
                leaveParent=jsonObject.getJSONObject("data").getString("leaveParent");//离校接收人
                mBinding.tvStartName.setText(arriveParent);
                mBinding.tvEndName.setText(leaveParent);

            }
            // Photos are hidden first and shown again only for a non-empty URL, so a day without a
            // photo does not leave the previous day's image view visible.
            mBinding.ivStartIcon.setVisibility(View.GONE);
            mBinding.ivEndIcon.setVisibility(View.GONE);
            mBinding.layoutStartNameBg.setVisibility(TextUtils.isEmpty(arriveParent)?View.INVISIBLE:View.VISIBLE);
            mBinding.layoutEndNameBg.setVisibility(TextUtils.isEmpty(leaveParent)?View.INVISIBLE:View.VISIBLE);
            if (!TextUtils.isEmpty(arrivePhoto)){
                mBinding.ivStartIcon.setVisibility(View.VISIBLE);
                ImageUtils.setImag(mContext,arrivePhoto,mBinding.ivStartIcon);
            }
            if (!TextUtils.isEmpty(leavePhoto)){
                mBinding.ivEndIcon.setVisibility(View.VISIBLE);
                ImageUtils.setImag(mContext,leavePhoto,mBinding.ivEndIcon);
            }
            mBinding.tvStartTime.setText(TextUtils.isEmpty(arriveSchool)?"暂无记录":arriveSchool);
            mBinding.tvEndTime.setText(TextUtils.isEmpty(leaveSchool)?"暂无记录":leaveSchool);
        });
    }

    /**
     * 初始化recyclerview
     */
    public void initRecyclerView(){
        //重新定义管理器7列
        mBinding.reView.setLayoutManager(new GridLayoutManager(mContext,7));
        adapter=new BaseAdapter<ChildCalendarBean,ItemMyattenHomeDayBinding>(mContext,calenderList,R.layout.item_myatten_home_day){
            @Override
            public void convert(ItemMyattenHomeDayBinding binding, ChildCalendarBean item, int position) {
                super.convert(binding, item, position);
                // Colour, background and status are reset on every bind, because recycled item
                // views keep the styling of the cell they showed before.
                binding.tvDay.setTextColor(ContextCompat.getColor(mContext,R.color.colorTitle));//初始化颜色
                binding.tvDay.setBackgroundResource(0);//取消背景效果
                binding.tvStatus.setVisibility(View.INVISIBLE);//默认无状态隐藏显示表格为空白
                if (!TextUtils.isEmpty(item.getDay())){//和日相关的信息
                    binding.tvDay.setText(item.getDay());
                    //无课
                    if (item.getAttendanceStatus()==5){
                        binding.tvStatus.setText("休");
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.colorfe0000));
                    }
                    // Status takes precedence over selection: a day with status 2, 3 or 4 keeps
                    // its coloured circle even when selected. Only otherwise is the green selected
                    // circle or the today/weekend styling applied.
                    if (item.getAttendanceStatus()==2||item.getAttendanceStatus()==3){//事假或病假
                        binding.tvDay.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                        binding.tvDay.setBackgroundResource(R.drawable.drawoble_ff9d9d_circle);
                        binding.tvStatus.setText(item.getAttendanceStatus()==2?"事":"病");
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.colorff9d9d));
                    }else if (item.getAttendanceStatus()==4){//缺勤
                        binding.tvDay.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                        binding.tvDay.setBackgroundResource(R.drawable.drawoble_be79df_circle);//设置紫色
                        binding.tvStatus.setText("缺");
                        binding.tvStatus.setVisibility(View.VISIBLE);
                        binding.tvStatus.setTextColor(ContextCompat.getColor(mContext,R.color.colorbe79df));
                    } else if (item.isSelect()) {//选中的日期
                        binding.tvDay.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                        binding.tvDay.setBackgroundResource(R.drawable.drawoble_45a738_circle);//设置背景
                    }else if (position>6){//跳过首行的星期标题
                        if (getIsNowadays(item.getDay())){//今天日期
                            binding.tvDay.setTextColor(ContextCompat.getColor(mContext,R.color.colorbottomBar));
                            binding.tvDay.setBackgroundResource(R.drawable.drawoble_2045a738_circle);
                        }else {
                            if (item.getWeek()==1||item.getWeek()==7){//周六和周日
                                binding.tvDay.setTextColor(ContextCompat.getColor(mContext,R.color.color999999));
                            }
                        }
                    }
                }
            }
        };
        mBinding.reView.setAdapter(adapter);
    }
    @Override
    public void initListener() {
        super.initListener();
        // Clicks on blank cells and on the already selected cell do nothing. Otherwise the old
        // cell's flag is cleared before the new one is set, so only one cell carries the selected
        // flag.
        adapter.setOnItemClickListener((v, pos, position) -> {//点击事件
            if (TextUtils.isEmpty(calenderList.get(position).getDay())){//当前字符为空
                return;
            }
            if (selectPosition!=position){//元素不相同
                if (selectPosition!=-1){
                    calenderList.get(selectPosition).setSelect(false);
                }
                selectPosition=position;//记录选择位置
                calenderList.get(position).setSelect(true);//赋值选择的日
                getSelectDay(position);
            }
        });
        mBinding.layoutDate.setOnClickListener(v -> getSelectTime());//日期选择器
        mBinding.ivDate.setOnClickListener(view -> getSelectTime());//日期选择器
    }
    //获取时间选择器
    private void getSelectTime() {
        // Starts from the current year and month, then takes the picker's initial position from
        // the shown month: splitting "yyyy年MM月" on 年 gives the year and "MM月", from which 月 is
        // stripped to leave the month.
        int year=DateUtils.getDate()[0];//年
        int moth=DateUtils.getDate()[1];//月
        if (!TextUtils.isEmpty(model.getDate().getValue())){
            String[] split = model.getDate().getValue().split("年");
            year=Integer.parseInt(split[0].replace("年",""));
            if (split.length>0){
                moth=Integer.parseInt(split[1].replace("月",""));
            }
        }
        // Only the year and month wheels are shown, limited to the range from 1900-01 to the
        // current month. A pick is posted to the date LiveData only if it differs from the shown
        // month, so choosing the same month causes no rebuild or reload.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            String time = DateUtils.formatDate(date,"yyyy年MM月");
            //设置时间
            if (!time.equals(model.getDate().getValue())){//时间不相同
                model.getDate().postValue(time);
            }
        }).setTitleText("选择时间").setLineSpacingMultiplier(2.0f).setContentTextSize(20)
                .setType(new boolean[]{true, true, false, false, false, false}).setDate(DateUtils.getCalendar(year, moth, 1))
                .setRangDate(DateUtils.getCalendar(1900, 1, 1), DateUtils.getCalendar(DateUtils.getDate()[0], DateUtils.getDate()[1], 1))
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvTime.show();
    }

    /**
     * 字符串是否为今天
     */
    private boolean getIsNowadays(String item){
        // Builds "yyyy-MM-" from the month string and appends the day; for example, day "7" gives
        // the segments yyyy, MM and 7. These are compared as integers with today's year, month
        // (Calendar months count from 0, hence the minus one) and day of month.
        if (TextUtils.isEmpty(model.getDate().getValue())|| TextUtils.isEmpty(item)){
            return false;
        }
        Calendar now = Calendar.getInstance();
        String[] split = (model.getDate().getValue().replace("年","-").replace("月","-")+item).split("-");
        Log.e("zzhy",split[0]+"-"+split[1]+"-"+split[2]+"/////////"+ now.get(Calendar.YEAR)+"-"+(now.get(Calendar.MONTH) + 1)+"-"+now.get(Calendar.DAY_OF_MONTH));
        if (now.get(Calendar.YEAR)==Integer.parseInt(split[0])&&(now.get(Calendar.MONTH) == Integer.parseInt(split[1])-1)&&(now.get(Calendar.DAY_OF_MONTH)==Integer.parseInt(split[2]))){
            return  true;
        }
        return false;
    }
    /**
     * 选中的日期
     */
    private void getSelectDay(int position) {
        // Turns the month string and the cell's day into "yyyy-MM-d", stores it as the model's
        // selected date, and shows it as "MM月d日 (weekday)". It then requests that day's
        // arrive/leave record, and the notify redraws the grid with the new selection.
        String s = (model.getDate().getValue()+calenderList.get(position).getDay()).replace("年","-").replace("月","-");
        model.setSelectDate(s);
        String[] split = s.split("-");
        mBinding.tvDateTime.setText(split[1]+"月"+split[2]+"日"+" ("+DateUtils.getWeekString(s)+")");
        //获取学生入校/离校考勤记录
        model.getStudentArriveLeave();
        adapter.notifyDataSetChanged();
    }

    //某个学生某个月的考勤日历----------------------------------
    /**
     * 该日期是否有插入的日期
     */
    private boolean isInsertDate(String date,String day){
        // Matches a record's date string by its third dash-separated segment, compared as an
        // integer, so "05" equals day "5". Blank calendar cells never match.
        if (TextUtils.isEmpty(day)){
            return false;
        }
        String[] split = date.split("-");
        return Integer.parseInt(split[2])==Integer.parseInt(day);
    }
    private void setInsertDate(JSONObject object) {
        int code = object.getIntValue("code");
        // total1 counts status 1 records and total2 counts status 4 records; for example, statuses
        // 1, 1 and 4 give 2 and 1. Both labels are written even when the code is not 200, showing
        // 0.
        int total1=0,total2=0;
        if (code==200){
            List<ChildCalendarBean> dataList = JSONArray.parseArray(object.getJSONArray("data").toJSONString(),ChildCalendarBean.class);
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getAttendanceStatus()==1){//正常出勤
                    total1++;
                }else if (dataList.get(i).getAttendanceStatus()==4){//缺勤
                    total2++;
                }
                // Each record replaces the first cell from position 7 onward that has the same day
                // number. The record takes over that cell's day, week and select flag, so the grid
                // labels and the current highlight survive the swap.
                for (int j = 0; j < calenderList.size(); j++) {
                    if (j>6){
                        if (isInsertDate(dataList.get(i).getAttendanceDate(),calenderList.get(j).getDay())){
                            ChildCalendarBean bean = dataList.get(i);
                            bean.setDay(calenderList.get(j).getDay());
                            bean.setWeek(calenderList.get(j).getWeek());
                            bean.setSelect(calenderList.get(j).isSelect());
                            calenderList.set(j,bean);
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        mBinding.tvZy.setText(total1+"");
        mBinding.tvQq.setText(total2+"");
    }
    private void getCurrentMonthIsNowadays(){
        // Clears the day heading, the cells and the selection before rebuilding. The heading stays
        // empty unless today lies in the new month, in which case that cell is selected and its
        // record is requested.
        mBinding.tvDateTime.setText("");
        calenderList.clear();
        selectPosition=-1;
        calenderList.addAll(DateUtils.getMonths(new Date(DateUtils.dateToStamp(model.getDate().getValue(), "yyyy年MM月"))));
        for (int i = 0; i < calenderList.size(); i++) {
            if (i>6){
                if (getIsNowadays(calenderList.get(i).getDay())) {
                    selectPosition=i;
                    calenderList.get(i).setSelect(true);
                    getSelectDay(i);
                    break;
                }
            }
        }
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
}
