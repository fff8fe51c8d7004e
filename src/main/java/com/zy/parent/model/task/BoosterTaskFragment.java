/*
 * Lists booster tasks grouped by date, with the ongoing ones first and the ended ones after, paged
 * through a pull-to-refresh layout. A refresh asks TaskModel for page 1, and load-more asks for
 * the next page; the observer on model.getData() appends parsed beans to the list shared with the
 * adapter and marks section and date headers on them. The filter popup changes type and status,
 * and closing it reloads from page 1. Task and child-switch events from other screens also clear
 * the list and reload.
 */
package com.zy.parent.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.bean.BoosterTaskBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentBoosterTaskBinding;
import com.zy.parent.databinding.ItemBoosterTaskTitleBinding;
import com.zy.parent.databinding.ItemPopupTaskFilterBinding;
import com.zy.parent.model.home.SearchHomeActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.TaskModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description:助力任务
 */
public class BoosterTaskFragment extends BaseFragment<FragmentBoosterTaskBinding, TaskModel> {

    private TaskModel model;
    /**
     * Built over the same list object held in list, so the code mutates list and then calls
     * notifyDataSetChanged instead of handing the adapter new data.
     */
    private BaseAdapter<BoosterTaskBean,ItemBoosterTaskTitleBinding>adapter;
    private BasePopupWindow window;
    private String[]types={"全部","正在进行","已结束"};
    private String[]statuss={"全部","老师","家长"};
    private UserInfo userInfo;
    /**
     * type and status are indexes into types and statuss. current is the 1-based page number of
     * the request in flight.
     */
    private int type=0,status=0,current=1;
    private List<BoosterTaskBean>list=new ArrayList<>();
    /**
     * Date of the last header placed in list, so later beans with that date, even from the next
     * page, get no second header.
     */
    private String timeContent="";

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(TaskModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_booster_task;
    }

    @Override
    public int initVariableId() {
        return BR.boosterTaskViewModel;
    }

