/*
 * Shows one paged list of notices for the signed-in parent and opens a detail screen for a clicked
 * notice. The notice category comes from the "type" extra, which defaults to 6. Refresh and
 * load-more call NewsModel.getRecipientNotice with type and currentPage. The single observer on
 * model.getData() replaces or appends to list depending on currentPage. The adapter holds list by
 * reference, so every change is followed by notifyDataSetChanged. A click first marks an unread
 * notice read, then routes on the notice's publish type to a screen chosen for the current
 * category.
 */
package com.zy.parent.model.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.NoticeBean;
import com.zy.parent.bean.UnreadMessageBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityApproveBinding;
import com.zy.parent.databinding.ItemApproveBinding;
import com.zy.parent.model.approve.LeaveApplicationActivity;
import com.zy.parent.model.growthreport.ChildIndexActivity;
import com.zy.parent.model.morningreport.ChildCheckDetailsActivity;
import com.zy.parent.model.notice.InternalNotificationActivity;
import com.zy.parent.model.photo.PhotoDetailsActivity;
import com.zy.parent.model.task.TaskDetailsActivity;
import com.zy.parent.model.temperature.ChildDetectActivity;
import com.zy.parent.model.upmessage.MessageDetailsActivity;
import com.zy.parent.model.upmessage.MonthlyMessageDetailsActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.NewsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知消息列表
 */
public class ApproveActivity extends BaseActivity<ActivityApproveBinding, NewsModel> {

