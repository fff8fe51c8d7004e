/*
 * Shows one completed task submission as an Android screen: its text, a three-column grid of photo
 * and video thumbnails, a line of liker names and a comment thread. Loading starts when initData
 * triggers the auto refresh, whose listener calls getTaskInfoById on the view model. The data
 * observer then parses the reply into bean and refills the shared lists images, list and likes,
 * which back the two adapters and the like line. Comments and replies are sent from the PopupInput
 * dismiss handler, and the input observer appends the new comment locally. Deletion stores its row
 * in dIndex before the request, and the delete observer removes that row.
 */
package com.zy.parent.model.task;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.GrowthCommentListBean;
import com.zy.parent.bean.GrowthLikeListBean;
import com.zy.parent.bean.TaskPerfectionDetailsBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityTaskPerfectionDetailsBinding;
import com.zy.parent.databinding.ItemCommentBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.popup.PopupFriendCircle;
import com.zy.parent.popup.PopupInput;
import com.zy.parent.popup.SelectItemPopup;
import com.zy.parent.utils.AnimationUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.TaskPerfectionDetailsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TaskPerfectionDetailsActivity extends BaseActivity<ActivityTaskPerfectionDetailsBinding, TaskPerfectionDetailsModel> {

    /**
     * Assigned in init and returned by initViewModel, so initViewModel yields null if it is called
     * before init has run.
     */
    private TaskPerfectionDetailsModel model;
    /**
     * Read from the "taskInfoId" intent extra; it stays 0 when the extra is absent, and that 0 is
     * then sent on every reload.
     */
    private int taskInfoId = 0;
    /**
     * Null until the first successful load; the edit, like, comment and preview handlers all read
     * from it.
     */
    private TaskPerfectionDetailsBean bean;
    private BaseAdapter madapter;
    private SpacesItemDecoration decoration;
    /**
     * The adapters keep references to these three lists, so they are cleared and refilled in place
     * and never reassigned.
     */
    private List<String> images = new ArrayList<>();
    private List<GrowthCommentListBean> list = new ArrayList<>();
    private List<GrowthLikeListBean> likes = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.activity_task_perfection_details;
    }

    @Override
    public int initVariableId() {
        return BR.be;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(TaskPerfectionDetailsModel.class);
    }

    @Override
    public TaskPerfectionDetailsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "任务完成详情");
        taskInfoId = getIntent().getIntExtra("taskInfoId",0);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.EDIT_TASK_CODE) {
            // The event payload is expected to be a map with a "content" string and a "url" list,
            // which is cast straight to ArrayList.
            HashMap map = (HashMap) event.object;
            String content = map.get("content").toString();
            ArrayList lists = (ArrayList) map.get("url");
            bean.setContent(content);
            bean.setInfoURLs(lists);
            images.clear();
            if (bean.getInfoURLs() != null) {
                images.addAll(bean.getInfoURLs());
            }
            // The decoration is removed before it is added again so that repeated updates do not
            // stack extra spacing between thumbnails.
            mBinding.rvImage.removeItemDecoration(decoration);
            mBinding.rvImage.addItemDecoration(decoration);
            madapter.notifyDataSetChanged();
            mBinding.setBean(bean);
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, json -> {
            // The refresh spinner is stopped first, so it ends on success, failure and the deleted
            // case alike.
            mBinding.refreshLayout.finishRefresh();
            if (json.getIntValue("code") == 200) {
                // A data object without "clockInTime" is treated as a deleted record: the
                // placeholder reads "已被删除" and the content and input areas stay hidden.
                if (!json.getJSONObject("data").containsKey("clockInTime")){
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    mBinding.layoutNoData.tvKkryTx.setText("已被删除");
                    return;
                }
                mBinding.layoutBg.setVisibility(View.VISIBLE);
                mBinding.layoutInputBg.setVisibility(View.VISIBLE);
                // The "data" object is converted back to a JSON string and parsed into the bean
                // type with fastjson.
                bean = JSONObject.parseObject(json.getJSONObject("data").toJSONString(), TaskPerfectionDetailsBean.class);
                mBinding.setBean(bean);
                mBinding.executePendingBindings();

                images.clear();
                list.clear();
                likes.clear();
                if (bean.getInfoURLs() != null) {
                    images.addAll(bean.getInfoURLs());
                }
                mBinding.rvImage.removeItemDecoration(decoration);
                mBinding.rvImage.addItemDecoration(decoration);
                madapter.notifyDataSetChanged();

                list.addAll(bean.getGrowthCommentList());
                likes.addAll(bean.getGrowthLikeList());

                // The comment area is shown only when at least one comment exists.
                mBinding.layoutNews.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                setLikeData();
                adapter.notifyDataSetChanged();
            } else {
                show(json.getString("msg"));
            }
        });
        // The comment the model returns is appended to the end of the thread without reloading the
        // whole record.
        model.getInputData().observe(this, bean -> {
            list.add(bean);
            mBinding.layoutNews.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
        model.getDeleteData().observe(this, obj -> {
            if (obj.getIntValue("code") == 200) {
                // Removes the row saved in dIndex by getPromptDialog, so it assumes the list has
                // not been reordered while the request ran.
                list.remove(dIndex);
                adapter.notifyDataSetChanged();
                mBinding.layoutNews.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            } else {
                show(obj.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutMore.setOnClickListener(view -> {
            // Only the first option (edit) does anything; picking the second option just dismisses
            // the popup.
            String[] strings = {getString(R.string.jy_edit), getString(R.string.jy_cancel)};
            SelectItemPopup popup = new SelectItemPopup(mContext);
            popup.setPopupGravity(Gravity.BOTTOM);
            popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0.0f, 0.0f, 1.0f, 0.0f));
            popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0.0f, 0.0f, 0.0f, 1.0f));
            popup.showPopupWindow(mBinding.getRoot());
            popup.setAdapter(Arrays.asList(strings));
            popup.setListener((adapter1, mView, position) -> {
                popup.dismiss();
                if (position == 0) {
                    // Opens the editor with the current content, URLs and ids, plus type 1 and
                    // gold 0; the edited result comes back through the EDIT_TASK_CODE event.
                    startActivity(new Intent(mContext, CompleteTaskActivity.class)
                            .putExtra("content", bean.getContent())
                            .putExtra("urls", bean.getInfoURLs())
                            .putExtra("id", bean.getId())
                            .putExtra("type", 1)
                            .putExtra("gold", 0)
                            .putExtra("reportId", bean.getReportId()));
                }
            });
        });
        mBinding.layoutLike.setOnClickListener(v -> {
            showPopup(v, bean.isLike());
        });
        // Pull-to-refresh reloads the whole record, and every list is rebuilt by the data
        // observer.
        mBinding.refreshLayout.setOnRefreshListener(refreshlayout ->
                model.getTaskInfoById(taskInfoId));
        mBinding.layoutInput.setOnClickListener(v -> {
            // Passing 0 as the target id makes this a top-level comment on the post, labelled with
            // the parent's name.
            showInputPopup(0, bean.getParentName(), 0, "", 0);
        });
        // The preview opens at the tapped index and receives the full URL list, so videos and
        // images share one gallery.
        madapter.setOnItemClickListener((view, mView, position) ->
                startActivity(new Intent(mContext, PreviewActivity.class)
                        .putExtra("position", position)
                        .putExtra("list", bean.getInfoURLs())));
    }

    private BaseAdapter adapter;
    /**
     * The user is read once, when the activity is constructed; later changes to the stored user
     * are not seen by this screen.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    public void initRecyclerView() {
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Each cell loads its URL with a corner value of 6.
        madapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding binding, String bean, int position) {
                super.convert(binding, bean, position);
                ImageUtils.loadImage(mContext, bean, binding.ivImage, 6);
                // When the file-type check returns 2, the video overlay icon is shown; any other
                // result hides it, so recycled cells never keep a stale icon.
                if (MediaFile.isImageOrVideoFileType(bean) == 2) {
                    binding.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        // One decoration instance is kept in this field so the update paths can remove exactly
        // this instance before adding it again.
        decoration = new SpacesItemDecoration(10);
        mBinding.rvImage.addItemDecoration(decoration);
        mBinding.rvImage.setAdapter(madapter);

        mBinding.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<GrowthCommentListBean, ItemCommentBinding>(mContext, list, R.layout.item_comment) {
            @Override
            public void convert(ItemCommentBinding binding, GrowthCommentListBean bean, int position) {
                super.convert(binding, bean, position);
                getSpannable(binding.tvContent, bean);
            }
        };
        // The test below treats a comment as the user's own only when the commenter id equals the
        // parent id, the commenter type is 2 and the student id matches the current student.
        adapter.setOnItemClickListener((view, mView, position) -> {
            GrowthCommentListBean bean = list.get(position);
            // Tapping someone else's comment opens a reply to them. Tapping the user's own
            // comment offers deletion instead.
            if (!(bean.getCommenterId() == userInfo.getParentId() &&
                    bean.getCommenterType() == 2 &&
                    bean.getStudentId() == userInfo.studentInfo().getStudent().getId())) {
                showInputPopup(bean.getCommenterId(), bean.getCommenterName(),
                        bean.getCommenterType(), bean.getComment(),bean.getStudentId());
            } else {
                getPromptDialog(position);
            }
        });
        mBinding.rvNews.setAdapter(adapter);
    }

    /**
     * Colours one comment row. For a comment "hi" from Ann, the text is "Ann: hi": characters 0–5
     * get the title colour and 5–7 get grey. For a reply, "Ann 回复 Bob: hi" has the prefix 0–12 in
     * the title colour and the comment 12–14 in grey.
     */
    private void getSpannable(TextView tvContent, GrowthCommentListBean bean) {
        SpannableString mContent;
        if (bean.getBeCommenterId() == 0) {
            mContent = new SpannableString(bean.getCommenterName() + ": " + bean.getComment());
            mContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0,
                    (bean.getCommenterName() + ": ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bean.getCommenterId() == userInfo.getParentId() &&
                    bean.getCommenterType() == 2 &&
                    bean.getStudentId() == userInfo.studentInfo().getStudent().getId()) {
                // The highlight covers only the name (0–3 for Ann), so the ": " after it keeps the
                // title colour.
                mContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0,
                        bean.getCommenterName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)), (bean.getCommenterName() + ": ").length(),
                    mContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            mContent = new SpannableString(bean.getCommenterName() + " 回复 " + bean.getBeCommenterName() + ": " + bean.getComment());
            mContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0,
                    (bean.getCommenterName() + " 回复 " + bean.getBeCommenterName() + ": ").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bean.getCommenterId() == userInfo.getParentId() &&
                    bean.getCommenterType() == 2 &&
                    bean.getStudentId() == userInfo.studentInfo().getStudent().getId()) {
                // The commenter check comes first: when the user both wrote the reply and was its
                // target, only the commenter name is highlighted.
                mContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0,
                        bean.getCommenterName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (bean.getBeCommenterId() == userInfo.getParentId() &&
                    bean.getBeCommenterType() == 2 &&
                    bean.getBeCommentStudentId() == userInfo.studentInfo().getStudent().getId()) {
                // The target's name runs from the end of "Ann 回复 " to the end of "Ann 回复 Bob",
                // which is 7–10 in the example.
                mContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)),
                        (bean.getCommenterName() + " 回复 ").length(),
                        (bean.getCommenterName() + " 回复 " + bean.getBeCommenterName()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)), (bean.getCommenterName() + " 回复 " + bean.getBeCommenterName() + ": ").length(),
                    mContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(mContent);
    }

    private PopupInput mPopupInput;

    /**
     * A beLikerId of 0 marks a top-level comment with the "评论" label; any other value marks a
     * reply to that commenter. The remaining arguments are passed straight through to
     * writeComment.
     */
    public void showInputPopup(int beLikerId, String beLikerName, int beCommenterType, String myComment,int beCommentStudentId) {
        // One popup is created lazily and reused, so typed text can persist between openings.
        if (mPopupInput == null) {
            mPopupInput = new PopupInput(mContext);
        }
        mPopupInput.setAdjustInputMethod(true)
                .setBackground(Color.TRANSPARENT)
                .setAutoShowInputMethod((EditText) mPopupInput.findViewById(R.id.ed_content), true)
                .setAdjustInputMode(R.id.ed_content, 327680)
                .showPopupWindow();
        if (beLikerId == 0) {
            mPopupInput.initContent("评论" + beLikerName);
        } else {
            mPopupInput.initContent("回复 " + beLikerName);
        }
        // The dismiss listener is replaced on each call so it captures the current target
        // arguments instead of those from an earlier tap.
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Non-empty text is posted as soon as the popup closes. Otherwise the draft text
                // is mirrored into the input bar, and the send button background reflects whether
                // that text is empty.
                if (!TextUtils.isEmpty(mPopupInput.getContent())) {
                    // The first media URL, or "" when there is none, is sent along with the post
                    // content and the comment being replied to.
                    model.writeComment(taskInfoId, beLikerId, beLikerName, mPopupInput.getContent(),
                            beCommenterType, images.size() > 0 ? images.get(0) : "", bean.getContent(), myComment,beCommentStudentId);
                } else {
                    mBinding.layoutInput.setText(mPopupInput.getContentText());
                    mBinding.tvSend.setBackgroundResource(mBinding.layoutInput.getText().toString().length() == 0 ?
                            R.drawable.drawoble_5045a738 : R.drawable.drawoble_45a738);
                }
            }
        });
    }

    /**
     * Row chosen for deletion; it is shared between the confirm dialog and the delete observer.
     */
    private int dIndex = 0;

    /**
     * 删除评论
     *
     * @param position
     */
    private void getPromptDialog(int position) {
        // Stored before the dialog opens, because the delete observer gets no position back from
        // the model.
        dIndex = position;
        showDialog("提示", "是否删除该评论", "确定", ContextCompat.getColor(mContext, R.color.colorfe0000), v -> {
            CustomDialog.reset();
            // The request carries the post id and the id of the chosen comment.
            model.deleteComment(bean.getId(), list.get(position).getId());
        });
    }

    /**
     * Joins the liker names with "、": likers A, B and C give "A、B、C". With no likers the string is
     * "" and both the like row and its divider are hidden.
     */
    private void setLikeData() {
        String mName = "";
        for (int i = 0; i < likes.size(); i++) {
            if (likes.size() - 1 == i) {
                mName += likes.get(i).getLikerName();
            } else {
                mName += likes.get(i).getLikerName() + "、";
            }
        }
        if (likes.size() > 0) {
            mBinding.layoutLikeBg.setVisibility(View.VISIBLE);
            mBinding.vNews.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutLikeBg.setVisibility(View.GONE);
            mBinding.vNews.setVisibility(View.GONE);
        }
        mBinding.tvLikeName.setText(mName);
    }

    private PopupFriendCircle popupFriendCircle;

    /**
     * Shows the like/comment popup next to the tapped view, with its like state preset from the
     * current value.
     */
    private void showPopup(View v, final boolean isLike) {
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
                // Choosing comment in this popup opens the same top-level comment input as the
                // input bar.
                if (popupFriendCircle.getInput()) {
                    showInputPopup(0, bean.getParentName(), 0, "", 0);
                } else {
                    // Nothing happens unless the like state was actually toggled. The local list,
                    // the bean and the binding are updated before the request is sent.
                    if (popupFriendCircle.getLike() != isLike) {
                        if (popupFriendCircle.getLike()) {
                            likes.add(new GrowthLikeListBean(userInfo.getParentId(), userInfo.getName()));
                        } else {
                            // Unliking removes only the first entry whose liker id matches the
                            // user's parent id.
                            for (int i = 0; i < likes.size(); i++) {
                                if (userInfo.getParentId() == likes.get(i).getLikerId()) {
                                    likes.remove(i);
                                    break;
                                }
                            }
                        }
                        setLikeData();
                        bean.setLike(popupFriendCircle.getLike());
                        mBinding.setBean(bean);
                        // The same call is made for both liking and unliking; the request carries
                        // only the record id and the user's name.
                        model.giveLike(bean.getId(), userInfo.getName());

                        HashMap map = new HashMap();
                        map.put("likeNumber", likes.size());
                        map.put("isLike", bean.isLike());
                        map.put("id", bean.getId());
                    }
                }
            }
        });
    }
}
