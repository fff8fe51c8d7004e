/*
 * Shows one student's morning health check for a single day as a three-column grid of ten items,
 * with the student's avatar, name and school in the header. initData sets the date and requests
 * the data. The observer on model.getData() rebuilds the shared list through setData, one map per
 * item, and refreshes the adapter. The adapter draws each map by its position, so the order of the
 * setData calls must match the icons array. Picking a new day in the calendar picker clears the
 * grid and requests that day again. Tapping an abnormal hand, eye or mouth item that has a photo
 * opens it in PreviewActivity.
 */
package com.zy.parent.model.morningreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityChildCheckDetailsBinding;
import com.zy.parent.databinding.ItemChildCheckDetailsBinding;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.viewmodel.ChildCheckDetailsModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 晨检详情
 */
public class ChildCheckDetailsActivity extends BaseActivity<ActivityChildCheckDetailsBinding,ChildCheckDetailsModel> {

    /**
     * Built in init and handed back from initViewModel, so init has to run before the base class
     * asks for the view model.
     */
    private ChildCheckDetailsModel model;
    /**
     * Held as yyyy-MM-dd; getSelectTime splits it on "-" into year, month and day, so other
     * formats would fail to parse there.
     */
    private String date;

    private long studentId;
    private BaseAdapter adapter;
    /**
     * Shared by the adapter and the observer: each map holds "title", "status" and "url", and its
     * index chooses the icon and how it is drawn.
     */
    private List<HashMap<String,Object>> list=new ArrayList<>();
    private JSONObject jsonObject;

