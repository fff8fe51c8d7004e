/*
 * Shows the signed-in student's tasks as one scrolling list with pull-to-refresh and paged
 * load-more, filtered by a toolbar popup into all, ongoing or ended tasks. The refresh and
 * load-more listeners ask TaskModel for a page. The data observer flattens the response's ongoing
 * and ended date groups into the shared list, marking section-title and date-header rows, and the
 * adapter draws that same list. The fields current, type, timeContent and list carry state between
 * these calls. Task events from elsewhere in the app clear the list and force a refresh.
 */
package com.zy.parent.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.zy.parent.databinding.ActivityTaskBinding;
import com.zy.parent.databinding.ItemBoosterTaskTitleBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.TaskModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TaskActivity extends BaseActivity<ActivityTaskBinding, TaskModel> {
    private BaseAdapter adapter;
    private TaskModel model;
    /**
     * type is the popup choice (0 all, 1 ongoing, 2 ended); current is the page number last
     * requested, starting at 1.
     */
    private int type = 0, current = 1;
    /**
     * Read once when the activity is constructed; every request uses its student id and grade.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * The same list instance is handed to the adapter, so rows change only through clear/add here
     * followed by notifyDataSetChanged.
     */
    private List<BoosterTaskBean> list = new ArrayList<>();
    /**
     * Date of the most recent header row written; empty means no header has been written in this
     * list yet.
     */
    private String timeContent = "";

    @Override
    public int initContentView() {
        return R.layout.activity_task;
    }

    @Override
    public int initVariableId() {
        return BR.taskModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The model is created here, and initViewModel only returns this instance, so
        // initViewModel yields null until init has run.
        model = getDefaultViewModelProviderFactory().create(TaskModel.class);
    }

    @Override
    public TaskModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "全部");
        // Sets the toolbar background's bottom margin to zero; the cast requires its layout params
        // to be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.tbg.layoutToobalBg.getLayoutParams();
        params.bottomMargin = 0;
        mBinding.tbg.layoutToobalBg.setLayoutParams(params);

        mBinding.tbg.ivItem1.setImageResource(R.drawable.search);
        mBinding.tbg.ivItem2.setImageResource(R.drawable.add);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, data -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // Page 1 means a refresh, so the old rows and the last seen date are dropped. Any later
            // page is appended to the rows already shown.
            if (current == 1) {
                timeContent = "";
                list.clear();
                // Each response stops the matching refresh or load-more animation before its code
                // is checked, so a failed call also ends the spinner.
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (data.getIntValue("code") == 200) {
                // Both arrays hold date groups, each with a date and a list of task rows; ongoing
                // groups are always placed before ended ones.
                JSONArray ing = data.getJSONObject("data").getJSONArray("ing");
                JSONArray end = data.getJSONObject("data").getJSONArray("end");
                for (int i = 0; i < ing.size(); i++) {
                    JSONObject ingDetails = ing.getJSONObject(i);
                    JSONArray ingTask = ingDetails.getJSONArray("list");
                    for (int z = 0; z < ingTask.size(); z++) {
                        BoosterTaskBean bean = JSONObject.parseObject(ingTask.getJSONObject(z).toJSONString(), BoosterTaskBean.class);
                        // Only the very first row of an empty list gets the "ongoing" section
                        // title (status 1). timeContent carries over between pages, so a group
                        // whose date matches the last header gets no second header.
                        if (list.size() == 0 && z == 0 && !timeContent.equals(ingDetails.getString("date"))) {
                            timeContent = ingDetails.getString("date");
                            bean.setTitle("正在进行中的任务...");
                            bean.setDate(ingDetails.getString("date"));
                            bean.setStatus(1);
                        } else if (z == 0 && !timeContent.equals(ingDetails.getString("date"))) {//日期不一样的时候在当前位置设置日期标题
                            timeContent = ingDetails.getString("date");
                            bean.setStatus(2);
                            bean.setDate(ingDetails.getString("date"));
                        }
                        list.add(bean);
                    }
                }
                // 列表末尾还不是已结束的任务时，需要添加"已结束"标题
                boolean isFinishTitle = list.size() > 0 ? list.get(list.size() - 1).getCurrentStatus() == 0 : true;

                // isFinishTitle is true for an empty list or one whose last row is still ongoing
                // (currentStatus 0). On a later page that continues after an ended row, it is
                // false, so no second "ended" title appears.
                for (int i = 0; i < end.size(); i++) {
                    JSONObject endDetails = end.getJSONObject(i);
                    JSONArray endTask = endDetails.getJSONArray("list");
                    for (int z = 0; z < endTask.size(); z++) {
                        BoosterTaskBean bean = JSONObject.parseObject(endTask.getJSONObject(z).toJSONString(), BoosterTaskBean.class);
                        // isTwo is false only when this group's date matches the last header and
                        // the last row is already ended.
                        boolean isTwo = timeContent.equals(endDetails.getString("date")) ? list.get(list.size() - 1).getCurrentStatus() == 0 : true;
                        // The first row of an ended group can take the "ended" section title
                        // (status 1) with its date. isFinishTitle then blocks any further title in
                        // this response.
                        if (isFinishTitle && z == 0 && isTwo) {
                            timeContent = endDetails.getString("date");
                            bean.setTitle("已结束的任务");
                            bean.setStatus(1);
                            bean.setDate(endDetails.getString("date"));
                            isFinishTitle = false;
                        } else if (z == 0 && !timeContent.equals(endDetails.getString("date"))) {//日期不一样的时候在当前位置设置日期标题
                            timeContent = endDetails.getString("date");
                            bean.setStatus(2);
                            bean.setDate(endDetails.getString("date"));
                        }
                        // Every ended row is marked currentStatus 1, which the isFinishTitle check
                        // reads when the next page arrives.
                        bean.setCurrentStatus(1);
                        list.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
                // Load-more stays enabled only when the response's count equals
                // Constants.pageSize. For example, with pageSize 10 a count of 7 is treated as the
                // last page and load-more is turned off.
                mBinding.refreshLayout.setEnableLoadMore(Constants.pageSize == data.getJSONObject("data").getIntValue("count"));
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // On a failed response the page counter steps back, so the next load-more asks for
                // the same page again; page 1 is never decremented.
                if (current > 1) --current;
                adapter.notifyDataSetChanged();
                show(data.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // Completing, editing, releasing or deleting a task elsewhere invalidates every loaded
        // page.
        if (event.action == Constants.COMPLETE_TASK_CODE || Constants.TASK_EDIT_SUCCESS_CODE == event.action || Constants.TASK_RELEASE_CODE == event.action || event.action == Constants.DELETE_TASK_CODE || event.action == Constants.EDIT_TASK_CODE) {
            list.clear();
            adapter.notifyDataSetChanged();
            // Clearing first empties the screen at once; the refresh then reloads from page 1.
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.layoutCenter.setOnClickListener(v -> {
            getSelelctFilterPOP();
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            // The filter index maps to the request's status argument: type 0 (all) sends 2, type 1
            // (ongoing) sends 0, type 2 (ended) sends 1. Resetting current to 1 makes the observer
            // replace the list rather than append.
            model.getTaskReportList(1, type == 0 ? 2 : type == 1 ? 0 : 1, userInfo.getStudentId(), userInfo.studentInfo().getStudent().getClasses().getGrade(), "");
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // current is advanced before the request so the observer appends the page; a failed
            // response rolls it back.
            ++current;
            model.getTaskReportList(current, type == 0 ? 2 : type == 1 ? 0 : 1, userInfo.getStudentId(), userInfo.studentInfo().getStudent().getClasses().getGrade(), "");
        });

        mBinding.tbg.item1.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SearchTaskHomeActivity.class));
        });

        mBinding.tbg.item2.setOnClickListener(v -> {
            // Stops here when JurisdictionShareDialog returns true.
            if (Utils.JurisdictionShareDialog(mContext)) return;
            startActivity(new Intent(mContext, TaskReleaseActivity.class));
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Title and date-header rows are ordinary task rows carrying a status and title, so every
        // row is bound the same way.
        adapter = new BaseAdapter<BoosterTaskBean, ItemBoosterTaskTitleBinding>(mContext, list, R.layout.item_booster_task_title) {
            @Override
            public void convert(ItemBoosterTaskTitleBinding holder, BoosterTaskBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);

                holder.layoutContent.setOnClickListener(v -> {
                    // When the permission status is 1, a subscription dialog is shown instead of
                    // the task details.
                    if (Utils.getJurisdictionStatus() == 1) {
                        Utils.showNoSubscriptionDialog(TaskActivity.this.mContext, 1);
                        return;
                    }
                    // Reads the extras from item.getTaskReport(), so every row, header rows
                    // included, needs a non-null task report or the click throws.
                    startActivity(new Intent(TaskActivity.this.mContext, TaskDetailsActivity.class).putExtra("userTaskId", item.getId())
                            .putExtra("todayIsFinish", item.getTaskReport().isTodayIsFinish())
                            .putExtra("finishDays", item.getTaskReport().getFinishDays())
                            .putExtra("isFinish", item.getTaskReport().isIsFinish())
                            .putExtra("id", item.getTaskReport().getId()));
                });
            }
        };
        mBinding.reView.setAdapter(adapter);

    }

    private void getSelelctFilterPOP() {
        // The arrow points up while the popup is open; onDismiss turns it back down.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);
        BasePopupWindow popupWindow = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                View contentView = LayoutInflater.from(TaskActivity.this.mContext).inflate(R.layout.pop_child_class_list, null, false);
                // Highlights the filter that is already active when the popup content is built.
                selectCondition(type, contentView);
                ((TextView) contentView.findViewById(R.id.tv_all)).setText("全部");
                ((TextView) contentView.findViewById(R.id.tv_graduation)).setText("正在进行");
                ((TextView) contentView.findViewById(R.id.tv_option)).setText("已结束");
                contentView.findViewById(R.id.layout_select).setVisibility(View.VISIBLE);
                // Each option sets type before dismiss, so the refresh started in onDismiss
                // already uses the new filter.
                contentView.findViewById(R.id.layout_all).setOnClickListener(v -> {
                    selectCondition(0, contentView);
                    dismiss();
                });
                contentView.findViewById(R.id.layout_graduation).setOnClickListener(v -> {
                    selectCondition(1, contentView);
                    dismiss();
                });
                contentView.findViewById(R.id.layout_option).setOnClickListener(v -> {
                    selectCondition(2, contentView);
                    dismiss();
                });
                return contentView;
            }
        };

        popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
                // Any dismissal, including one where no option was tapped, reloads the list from
                // page 1 with the current type.
                mBinding.refreshLayout.autoRefresh();
            }
        });
        popupWindow.setAlignBackground(true);
        popupWindow.showPopupWindow(mBinding.tbg.toolbar);
    }

    /**
     * Stores p as the filter and titles the toolbar to match. The chosen option gets
     * colorbottomBar, 16sp text and a visible underline view. The other two get colorTitle, 15sp
     * text and an underline that is INVISIBLE, so it still keeps its space.
     */
    private void selectCondition(int p, View contentView) {
        mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
        type = p;
        mBinding.tbg.tvBaseTitle.setText(p == 0 ? "全部" : p == 1 ? "正在进行" : "已结束");

        ((TextView) contentView.findViewById(R.id.tv_all)).setTextColor(ContextCompat.getColor(mContext, p == 0 ? R.color.colorbottomBar : R.color.colorTitle));
        ((TextView) contentView.findViewById(R.id.tv_all)).setTextSize(p == 0 ? 16f : 15f);
        contentView.findViewById(R.id.v_all).setVisibility(p == 0 ? View.VISIBLE : View.INVISIBLE);

        ((TextView) contentView.findViewById(R.id.tv_graduation)).setTextColor(ContextCompat.getColor(mContext, p == 1 ? R.color.colorbottomBar : R.color.colorTitle));
        ((TextView) contentView.findViewById(R.id.tv_graduation)).setTextSize(p == 1 ? 16f : 15f);
        contentView.findViewById(R.id.v_graduation).setVisibility(p == 1 ? View.VISIBLE : View.INVISIBLE);

        ((TextView) contentView.findViewById(R.id.tv_option)).setTextColor(ContextCompat.getColor(mContext, p == 2 ? R.color.colorbottomBar : R.color.colorTitle));
        ((TextView) contentView.findViewById(R.id.tv_option)).setTextSize(p == 2 ? 16f : 15f);
        contentView.findViewById(R.id.v_option).setVisibility(p == 2 ? View.VISIBLE : View.INVISIBLE);

    }
}
