/*
 * Shows the current student's notices as a paged list, with a popup that filters them by notice
 * type and by read or reply status. Refresh resets current to 1 and load-more raises it, and both
 * ask the view model for that page. The result comes back through the view model's data LiveData
 * into setData, which uses current to decide whether to replace the list or append to it. The
 * popup writes type and status straight into fields, and closing it clears the list and refreshes.
 * Events from other screens either patch one notice in place or reload the list after a child
 * switch.
 */
package com.zy.parent.model.notice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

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
import com.zy.parent.bean.NoticeBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentNoticeBinding;
import com.zy.parent.databinding.ItemNoticeBinding;
import com.zy.parent.databinding.ItemPopupTaskFilterBinding;
import com.zy.parent.model.home.SearchHomeActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.NoticeFragmentViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class NoticeFragment extends BaseFragment<FragmentNoticeBinding, NoticeFragmentViewModel> {

    /**
     * Created in init and returned by initViewModel, so initViewModel yields null if it runs
     * before init.
     */
    private NoticeFragmentViewModel model;
    /**
     * Indexes into types and statuss chosen in the filter popup; both are sent unchanged to
     * getStudentNewsNotice, so 0 means the first entry of each array.
     */
    private int type = 0;
    private int status = 0;
    private String[] types = {"全部", "园所通知", "班级通知"};
    private String[] statuss = {"全部", "已查看", "未查看", "已回复", "未回复"};
    /**
     * Page number for the next request. It is set to 1 on refresh, raised before each load-more,
     * and lowered again by setData when that request fails.
     */
    private int current = 1;
    private BaseAdapter<NoticeBean, ItemNoticeBinding> adapter;
    /**
     * Backing list handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<NoticeBean> list = new ArrayList<>();
    private BasePopupWindow window;
    private UserInfo userInfo;
    /**
     * Time string of the latest notice that started a day group in list; it is emptied whenever
     * page 1 arrives.
     */
    private String date = "";

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(NoticeFragmentViewModel.class);
    }

    @Override
    public NoticeFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // Cached here and used by both the refresh and load-more listeners for the company and
        // student ids; in this class only a child-switch event re-reads it.
        userInfo = DataUtils.getUserInfo();
        Utils.setAutoRefresh(mBinding.refreshLayout);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取接口数据
        model.getData().observe(this, this::setData);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The cached user is replaced before the refresh, so the new request carries the newly
        // chosen child's ids.
        if (Constants.SWOTCH_CHILD_CODE == event.action) {
            userInfo = DataUtils.getUserInfo();
            mBinding.refreshLayout.autoRefresh();
        } else if (event.action == Constants.NOTICE_CHANGE_CODE) {
            // The payload is expected to be a HashMap holding id, parentReply, seeNumber and
            // unreadNumber, with the two counts boxed as Integer for the casts below.
            HashMap object = (HashMap) event.object;
            for (int i = 0; i < list.size(); i++) {
                // Ids are compared as strings, so a noticeId of 42 matches an id value of 42 or
                // "42". Only the first match is updated, then the method returns.
                if((list.get(i).getNoticeId()+"").equals(object.get("id").toString())){
                    list.get(i).setParentReply(object.get("parentReply").toString());
                    list.get(i).setSeeNumber((Integer) object.get("seeNumber"));
                    list.get(i).setUnreadNumber((Integer) object.get("unreadNumber"));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearch.setOnClickListener(v -> {
            // A jurisdiction status of 1 shows the no-subscription dialog instead of opening
            // search.
            if (Utils.getJurisdictionStatus() == 1) {
                Utils.showNoSubscriptionDialog(mContext, 1);
            } else {
                mContext.startActivity(new Intent(mContext, SearchHomeActivity.class));
            }
        });
        mBinding.layoutFilter.setOnClickListener(v -> {
            initPopUp();
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新权限
            if (DataUtils.getUserInfo().isCStyle()) {
                // No request is sent in this branch, so the refresh is finished here and the
                // no-data view is reused to show the missing-permission text.
                mBinding.refreshLayout.finishRefresh();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                mBinding.layoutNoData.tvKkryTx.setText("你尚未拥有此权限");
            } else {
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                // Restores the default empty text that the branch above may have replaced.
                mBinding.layoutNoData.tvKkryTx.setText(getString(R.string.no_data));
                current = 1;
                model.getStudentNewsNotice(current, userInfo.studentInfo().getStudent().getClasses().getCompanyId(), userInfo.getStudentId(), type, status);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; setData rolls it back if the server reports failure, so
            // the same page is asked for next time.
            current++;
            model.getStudentNewsNotice(current, userInfo.studentInfo().getStudent().getClasses().getCompanyId(), userInfo.getStudentId(), type, status);
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseAdapter<NoticeBean, ItemNoticeBinding>(mContext, list, R.layout.item_notice) {
            @Override
            public void convert(ItemNoticeBinding dataBinding, NoticeBean obj, int position) {
                super.convert(dataBinding, obj, position);
                dataBinding.setItem(obj);
                dataBinding.executePendingBindings();
                // position is captured at bind time; notifyDataSetChanged rebinds every row, so
                // the listeners get fresh positions after the list changes.
                dataBinding.layoutBg.setOnClickListener(v -> {
                    startActivity(new Intent(mContext, InternalNotificationActivity.class).putExtra("item", obj));
                    // Marks the item read locally so the row updates without a reload; an item
                    // that is already read just opens.
                    if (obj.getIsRead() == 0) {
                        list.get(position).setIsRead(1);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    private void initPopUp() {
        // Dropping any earlier popup keeps only one filter window at a time. Building a new one
        // each time makes both grids draw with the current type and status.
        if (window != null) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View view = createPopupById(R.layout.popup_notice_select_filter);
                RecyclerView rcType = view.findViewById(R.id.rc_type);
                RecyclerView rcStatus = view.findViewById(R.id.rc_status);

                rcType.setLayoutManager(new GridLayoutManager(mContext, 5));
                rcStatus.setLayoutManager(new GridLayoutManager(mContext, 5));
                BaseAdapter<String, ItemPopupTaskFilterBinding> adapterType = new BaseAdapter<String, ItemPopupTaskFilterBinding>(mContext, Arrays.asList(types), R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding dataBinding, String obj, int position) {
                        super.convert(dataBinding, obj, position);
                        dataBinding.tvName.setText(obj);
                        // The chosen entry, the one whose position equals type, gets the green
                        // background and white text; the rest are grey.
                        if (type == position) {
                            dataBinding.tvName.setBackgroundResource(R.drawable.drawoble_45a738);
                            dataBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        } else {
                            dataBinding.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_p6);
                            dataBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color666666));
                        }
                    }
                };
                adapterType.setOnItemClickListener((itemView, v, position) -> {
                    // The choice takes effect on the field at once with no apply step; the new
                    // filter is used by the refresh that runs when the popup closes.
                    type = position;
                    adapterType.notifyDataSetChanged();
                });
                rcType.setAdapter(adapterType);
                BaseAdapter<String, ItemPopupTaskFilterBinding> adapterStatus = new BaseAdapter<String, ItemPopupTaskFilterBinding>(mContext, Arrays.asList(statuss), R.layout.item_popup_task_filter) {
                    @Override
                    public void convert(ItemPopupTaskFilterBinding dataBinding, String obj, int position) {
                        super.convert(dataBinding, obj, position);
                        dataBinding.tvName.setText(obj);
                        if (status == position) {
                            dataBinding.tvName.setBackgroundResource(R.drawable.drawoble_45a738);
                            dataBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        } else {
                            dataBinding.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_p6);
                            dataBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color666666));
                        }

                    }
                };
                adapterStatus.setOnItemClickListener((itemView, v, position) -> {
                    status = position;
                    adapterStatus.notifyDataSetChanged();
                });
                rcStatus.setAdapter(adapterStatus);
                return view;
            }
        };
        // Every dismissal, even one with no change, empties the list and starts a refresh with the
        // current type and status.
        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.autoRefresh();
            }
        });
        window.setAlignBackground(true);
        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow(mBinding.layoutFilter);
    }


    private void setData(JSONObject jsonObject) {
        if (current == 1) {
            // Clearing happens before the response code is checked, so a failed first page also
            // leaves the list empty.
            list.clear();
            date = "";
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        // Both 200 and 201 count as success here; a null data array simply adds nothing.
        if (jsonObject.getIntValue("code") == 200 || jsonObject.getIntValue("code") == 201) {
            JSONArray array = jsonObject.getJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    NoticeBean bean = JSONObject.parseObject(array.getJSONObject(i).toJSONString(), NoticeBean.class);
                    // index marks day grouping. The first notice with a time gets 1. A notice
                    // whose day part (the text before the first space) differs from date's gets 2
                    // and becomes the new date, and a matching one gets 0. For example, "A 08:00",
                    // "A 09:30", "B 07:00" give 1, 0, 2. Since date is kept across appended pages,
                    // grouping continues from the last item already shown.
                    if(TextUtils.isEmpty(date)){
                        date = bean.getTime();
                        bean.setIndex(1);
                    }else{
                        if(!date.split(" ")[0].equals(TextUtils.isEmpty(bean.getTime()) ? "" : bean.getTime().split(" ")[0])){
                            date = bean.getTime();
                            bean.setIndex(2);
                        }else{
                            bean.setIndex(0);
                        }
                    }
                    list.add(bean);
                }
                // Load-more stays on only while a page is exactly pageSize long, so a shorter page
                // is taken as the last one. A null array leaves this setting as it was.
                mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
            }
        } else {
            // roll back the page number of the failed request
            if (current > 1) {
                current--;
            }
            show(jsonObject.getString("msg"));
        }
        // Runs for success and failure alike, so the no-data view appears whenever nothing is
        // listed, for example after a failed first page.
        mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_notice;
    }

    @Override
    public int initVariableId() {
        return BR.noticefv;
    }
}
