/*
 * Shows one task the user has joined. It loads the task's info, a check-in count for each day and
 * a paged feed of check-ins, and lets the parent complete, edit or delete the task and like, reply
 * to, edit or delete check-ins. Responses come back from TaskDetailsModel through the LiveData
 * observers set up in initViewObservable. The first successful details response fills
 * taskDetailsBean, dayBeans and totalCommentList, and only then asks for page one of the feed, so
 * the later handlers rely on those being filled. The feed has a full mode and a per-day mode,
 * switched by rvDate visibility, and list is refilled from allList or from the selected day's
 * cache whenever the mode changes.
 */
package com.zy.parent.model.task;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.DateDayBean;
import com.zy.parent.bean.GrowthCommentListBean;
import com.zy.parent.bean.GrowthLikeListBean;
import com.zy.parent.bean.TaskDetailsBean;
import com.zy.parent.bean.TaskDetailsCommentBean;
import com.zy.parent.bean.TaskDetailsDayBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityTaskDetailsBinding;
import com.zy.parent.databinding.ItemCommentBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.databinding.ItemTaskDayItemBinding;
import com.zy.parent.databinding.ItemTaskDetailsBinding;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.popup.PopupFriendCircle;
import com.zy.parent.popup.PopupInput;
import com.zy.parent.popup.SelectItemPopup;
import com.zy.parent.utils.AnimationUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DateUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.TaskDetailsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 任务详情
 */
public class TaskDetailsActivity extends BaseActivity<ActivityTaskDetailsBinding, TaskDetailsModel> {

    /**
     * Created in init and returned from initViewModel, so the base class and this activity work
     * with the same view-model instance.
     */
    private TaskDetailsModel model;
    /**
     * Three-column grid adapter over images, showing the task's own pictures and videos.
     */
    private BaseAdapter imageAdapter;
    /**
     * Feed adapter bound to list; every change to list must be followed by notifyDataSetChanged
     * before the next layout pass.
     */
    private BaseAdapter adapter;
    /**
     * Backs imageAdapter; filled from the task URLs on load and replaced on edit. Its first entry
     * is also sent to other screens and to writeComment as the task's thumbnail, or "" when empty.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Rows currently shown: a copy of allList in full mode, or the selected day's cache in per-day
     * mode. Positions held elsewhere (dPosition, taskDetailsIndex, popup positions) index into
     * this list.
     */
    private List<TaskDetailsCommentBean> list = new ArrayList<>();
    /**
     * Every full-feed page loaded so far, kept so that leaving per-day mode can restore the feed
     * without a new request.
     */
    private List<TaskDetailsCommentBean> allList = new ArrayList<>();
    private PopupFriendCircle popupFriendCircle;
    private PopupInput mPopupInput;
    private long userTaskId; //任务id
    /**
     * Full-feed page; reset to 1 on refresh, raised on load-more and lowered again when a page
     * request fails.
     */
    private int current = 1; //分页
    /**
     * True when the last full-feed page had exactly pageSize rows; restored onto the refresh
     * layout when per-day mode is closed.
     */
    private boolean isLoad = false; //是否有下一页数据
    /**
     * One entry per day between the task's start and end, holding a display title, a date string
     * and a check-in count; backs taskAdapter and lines up by index with totalCommentList.
     */
    private List<DateDayBean> dayBeans = new ArrayList<>();
    private BaseAdapter taskAdapter;
    /**
     * Index into both dayBeans and totalCommentList; set to today's entry on load, or left at 0
     * when today is not in range.
     */
    private int daySelectIndex = 0; //选择某天
    /**
     * Per-day caches, one per dayBeans entry, each keeping its own rows, page number and has-more
     * flag.
     */
    private List<TaskDetailsDayBean> totalCommentList = new ArrayList<>();
    /**
     * Row and reply index saved by getPromptDialog so the delete-reply response removes the reply
     * the user confirmed.
     */
    private int dPosition = 0, dIndex = 0; //删除评论时的参数
    private TaskDetailsBean taskDetailsBean;
    /**
     * Read once when the activity object is built; later changes to the stored user are not seen
     * here.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Id of this user's report on the task, sent to the completion, ranking and personal screens
     * and to taskReport.
     */
    private long reportId; //任务上报id
    private boolean todayIsFinish = false; //今日是否完成
    private int finishDays = 0; //完成天数
    private boolean isFinish = false; //是否已经点了完成任务
    /**
     * Row index in list saved when a check-in delete is confirmed; read by the delete-check-in
     * response handler.
     */
    private int taskDetailsIndex = 0; //待删除打卡的位置
    /**
     * Shared spacing decoration; callers remove it before adding so the spacing is not applied
     * twice to a recycled view.
     */
    private SpacesItemDecoration decoration;
    /**
     * Bottom popup built by initPopUp; any earlier one is dismissed first so at most one is held.
     */
    private BasePopupWindow window;
    /**
     * Set before opening a preview so onPause keeps the audio player running; cleared again in
     * onResume.
     */
    private boolean isPreview = false;

    @Override
    public int initContentView() {
        return R.layout.activity_task_details;
    }

    @Override
    public int initVariableId() {
        return BR.taskDetailsModel;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The view model comes from the activity's default factory, and initViewModel hands back
        // this same field.
        model = getDefaultViewModelProviderFactory().create(TaskDetailsModel.class);
    }

    @Override
    public TaskDetailsModel initViewModel() {
        return model;
    }

