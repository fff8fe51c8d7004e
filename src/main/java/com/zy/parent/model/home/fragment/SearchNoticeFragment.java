/*
 * Shows the notice results of a home search as a paged, pull-to-refresh list. A search event
 * reaching dealWithAction stores the query and either triggers a refresh or clears the results.
 * The refresh and load-more listeners request a page from the view model, and the LiveData
 * observer in initViewObservable merges each response into list. The fields current, content and
 * list are shared by these three paths. initListener dereferences mAdapter, so it relies on
 * initData having already run initRecyclerView.
 */
package com.zy.parent.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.bean.NoticeBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentSearchBinding;
import com.zy.parent.databinding.ItemSearchNoticeBinding;
import com.zy.parent.model.notice.InternalNotificationActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.NoticeFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchNoticeFragment extends BaseFragment<FragmentSearchBinding, NoticeFragmentViewModel> {
    private NoticeFragmentViewModel model;

    private List<NoticeBean> list = new ArrayList<>();
    /**
     * 1-based page index of the latest request; the observer reads it to tell a first page from an
     * appended one.
     */
    private int current = 1;
    /**
     * Current search text; while it is empty, a refresh clears the list without sending a request.
     */
    private String content = "";
    /**
     * Captured when the fragment object is constructed and used for every request.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private BaseAdapter<NoticeBean, ItemSearchNoticeBinding> mAdapter;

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
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.layoutNoData.tvKkryTx.setText("暂无记录！");
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, result -> {
            // A first page replaces the list and later pages append to it, so only the spinner
            // that matches the request is finished.
            if (current == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (result.getIntValue("code") == 200) {
                JSONArray data = result.getJSONArray("data");
                if (null != data) {
                    list.addAll(JSONArray.parseArray(data.toJSONString(), NoticeBean.class));
                    // A full page means more may follow, so load-more stays enabled and a short
                    // page disables it; with a page size of 10, a reply of 7 items turns load-more
                    // off.
                    mBinding.refreshLayout.setEnableLoadMore(data.size() == Constants.pageSize);
                }
            } else if (result.getIntValue("code") != 201) {
                show(result.getString("msg"));
            }
            // A failed later page undoes the load-more increment, so the next load-more retries
            // that page: page 3 failing sets current back to 2.
            if (result.getIntValue("code") != 200 && current > 1) {
                current -= 1;
            }
            mAdapter.notifyDataSetChanged();
            // The empty-state view appears whenever the list ends up empty, including after a
            // failed first page.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.HOME_SEARCH_CODE == event.action) {
            // The payload must be a HashMap holding an Integer "code" and a non-null "content", or
            // the cast or toString throws.
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            int code = (Integer) map.get("code");
            content = map.get("content").toString();
            // Code 1 starts a search through autoRefresh, which fires the refresh listener; code 2
            // clears the results and hides the empty view.
            if (code == 1) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mBinding.refreshLayout.autoRefresh();
            } else if (code == 2) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                list.clear();
                // mAdapter is null until initRecyclerView runs, so an early event only clears the
                // list.
                if (null != mAdapter) {
                    mAdapter.notifyDataSetChanged();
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
            // With no search text nothing is requested, so the refresh is finished here because no
            // observer callback will arrive to finish it.
            if (TextUtils.isEmpty(content)) {
                list.clear();
                mAdapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
            } else {
                model.getStudentNewsNotice(content, current, userInfo.studentInfo().getStudent().getClasses().getCompanyId(),
                        userInfo.getStudentId(), 0, 0);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request; the observer rolls it back if the reply is not
            // 200.
            current += 1;
            model.getStudentNewsNotice(content, current, userInfo.studentInfo().getStudent().getClasses().getCompanyId(), userInfo.getStudentId(), 0, 0);
        });
        // The tapped bean travels as the "item" extra, which needs NoticeBean to be Serializable
        // or Parcelable.
        mAdapter.setOnItemClickListener((itemView, viewType, layoutPosition) -> startActivity(new Intent(mContext, InternalNotificationActivity.class).putExtra("item", list.get(layoutPosition))));
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds the same list the observer mutates, so notifyDataSetChanged after each
        // change redraws the rows.
        mAdapter = new BaseAdapter<NoticeBean, ItemSearchNoticeBinding>(mContext, list, R.layout.item_search_notice) {
            @Override
            public void convert(ItemSearchNoticeBinding mBinding, NoticeBean item, int position) {
                super.convert(mBinding, item, position);
                mBinding.setItem(item);
            }
        };
        mBinding.rcView.setAdapter(mAdapter);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_search;
    }

    @Override
    public int initVariableId() {
        return 19;
    }


}