    /**
     * One icon per setData call, in the same order (temperature, hand, eye, mouth, gill, spirit,
     * trauma, nail, cough, other); a position past the tenth entry would throw in convert.
     */
    private int[] icons={R.drawable.tw,R.drawable.s,R.drawable.yj,R.drawable.zc,R.drawable.sb,R.drawable.js,R.drawable.ws,R.drawable.zj,R.drawable.ks,R.drawable.qt};
    private UserInfo userInfo= DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model=getDefaultViewModelProviderFactory().create(ChildCheckDetailsModel.class);
    }

    @Override
    public ChildCheckDetailsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar,getString(R.string.tool_check));
        mBinding.tbg.ivItem1.setImageResource(R.drawable.report_calendar);


        // With no "date" extra, as when ChildListCheckActivity opens this screen, today's date is
        // used.
        studentId = userInfo.getStudentId();
        date=getIntent().getStringExtra("date");
        if(TextUtils.isEmpty(date)){
            date=DateUtils.formatDate(new Date(),"yyyy-MM-dd");
        }
        // Only the displayed text uses slashes, for example 2024-03-05 becomes 2024/03/05; the
        // field keeps its dashes for the request and the picker.
        mBinding.tvDate.setText(date.replaceAll("-","/"));


        ImageUtils.setAvatarUrl(mContext,userInfo.studentInfo().getStudent().getHeadURL(),mBinding.ivIcon);
        mBinding.tvName.setText(userInfo.studentInfo().getStudent().getName());
        mBinding.tvCompanyName.setText(userInfo.studentInfo().getStudent().getClasses().getCompanyName());

        initRecyclerView();
        model.getStudentMorningCheckInfo(studentId,date);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, result -> {
            if(result.getIntValue("code") == 200){
                // Cleared before the rows are added, so a repeated or late response replaces the
                // grid instead of adding a second set of ten.
                list.clear();
                jsonObject=result.getJSONObject("data");

                if(!TextUtils.isEmpty(jsonObject.getString("temperature"))){
                    // A zero reading, with or without the degree sign, is shown as not checked
                    // rather than as a temperature; an empty value gets the same text on the else
                    // branch.
                    if(jsonObject.getString("temperature").equals("0.0") || jsonObject.getString("temperature").equals("0") || jsonObject.getString("temperature").equals("0.0℃")){
                        jsonObject.put("temperature","未检查");
                    }
                    setData("体温","temperature","");
                }else {
                    jsonObject.put("temperature","未检查");
                    setData("体温","temperature","");
                }

                // Only hand, eye and mouth pass an image key, and these are positions 1 to 3, the
                // only ones the click listener opens.
                setData("手部","handType","handImgUrl");
                setData("眼部","eyeType","eyeImgUrl");
                setData("嘴部","mouthType","mouthImgUrl");
                setData("腮部","gillType","");
                setData("精神","spiritType","");
                setData("外伤","traumaType","");
                setData("指甲","nailType","");
                setData("咳嗽","coughType","");
                setData("其他","otherType","");

                adapter.notifyDataSetChanged();

            }else {
                show(result.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        // adapter is created in initData through initRecyclerView, so these listeners need
        // initData to have run before initListener.
        mBinding.tbg.item1.setOnClickListener(view -> getSelectTime());

        adapter.setOnItemClickListener((parent, view, position) -> {
            // An item opens a preview only when it is one of the three photo items, its status is
            // "N" and its url is not empty; the single url goes to PreviewActivity as a
            // one-element list under "list".
            if(position == 1 || position == 2 || position == 3){
                if(list.get(position).get("status").toString().equals("N")){

                    if(list.get(position).get("url") != null && !TextUtils.isEmpty(list.get(position).get("url").toString())) {
                        ArrayList<String> arrayList=new ArrayList<>();
                        arrayList.add(list.get(position).get("url").toString());
                        startActivity(new Intent(mContext, PreviewActivity.class).putExtra("list", arrayList));
                    }
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_child_check_details;
    }

    @Override
    public int initVariableId() {
        return BR.childCheckDetailsModel;
    }

    public void initRecyclerView(){
        mBinding.reView.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter=new BaseAdapter<HashMap<String,Object>,ItemChildCheckDetailsBinding>(mContext,list,R.layout.item_child_check_details) {
            @Override
            public void convert(ItemChildCheckDetailsBinding holder, HashMap<String,Object> s, int position) {
                super.convert(holder, s, position);
                // Relies on position matching the order of the setData calls, since icons is
                // indexed by position and not by the item's title.
                holder.ivIcon.setImageResource(icons[position]);
                holder.tvTitle.setText(s.get("title").toString());

                // Reset to white on every bind because views are recycled, and the grey branches
                // below change the colour.
                holder.tvStatus.setTextColor(ContextCompat.getColor(ChildCheckDetailsActivity.this.mContext,R.color.white));
                // Position 0 is temperature and shows its raw text; the other items carry Y or N
                // codes that are turned into normal or abnormal labels.
                if(position==0){
                    String text=s.get("status").toString();
                    holder.tvStatus.setText(text);

                    if("未检查".equals(s.get("status").toString())){
                        holder.tvStatus.setTextColor(ContextCompat.getColor(ChildCheckDetailsActivity.this.mContext,R.color.colora5a5a5));
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_f8f8f8_circle);
                    }else {
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_45a738_z_circle);

                        //体温的值大于37.5就显示异常
                        boolean isAbnormal=false;
                        // Only values that carry the degree sign are tested: "38.2℃" parses to
                        // 38.2, which is above 37.5, so it turns orange with the abnormal prefix,
                        // while "37.5℃" stays green. Text that fails to parse is caught and drawn
                        // as normal.
                        if(text.contains("℃")){
                            try{
                                Double tem=Double.valueOf(Double.parseDouble(text.replace("℃","")));
                                if(tem.doubleValue()>37.5){
                                    isAbnormal=true;
                                }
                            }catch (Exception e){}
                        }
                        if(isAbnormal){
                            holder.tvStatus.setBackgroundResource(R.drawable.drawoble_fd6c2b_360);
                            holder.tvStatus.setText("异常 "+text);
                        }else {
                            holder.tvStatus.setBackgroundResource(R.drawable.drawoble_45a738_z_circle);
                        }
                    }
                }else {
                    if(s.get("status").toString().equals("Y")){
                        holder.tvStatus.setText("正常");
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_45a738_z_circle);
                    }else if(s.get("status").toString().equals("N")){
                        holder.tvStatus.setText("异常");
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_fd6c2b_360);
                    }else {

                        // Any status other than Y or N, such as the not-checked text that setData
                        // puts in for an empty field, is shown as it is on a grey background.
                        holder.tvStatus.setText(s.get("status").toString());
                        holder.tvStatus.setTextColor(ContextCompat.getColor(ChildCheckDetailsActivity.this.mContext,R.color.colora5a5a5));
                        holder.tvStatus.setBackgroundResource(R.drawable.drawoble_f8f8f8_circle);
                    }

                }

            }
        };
        mBinding.reView.setAdapter(adapter);
    }


    /**
     * Adds one row: name is the shown title, status is the JSON key of the check result, and url
     * is the JSON key of its photo. An empty result is stored as the not-checked text.
     */
    private void setData(String name,String status,String url){
        HashMap<String,Object> map=new HashMap<>();
        map.put("title",name);
        String s=jsonObject.getString(status);
        map.put("status",TextUtils.isEmpty(s)?"未检查":s);
        map.put("url",jsonObject.getString(url));
        list.add(map);
    }

    /**
     * 底部选择时间
     */
    TimePickerView pvTime;

    private void getSelectTime(){
        //时间选择器

        int year=DateUtils.getDate()[0];
        // Starts from the DateUtils.getDate() components, which the current date field then
        // replaces.
        int month=DateUtils.getDate()[1];
        int day=DateUtils.getDate()[2];
        if(!TextUtils.isEmpty(date)){
            String[] split=date.split("-");
            year=Integer.parseInt(split[0]);
            month=Integer.parseInt(split[1]);
            day=Integer.parseInt(split[2]);
        }
        // Fires when tv_confirm calls returnData. It reloads only if the chosen day differs from
        // the current one, and it clears the grid first so the previous day's results are not
        // shown while the request runs.
        pvTime = new TimePickerBuilder(mContext, (date, v) -> {
            String tiem= DateUtils.formatDate(date,"yyyy-MM-dd");

            if(!tiem.equals(this.date)){
                this.date=tiem;
                list.clear();
                mBinding.tvDate.setText(DateUtils.formatDate(date,"yyyy/MM/dd"));
                adapter.notifyDataSetChanged();
                model.getStudentMorningCheckInfo(studentId,tiem);
            }

        }).setLayoutRes(R.layout.pickerview_expected_time, v -> {
            TextView tvtitle = v.findViewById(R.id.tv_title);
            tvtitle.setText("选择时间");
            //取消
            v.findViewById(R.id.tv_qx).setOnClickListener(view -> pvTime.dismiss());
            //确定
            v.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                pvTime.returnData();
                pvTime.dismiss();
            });
        })
                .setLineSpacingMultiplier(2f)
                .setContentTextSize(20)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(DateUtils.getCalendar(year,month,day))
                .setRangDate(DateUtils.getCalendar(1900,1,1), DateUtils.getCalendar(DateUtils.getDate()[0],DateUtils.getDate()[1],DateUtils.getDate()[2]))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvTime.show();
    }

}