    private NewsModel model;
    /**
     * Handed to the adapter as its backing data and changed in place, so the adapter keeps the
     * same reference.
     */
    private List<UnreadMessageBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * Notice category sent with every request; only categories 5 and 6 lead anywhere on click.
     */
    private int type = 6;
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * One-based page number; when it is 1 as a response arrives, the observer replaces the list
     * instead of appending.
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
        type = getIntent().getIntExtra("type", 6);
        // Category 6 gets the fixed growth-message title; any other category uses the
        // prompt_message string.
        initToolBar(mBinding.tbg.toolbar, type == 6 ? "成长消息" : getString(R.string.prompt_message));

        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            // The page number set by the listener decides what this response means. Page 1
            // finishes a pull-to-refresh and discards old rows; any later page finishes a
            // load-more and keeps them.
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
                    // A full page means more may follow, so a page with fewer rows than
                    // Constants.pageSize turns load-more off. A null data array leaves the flag as
                    // it was.
                    mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
                }
            } else {
                // Undoes the increment made by load-more so the failed page is requested again: if
                // page 3 fails, currentPage drops to 2 and the next load-more asks for 3 again.
                if (currentPage > 1) currentPage--;
                show(object.getString("msg"));
            }
            // Runs on success and failure alike, so the empty view matches whatever list holds
            // after this response.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_approve;
    }

    @Override
    public int initVariableId() {
        return BR.approveModel;
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Hidden while reloading; the observer shows it again if the reply leaves list empty.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            currentPage = 1;
            model.getRecipientNotice(type, currentPage);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            model.getRecipientNotice(type, currentPage);
        });
        // Uses adapter, so initRecyclerView must already have run from initData before this
        // listener is attached.
        adapter.setOnItemClickListener((view, itemView, pos) -> {
            // A reserved1 of 0 counts as unread: getReadNotice reports it to the server, and the
            // row is set to 1 locally so it redraws as read without a reload. This happens before
            // the subscription checks below, so a click that the dialog blocks still marks the row
            // read.
            if (list.get(pos).getReserved1() == 0) {
                model.getReadNotice(list.get(pos).getId());
                list.get(pos).setReserved1(1);
                adapter.notifyDataSetChanged();
            }
            if (type == 5) {
                // Category 5 routes on the publish type of newsMessage(). Type 0 parses the
                // content JSON and passes its noticeMap object as a NoticeBean; 1 and 2 open photo
                // and task details; 3 opens message details; 6 opens a leave application. Other
                // types do nothing.
                if (list.get(pos).newsMessage().getPublishType() == 0) {
                    JSONObject object = JSON.parseObject(list.get(pos).getContent());
                    NoticeBean item = JSONObject.parseObject(object.getJSONObject("noticeMap").toJSONString(), NoticeBean.class);
                    startActivity(new Intent(mContext, InternalNotificationActivity.class).putExtra("item", item));
                } else if (list.get(pos).newsMessage().getPublishType() == 1) {
                    // A status of 1 shows the no-subscription dialog and returns before the detail
                    // screen opens.
                    if (Utils.getJurisdictionStatus() == 1) {
                        Utils.showNoSubscriptionDialog(mContext, 1);
                        return;
                    }
                    startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", list.get(pos).newsMessage().getPublishId()));
                } else if (list.get(pos).newsMessage().getPublishType() == 2) {
                    if (Utils.getJurisdictionStatus() == 1) {
                        Utils.showNoSubscriptionDialog(mContext, 1);
                        return;
                    }
                    startActivity(new Intent(mContext, TaskDetailsActivity.class).putExtra("userTaskId", list.get(pos).newsMessage().getPublishId()));
                } else if (list.get(pos).newsMessage().getPublishType() == 3) {
                    // A non-zero semester id opens the term message screen with the bean's own
                    // semester id and name; zero falls through to the monthly screen.
                    if (list.get(pos).newsMessage().getSemesterId() != 0) {
                        startActivity(new Intent(mContext, MessageDetailsActivity.class)
                                .putExtra("semesterId", list.get(pos).getSemesterId())
                                .putExtra("date", list.get(pos).getSemesterName())
                                .putExtra("id", list.get(pos).newsMessage().getPublishId()));
                    } else {
                        // The first two dash-separated parts of the time are rejoined, so a
                        // year-month-day time gives year-month for the date extra.
                        String[] dates = list.get(pos).getTime().split("-");
                        startActivity(new Intent(mContext, MonthlyMessageDetailsActivity.class).putExtra("date", dates[0] + "-" + dates[1]).putExtra("id", list.get(pos).newsMessage().getPublishId()));
                    }
                } else if (list.get(pos).newsMessage().getPublishType() == 6) {
                    // The publish id is cast to int, so the extra is sent as an int.
                    startActivity(new Intent(mContext, LeaveApplicationActivity.class).putExtra("id", (int) list.get(pos).newsMessage().getPublishId()));
                }
            } else if (type == 6) {
                // Category 6 takes the part of the time before the first space as the date. Type 7
                // also passes the publish id as studentId, type 8 passes only the date, and every
                // other type opens the child index screen.
                if (list.get(pos).newsMessage().getPublishType() == 7) {
                    startActivity(new Intent(mContext, ChildDetectActivity.class).putExtra("date", list.get(pos).newsMessage().getTime().split(" ")[0]).putExtra("studentId", list.get(pos).newsMessage().getPublishId()));
                } else if (list.get(pos).newsMessage().getPublishType() == 8) {
                    startActivity(new Intent(mContext, ChildCheckDetailsActivity.class).putExtra("date", list.get(pos).newsMessage().getTime().split(" ")[0]));
                } else {
                    String date = list.get(pos).getTime().split(" ")[0];
                    startActivity(new Intent(mContext, ChildIndexActivity.class).putExtra("date", date));
                }
            }
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<UnreadMessageBean, ItemApproveBinding>(mContext, list, R.layout.item_approve) {
            @Override
            public void convert(ItemApproveBinding binding, UnreadMessageBean item, int pos) {
                super.convert(binding, item, pos);
                // Every row binds the same userInfo, read once when the activity was created, plus
                // the current category so the layout can vary by it.
                binding.setUser(userInfo);
                binding.executePendingBindings();
                binding.setItem(item);
                binding.setType(type);
            }
        };
        mBinding.reView.setAdapter(adapter);
    }
}
