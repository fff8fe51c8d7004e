/*
 * Shows one person's record for a task: a header filled from intent extras, then a list of dated
 * reports with images, likes and nested comments. The refresh listener asks the view model for the
 * reports by the intent's id, and the comment-data observer replaces the shared list and redraws.
 * Likes, comments and deletions go through the model. Before each delete request the code stores
 * the target row in taskDetailsIndex or dPosition/dIndex, and the matching observer reads those
 * fields when the response arrives. Events from other screens patch the list in place and update
 * the bottom bar.
 */
package com.zy.parent.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.GrowthCommentListBean;
import com.zy.parent.bean.GrowthLikeListBean;
import com.zy.parent.bean.TaskDetailsCommentBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityTaskPersonalBinding;
import com.zy.parent.databinding.ItemCommentBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.databinding.ItemTaskDetailsBinding;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.popup.PopupFriendCircle;
import com.zy.parent.popup.PopupInput;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.TaskPersonalModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 个人完成详情
 */
public class TaskPersonalActivity extends BaseActivity<ActivityTaskPersonalBinding, TaskPersonalModel> {
    /**
     * Set from intent extras in initData. Together they choose the bottom bar text and whether
     * tapping it opens the completion screen. A deadline outranks a finished task, which outranks
     * finished-today.
     */
    private boolean isFinish = false, todayIsFinish = false, isDeadline = false;
    private TaskPersonalModel model;
    private List<TaskDetailsCommentBean> list = new ArrayList<>();
    private BaseAdapter<TaskDetailsCommentBean, ItemTaskDetailsBinding> adapter;
    private PopupInput mPopupInput;
    private PopupFriendCircle popupFriendCircle;
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Holds the row whose delete request is in flight. The delete-item observer removes this
     * index, so a second confirm before the first response overwrites it.
     */
    private int taskDetailsIndex = 0;//任务评论列表角标
    /**
     * A single decoration shared by every image grid. setImage removes it before adding it, so a
     * recycled row never stacks the 10-unit spacing twice.
     */
    private SpacesItemDecoration decoration = new SpacesItemDecoration(10);

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it stays null until init has run.
        model = getDefaultViewModelProviderFactory().create(TaskPersonalModel.class);

    }

    @Override
    public TaskPersonalModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.task_completion));
        ImageUtils.setAvatarUrl(mContext,getIntent().getStringExtra("icon"), mBinding.ivIcon);
        mBinding.tvTitle.setText(getIntent().getStringExtra("title"));
        mBinding.tvName.setText(getIntent().getStringExtra("name"));
        mBinding.tvDay.setText(getIntent().getStringExtra("day"));
        // Each flag is false when its extra is absent.
        todayIsFinish = getIntent().getBooleanExtra("todayIsFinish", false);
        isFinish = getIntent().getBooleanExtra("isFinish", false);
        isDeadline = getIntent().getBooleanExtra("isDeadline", false);
        // Checks run in order deadline, finished, finished-today. A task that is both ended and
        // finished therefore shows "任务已结束".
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
        // Starts the refresh layout's refresh; the list itself is only filled by the
        // getCommentData observer.
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The event carries a map with "id" (unboxed from a Long), "content" and "url". Only the
        // first report with that id is changed, and the adapter redraws even when no id matched.
        if (event.action == Constants.EDIT_TASK_CODE) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            long id = (long) map.get("id");
            String content = map.get("content").toString();
            ArrayList<String> url = (ArrayList<String>) map.get("url");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == id) {
                    list.get(i).setContent(content);
                    list.get(i).setInfoURLs(url);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (event.action == Constants.COMPLETE_TASK_CODE) {
            // The new report is put at index 0. Day labels come from adapter positions, so every
            // older row's "第n天" grows by one, and a row showing 第1天 then shows 第2天.
            TaskDetailsCommentBean bean = (TaskDetailsCommentBean) event.object;
            list.add(0, bean);
            adapter.notifyDataSetChanged();
            // Setting todayIsFinish also disables the bottom bar's click path to the completion
            // screen.
            todayIsFinish = true;
            mBinding.tvBottomTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color70fedb95));
            mBinding.tvBottomTitle.setText("今日任务已完成");
            mBinding.tvContent.setText("已完成");
            // A pop type of 2 shows the reward dialog with the gold extra prefixed by "x". A gold
            // extra of 5 shows "x5", and a missing extra shows "x0".
            if (bean.getPopType() == 2) {//金币弹窗
                getCarryOutTaskDialog(getIntent().getStringExtra("name"), "x" + getIntent().getIntExtra("gold",0));
            }
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The refresh indicator is stopped on success and on failure. Code 200 clears the list and
        // replaces it with the parsed "data" array; any other code shows the server message and
        // keeps the old rows.
        model.getCommentData().observe(this, o -> {
            mBinding.refreshLayout.finishRefresh();
            if (o.getIntValue("code") == 200) {
                list.clear();
                JSONArray array = o.getJSONArray("data");
                list.addAll(JSONObject.parseArray(array.toJSONString(), TaskDetailsCommentBean.class));
                adapter.notifyDataSetChanged();
            } else {
                show(o.getString("msg"));
            }
        });
        // The map's "position" is the outer report row. The new comment bean is appended to that
        // report's comment list, which is assumed to be non-null here.
        model.getInputData().observe(this, map -> {
            int i = (int) map.get("position");
            list.get(i).getGrowthCommentList().add((GrowthCommentListBean) map.get("bean"));
            adapter.notifyDataSetChanged();
        });
        // On success, removes the comment at dPosition/dIndex, the indices stored by
        // getPromptDialog when the dialog opened.
        model.getDeleteData().observe(this, o -> {
            if (o.getIntValue("code") == 200) {
                list.get(dPosition).getGrowthCommentList().remove(dIndex);
                adapter.notifyDataSetChanged();
            } else {
                show(o.getString("msg"));
            }
        });
        //删除任务
        model.getDeleteItemData().observe(this, o -> {
            if (o.getIntValue("code") == 200) {
                list.remove(taskDetailsIndex);
                adapter.notifyDataSetChanged();
            } else {
                show(o.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Reloads the reports using the intent's "id", or 0 when that extra is absent.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> model.getTaskInfosById(getIntent().getLongExtra("id", 0)));
        mBinding.tvBottomTitle.setOnClickListener(v -> {
            // The completion screen opens only while the task is neither ended, finished nor
            // finished today.
            if (!isDeadline && !isFinish && !todayIsFinish) {
                // Passes pop type 2 and the gold amount, so the COMPLETE_TASK_CODE branch can show
                // the reward dialog if the returned bean keeps that pop type.
                startActivity(new Intent(mContext, CompleteTaskActivity.class).putExtra("popType", 2).putExtra("gold", getIntent().getIntExtra("gold", 0))
                        .putExtra("reportId", getIntent().getLongExtra("id",0)));
            }

        });

    }

    /**
     * 初始化列表
     */
    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<TaskDetailsCommentBean, ItemTaskDetailsBinding>(mContext, list, R.layout.item_task_details) {
            @Override
            public void convert(ItemTaskDetailsBinding holder, TaskDetailsCommentBean it, int position) {
                super.convert(holder, it, position);
                holder.setItem(it);
                //是否显示虚线
                holder.xian.setVisibility(list.size() - 1 == position ? View.GONE : View.VISIBLE);
                // The label is built from the adapter position, so position 0 reads "第1天".
                holder.tvDay.setText("第" + (position + 1) + "天");
                // The like/comment popup gets the row's like state at bind time and the row
                // position, which its dismiss handler uses to index the list.
                holder.ivComment.setOnClickListener(view -> showPopup(view, it.isLike(), position));
                holder.tvDelet.setOnClickListener(v ->
                        showDialog("提示", "确定删除吗？", "删除", ContextCompat.getColor(mContext, R.color.colorfe0000), v1 -> {
                            CustomDialog.reset();
                            // The index is stored just before the request so the delete-item
                            // observer removes this row.
                            taskDetailsIndex = position;
                            model.deleteTaskReport(it.getId());
                        })
                );
                holder.tvEdit.setOnClickListener(v -> {
                            // Edit mode is marked by type 1 and carries the report's content,
                            // image URLs, id and reportId.
                            startActivity(new Intent(mContext, CompleteTaskActivity.class).putExtra("content", it.getContent())
                                    .putExtra("urls", it.getInfoURLs()).putExtra("id", it.getId()).putExtra("type", 1)
                                    .putExtra("reportId", it.getReportId()));
                        }
                );
                // Clearing the adapters when there are no comments or no images stops a recycled
                // row from showing the previous row's nested lists.
                if (it.getGrowthCommentList() != null && it.getGrowthCommentList().size() > 0) {
                    setComment(holder, it, position);
                } else {
                    holder.rvNews.setAdapter(null);
                }
                //设置图片
                if (it.getInfoURLs() != null) {
                    setImage(holder, it);
                } else {
                    holder.rcView.setAdapter(null);
                }
            }
        };
        mBinding.reView.setAdapter(adapter);
    }


    /**
     * 评论数据
     */
    private void setComment(ItemTaskDetailsBinding holder, TaskDetailsCommentBean it, int position) {
        // A fresh nested adapter is built on every bind, wrapping the report's own comment list.
        holder.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        List<GrowthCommentListBean> list = it.getGrowthCommentList();
        BaseAdapter<GrowthCommentListBean, ItemCommentBinding> adapter = new BaseAdapter<GrowthCommentListBean, ItemCommentBinding>(mContext, it.getGrowthCommentList(), R.layout.item_comment) {
            @Override
            public void convert(ItemCommentBinding tHolder, GrowthCommentListBean item, int tPosition) {
                super.convert(tHolder, item, tPosition);
                getSpannable(tHolder.tvContent, item);
            }
        };
        // position1 indexes the comment inside this report; position is the outer report row.
        adapter.setOnItemClickListener((parent, view, position1) -> {
            GrowthCommentListBean bean = list.get(position1);
            // Tapping someone else's comment opens a reply. The user's own comment (this parent,
            // commenter type 2, own student) offers deletion instead.
            if (!(userInfo.getStudentId() == bean.getStudentId() && bean.getCommenterType() == 2
                    && userInfo.getParentId() == bean.getCommenterId())) {
                // For a reply, the tapped comment's commenter becomes the reply target. Because
                // the commenter id is non-zero, the input hint reads "回复 name".
                showInputPopup(position, bean.getCommenterId(),
                        bean.getCommenterName(), bean.getBeCommenterType(), bean.getComment(),
                        bean.getStudentId());
            } else {
                getPromptDialog(position, position1);
            }

        });
        holder.rvNews.setAdapter(adapter);
    }

    //样式
    private void getSpannable(TextView tvContent, GrowthCommentListBean item) {
        SpannableString spannableString;
        // A be-commenter id of 0 means a plain comment. For commenter "A" and comment "hi" the
        // text is "A: hi": indices 0 to 3 get the title color and 3 to 5 get grey.
        if (item.getBeCommenterId() == 0) { //是否被人回复
            spannableString = new SpannableString(item.getCommenterName() + ": " + item.getComment());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0,
                    (item.getCommenterName() + ": ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //判断是否是自己评论的
            if (item.getCommenterId() == userInfo.getParentId() && item.getCommenterType() == 2&&item.getStudentId()==userInfo.getStudentId()) {
                // When the current parent wrote the comment, a second span recolors just the name,
                // 0 to 1 for "A". It is laid over the title-colored prefix.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0,
                        (item.getCommenterName()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)),
                    (item.getCommenterName() + ": ").length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Reply format is "A 回复 B: text". The ":" plus " " built here equals the ": " used in
            // the span lengths below, so the offsets line up.
            spannableString = new SpannableString(item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ":" + " " + item.getComment());
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0,
                    (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (item.getCommenterId() == userInfo.getParentId() && item.getCommenterType() == 2&&item.getStudentId()==userInfo.getStudentId()) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0,
                        (item.getCommenterName()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (item.getBeCommenterId() == userInfo.getParentId() && item.getBeCommenterType() == 2&&item.getBeCommentStudentId()==userInfo.getStudentId()) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)),
                        (item.getCommenterName() + " 回复 ").length(), (item.getCommenterName() + " 回复 " + item.getBeCommenterName()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)),
                    (item.getCommenterName() + " 回复 " + item.getBeCommenterName() + ": ").length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(spannableString);
    }

    /**
     * Indices of the comment awaiting deletion: the report row and the position in its comment
     * list. They are set by getPromptDialog and read by the delete-data observer.
     */
    private int dPosition = 0, dIndex = 0;

    /**
     * 点赞
     *
     * @param view
     */
    private void showPopup(View view, boolean isLike, final int position) {
        // The popup is created once and reused. Its dismiss listener is replaced on each show so
        // it refers to the current row and like state.
        if (popupFriendCircle == null) {
            popupFriendCircle = new PopupFriendCircle(mContext);
            popupFriendCircle.setPopupGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        popupFriendCircle.setLike(isLike);
        popupFriendCircle.linkTo(view);
        popupFriendCircle.showPopupWindow(view);
        popupFriendCircle.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // When input was chosen, a comment box opens. Otherwise a request is made only if
                // the like state differs from the one at open, and giveLike is called for both
                // like and unlike.
                if (!popupFriendCircle.getInput()) {
                    if (popupFriendCircle.getLike() != isLike) {
                        if (!popupFriendCircle.getLike()) {
                            list.get(position).setLike(false);
                            List<GrowthLikeListBean> growthLikeList = list.get(position).getGrowthLikeList();
                            // Removes only the first like whose liker id is the current parent.
                            for (int i = 0; i < growthLikeList.size(); i++) {
                                if (userInfo.getParentId() == growthLikeList.get(i).getLikerId()) {
                                    growthLikeList.remove(i);
                                    break;
                                }
                            }

                        } else {
                            list.get(position).setLike(true);
                            list.get(position).getGrowthLikeList().add(new GrowthLikeListBean(userInfo.getParentId(), userInfo.getChildAndParentName()));
                        }
                        model.giveLike(list.get(position).getId(), userInfo.getChildAndParentName(), userInfo.getParentId());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Beliker id 0 makes a top-level comment addressed to the report's parent
                    // name, so the hint reads "评论" plus that name.
                    showInputPopup(position, 0, list.get(position).getParentName(), 0, "", 0);// 0:默认, 2:家长
                }
            }
        });
    }


    /**
     * A beLikerId of 0 means a new comment; any other value is the id of the person being replied
     * to.
     */
    public void showInputPopup(int position, int beLikerId, String beLikerName, int beCommenterType, String myComment, int beCommentStudentId) {
        if (mPopupInput == null) {
            mPopupInput = new PopupInput(mContext);
        }
        mPopupInput.setAdjustInputMethod(true)
                .setBackground(0)
                .setAutoShowInputMethod(((EditText) mPopupInput.findViewById(R.id.ed_content)), true)
                .setAdjustInputMode(R.id.ed_content, 327680)
                .showPopupWindow();
        if (beLikerId == 0) {
            mPopupInput.initContent("评论" + beLikerName);
        } else {
            mPopupInput.initContent("回复 " + beLikerName);
        }
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Nothing is sent when the box is dismissed empty. Otherwise the request carries
                // the report id, the reply target, the intent's "url" and "details" extras, and
                // the comment being replied to.
                if (!TextUtils.isEmpty(mPopupInput.getContent())) {
                    model.writeComment(position, list.get(position).getId(), beLikerId, beLikerName,
                            mPopupInput.getContent(), beCommenterType,
                            getIntent().getStringExtra("url"), getIntent().getStringExtra("details"), myComment,beCommentStudentId);
                }
            }
        });
    }

    /**
     * 设置图片
     *
     * @param holder
     * @param it
     */
    public void setImage(ItemTaskDetailsBinding holder, TaskDetailsCommentBean it) {
        // Only the first three URLs (indices 0 to 2) are shown in the grid.
        List<String> images = new ArrayList<>();
        List<String> list = it.getInfoURLs();
        for (int i = 0; i < list.size(); i++) {
            if (i <= 2) {
                images.add(list.get(i));
            }
        }
        holder.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter<String, ItemPhotoBinding> photoAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int iPosition) {
                super.convert(iHolder, item, iPosition);
                iHolder.tvNumber.setVisibility(View.GONE);
                if (iPosition == 2) {
                    // The third cell shows how many were cut off. With 5 URLs, 3 are shown and it
                    // reads "+2"; with exactly 3 the badge stays hidden.
                    int surplus = list.size() - images.size(); //剩余多少个
                    if (surplus > 0) {
                        iHolder.tvNumber.setVisibility(View.VISIBLE);
                        iHolder.tvNumber.setText("+" + surplus);
                    }
                }
                ImageUtils.setImag(mContext,item, iHolder.ivImage, R.drawable.img_nine_default);
                // Video URLs get a play marker on the thumbnail.
                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        // The preview gets the full URL list, not only the three shown, with the tapped grid
        // position as the start index.
        photoAdapter.setOnItemClickListener((parent, view, position) -> {
            startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position)
                    .putExtra("list", it.getInfoURLs()));
        });
        holder.rcView.removeItemDecoration(decoration);
        holder.rcView.addItemDecoration(decoration);
        holder.rcView.setAdapter(photoAdapter);
    }

    /**
     * 删除评论
     */
    private void getPromptDialog(int position, int index) {
        // Indices are stored before the dialog opens so the delete-data observer knows which
        // comment to remove.
        dPosition = position;
        dIndex = index;
        showDialog("提示", "是否删除该评论", "确定", ContextCompat.getColor(mContext, R.color.colorfe0000), v1 -> {
            CustomDialog.reset();
            // The request needs both the report id and the comment id, looked up from the stored
            // indices.
            model.deleteComment(list.get(position).getId(), list.get(position).getGrowthCommentList().get(index).getId());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseDialog.unload();//清空弹窗缓存
    }



    // 完成任务弹窗
    private void getCarryOutTaskDialog(String content,String gold) {
        // The dialog is shown first, then its window is styled and given the custom layout, which
        // takes the place of the default dialog content.
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();
        dialog.show();
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent); //设置窗口背景
        window.setGravity(Gravity.CENTER);
        View inflate = View.inflate(mActivity, R.layout.dialog_carry_out_task, null);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText(content);
        TextView tvGold = inflate.findViewById(R.id.tv_gold);
        tvGold.setText(gold);
        View ivColse = inflate.findViewById(R.id.iv_colse);
        ivColse.setOnClickListener(view -> dialog.dismiss());
        // Back and outside taps are blocked, so only the close icon dismisses the dialog.
        dialog.setCancelable(false);//不可取消
        dialog.setCanceledOnTouchOutside(false);//点击外部不可取消
        window.setAttributes(window.getAttributes());
        window.setContentView(inflate);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_task_personal;
    }

    @Override
    public int initVariableId() {
        return BR.taskPersonalModel;
    }

}
