/*
 * Searches the current student's tasks by keyword and shows them as one paged list that merges
 * in-progress and expired tasks. A search key press or pull-down calls refreshLayout, whose
 * refresh listener asks the model for page 1 with the trimmed keyword, the student's id and grade,
 * while load-more asks for the next page. Replies arrive through the getData observer, which
 * clears or appends depending on current, flags expired tasks, and decides load-more and the empty
 * state. Several task-change events re-run the search so results stay current, and tapping a row
 * opens the task's details.
 */
package com.zy.parent.model.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.BoosterTaskBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivitySearchNoticeBinding;
import com.zy.parent.databinding.ItemSearchTaskBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.TaskModel;

import java.util.ArrayList;
import java.util.List;

public class SearchTaskHomeActivity extends BaseActivity<ActivitySearchNoticeBinding, TaskModel> {
    private BaseAdapter adapter;
    private TaskModel model;
    private List<BoosterTaskBean> list = new ArrayList<>();
    private int current = 1;
    /**
     * Read once when the activity is created; every request takes the student id and grade from
     * this object.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        model = ViewModelProviders.of(this).get(TaskModel.class);
    }

    @Override
    public TaskModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initRecyclerView();
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Any of these five task events (complete, edit success, release, delete, edit) re-runs
        // the current search through the refresh listener.
        if (event.action == Constants.COMPLETE_TASK_CODE|| Constants.TASK_EDIT_SUCCESS_CODE == event.action||
                Constants.TASK_RELEASE_CODE == event.action||event.action == Constants.DELETE_TASK_CODE||event.action==Constants.EDIT_TASK_CODE) {
                  mBinding.layoutSearchbg.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, it -> {
            // A page-1 reply replaces the list; a later page is appended after the rows already
            // shown.
            if (current == 1) {
                list.clear();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
            }
            // Counts only the rows from this reply, across both groups, to decide whether another
            // page may exist.
            int totalSize = 0;
            if (it.getIntValue("code") == 200) {
                // The data object holds two arrays of groups, each group carrying its tasks under
                // "list"; either array may be missing.
                JSONArray activeTask = it.getJSONObject("data").getJSONArray("ing"); //进行中任务
                JSONArray endTasK = it.getJSONObject("data").getJSONArray("end"); //已过期任务
                if (activeTask != null) {
                    for (int i = 0; i < activeTask.size(); i++) {
                        JSONArray task = activeTask.getJSONObject(i).getJSONArray("list");
                        list.addAll(JSONArray.parseArray(task.toJSONString(), BoosterTaskBean.class));
                        totalSize = totalSize + task.size();
                    }
                }
                if (endTasK != null) {
                    for (int i = 0; i < endTasK.size(); i++) {
                        JSONArray task1 = endTasK.getJSONObject(i).getJSONArray("list");
                        for (int y = 0; y < task1.size(); y++) {
                            BoosterTaskBean taskBean = JSONObject.parseObject(task1.getJSONObject(y).toJSONString(), BoosterTaskBean.class);
                            // Expired tasks are marked with currentStatus 1; in-progress tasks
                            // keep the value parsed from the reply.
                            taskBean.setCurrentStatus(1);
                            list.add(taskBean);
                            totalSize++;
                        }
                    }
                }
                // Load-more stays enabled only after a full page: with a page size of 10, 6
                // in-progress plus 4 expired rows gives 10 and enables it, while 6 plus 3 turns it
                // off.
                mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(totalSize == Constants.pageSize);
            } else if (it.getIntValue("code") == 201) {

            } else {
                show(it.getString("msg"));
            }
            // Any reply other than 200 on a later page moves the counter back, so the next
            // load-more repeats that page, e.g. page 2 fails and current returns to 1.
            if (it.getIntValue("code") != 200 && current > 1) {
                current -= 1;
            }
            adapter.notifyDataSetChanged();
            // The empty state is judged on the whole list after this reply, not on this page
            // alone.
            if (list.size() == 0) {
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                current = 1;
                // A blank or whitespace-only keyword clears the results without a request; in both
                // branches the empty state is hidden.
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //判断是否处于活动状态
                if (imm.isActive()) {
                    //隐藏键盘
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });
        // Clearing the field drops the results; setting the text to empty makes the text watcher
        // hide this delete button again.
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(view -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.layoutSearchbg.edContent.setText("");
        });
        mBinding.layoutSearchbg.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });
        mBinding.layoutSearchbg.tvCancel.setOnClickListener(view -> {
            finish();
        });
        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The empty state is hidden up front; the data observer shows it again if the reply
            // leaves the list empty.
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            String text = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                // Requests page 1 with the trimmed keyword, the student's id and the student's
                // class grade; the reply lands in the getData observer.
                model.getTaskReportList(text, current, 0, userInfo.studentInfo().getStudent().getId(), userInfo.studentInfo().getStudent().getClasses().getGrade(), "");
            }
        });
        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            current += 1;
            // The keyword is read again at load time, so if the field was edited since the last
            // search, the next page is fetched for the new text.
            String text = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            model.getTaskReportList(text, current, 0, userInfo.studentInfo().getStudent().getId(), userInfo.studentInfo().getStudent().getClasses().getGrade(), "");
        });
    }

    public void initRecyclerView() {
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<BoosterTaskBean, ItemSearchTaskBinding>(mContext, list, R.layout.item_search_task) {
            @Override
            public void convert(ItemSearchTaskBinding itemBinding, BoosterTaskBean item, int position) {
                super.convert(itemBinding, item, position);
                itemBinding.setItem(item);
                itemBinding.layoutContent.setOnClickListener(view -> {
                    // The details screen opens only when Utils.showNoSubscriptionDialog returns
                    // true, and it receives the task's id as "userTaskId".
                    if (Utils.showNoSubscriptionDialog(SearchTaskHomeActivity.this.mContext)){
                        startActivity(new Intent(SearchTaskHomeActivity.this.mContext, TaskDetailsActivity.class).putExtra("userTaskId", item.getId()));
                    }
                });
            }
        };
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_notice;
    }

    @Override
    public int initVariableId() {
        return BR.tbean;
    }
}
