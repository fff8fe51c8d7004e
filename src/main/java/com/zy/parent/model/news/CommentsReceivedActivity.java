/*
 * Lists the comments a parent has received as a paged list of notices fetched with category 2, and
 * opens the photo or task detail that a clicked comment belongs to. Refresh and load-more set
 * currentPage and call getRecipientNotice. The observer on model.getData() replaces the list on
 * page 1 and appends on later pages. It then refreshes the adapter, which shares list by
 * reference. Opening a row also marks it read.
 */
package com.zy.parent.model.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.UnreadMessageBean;
import com.zy.parent.databinding.ActivityCommentsReceivedBinding;
import com.zy.parent.databinding.ItemCommentsReceivedBinding;
import com.zy.parent.model.photo.PhotoDetailsActivity;
import com.zy.parent.model.task.TaskDetailsActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.NewsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收到的评论列表
 */
public class CommentsReceivedActivity extends BaseActivity<ActivityCommentsReceivedBinding, NewsModel> {

    private NewsModel model;
    /**
     * Backing data for the adapter; changed in place and never reassigned.
     */
    private List<UnreadMessageBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private int index = 0;
    /**
     * One-based; the observer checks it to choose between replacing and appending.
     */
    private int currentPage = 1;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(NewsModel.class);
    }

    @Override
    public NewsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.comments_received));

        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // Page 1 ends a refresh and drops old rows; later pages end a load-more and keep them.
            if (currentPage == 1) {
                list.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (object.getIntValue("code") == 200) {
                JSONArray array = object.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), UnreadMessageBean.class));
                    // Load-more stays on only while a page comes back full, with exactly
                    // Constants.pageSize rows.
                    mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
                }
            } else {
                // Steps back after a failed load-more so the same page is requested next time;
                // page 1 is never decremented.
                if (currentPage > 1) currentPage--;
                show(object.getString("msg"));
            }
            // Shows the empty view whenever list ends up empty, including after a failure on page
            // 1.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_comments_received;
    }

    @Override
    public int initVariableId() {
        return BR.commentsReceivedModel;
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            currentPage = 1;
            // Category 2 is fixed here; each refresh restarts from page 1.
            model.getRecipientNotice(2, currentPage);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            model.getRecipientNotice(2, currentPage);
        });
        adapter.setOnItemClickListener((view, itemView, pos) -> {
            index = pos;
            // The first branch tests the publish type of newsMessage(), the second tests the row's
            // own type; a row matching neither does nothing.
            if (list.get(pos).newsMessage().getPublishType() == 1) {
                // A subscription status of 1 shows the dialog and returns before the row is marked
                // read, so a blocked click leaves it unread.
                if (Utils.getJurisdictionStatus() == 1) {
                    Utils.showNoSubscriptionDialog(mContext, 1);
                    return;
                }
                // A reserved1 of 0 counts as unread: getReadNotice reports it, and the local flag
                // is set to 1 so the row redraws without a reload.
                if (list.get(pos).getReserved1() == 0) {
                    model.getReadNotice(list.get(pos).getId());
                    list.get(pos).setReserved1(1);
                    adapter.notifyDataSetChanged();
                }
                startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", list.get(pos).newsMessage().getPublishId()));
            } else if (list.get(pos).getType() == 2) {
                if (Utils.getJurisdictionStatus() == 1) {
                    Utils.showNoSubscriptionDialog(mContext, 1);
                    return;
                }
                if (list.get(pos).getReserved1() == 0) {
                    model.getReadNotice(list.get(pos).getId());
                    list.get(pos).setReserved1(1);
                    adapter.notifyDataSetChanged();
                }
                startActivity(new Intent(mContext, TaskDetailsActivity.class).putExtra("userTaskId", list.get(pos).newsMessage().getPublishId()));
            }
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<UnreadMessageBean, ItemCommentsReceivedBinding>(mContext, list, R.layout.item_comments_received) {
            @Override
            public void convert(ItemCommentsReceivedBinding binding, UnreadMessageBean item, int pos) {
                super.convert(binding, item, pos);
                // Each row binds only its UnreadMessageBean.
                binding.setItem(item);

            }
        };
        mBinding.reView.setAdapter(adapter);
    }
}
