/*
 * Shows the check-in ranking for one task: a podium for the top three, a full ranked list with
 * like toggles, and a bottom button whose text and colour follow three status flags. initData
 * reads the flags from the Intent, builds the adapter over the shared list, and starts an
 * auto-refresh. The refresh listener asks the model for the ranking, and the observer of
 * model.getData() refills that same list and the podium. initListener dereferences adapter, so it
 * relies on initData having run first. A completion event switches the screen to the
 * finished-today state.
 */
package com.zy.parent.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.TaskRankingBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityTaskRankingBinding;
import com.zy.parent.databinding.ItemTaskRankingContentBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.TaskRankingModel;

import java.util.ArrayList;
import java.util.List;

public class TaskRankingActivity extends BaseActivity<ActivityTaskRankingBinding, TaskRankingModel> {

    /**
     * Created in init, and initViewModel hands this same instance to the base class, so init has
     * to run before initViewModel or null is returned.
     */
    private TaskRankingModel model;
    private BaseAdapter adapter;
    /**
     * The adapter holds this exact list instance, so the observer refills it in place instead of
     * assigning a new list.
     */
    private List<TaskRankingBean> list = new ArrayList<>();
    /**
     * Any one of these flags being true disables the bottom button's navigation. When several are
     * true, isDeadline wins over isFinish, which wins over todayIsFinish.
     */
    private boolean isFinish = false, todayIsFinish = false, isDeadline = false;
    /**
     * Read once when the activity object is constructed and used only for the user id sent with
     * likes.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this)
                .get(TaskRankingModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_task_ranking;
    }

    @Override
    public int initVariableId() {
        return BR.taskRankingModel;
    }

    @Override
    public TaskRankingModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.task_ranking));
        mBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        todayIsFinish = getIntent().getBooleanExtra("todayIsFinish", false);
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        isDeadline = getIntent().getBooleanExtra("isDeadline", false);
        // The branch order sets the display priority: a task past its deadline shows as ended even
        // if it was also completed.
        if (isDeadline) {
            mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color70fedb95));
            mBinding.tvBottomTitle.setText("任务已结束");
            mBinding.tvContent.setText("已结束");
        } else if (isFinish) {
            mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color70fedb95));
            mBinding.tvBottomTitle.setText("任务已完成");
            mBinding.tvContent.setText("已完成");
        } else if (todayIsFinish) {
            mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color70fedb95));
            mBinding.tvBottomTitle.setText("今日任务已完成");
            mBinding.tvContent.setText("已完成");
        } else {
            mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            mBinding.tvBottomTitle.setText("去完成任务");
            mBinding.tvContent.setText("未完成");
        }
        initRecyclerView();
        // Triggers the refresh listener below, which performs the first load.
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Marks today's task as done, so later taps on the bottom button no longer open the
        // completion screen.
        if (event.action == Constants.COMPLETE_TASK_CODE) {
            todayIsFinish = true;
            mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color70fedb95));
            mBinding.tvBottomTitle.setText("今日任务已完成");
            mBinding.tvContent.setText("已完成");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            mBinding.refreshLayout.finishRefresh();
            // Only code 200 replaces the data; any other code shows the server's msg and leaves
            // the current list and podium unchanged.
            if (jsonObject.getIntValue("code") == 200) {
                list.clear();
                // The data array is serialised back to a JSON string so it can be parsed into
                // typed TaskRankingBean objects.
                list.addAll(JSONArray.parseArray(jsonObject.getJSONArray("data")
                        .toJSONString(), TaskRankingBean.class));
                // The empty-data layout is hidden again only when the next refresh starts.
                if (list.size() == 0) {
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                // The participant count is the number of entries returned, so five entries give a
                // count of 5.
                mBinding.tvNumber.setText("共有" + list.size() + "人参与打卡");
                // Each podium slot is filled only if that rank exists. With two entries, slots one
                // and two are set and slot three is hidden.
                if (list.size() > 0) {
                    // The podium background and the bottom button are made visible once at least
                    // one entry arrives.
                    mBinding.layoutBg.setVisibility(View.VISIBLE);
                    mBinding.tvBottomTitle.setVisibility(View.VISIBLE);
                    ImageUtils.setAvatarUrl(mContext, list.get(0).getHeadURL(),
                            mBinding.ivOne);
                    mBinding.tvOne.setText(list.get(0).getName());
                    mBinding.layoutOne.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutOne.setVisibility(View.GONE);
                }
                if (list.size() > 1) {
                    ImageUtils.setAvatarUrl(mContext, list.get(1).getHeadURL(),
                            mBinding.ivTwo);
                    mBinding.tvTwo.setText(list.get(1).getName());
                    mBinding.layoutTwo.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutTwo.setVisibility(View.GONE);
                }
                if (list.size() > 2) {
                    ImageUtils.setAvatarUrl(mContext, list.get(2).getHeadURL(),
                            mBinding.ivThree);
                    mBinding.tvThree.setText(list.get(2).getName());
                    mBinding.layoutThree.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutThree.setVisibility(View.GONE);
                }
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvBottomTitle.setOnClickListener(view -> {
            // Navigation happens only while none of the three status flags is set. The reportId
            // extra defaults to 0 when it is absent.
            if (!isDeadline && !isFinish && !todayIsFinish) {
                startActivity(new Intent(mContext, CompleteTaskActivity.class)
                        .putExtra("reportId", getIntent().getLongExtra("reportId", 0)));
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                // Each pull reloads the ranking for the task id from the Intent, which defaults to
                // 0 when absent.
                model.getUserTaskRankById(getIntent().getLongExtra("id", 0));
            }
        });
        adapter.setOnItemClickListener((view, viewType, position) -> {

        });
    }

    /**
     * Called from initData, so the adapter exists before the first refresh result reaches the
     * observer.
     */
    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<TaskRankingBean, ItemTaskRankingContentBinding>
                (mContext, list, R.layout.item_task_ranking_content) {
            @Override
            public void convert(ItemTaskRankingContentBinding itemTaskRankingContentBinding, TaskRankingBean itemData, int position) {
                super.convert(itemTaskRankingContentBinding, itemData, position);
                itemTaskRankingContentBinding.setItem(itemData);
                // Rows are recycled, so the badge and number are cleared first. Otherwise a row
                // reused from position 0 could keep the first-place badge.
                itemTaskRankingContentBinding.ivNumber.setVisibility(View.GONE);
                itemTaskRankingContentBinding.tvNumber.setText("");
                if (position == 0) {
                    itemTaskRankingContentBinding.ivNumber.setVisibility(View.VISIBLE);
                    itemTaskRankingContentBinding.ivNumber.setImageResource(R.drawable.top_one);
                } else if (position == 1) {
                    itemTaskRankingContentBinding.ivNumber.setVisibility(View.VISIBLE);
                    itemTaskRankingContentBinding.ivNumber.setImageResource(R.drawable.top_two);
                } else if (position == 2) {
                    itemTaskRankingContentBinding.ivNumber.setVisibility(View.VISIBLE);
                    itemTaskRankingContentBinding.ivNumber.setImageResource(R.drawable.top_three);
                } else {
                    // Ranks below the podium show as text, so position 3 displays "4".
                    itemTaskRankingContentBinding.tvNumber.setText((position + 1) + "");
                }
                itemTaskRankingContentBinding.layoutLike.setOnClickListener(view -> {
                    // The request is sent first, then the local count is flipped. For example, a
                    // liked row with 5 likes becomes unliked with 4.
                    model.clickLike(itemData.getReportId(), userInfo.getId());
                    if (itemData.isLike()) {
                        itemData.setLikeNum(itemData.getLikeNum() - 1);
                        itemData.setLike(false);
                    } else {
                        itemData.setLikeNum(itemData.getLikeNum() + 1);
                        itemData.setLike(true);
                    }
                    // The whole list is redrawn so the changed like count and state show up.
                    adapter.notifyDataSetChanged();
                });
            }
        };
        mBinding.reView.setAdapter(adapter);
    }
}