    /**
     * Reads the task id, enables the refresh layout and builds the adapters the observers and
     * listeners later update.
     */
    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.task_details));
        // Falls back to 0 when the extra is missing; every request on this screen uses this id.
        userTaskId = getIntent().getLongExtra("userTaskId", 0);
        // The refresh listener asks for task details while taskDetailsBean is still null, so the
        // first refresh is what loads the screen.
        Utils.setAutoRefresh(mBinding.refreshLayout);
        //设置空提示语
        mBinding.layoutNoData.tvKkryTx.setText("还没有家长进行任务的分享哦~");
        // Adapters must exist before any response arrives, because every observer calls
        // notifyDataSetChanged on them.
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //任务详情
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                //info为空说明任务已被删除
                if (!jsonObject.getJSONObject("data").containsKey("info")) {
                    mBinding.layoutNoBgData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    mBinding.layoutNoBgData.tvKkryTx.setText("该任务已被删除");
                    mBinding.refreshLayout.setEnableRefresh(false);
                    return;
                }
                //解析任务实体
                taskDetailsBean = JSONObject.parseObject(
                        jsonObject.getJSONObject("data").getJSONObject("info").toJSONString(), TaskDetailsBean.class);
                // For taskSource 2 or 3 the ranking and per-day sections are hidden and disabled,
                // so per-day mode can never be entered for such tasks.
                if (taskDetailsBean.getTaskSource() == 2 || taskDetailsBean.getTaskSource() == 3) {
                    mBinding.layoutRankBg.setVisibility(View.GONE);
                    mBinding.layoutRank.setEnabled(false);
                    mBinding.layoutDay.setVisibility(View.GONE);
                    mBinding.layoutDay.setEnabled(false);
                }
                mBinding.setBean(taskDetailsBean);
                // Only the first voice entry is loaded into the audio view.
                if (taskDetailsBean.getVoiUrls() != null && taskDetailsBean.getVoiUrls().size() > 0) {
                    TaskDetailsBean.VoiUrlsBean voiUrlsBean = taskDetailsBean.getVoiUrls().get(0);
                    mBinding.layoutAudioBg.setVisibility(View.VISIBLE);
                    mBinding.layoutAudioBg.init(voiUrlsBean.getVoiUrl(), voiUrlsBean.getName(), voiUrlsBean.getTime());
                }
                // These four values from the report drive the bottom button, the delete checks and
                // the extras passed to other screens.
                todayIsFinish = taskDetailsBean.getTaskReport().isTodayIsFinish();
                finishDays = taskDetailsBean.getTaskReport().getFinishDays();
                isFinish = taskDetailsBean.getTaskReport().isIsFinish();
                reportId = taskDetailsBean.getTaskReport().getId();
                mBinding.tvViewContent.setText("我已完成" + finishDays + "天");
                //任务图片
                if (taskDetailsBean.getTaskURLs() != null) {
                    images.addAll(taskDetailsBean.getTaskURLs());
                }
                //根据开始时间 结束时间 计算相隔天数
                long sTime = DateUtils.dateToStamp(taskDetailsBean.getStartTime(), "yyyy/MM/dd HH:mm");
                long eTime = DateUtils.dateToStamp(taskDetailsBean.getEndDate(), "yyyy/MM/dd HH:mm");
                dayBeans.addAll(DateUtils.betweenDays(sTime, eTime));
                //查找日期选中
                for (int j = 0; j < dayBeans.size(); j++) {
                    if (DateUtils.formatDate(new Date(), "MM月dd日").equals(dayBeans.get(j).getTitle())) {
                        daySelectIndex = j;
                    }
                    totalCommentList.add(new TaskDetailsDayBean());
                }
                imageAdapter.notifyDataSetChanged();
                //获取每天数量
                setDateNumber(jsonObject.getJSONObject("data").getJSONArray("dateList"));
                //判断是否任务已结束
                if (getIsDeadline(taskDetailsBean.getEndDate())) {
                    mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color70fedb95));
                    mBinding.tvBottomTitle.setText("任务已结束");
                    mBinding.ivStatusBg.setImageResource(R.drawable.end);
                } else if (isFinish) {
                    //完成任务
                    mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color70fedb95));
                    mBinding.tvBottomTitle.setText("任务已完成");
                    mBinding.ivStatusBg.setImageResource(R.drawable.wc);
                } else if (todayIsFinish) {
                    //今日是否已打卡
                    mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color70fedb95));
                    mBinding.tvBottomTitle.setText("今日任务已完成");
                    mBinding.ivStatusBg.setImageResource(R.drawable.wc);
                } else {
                    mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                    mBinding.tvBottomTitle.setText("去完成任务");
                }
                //获取打卡列表
                model.getTaskInfosById(current, userTaskId);
            } else {
                // On failure taskDetailsBean stays null, so the next pull-to-refresh asks for the
                // details again.
                show(jsonObject.getString("msg"));
                mBinding.refreshLayout.finishRefresh();
            }
        });
        //评论列表
        model.getCommentData().observe(this, jsonObject -> {
            if (current == 1) {
                list.clear();
                allList.clear();
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                //分页
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // The array is parsed twice so allList and list hold separate bean objects; an
                // edit made to one list's row does not reach the other, which is why the edit
                // handler updates both.
                allList.addAll(JSONObject.parseArray(jsonArray.toJSONString(), TaskDetailsCommentBean.class));
                list.addAll(JSONObject.parseArray(jsonArray.toJSONString(), TaskDetailsCommentBean.class));
                // The empty view depends on the whole shown list, so a later empty page does not
                // hide rows already loaded.
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                // A page shorter than pageSize turns load-more off; a page of exactly pageSize
                // keeps it on even if the next page turns out empty.
                isLoad = jsonArray.size() == Constants.pageSize;
                mBinding.refreshLayout.setEnableLoadMore(isLoad);
                // Marks the first feed load as done; the per-day handler only stops the refresh
                // indicator once this flag is set.
                taskDetailsBean.setFinishedLoading(true);
                Log.e("zzhy", "202002020202: " + JSON.toJSONString(taskDetailsBean));
                mBinding.setBean(taskDetailsBean);
            } else {
                // Undoes the load-more increment so the next load-more asks for the same page
                // again.
                current--;
                adapter.notifyDataSetChanged();
                taskDetailsBean.setFinishedLoading(true);
                show(jsonObject.getString("msg"));
            }
        });

        //某天列表
        model.getDayCommentData().observe(this, jsonObject -> {
            // The reply is kept under the day it was asked for, which may no longer be the
            // selected one.
            int day = daySelectIndex;
            // Finds the day whose date equals the reply's checkDate; with no match the reply is
            // filed under the selected day.
            for (int d = 0; d < dayBeans.size(); d++) {
                if (dayBeans.get(d).getDate().equals(jsonObject.getString("checkDate"))) day = d;
            }
            //获取当前选择天数的页码
            int getCurrent = totalCommentList.get(day).getCurrent();
            // Page number stored for the reply's day. Page 1 means a fresh load, so that day's
            // cached entries are cleared before the response is added.
            if (getCurrent == 1) {
                totalCommentList.get(day).getList().clear();
                // The refresh indicator is stopped here only after the initial feed load has
                // finished.
                if (taskDetailsBean.isFinishedLoading()) {
                    mBinding.refreshLayout.finishRefresh();
                }
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                //分页
                JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray("commentList");
                // Rows are appended to the day's cache, and a page of exactly pageSize marks that
                // day as having more.
                totalCommentList.get(day).getList().addAll(JSONObject.parseArray(jsonArray.toJSONString(), TaskDetailsCommentBean.class));
                totalCommentList.get(day).setLoad(jsonArray.size() == Constants.pageSize);
                // The response is cached per day either way. It is copied into the shown list only
                // while the per-day view is open on its day, so a late reply cannot replace the full
                // list or another day's.
                if (mBinding.rvDate.getVisibility() == View.VISIBLE && day == daySelectIndex) {
                    list.clear();
                    list.addAll(totalCommentList.get(day).getList());
                    mBinding.refreshLayout.setEnableLoadMore(totalCommentList.get(day).isLoad());
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A failed request steps the day's page back, but never below 1, so the next
                // load-more repeats that page.
                if (getCurrent > 1) {
                    getCurrent--;
                }
                show(jsonObject.getString("msg"));
            }
            // Writes the page back for every reply, including the step back after a failure.
            totalCommentList.get(day).setCurrent(getCurrent);
        });

        //评论回复
        model.getInputData().observe(this, map -> {
            int position = (int) map.get("position");
            list.get(position).getGrowthCommentList().add((GrowthCommentListBean) map.get("bean"));
            adapter.notifyDataSetChanged();
        });

        //删除评论回复
        model.getDeleteData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                list.get(dPosition).getGrowthCommentList().remove(dIndex);
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });

        //删除评论
        model.getDeleteItemData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                for (int i = 0; i < allList.size(); i++) {
                    if (allList.get(i).getId() == list.get(taskDetailsIndex).getId()) {
                        allList.remove(i);
                        break;
                    }
                }
                list.remove(taskDetailsIndex);
                adapter.notifyDataSetChanged();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        //删除任务
        model.getDltData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                //通知父级删除成功,父页面做相应操作
                postEvent(Constants.DELETE_TASK_CODE);
                finish();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
        //任务完成
        model.getTaskReportData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                //完成任务通知父页面更新ui 并加入动态中
                postEvent(Constants.COMPLETE_TASK_CODE,
                        new TaskDetailsCommentBean(data.getString("clockInTime"),
                                "完成任务", data.getLongValue("id"),
                                userInfo.getHeadUrl(), userInfo.getParentId(), userInfo.getChildAndParentName(),
                                data.getLongValue("reportId"), new ArrayList<String>()));
                // The follow-up screen is opened for the report id returned by the server, with a
                // fixed gold value of 2 and type 1.
                showDialog("", "补充图文金币x2", "确定", 0, v -> {
                    startActivity(new Intent(mContext, CompleteTaskActivity.class)
                            .putExtra("content", "完成任务")
                            .putExtra("urls", new ArrayList<>())
                            .putExtra("id", data.getLongValue("id"))
                            .putExtra("gold", 2)
                            .putExtra("type", 1)
                            .putExtra("reportId", reportId));
                    // Drops the kongzue dialogs once the follow-up screen has been started.
                    BaseDialog.unload();
                });
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    /**
     * Applies changes made on other screens: task edited, task completed, check-in edited, and
     * video playback started.
     */
    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.TASK_EDIT_SUCCESS_CODE) {
            //编辑任务成功
            HashMap map = (HashMap) event.object;
            taskDetailsBean.setName(map.get("name").toString());
            taskDetailsBean.setContent(map.get("content").toString());
            taskDetailsBean.setTaskURLs((ArrayList<String>) map.get("imgs"));
            mBinding.setBean(taskDetailsBean);
            images.clear();
            if (taskDetailsBean.getTaskURLs() != null) {
                images.addAll(taskDetailsBean.getTaskURLs());
            }
            // The voice section is shown or hidden from the current voice list without reloading
            // the player.
            if (taskDetailsBean.getVoiUrls() != null && taskDetailsBean.getVoiUrls().size() > 0) {
                mBinding.layoutAudioBg.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutAudioBg.setVisibility(View.GONE);
            }
            // Removed before being added again so the spacing is not doubled.
            mBinding.rvImage.removeItemDecoration(decoration);
            mBinding.rvImage.addItemDecoration(decoration);
            imageAdapter.notifyDataSetChanged();
        } else if (event.action == Constants.COMPLETE_TASK_CODE) {
            //完成任务
            finishDays += 1;
            TaskDetailsCommentBean bean = (TaskDetailsCommentBean) event.object;
            bean.setFinishDays(finishDays);
            allList.add(0, bean);
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            // Assumes the day entries store dates as "yyyy-MM-dd", the same form used for today
            // here.
            String currentDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
            //设置顶部日期数字
            for (int i = 0; i < dayBeans.size(); i++) {
                if (dayBeans.get(i).getDate().equals(currentDate)) {
                    dayBeans.get(i).setCount(dayBeans.get(i).getCount() + 1);
                    break;
                }
            }
            taskAdapter.notifyDataSetChanged();
            // In per-day mode the row is shown only when today is the selected day; in full mode
            // it is always shown.
            if (mBinding.rvDate.getVisibility() == View.VISIBLE) {
                if (dayBeans.get(daySelectIndex).getDate().equals(currentDate)) {
                    list.add(0, bean);
                }
            } else {
                list.add(0, bean);
            }
            adapter.notifyDataSetChanged();
            mBinding.tvViewContent.setText("我已完成" + finishDays + "天");
            // The screen switches to "done today" without a new request, matching the third branch
            // of the details status logic.
            todayIsFinish = true;
            mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color70fedb95));
            mBinding.tvBottomTitle.setText("今日任务已完成");
            mBinding.ivStatusBg.setImageResource(R.drawable.wc);

            // popType 1 opens the reward dialog; when getJurisdictionStatus returns -1 it shows x0
            // with the subscription notice instead of the task's gold.
            if (bean.getPopType() == 1) {
                //完成任务奖励弹窗
                if (Utils.getJurisdictionStatus() == -1) {
                    getCarryOutTaskDialog(taskDetailsBean.getName(), "x0", "未订阅用户无法获得唷唷币哦~");
                } else {
                    getCarryOutTaskDialog(taskDetailsBean.getName(), "x" + taskDetailsBean.getGold(), "");
                }
            }
        } else if (event.action == Constants.EDIT_TASK_CODE) {
            //编辑评论
            HashMap map = (HashMap) event.object;
            // Updates the first row with the matching id in each list separately, because the two
            // lists hold distinct bean objects.
            long id = (Long) map.get("id");
            String content = map.get("content").toString();
            ArrayList<String> url = (ArrayList<String>) map.get("url");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == id) {
                    list.get(i).setContent(content);
                    list.get(i).setInfoURLs(url);
                    break;
                }
            }
            for (int j = 0; j < allList.size(); j++) {
                if (allList.get(j).getId() == id) {
                    allList.get(j).setContent(content);
                    allList.get(j).setInfoURLs(url);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (Constants.VIDEO_PLAY_CODE == event.action) {
            // Stops the task's audio while a video is playing.
            mBinding.layoutAudioBg.disHandler();
        }
    }

    /**
     * Wires all click, refresh and load-more handlers; the image listener assumes imageAdapter was
     * already built in initData.
     */
    @Override
    public void initListener() {
        super.initListener();
        //完成任务
        mBinding.tvBottomTitle.setOnClickListener(v -> {
            // The click does nothing once the task has ended, is fully finished or is done today,
            // matching the status the button displays.
            if (!getIsDeadline(taskDetailsBean.getEndDate()) && !isFinish && !todayIsFinish) {
                startActivity(new Intent(mContext, CompleteTaskActivity.class)
                        .putExtra("gold", taskDetailsBean.getGold())
                        .putExtra("reportId", reportId));
            }
        });
        //任务详情
        mBinding.layoutView.setOnClickListener(v -> {
            // Opens the personal progress screen with the task status, the child's name and
            // avatar, and the first task image or "".
            startActivity(new Intent(mContext, TaskPersonalActivity.class)
                    .putExtra("title", taskDetailsBean.getName())
                    .putExtra("icon", userInfo.studentInfo().getStudent().getHeadURL())
                    .putExtra("name", userInfo.studentInfo().getStudent().getName())
                    .putExtra("day", "宝贝已完成任务" + finishDays + "天")
                    .putExtra("id", reportId)
                    .putExtra("isDeadline", getIsDeadline(taskDetailsBean.getEndDate()))
                    .putExtra("todayIsFinish", todayIsFinish)
                    .putExtra("url", (images.size() > 0) ? images.get(0) : "")
                    .putExtra("details", taskDetailsBean.getContent())
                    .putExtra("isFinish", isFinish)
                    .putExtra("gold", taskDetailsBean.getGold()));
        });
        //查看每一天详情
        mBinding.layoutDay.setOnClickListener(v -> {
            // Toggles per-day mode. Opening clears the shown rows and loads page 1 for the
            // selected day when it has check-ins, otherwise shows the empty view; closing restores
            // allList and the full feed's load-more state.
            if (mBinding.rvDate.getVisibility() == View.GONE) {
                mBinding.rvDate.setVisibility(View.VISIBLE);
                mBinding.tvSwitch.setText("按天查看");
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                list.clear();
                adapter.notifyDataSetChanged();
                taskAdapter.notifyDataSetChanged();
                // The day's page is reset to 1 so the per-day handler clears that day's cache
                // before adding the response.
                if (dayBeans.get(daySelectIndex).getCount() > 0) {
                    //有数据 获取数据
                    totalCommentList.get(daySelectIndex).setCurrent(1);
                    model.getTaskDayListAndNum(totalCommentList.get(daySelectIndex).getCurrent(),
                            userTaskId, dayBeans.get(daySelectIndex).getDate(), true);
                } else {
                    //无数据 设置空状态
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                }
            } else {
                mBinding.rvDate.setVisibility(View.GONE);
                mBinding.tvSwitch.setText("全部打卡");
                list.clear();
                list.addAll(allList);
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                mBinding.refreshLayout.setEnableLoadMore(isLoad);
            }
            adapter.notifyDataSetChanged();
        });
        //积分排行榜
        mBinding.layoutRank.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, TaskRankingActivity.class)
                .putExtra("title", taskDetailsBean.getName())
                .putExtra("id", userTaskId)
                .putExtra("reportId", reportId)
                .putExtra("isDeadline", getIsDeadline(taskDetailsBean.getEndDate()))
                .putExtra("todayIsFinish", todayIsFinish)
                .putExtra("isFinish", isFinish)
                .putExtra("url", (images.size() > 0) ? images.get(0) : "")
                .putExtra("details", taskDetailsBean.getContent())
                .putExtra("gold", taskDetailsBean.getGold())));
        //上拉下拉刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            if (taskDetailsBean == null) {
                model.getUserTaskInfoById(userTaskId, userInfo.getStudentId());
            } else {
                //获取全部刷新
                if (mBinding.rvDate.getVisibility() == View.GONE) {
                    current = 1;
                    model.getTaskInfosById(current, userTaskId);
                } else {
                    //按天查看刷新
                    if (totalCommentList.size() > 0) {
                        totalCommentList.get(daySelectIndex).setCurrent(1);
                        model.getTaskDayListAndNum(1, userTaskId, dayBeans.get(daySelectIndex).getDate(), false);
                    } else {
                        mBinding.refreshLayout.finishRefresh();
                    }
                }
            }
        });
        // Load-more raises the page first; both response handlers step it back if the request
        // fails.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mBinding.rvDate.getVisibility() == View.GONE) {
                current += 1;
                model.getTaskInfosById(current, userTaskId);
            } else {
                //按天查看
                int page = totalCommentList.get(daySelectIndex).getCurrent();
                page += 1;
                totalCommentList.get(daySelectIndex).setCurrent(page);
                model.getTaskDayListAndNum(page, userTaskId, dayBeans.get(daySelectIndex).getDate(), false);
            }
        });
        //更多
        mBinding.layoutMore.setOnClickListener(v -> {
            String[] strings = new String[]{getString(R.string.jy_edit), getString(R.string.jy_delete), getString(R.string.jy_cancel)};
            SelectItemPopup picItemPop = new SelectItemPopup(mContext);
            picItemPop.setPopupGravity(Gravity.BOTTOM);
            picItemPop.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1f, 0));
            picItemPop.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1f));
            picItemPop.showPopupWindow(mBinding.getRoot());
            picItemPop.setAdapter(Arrays.asList(strings));
            picItemPop.setListener((parent, view, position) -> {
                picItemPop.dismiss();
                if (position == 0) {
                    startActivity(new Intent(mContext, TaskReleaseActivity.class)
                            .putExtra("bean", taskDetailsBean).putExtra("type", 2));
                } else if (position == 1) {
                    // Deletion is refused once the task has ended, then refused again if it is
                    // finished or done today; only an active, not-yet-done task reaches the
                    // confirm dialog.
                    if (getIsDeadline(taskDetailsBean.getEndDate())) {
                        show("任务已结束,不可删除");
                        return;
                    }
                    if (isFinish || todayIsFinish) {
                        show("任务已完成,不可删除");
                    } else {
                        showDialog("提示", "确定删除吗？", "删除",
                                ContextCompat.getColor(mContext, R.color.colorfe0000), v1 -> {
                                    //用户确定要删除
                                    CustomDialog.reset();
                                    model.deleteTask(userTaskId);
                                });
                    }
                }
            });
        });
        //图片点击
        imageAdapter.setOnItemClickListener((parent, view, position) -> {
            if (taskDetailsBean.getTaskURLs() != null) {
                isPreview = true;
                ArrayList<String> imgs = taskDetailsBean.getTaskURLs();
                startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position)
                        .putExtra("list", imgs));
            }
        });
    }


    /**
     * 初始化RecyclerView列表
     */
    public void initRecyclerView() {
        // Task media grid with three columns, sharing the spacing decoration with the check-in
        // grids.
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                iHolder.tvNumber.setVisibility(View.GONE);
                ImageUtils.setImag(mContext, item, iHolder.ivImage, R.drawable.img_nine_default);
                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        decoration = new SpacesItemDecoration(10);
        mBinding.rvImage.addItemDecoration(decoration);
        mBinding.rvImage.setAdapter(imageAdapter);
        // 评论列表
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row binds its own item, sets the divider, and attaches the like, delete, edit,
        // reply and media views.
        adapter = new BaseAdapter<TaskDetailsCommentBean, ItemTaskDetailsBinding>(mContext, list, R.layout.item_task_details) {
            @Override
            public void convert(ItemTaskDetailsBinding holder, TaskDetailsCommentBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();
                // The divider under the last row is hidden.
                holder.xian.setVisibility((list.size() - 1 == position) ? View.GONE : View.VISIBLE);
                holder.tvDay.setText("已完成任务" + item.getFinishDays() + "天");
                holder.ivComment.setOnClickListener(v -> showPopup(v, item.isLike(), position));
                holder.tvDelet.setOnClickListener(v ->
                        showDialog("提示", "是否删除该评论", "确定", ContextCompat.getColor(mContext, R.color.colorfe0000), v1 -> {
                            //用户确定要删除
                            CustomDialog.reset();
                            // The row index is stored only when the user confirms, just before the
                            // delete request.
                            taskDetailsIndex = position;
                            model.deleteTaskReport(item.getId());
                        }));
                // Opens the completion screen in edit mode with the row's text, media and report
                // id and a gold value of 0.
                holder.tvEdit.setOnClickListener(v -> startActivity(new Intent(mContext, CompleteTaskActivity.class)
                        .putExtra("popType", 1)
                        .putExtra("content", item.getContent())
                        .putExtra("urls", item.getInfoURLs())
                        .putExtra("id", item.getId())
                        .putExtra("type", 1)
                        .putExtra("gold", 0)
                        .putExtra("reportId", item.getReportId())
                ));
                // Nested adapters are replaced or cleared on every bind, because recycled rows
                // would otherwise keep another row's replies or images.
                if (item.getGrowthCommentList() != null && item.getGrowthCommentList().size() > 0) {
                    setComment(holder, item, position);
                } else {
                    holder.rvNews.setAdapter(null);
                }
                if (item.getInfoURLs() != null) {
                    setImage(holder, item);
                } else {
                    holder.rcView.setAdapter(null);
                }
            }
        };
        mBinding.rcView.setAdapter(adapter);
        //事件 日期数量
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvDate.setLayoutManager(manager);
        taskAdapter = new BaseAdapter<DateDayBean, ItemTaskDayItemBinding>(mContext, dayBeans, R.layout.item_task_day_item) {
            @Override
            public void convert(ItemTaskDayItemBinding binding, DateDayBean item, int position) {
                super.convert(binding, item, position);
                binding.tvDate.setText(item.getTitle());
                binding.tvNumber.setText(item.getCount() + "人");
                // The selected day is drawn white on the bar colour; every other day is drawn on
                // white.
                if (position == daySelectIndex) {
                    binding.tvDate.setTextColor(Color.WHITE);
                    binding.tvNumber.setTextColor(Color.WHITE);
                    binding.layoutBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                } else {
                    binding.tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
                    binding.tvNumber.setTextColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                    binding.layoutBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }
        };
        // Picking a different day resets the shown rows and loads page 1 for that day, or shows
        // the empty view when it has no check-ins; tapping the selected day again does nothing.
        taskAdapter.setOnItemClickListener((parent, view, position) -> {
            if (daySelectIndex != position) {
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                daySelectIndex = position;
                list.clear();
                adapter.notifyDataSetChanged();
                taskAdapter.notifyDataSetChanged();
                if (dayBeans.get(position).getCount() > 0) {
                    //有数据 获取数据
                    totalCommentList.get(daySelectIndex).setCurrent(1);
                    model.getTaskDayListAndNum(totalCommentList.get(daySelectIndex).getCurrent(), userTaskId, dayBeans.get(daySelectIndex).getDate(), true);
                } else {
                    //无数据 设置空状态
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
        ((DefaultItemAnimator) mBinding.rvDate.getItemAnimator()).setSupportsChangeAnimations(false);
        mBinding.rvDate.setAdapter(taskAdapter);
    }

    /**
     * Builds a reply list over the row's own reply list, so removing a reply there shows on the
     * next notify.
     */
    private void setComment(ItemTaskDetailsBinding holder, TaskDetailsCommentBean it, int index) {
        holder.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        List<GrowthCommentListBean> growthCommentList = it.getGrowthCommentList();
        BaseAdapter adapter = new BaseAdapter<GrowthCommentListBean, ItemCommentBinding>(mContext,
                it.getGrowthCommentList(), R.layout.item_comment) {
            @Override
            public void convert(ItemCommentBinding holder, GrowthCommentListBean item, int position) {
                super.convert(holder, item, position);
                getSpannable(holder.tvContent, item);
            }
        };
        adapter.setOnItemClickListener((parent, view, position) -> {
            //点自己删除 点别人回复
            if (userInfo.getStudentId() == growthCommentList.get(position).getStudentId() &&
                    growthCommentList.get(position).getCommenterType() == 2 && userInfo.getParentId() == growthCommentList.get(position).getCommenterId()) {
                getPromptDialog(index, position);
            } else {
                showInputPopup(index, growthCommentList.get(position).getCommenterId(),
                        growthCommentList.get(position).getCommenterName(), growthCommentList.get(position).getCommenterType(),
                        growthCommentList.get(position).getComment(), growthCommentList.get(position).getStudentId());
            }
        });
        holder.rvNews.setAdapter(adapter);
    }

    /**
     * Colours a reply line: the name prefix gets the title colour, the comment text gets grey, and
     * the current user's name is drawn in the bar colour.
     */
    private void getSpannable(TextView textView, GrowthCommentListBean item) {
        SpannableString spannableString;
        // A zero be-commenter id means a direct comment; for name "A" and text "hi" the line is
        // "A: hi", with 0–3 in the title colour and 3–5 grey.
        if (item.getBeCommenterId() == 0) {
            spannableString = new SpannableString(item.getCommenterName() + ": " + item.getComment());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)),
                    0, (item.getCommenterName() + ": ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.getCommenterId() == userInfo.getParentId() && item.getCommenterType() == 2 && userInfo.getStudentId() == item.getStudentId()) {
                // Set after the title-colour span, so only the name part takes the bar colour.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)),
                        0, item.getCommenterName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)),
                    (item.getCommenterName() + ": ").length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // A reply reads "A 回复 B: hi": the prefix covers 0–8, the comment is grey from 8, and
            // when B is the current user the range 5–6 is highlighted.
            spannableString = new SpannableString(item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": " + item.getComment());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0,
                    (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.getCommenterId() == userInfo.getParentId() && item.getCommenterType() == 2 && userInfo.getStudentId() == item.getStudentId()) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)),
                        0, item.getCommenterName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getBeCommenterId() == userInfo.getParentId() && item.getBeCommenterType() == 2
                    && item.getBeCommentStudentId() == userInfo.getStudentId()) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)),
                        (item.getCommenterName() + " 回复 ").length(), (item.getCommenterName() + " 回复 " + item.getBeCommenterName()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)),
                    (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * One popup instance is reused; its dismiss listener is set again on every show so it captures
     * this row's position and like state.
     */
    private void showPopup(View v, boolean isLike, int position) {
        if (popupFriendCircle == null) {
            popupFriendCircle = new PopupFriendCircle(mContext);
            popupFriendCircle.setPopupGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        popupFriendCircle.setLike(isLike);
        popupFriendCircle.linkTo(v);
        popupFriendCircle.showPopupWindow(v);
        popupFriendCircle.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Log.e("zzhy", "onDismiss: " + list.size());
                //判断点击的是评论还是点赞
                if (popupFriendCircle.getInput()) {
                    //评论
                    showInputPopup(position, 0, list.get(position).getParentName(), 0, "", 0);
                } else {
                    //如果不一致再进行请求点赞
                    if (popupFriendCircle.getLike() != isLike) {
                        //true 自己点赞 否则 就是取消点赞
                        if (!popupFriendCircle.getLike()) {
                            list.get(position).setLike(false);
                            List<GrowthLikeListBean> growthLikeList = list.get(position).getGrowthLikeList();
                            for (int i = 0; i < growthLikeList.size(); i++) {
                                if (userInfo.getParentId() == growthLikeList.get(i).getLikerId()) {
                                    growthLikeList.remove(i);
                                    break;
                                }
                            }
                        } else {
                            list.get(position).setLike(true);
                            list.get(position).getGrowthLikeList().add(new GrowthLikeListBean(
                                    userInfo.getParentId(), userInfo.getChildAndParentName()));
                        }
                        model.giveLike(list.get(position).getId(), userInfo.getChildAndParentName(), userInfo.getParentId());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 评论输入框
     *
     * @param position
     * @param beLikerId          谁的ID
     * @param beLikerName        谁的NAME
     * @param beCommenterType    谁的类型
     * @param myComment          被回复的评论内容
     * @param beCommentStudentId 评论人的学生id
     */
    public void showInputPopup(int position, int beLikerId, String beLikerName, int beCommenterType, String myComment, int beCommentStudentId) {
        // One input popup instance is reused; a non-empty text on dismiss sends writeComment for
        // the row, and the reply handler appends the result.
        if (mPopupInput == null) {
            mPopupInput = new PopupInput(mContext);
        }
        mPopupInput.setAdjustInputMethod(true).setBackground(Color.TRANSPARENT)
                .setAutoShowInputMethod(mPopupInput.findViewById(R.id.ed_content), true)
                .setAdjustInputMode(R.id.ed_content, 327680).showPopupWindow();
        // A be-commenter id of 0 shows a "comment" title, and any other id shows a reply title
        // with the person's name.
        if (beLikerId == 0) {
            mPopupInput.initContent("评论" + beLikerName);
        } else {
            mPopupInput.initContent("回复 " + beLikerName);
        }
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //写评论
                if (!TextUtils.isEmpty(mPopupInput.getContent()))
                    model.writeComment(position, list.get(position).getId(), userInfo,
                            beLikerId, beLikerName, mPopupInput.getContent(), beCommenterType,images.size()>0 ? images.get(0):"",taskDetailsBean.getContent(),myComment,beCommentStudentId);
            }
        });
    }

    /**
     * 提示删除
     */
    private void getPromptDialog(int position, int index) {
        // Indices are saved before the dialog opens so the delete response handler can find the
        // same reply.
        dPosition = position;
        dIndex = index;
        showDialog("提示", "是否删除该评论", "确定", ContextCompat.getColor(mContext, R.color.colorfe0000), v1 -> {
            //用户确定要删除
            CustomDialog.reset();
            model.deleteComment(list.get(position).getId(), list.get(position).getGrowthCommentList().get(index).getId());
        });
    }

    //任务是否已结束
    public boolean getIsDeadline(String endTime) {
        //当前时间超过结束时间即已结束
        SimpleDateFormat endFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date endDate;
        Date startDate;
        boolean isDeadline = false;
        try {
            startDate = new Date();
            endDate = endFormat.parse(endTime);
            if (startDate.getTime() >= endDate.getTime()) {
                isDeadline = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isDeadline;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any kongzue dialogs still held when the screen is destroyed.
        BaseDialog.unload();
    }

    /**
     * For each server entry, the first day with the same date takes its count; dates outside the
     * range are ignored and a null or empty array leaves the counts unchanged.
     */
    private void setDateNumber(JSONArray dateList) {
        if (dateList != null && dateList.size() > 0) {
            for (int j = 0; j < dateList.size(); j++) {
                for (int i = 0; i < dayBeans.size(); i++) {
                    JSONObject obj = dateList.getJSONObject(j);
                    if (obj.getString("date").equals(dayBeans.get(i).getDate())) {
                        dayBeans.get(i).setCount(obj.getIntValue("count"));
                        break;
                    }
                }
            }
        }
        // The strip is redrawn even when no count changed.
        taskAdapter.notifyDataSetChanged();
    }

    /**
     * Shows at most the first three media items (indexes 0 to 2); the local images and list here
     * shadow the fields of the same names.
     */
    public void setImage(ItemTaskDetailsBinding holder, TaskDetailsCommentBean item) {
        List<String> images = new ArrayList<>();
        List<String> list = item.getInfoURLs();
        for (int i = 0; i < list.size(); i++) {
            if (i <= 2) {
                images.add(list.get(i));
            }
        }
        holder.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter adapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                iHolder.tvNumber.setVisibility(View.GONE);
                // The third cell carries a "+n" badge for the rest; with five URLs three are shown
                // and the badge reads "+2".
                if (position == 2) {
                    int n = list.size() - images.size();
                    if (n > 0) {
                        iHolder.tvNumber.setVisibility(View.VISIBLE);
                        iHolder.tvNumber.setText("+" + n);
                    }
                }
                ImageUtils.setImag(mContext, item, iHolder.ivImage, R.drawable.img_nine_default);
                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        // Preview gets the full URL list, so a tapped position among the first three points at the
        // same item.
        adapter.setOnItemClickListener((parent, view, position) -> {
            isPreview = true;
            startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position)
                    .putExtra("list", item.getInfoURLs()));
        });
        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(adapter);
    }

    /**
     * Bottom popup offering three choices: open the completion screen, report the task done at
     * once through taskReport, or cancel.
     */
    private void initPopUp() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
        window = new BasePopupWindow(mContext) {

            @Override
            public View onCreateContentView() {
                View v = createPopupById(R.layout.popup_carry_out_task);
                TextView tvGold = v.findViewById(R.id.tv_gold);
                tvGold.setText("x" + taskDetailsBean.getGold());
                v.findViewById(R.id.tv_carry).setOnClickListener(v1 -> {
                    dismiss();
                    startActivity(new Intent(mContext, CompleteTaskActivity.class)
                            .putExtra("gold", taskDetailsBean.getGold())
                            .putExtra("reportId", reportId));
                });
                v.findViewById(R.id.tv_carry_task).setOnClickListener(v12 -> {
                    dismiss();
                    model.taskReport(reportId, userInfo.getParentId());
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(v13 -> dismiss());

                return v;
            }
        };

        window.setPopupGravity(Gravity.BOTTOM);
        window.showPopupWindow(mBinding.getRoot().getRootView());
    }

    /**
     * The dialog is shown before its window is styled, because getWindow content is set after
     * show; back and outside taps are ignored, so only the close icon closes it.
     */
    private void getCarryOutTaskDialog(String title, String gold, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        Dialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        //必须
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        View dialogView = View.inflate(mActivity, R.layout.dialog_carry_out_task, null);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_content);
        tv_cancel.setText(title);
        TextView tv_tile = dialogView.findViewById(R.id.tv_gold);
        tv_tile.setText(gold);
        // An empty content leaves the layout's own bottom text in place.
        if (!TextUtils.isEmpty(content)) {
            TextView tv = dialogView.findViewById(R.id.tv_bottom_content);
            tv.setText(content);
        }
        dialogView.findViewById(R.id.iv_colse).setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setAttributes(attributes);
        window.setContentView(dialogView);
    }

    /**
     * Same dialog pattern as the reward dialog, with a title and a close icon as the only way out.
     */
    private void getGoSubscriptionDialog(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        Dialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        //必须
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        View dialogView = View.inflate(mActivity, R.layout.go_subscription_layout, null);
        TextView tv_cancel = dialogView.findViewById(R.id.tv_title);
        tv_cancel.setText(title);
        dialogView.findViewById(R.id.iv_qx).setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setAttributes(attributes);
        window.setContentView(dialogView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a preview clears the flag, so the next pause stops the audio again.
        isPreview = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving for a preview keeps the audio playing; any other pause stops it.
        if (!isPreview) {
            mBinding.layoutAudioBg.disHandler();
        }
    }
}
