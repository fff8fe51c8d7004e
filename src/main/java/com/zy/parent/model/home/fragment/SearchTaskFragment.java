/*
 * Shows task search results for the current student in a pull-to-refresh list. Search text and a
 * mode arrive through dealWithAction. Mode 1 starts an automatic refresh: the refresh listener
 * resets the page to 1 and asks TaskModel for that page, while load-more asks for the next page.
 * The observer on the model's data merges the response's "ing" and "end" groups into the shared
 * list, then updates the adapter and the empty-state view. initData must build the adapter before
 * any refresh or response, since both use it without a null check.
 */
package com.zy.parent.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.bean.BoosterTaskBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentSearchBinding;
import com.zy.parent.databinding.ItemSearchTaskBinding;
import com.zy.parent.model.task.TaskDetailsActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.TaskModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchTaskFragment extends BaseFragment<FragmentSearchBinding, TaskModel> {

    private TaskModel model;

    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<BoosterTaskBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * One-based page number sent with each request; reset to 1 on refresh, raised on load-more,
     * and stepped back when a later page fails.
     */
    private int current = 1;
    /**
     * Latest search text from the search event; while it is empty, a refresh clears the list
     * without sending a request.
     */
    private String content = "";
    /**
     * Read once when the fragment is created; its student id and grade go into every request.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public int initContentView() {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it stays null until init has run.
        model = ViewModelProviders.of(this).get(TaskModel.class);
    }

    @Override
    public TaskModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // Load-more stays off until a response fills a whole page.
        mBinding.refreshLayout.setEnableLoadMore(false);
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, response -> {
            // Page 1 replaces the list and later pages append to it, so each branch closes its
            // matching refresh or load-more indicator.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            int count = 0;
            if (response.getIntValue("code") == 200) {
                JSONArray ing = response.getJSONObject("data").getJSONArray("ing");
                JSONArray end = response.getJSONObject("data").getJSONArray("end");
                if (ing != null) {
                    for (int i = 0; i < ing.size(); i++) {
                        // Each group holds its own "list" array, which is flattened into one list;
                        // count sums items across all groups.
                        JSONArray data = ing.getJSONObject(i).getJSONArray("list");
                        list.addAll(JSONArray.parseArray(data.toJSONString(), BoosterTaskBean.class));
                        count += data.size();
                    }
                }
                if (end != null) {
                    for (int i = 0; i < end.size(); i++) {
                        JSONArray data = end.getJSONObject(i).getJSONArray("list");
                        for (int j = 0; j < data.size(); j++) {
                            BoosterTaskBean bean = JSONObject.parseObject(data.getJSONObject(j).toJSONString(), BoosterTaskBean.class);
                            // Entries from the "end" groups are marked with current status 1;
                            // "ing" entries keep their parsed status.
                            bean.setCurrentStatus(1);
                            list.add(bean);
                            count++;
                        }
                    }
                }
                // Load-more is offered only when exactly Constants.pageSize items came back. With
                // a page size of 10, groups of 4 and 6 keep it on, while 9 items turn it off.
                mBinding.refreshLayout.setEnableLoadMore(count == Constants.pageSize);
            } else {
                // Undoes the load-more increment so the next attempt asks for the same page again.
                if (current > 1) {
                    current--;
                }
                // Code 201 fails silently; any other failure shows the server message.
                if (response.getIntValue("code") != 201) {
                    show(response.getString("msg"));
                }
            }
            adapter.notifyDataSetChanged();
            // The empty state appears whenever the list ends up empty, after either success or
            // failure.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void dealWithAction(Event action) {
        super.dealWithAction(action);
        if (Constants.HOME_SEARCH_CODE == action.action) {
            // The payload map needs an int "code" and a "content" entry; a missing one throws when
            // unboxed or converted to a string.
            HashMap obj = (HashMap) action.object;
            int code = (int) obj.get("code");
            content = obj.get("content").toString();
            // Mode 1 runs a new search through the refresh listener; mode 2 clears the results
            // without a request.
            if (code == 1) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.autoRefresh();
            } else if (code == 2) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                list.clear();
                // The adapter is null if the event arrives before initRecyclerView has run.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            if (TextUtils.isEmpty(content)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
            } else {
                // The result arrives through the getData observer, not as a return value.
                model.getTaskReportList(content, current, 0,
                        userInfo.studentInfo().getStudent().getId(),
                        userInfo.studentInfo().getStudent().getClasses().getGrade(), "");
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request; the observer lowers it again if the request
            // fails.
            current++;
            model.getTaskReportList(content, current, 0,
                    userInfo.studentInfo().getStudent().getId(),
                    userInfo.studentInfo().getStudent().getClasses().getGrade(), "");
        });
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<BoosterTaskBean, ItemSearchTaskBinding>(mContext, list, R.layout.item_search_task) {
            @Override
            public void convert(ItemSearchTaskBinding binding, BoosterTaskBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.layoutContent.setOnClickListener(v -> {
                    // The details screen opens only when Utils.showNoSubscriptionDialog returns
                    // true, with the item id passed as "userTaskId".
                    if (Utils.showNoSubscriptionDialog(SearchTaskFragment.this.mContext)) {
                        startActivity(new Intent(SearchTaskFragment.this.mContext, TaskDetailsActivity.class)
                                .putExtra("userTaskId", item.getId())
                        );
                    }
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }
}
