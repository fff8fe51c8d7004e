/*
 * Shows leave requests in a pull-to-refresh list, where each row can be opened or revoked. The
 * list field is the single store behind the rows. The adapter renders it, the data observer
 * refills it on each reply, and the revoke observer removes one entry from it. A refresh calls
 * model.getRecord. A row tap opens LeaveApplicationActivity with that row's leave id. A confirmed
 * revoke dialog sets revokeId and then calls model.revokeLeaveApply, so the reply can find the row
 * again.
 */
package com.zy.parent.model.approve;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.kongzue.dialog.util.BaseDialog;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.ApproveListBean;
import com.zy.parent.databinding.ActivityApproveListBinding;
import com.zy.parent.databinding.ItemApproveListBinding;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.ApproveListModel;

import java.util.ArrayList;
import java.util.List;

public class ApproveListActivity extends BaseActivity<ActivityApproveListBinding, ApproveListModel> {
    private ApproveListModel model;
    private BaseAdapter adapter;
    /**
     * Leave id of the row whose revoke is pending. It is set when the dialog is confirmed, and the
     * row with this id is removed from list when the revoke reply has code 200.
     */
    private int revokeId;
    /**
     * The adapter built in initRecyclerView uses this same object, so it is only changed in place
     * and never reassigned, and the adapter is notified after each change.
     */
    private List<ApproveListBean> list = new ArrayList<>();


    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Built directly from the default factory, and initViewModel hands back this same
        // instance.
        model = getDefaultViewModelProviderFactory().create(ApproveListModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_approve_list;
    }

    @Override
    public int initVariableId() {
        return BR.approveListModel;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.leave_approval));
        Utils.setAutoRefresh(mBinding.refreshLayout);
        initRecyclerView();
    }

    @Override
    public ApproveListModel initViewModel() {
        return model;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The refresh spinner is stopped and the list is emptied before the code is checked. A
        // failed reply therefore leaves an empty list and only shows its message, and the no-data
        // view is set only on code 200.
        model.getData().observe(this, jsonObject -> {
            mBinding.refreshLayout.finishRefresh();
            list.clear();
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray arr = jsonObject.getJSONArray("data");
                // A missing data array counts as no records, which gives an empty list and shows
                // the no-data view.
                if (arr != null)
                    list.addAll(JSONArray.parseArray(arr.toJSONString(), ApproveListBean.class));
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else
                show(jsonObject.getString("msg"));
            adapter.notifyDataSetChanged();
        });

        model.getRevokeData().observe(this, jsonObject -> {
            // Any other code leaves the list untouched and only shows the server message.
            if (jsonObject.getIntValue("code") == 200) {
                // Removes by the stored leave id, so a reload before this reply does not shift it.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getLeaveId() == revokeId) {
                        list.remove(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else
                show(jsonObject.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The no-data view stays hidden during the reload until a code 200 data reply sets it
            // again from the list.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            model.getRecord();
        });
        // position indexes list directly, so list and adapter must stay in step. The id extra is
        // the one LeaveApplicationActivity reads, and it falls back to 0 there.
        adapter.setOnItemClickListener((view, vbinding, position) ->
                startActivity(new Intent(mContext, LeaveApplicationActivity.class)
                        .putExtra("id", list.get(position).getLeaveId())));
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<ApproveListBean, ItemApproveListBinding>(mContext, list, R.layout.item_approve_list) {
            @Override
            public void convert(ItemApproveListBinding binding, ApproveListBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                // Set again on every bind, so a recycled row view gets a listener that captures
                // its current item rather than an earlier one.
                binding.tvRevoke.setOnClickListener(view -> {
                    String msg = "请假类型:" + item.leaveName() + "\n开始时间:" + item.getLeaveStartTime()
                            + "\n结束时间:" + item.getLeaveEndTime();
                    // The prefix 请假类型: is five characters long, so the span starts at index 5 and
                    // covers the leave name. For example, a two-character name colors indices 5 to
                    // 7, with the end exclusive.
                    SpannableString string = new SpannableString(msg);
                    // highlight the leave type after the "请假类型:" prefix
                    string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ApproveListActivity.this.mContext,
                            R.color.colorfe0000)), 5, item.leaveName().length() + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The last argument runs on confirm: it sends the revoke for this row's leave
                    // id and closes the dialog through BaseDialog.unload.
                    showDialog("确定取消" + item.getName() + "的申请?", string,
                            ContextCompat.getColor(ApproveListActivity.this.mContext, R.color.color666666), 14,
                            "确定", 0, view1 -> {
                                // Captures the leave id of this row, but only after the user
                                // confirms.
                                revokeId = item.getLeaveId();
                                model.revokeLeaveApply(item.getLeaveId());
                                BaseDialog.unload();
                            });
                });
            }
        };
        mBinding.reView.setAdapter(adapter);
    }
}