    @Override
    public TaskModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        userInfo=DataUtils.getUserInfo();
        initRecyclerView();
        // The first load comes from this auto refresh, which runs the refresh listener set in
        // initListener.
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // current equal to 1 means a refresh, so the old rows and the header date are dropped
            // before the new page is added.
            if(current==1){
                timeContent="";
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
            }else{
                mBinding.refreshLayout.finishLoadMore();
            }
            // On code 200, data holds two arrays, ing and end, of date groups, and each group has
            // a date and a list of tasks.
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray ing=jsonObject.getJSONObject("data").getJSONArray("ing");
                JSONArray end=jsonObject.getJSONObject("data").getJSONArray("end");
                for(int i=0;i<ing.size();i++){
                    JSONObject jsonObject1=ing.getJSONObject(i);
                    JSONArray jsonArray=jsonObject1.getJSONArray("list");
                    for(int j=0;j<jsonArray.size();j++){
                        BoosterTaskBean bean=JSONObject.parseObject(jsonArray.getJSONObject(j).toJSONString(),BoosterTaskBean.class);
                        // Only the first bean of a group whose date differs from timeContent gets
                        // a header. When list is still empty, that header is status 1 with the
                        // ongoing-section title; otherwise it is status 2 with the date only.
                        // Example: on page 1, groups A[x,y] and B[z] give x status 1 with date A,
                        // y no header, and z status 2 with date B.
                        if(list.size()==0&&j==0&&!timeContent.equals(jsonObject1.getString("date"))){
                            timeContent=jsonObject1.getString("date");
                            bean.setTitle("正在进行中的任务...");
                            bean.setDate(jsonObject1.getString("date"));
                            bean.setStatus(1);
                        }else if(j==0&&!timeContent.equals(jsonObject1.getString("date"))){
                            timeContent=jsonObject1.getString("date");
                            bean.setStatus(2);
                            bean.setDate(jsonObject1.getString("date"));
                        }
                        list.add(bean);
                    }
                }
                // isTitle says whether the ended-section title is still needed; if the last row
                // already has currentStatus not 0, as every bean from end is marked below, an
                // earlier page showed it.
                boolean isTitle=true;
                if(list.size()>0&&list.get(list.size()-1).getCurrentStatus()!=0){
                    isTitle=false;
                }
                for(int i=0;i<end.size();i++){
                    JSONObject jsonObject1=end.getJSONObject(i);
                    JSONArray jsonArray=jsonObject1.getJSONArray("list");
                    for(int j=0;j<jsonArray.size();j++){
                        BoosterTaskBean bean=JSONObject.parseObject(jsonArray.getJSONObject(j).toJSONString(),BoosterTaskBean.class);
                        boolean isNew=true;
                        // isNew turns false when this group carries on the date of the last row
                        // and that row is already an ended task, meaning the group continues from
                        // the previous page.
                        if(timeContent.equals(jsonObject1.getString("date"))&&list.get(list.size()-1).getCurrentStatus()!=0){
                            isNew=false;
                        }
                        // Example: the last ongoing row has date A and the first ended group is
                        // also A. The last row has currentStatus 0, so isNew stays true and the
                        // group still gets the ended title as status 1, although its date matches.
                        if(isTitle&&j==0&&isNew){
                            timeContent=jsonObject1.getString("date");
                            bean.setTitle("已结束的任务");
                            bean.setStatus(1);
                            bean.setDate(jsonObject1.getString("date"));
                            isTitle=false;
                        }else if(j==0&&!timeContent.equals(jsonObject1.getString("date"))){
                            timeContent=jsonObject1.getString("date");
                            bean.setStatus(2);
                            bean.setDate(jsonObject1.getString("date"));
                        }
                        // Marks every ended bean, which is what the checks on getCurrentStatus
                        // above rely on.
                        bean.setCurrentStatus(1);
                        list.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
                // Load-more stays on only when the response count equals Constants.pageSize; any
                // other count turns it off.
                mBinding.refreshLayout.setEnableLoadMore(Constants.pageSize==jsonObject.getJSONObject("data").getIntValue("count"));
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size()==0?View.VISIBLE:View.GONE);
            }else{
                // Undoes the increment made by load-more, so the next load-more asks for the same
                // page again.
                if(current>1){
                    current--;
                }
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Each of these actions empties the list and reloads it. The adapter null check covers
        // events that arrive before initData has built the recycler view.
        if(event.action==Constants.COMPLETE_TASK_CODE||Constants.TASK_EDIT_SUCCESS_CODE==event.action||Constants.TASK_RELEASE_CODE==event.action||event.action==Constants.DELETE_TASK_CODE||event.action==Constants.EDIT_TASK_CODE){
            list.clear();
            if(adapter!=null){
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.autoRefresh();
            }
        }else if(Constants.SWOTCH_CHILD_CODE==event.action){
            // Re-reads the user because the request sends the student id and grade taken from it.
            userInfo=DataUtils.getUserInfo();
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearch.setOnClickListener(view -> {
            // When getJurisdictionStatus() returns 1, a dialog is shown instead of the search
            // screen; the same check guards the row clicks.
            if(Utils.getJurisdictionStatus()==1){
                Utils.showNoSubscriptionDialog(mContext,1);
            }else {
                mContext.startActivity(new Intent(mContext, SearchHomeActivity.class).putExtra("index", 2));
            }
        });
        mBinding.layoutFilter.setOnClickListener(view -> initPopUp());
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // For users with isCStyle set, no request is sent and the empty view shows a
            // no-permission text. Otherwise that text is set back to the normal no-data string.
            if(DataUtils.getUserInfo().isCStyle()){
                mBinding.refreshLayout.finishRefresh();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                mBinding.layoutNoData.tvKkryTx.setText("你尚未拥有此权限");
            }else{
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                mBinding.layoutNoData.tvKkryTx.setText(getString(R.string.no_data));
                current = 1;
                // The type index is remapped before sending: 0 sends 2, 1 sends 0 and 2 sends 1. A
                // status index of 0 sends an empty string, and any other index is sent as text, so
                // 老师 sends "1".
                model.getTaskReportList(current,type==0?2:type==1?0:1,userInfo.getStudentId(), userInfo.studentInfo().getStudent().getClasses().getGrade(),status==0?"":status+"");
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; the failure branch of the observer lowers it
            // again.
            current++;
            model.getTaskReportList(current,type==0?2:type==1?0:1,userInfo.getStudentId(), userInfo.studentInfo().getStudent().getClasses().getGrade(), status==0?"":status+"");
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new BaseAdapter<BoosterTaskBean, ItemBoosterTaskTitleBinding>(mContext,list,R.layout.item_booster_task_title) {
            @Override
            public void convert(ItemBoosterTaskTitleBinding binding, BoosterTaskBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
                binding.layoutContent.setOnClickListener(v -> {
                    if(Utils.getJurisdictionStatus()==1){
                        Utils.showNoSubscriptionDialog(BoosterTaskFragment.this.mContext,1);
                    }else {
                        // Opens the task's details, passing the bean id as userTaskId.
                        startActivity(new Intent(BoosterTaskFragment.this.mContext, TaskDetailsActivity.class).putExtra("userTaskId", item.getId()));
                    }
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    private void initPopUp() {
        // Any earlier popup is dismissed and dropped, so only one window is kept.
        if (null != window) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = createPopupById(R.layout.popup_notice_select_filter);
                ((TextView)view.findViewById(R.id.tv_status)).setText("发布人");
                RecyclerView rcTyope=view.findViewById(R.id.rc_type);
                RecyclerView rcStatus=view.findViewById(R.id.rc_status);
                rcTyope.setLayoutManager(new GridLayoutManager(BoosterTaskFragment.this.mContext,5));
                rcStatus.setLayoutManager(new GridLayoutManager(BoosterTaskFragment.this.mContext,5));
                // Five-column grid of the type options, where the chosen index is drawn with the
                // green background and white text. Tapping an option only updates type and
                // redraws; no request is made until the popup closes.
                BaseAdapter<String,ItemPopupTaskFilterBinding>adapter=new BaseAdapter<String, ItemPopupTaskFilterBinding>(BoosterTaskFragment.this.mContext, Arrays.asList(types),R.layout.item_popup_task_filter){
                    @Override
                    public void convert(ItemPopupTaskFilterBinding binding, String item, int position) {
                        super.convert(binding, item, position);
                        binding.tvName.setText(item);
                        if(type==position){
                            binding.tvName.setBackgroundResource(R.drawable.drawoble_45a738);
                            binding.tvName.setTextColor(ContextCompat.getColor(BoosterTaskFragment.this.mContext,R.color.white));
                        }else{
                            binding.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_p6);
                            binding.tvName.setTextColor(ContextCompat.getColor(BoosterTaskFragment.this.mContext,R.color.color666666));
                        }
                    }
                };
                adapter.setOnItemClickListener((parent, view1, position) -> {
                    type=position;
                    adapter.notifyDataSetChanged();
                });
                rcTyope.setAdapter(adapter);
                // The same grid for the publisher options, which are bound to status.
                BaseAdapter<String,ItemPopupTaskFilterBinding>adapter1=new BaseAdapter<String, ItemPopupTaskFilterBinding>(BoosterTaskFragment.this.mContext, Arrays.asList(statuss),R.layout.item_popup_task_filter){
                    @Override
                    public void convert(ItemPopupTaskFilterBinding binding, String item, int position) {
                        super.convert(binding, item, position);
                        binding.tvName.setText(item);
                        if(status==position){
                            binding.tvName.setBackgroundResource(R.drawable.drawoble_45a738);
                            binding.tvName.setTextColor(ContextCompat.getColor(BoosterTaskFragment.this.mContext,R.color.white));
                        }else{
                            binding.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_p6);
                            binding.tvName.setTextColor(ContextCompat.getColor(BoosterTaskFragment.this.mContext,R.color.color666666));
                        }
                    }
                };
                adapter1.setOnItemClickListener((parent, view1, position) -> {
                    status=position;
                    adapter1.notifyDataSetChanged();
                });
                rcStatus.setAdapter(adapter1);
                return view;
            }
        };
        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the popup always reloads from page 1 with the current filters, even when
                // nothing was changed.
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.autoRefresh();
            }
        });
        window.setAlignBackground(true);
        window.setPopupGravity(Gravity.BOTTOM);
        // Shown below layoutFilter, with the background aligned to the popup.
        window.showPopupWindow(mBinding.layoutFilter);
    }
}
