/*
 * Shows one album entry with an image grid, a like list and a comment list, and lets the user like
 * it, comment, reply, delete their own comments, or edit or delete the entry. Loading is a chain
 * of requests: the detail response fills `bean` and `images` and then calls `getLiker`, the like
 * response fills `likes` and then calls `showComment`, and the comment response fills `list` and
 * ends the refresh. A refresh restarts the chain at the detail step until `bean` is set, and at
 * the like step after that. Deleting a comment, adding a comment and changing a like each post an
 * event carrying the entry id, with the new comment count or like state.
 */
package com.zy.parent.model.photo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.GrowthCommentListBean;
import com.zy.parent.bean.GrowthLikeListBean;
import com.zy.parent.bean.PhotoBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityPhotoDetailsBinding;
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
import com.zy.parent.viewmodel.PhotoFragmentViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class PhotoDetailsActivity extends BaseActivity<ActivityPhotoDetailsBinding, PhotoFragmentViewModel> {

    /**
     * `adapter` draws the comment list from `list`, and `madapter` draws the image grid from
     * `images`.
     */
    private BaseAdapter adapter, madapter;
    private PhotoFragmentViewModel model;
    /**
     * Backs the comment adapter and is changed in place, so the adapter only needs
     * `notifyDataSetChanged` after each change.
     */
    private List<GrowthCommentListBean> list = new ArrayList<>();
    private List<GrowthLikeListBean> likes = new ArrayList<>();
    /**
     * Backs the image grid adapter; it is refilled from `bean.getUrls()` after every detail load
     * or edit.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Read once when the activity object is built. Later comparisons use its parent id, name and
     * student id.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * Stays null until the first successful detail response. Most click handlers dereference it,
     * so they assume the detail has loaded.
     */
    private PhotoBean bean;
    private PopupInput mPopupInput;
    private PopupFriendCircle popupFriendCircle;
    /**
     * Id of the entry shown, taken from the "traceId" intent extra; it is 0 when the extra is
     * absent.
     */
    private long traceId;
    /**
     * Position in `list` of the comment awaiting deletion. `getPromptDialog` sets it and the
     * delete observer removes that position.
     */
    private int dIndex = 0;
    /**
     * Created once in `initRecyclerView` so the same instance can be removed and re-added.
     */
    private SpacesItemDecoration decoration;

    @Override
    public int initContentView() {
        return R.layout.activity_photo_details;
    }

    @Override
    public int initVariableId() {
        return BR.photoFragmentViewModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // `initViewModel` returns this field, so it is null if asked for before `init` has run.
        model = ViewModelProviders.of(this).get(PhotoFragmentViewModel.class);
    }

    @Override
    public PhotoFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.photo_details));
        // Falls back to 0 when the caller passes no id.
        traceId = getIntent().getLongExtra("traceId", 0);
        // With "style" set to 1 the entry point to the growth footprint screen is hidden.
        if ((getIntent().getIntExtra("style", 0) == 1)) {
            mBinding.layoutPutGrowth.setVisibility(View.GONE);
        }
        initRecyclerView();
        // Starts the first load, because the refresh listener is what calls into the view model.
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getDetailData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // Parses the "data" object of the response into the shared `bean`, replacing any
                // earlier one.
                bean = JSONObject.parseObject(jsonObject.getJSONObject("data").toJSONString(), PhotoBean.class);
                mBinding.setBean(bean);
                images.clear();
                if (bean.getUrls() != null) {
                    images.addAll(bean.getUrls());
                }
                // Removing before adding keeps exactly one copy of the spacing decoration on the
                // grid; adding twice would double the gaps.
                mBinding.rvImage.removeItemDecoration(decoration);
                mBinding.rvImage.addItemDecoration(decoration);
                madapter.notifyDataSetChanged();
                // A successful detail load does not end the refresh. The chain goes on to likes
                // and then comments, and the comment response ends it.
                model.getLiker(traceId);
            } else {
                // On failure the chain stops here, so the refresh must be ended now or the spinner
                // would keep turning.
                mBinding.refreshLayout.finishRefresh();
                show(jsonObject.getString("msg"));
            }
        });

        model.getLikeData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                likes.clear();
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null) {
                    // A missing "data" array leaves `likes` empty, which hides the like row in
                    // `setLikeData`.
                    likes.addAll(JSONArray.parseArray(array.toJSONString(), GrowthLikeListBean.class));
                }
                setLikeData();
                // Uses `bean`'s trace id, so this step relies on the detail response having
                // arrived first.
                model.showComment(bean.getTraceId());
            } else {
                mBinding.refreshLayout.finishRefresh();
                show(jsonObject.getString("msg"));
            }
        });

        model.getCommentData().observe(this, jsonObject -> {
            // Ends the refresh on both success and failure, since this is the last step of the
            // load chain.
            mBinding.refreshLayout.finishRefresh();
            if (jsonObject.getIntValue("code") == 200) {
                list.clear();
                JSONArray array = jsonObject.getJSONArray("data");
                if (array != null) {
                    list.addAll(JSONArray.parseArray(array.toJSONString(), GrowthCommentListBean.class));
                }
                adapter.notifyDataSetChanged();
                if (list.size() > 0) {
                    mBinding.layoutNews.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutNews.setVisibility(View.GONE);
                }
                // The background and input bar are shown only after a successful comment load, and
                // stay hidden until the chain completes.
                mBinding.layoutBg.setVisibility(View.VISIBLE);
                mBinding.layoutInputBg.setVisibility(View.VISIBLE);
            } else {
                show(jsonObject.getString("msg"));
            }
        });

        model.getDeleteData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // Removes the entry at `dIndex`, which `getPromptDialog` set when the prompt was
                // shown.
                list.remove(dIndex);
                adapter.notifyDataSetChanged();
                Map<String, Object> map = new HashMap<>();
                map.put("count", list.size());
                map.put("id", traceId);
                // Sends the new comment count along with the entry id, so other screens can update
                // their totals.
                postEvent(Constants.PHOTO_NUMBER_CODE, map);
            } else {
                show(jsonObject.getString("msg"));
            }
        });

        model.getInputData().observe(this, commentListBean -> {
            // The new comment is appended without checking a response code; whatever the view
            // model emits is shown.
            list.add(commentListBean);
            Map<String, Object> map = new HashMap<>();
            map.put("count", list.size());
            map.put("id", traceId);
            postEvent(Constants.PHOTO_NUMBER_CODE, map);
            mBinding.layoutNews.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
        model.getDeleteAlbumData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                // Other screens are told about the deletion before this screen closes.
                postEvent(Constants.ALBUM_DELETE_SUCCESS_CODE);
                finish();
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.ALBUM_EDIT_SUCCESS_CODE == event.action) {
            @SuppressWarnings("unchecked") HashMap<String, Object> hashMap = (HashMap<String, Object>) event.object;
            // Only the "text" key of the trace JSON is replaced; other keys are kept. For example,
            // {"text":"old","x":1} with content "new" becomes {"text":"new","x":1}.
            JSONObject jsonObject=JSON.parseObject(bean.getTrace());
            jsonObject.put("text",hashMap.get("content").toString());
            bean.setTrace(jsonObject.toJSONString());
            // The event's "imgs" value is assumed to be an `ArrayList<String>`. `images` is then
            // rebuilt from it in the same way as after a detail load.
            bean.setUrls((ArrayList<String>) hashMap.get("imgs"));
            mBinding.setBean(bean);
            images.clear();
            if (bean.getUrls() != null) {
                images.addAll(bean.getUrls());
            }
            mBinding.rvImage.removeItemDecoration(decoration);
            mBinding.rvImage.addItemDecoration(decoration);
            madapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutPutGrowth.setOnClickListener(v -> startActivity(new Intent(mContext, PutGrowthFootprintActivity.class)
                .putExtra("bean", bean)));
        mBinding.layoutLike.setOnClickListener(v -> showPopup(v, bean.isLike()));
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // After the first load only likes and comments are fetched again; the detail itself is
            // requested only while `bean` is still null.
            if (bean != null) model.getLiker(bean.getTraceId());
            else model.getTraceDetail(this.traceId);
        });
        mBinding.tvSend.setOnClickListener(v -> {
            // An empty inline field sends nothing; a sent draft is cleared.
            if (mBinding.layoutInput.getText().toString().length() == 0) return;
            // A top-level comment on the entry: reply target id 0 with the publisher's name,
            // target type 0, no quoted comment, and student id 0. The first image, or "" when
            // there is none, goes with the entry's content.
            model.writeComment(bean.getTraceId(), userInfo, 0, bean.getPublisherName(),
                    mBinding.layoutInput.getText().toString(), 0, images.size() > 0 ? images.get(0) : "", bean.content(), "", 0);
            mBinding.layoutInput.setText("");
            // Resets the send button to its dimmed background now that the inline field is empty.
            mBinding.tvSend.setBackgroundResource(R.drawable.drawoble_5045a738);
        });
        // Opens the popup editor for a top-level comment, which carries over any inline draft.
        mBinding.layoutInput.setOnClickListener(v -> showInputPopup(0, bean.getPublisherName(), 0, "", 0));
        mBinding.layoutMore.setOnClickListener(mView -> {
            String[] items = {getString(R.string.jy_edit), getString(R.string.jy_delete), getString(R.string.jy_cancel)};
            SelectItemPopup selectItemPopup = new SelectItemPopup(mContext);
            selectItemPopup.setPopupGravity(Gravity.BOTTOM);
            selectItemPopup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
            selectItemPopup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
            selectItemPopup.showPopupWindow(mBinding.getRoot());
            selectItemPopup.setAdapter(Arrays.asList(items));
            selectItemPopup.setListener((view, v, position) -> {
                selectItemPopup.dismiss();
                // Position 0 opens the album editor for this entry, position 1 asks before
                // deleting it, and position 2 (cancel) only dismisses the menu.
                if (position == 0) {
                    startActivity(new Intent(mContext, PublishAlbumActivity.class).putExtra("bean", bean).putExtra("type", 1));
                } else if (position == 1) {
                    showDialog("提示", "确定删除吗？", "删除", ContextCompat.getColor(mContext, R.color.colorfe0000), view1 -> {
                        CustomDialog.reset();
                        model.deleteAlbum(bean.getTraceId());
                    });
                }
            });
        });
        // Passes the tapped position and the full URL list, so the preview opens on the tapped
        // item.
        madapter.setOnItemClickListener((v, b, position) -> startActivity(new Intent(mContext, PreviewActivity.class)
                .putExtra("position", position).putExtra("list", bean.getUrls())));
    }

    public void initRecyclerView() {
        mBinding.rvImage.setNestedScrollingEnabled(false);
        // Images are laid out three per row; nested scrolling is off so the grid scrolls with the
        // page.
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        madapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding dataBind, String s, int index) {
                super.convert(dataBind, s, index);
                // The trailing 6 is passed through to `ImageUtils.loadImage` unchanged.
                ImageUtils.loadImage(PhotoDetailsActivity.this.mContext, s, dataBind.ivImage, 6);
                // 2 marks a video file
                if (MediaFile.isImageOrVideoFileType(s) == 2)
                    dataBind.ivVideo.setVisibility(View.VISIBLE);
                else dataBind.ivVideo.setVisibility(View.GONE);
            }
        };
        // Spacing of 10 is used between grid cells.
        decoration = new SpacesItemDecoration(10);
        mBinding.rvImage.addItemDecoration(decoration);
        mBinding.rvImage.setAdapter(madapter);

        mBinding.rvNews.setNestedScrollingEnabled(false);
        mBinding.rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<GrowthCommentListBean, ItemCommentBinding>(mContext, list, R.layout.item_comment) {
            @Override
            public void convert(ItemCommentBinding dataBind, GrowthCommentListBean bean, int index) {
                super.convert(dataBind, bean, index);
                getSpannable(dataBind.tvContent, bean);
            }
        };
        adapter.setOnItemClickListener((view, b, position) -> {
            // This local `bean` is the tapped comment and hides the activity's `bean` field within
            // this lambda.
            GrowthCommentListBean bean = list.get(position);
            // Only a comment written by this user for the same student opens the delete prompt;
            // any other tap opens a reply to its author. writeComment sends the parent id as
            // commenterId, so that is the id compared here.
            if (userInfo.studentInfo().getStudent().getId() == bean.getStudentId() && userInfo.getParentId() == bean.getCommenterId()) {
                getPromptDialog(position);
            } else {
                // A reply takes the tapped comment's author as target, its text as the quoted
                // comment and its student id.
                showInputPopup(bean.getCommenterId(), bean.getCommenterName(), bean.getCommenterType(), bean.getComment(), bean.getStudentId());
            }
        });
        mBinding.rvNews.setAdapter(adapter);
    }

    /**
     * Builds the colored comment line. A plain comment "Tom" + "hi" gives "Tom: hi", with chars
     * 0–5 in the title color and 5–7 in gray. A reply gives "Tom 回复 Ann: hi", with the prefix up
     * to ": " in the title color and the rest in gray.
     */
    private void getSpannable(TextView textView, GrowthCommentListBean bean) {
        SpannableString spannable;
        if (bean.getBeCommenterId() == 0) {
            spannable = new SpannableString(bean.getCommenterName() + ": " + bean.getComment());
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0, (bean.getCommenterName() + ": ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // When the commenter is this user (parent id, commenter type 2, same student), the
            // name alone gets a second color span over the title-colored prefix.
            if (bean.getCommenterId() == userInfo.getParentId() && bean.getCommenterType() == 2 && bean.getStudentId() == userInfo.studentInfo().getStudent().getId())
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0, bean.getCommenterName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)), (bean.getCommenterName() + ": ").length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable = new SpannableString(bean.getCommenterName() + " 回复 " + bean.getBeCommenterName() + ": " + bean.getComment());
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorTitle)), 0, (bean.getCommenterName() + " 回复 " + bean.getBeCommenterName() + ": ").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bean.getCommenterId() == userInfo.getParentId() && bean.getCommenterType() == 2 && bean.getStudentId() == userInfo.studentInfo().getStudent().getId())
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), 0, bean.getCommenterName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            else if (bean.getBeCommenterId() == userInfo.getParentId() && bean.getBeCommenterType() == 2 && bean.getBeCommentStudentId() == userInfo.studentInfo().getStudent().getId())
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), (bean.getCommenterName() + " 回复 ").length(), (bean.getCommenterName() + " 回复 " + bean.getBeCommenterName()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color999999)), (bean.getCommenterName() + " 回复 " + bean.getBeCommenterName() + ": ").length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /**
     * A `beLikerId` of 0 means a top-level comment, which reuses the inline draft. Any other id
     * means a reply, shown with "回复" and the target's name as the hint.
     */
    public void showInputPopup(int beLikerId, String beLikerName, int beCommenterType, String myComment, int beCommentStudentId) {
        // The popup is created once and reused; each call re-applies its settings and shows it
        // again.
        if (mPopupInput == null) mPopupInput = new PopupInput(mContext);
        mPopupInput.setAdjustInputMethod(true).setBackground(Color.TRANSPARENT)
                .setAutoShowInputMethod((EditText) mPopupInput.findViewById(R.id.ed_content), true).
                setAdjustInputMode(R.id.ed_content, 327680)
                .showPopupWindow();
        mPopupInput.initContent("说点什么......");
        if (beLikerId == 0) {
            String inputText = mBinding.layoutInput.getText().toString();
            // Copies the inline draft into the popup so text typed in either place is kept.
            mPopupInput.setContent(inputText.length() <= 0 ? "" : inputText, "发送");
        } else
            mPopupInput.initContent("回复 " + beLikerName);
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // When `getContent` is empty nothing is sent. The popup's text is copied back into
                // the inline field as a draft, and the send button is brightened only if that text
                // is non-empty.
                if (TextUtils.isEmpty(mPopupInput.getContent())) {
                    mBinding.layoutInput.setText(mPopupInput.getContentText());
                    mBinding.tvSend.setBackgroundResource(mBinding.layoutInput.getText().toString().length() != 0 ? R.drawable.drawoble_45a738 : R.drawable.drawoble_5045a738);
                } else {
                    // Otherwise the comment is sent with the reply target captured when the popup
                    // was opened, and the inline draft is cleared.
                    model.writeComment(bean.getTraceId(), userInfo, beLikerId, beLikerName, mPopupInput.getContent(),
                            beCommenterType, images.size() > 0 ? images.get(0) : "", bean.content(), myComment, beCommentStudentId);
                    mBinding.layoutInput.setText("");
                    mBinding.tvSend.setBackgroundResource(R.drawable.drawoble_5045a738);
                }
            }
        });
    }

    /**
     * Stores the position in the field before the dialog, because the delete observer reads
     * `dIndex` after the response arrives.
     */
    private void getPromptDialog(int dIndex) {
        this.dIndex = dIndex;
        showDialog("提示", "是否删除该评论", "确定", ContextCompat.getColor(mContext, R.color.colorfe0000), view -> {
            CustomDialog.reset();
            // The id is read from `list` when the user confirms, not when the prompt opens.
            model.deleteComment(bean.getTraceId(), list.get(dIndex).getId());
        });
    }

    /**
     * Joins liker names with "、" and no trailing separator; likes of A, B and C give "A、B、C".
     */
    private void setLikeData() {
        String names = "";
        for (int i = 0; i < likes.size(); i++) {
            if ((likes.size() - 1) == i) {
                names = names + likes.get(i).getLikerName();
            } else {
                names = names + likes.get(i).getLikerName() + "、";
            }
        }
        // With no likes the name row and divider are hidden and the text becomes "".
        if (likes.size() > 0) {
            mBinding.layoutLikeBg.setVisibility(View.VISIBLE);
            mBinding.vNews.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutLikeBg.setVisibility(View.GONE);
            mBinding.vNews.setVisibility(View.GONE);
        }
        mBinding.tvLikeName.setText(names);
    }

    private void showPopup(View v, boolean isLike) {
        // The like/comment popup is created once and reused, and only its like state and anchor
        // change per call.
        if (popupFriendCircle == null) {
            popupFriendCircle = new PopupFriendCircle(mContext);
            popupFriendCircle.setPopupGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        popupFriendCircle.setLike(isLike);
        popupFriendCircle.linkTo(v);
        popupFriendCircle.showPopupWindow(v);
        popupFriendCircle.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Choosing comment in the popup opens the input editor as a top-level comment, and
                // no like change is applied.
                if (popupFriendCircle.getInput()) showInputPopup(0, bean.getPublisherName(), 0, "", 0);
                else {
                    // Nothing happens unless the popup's like state differs from the state at
                    // opening.
                    if (popupFriendCircle.getLike() != isLike) {
                        if (!popupFriendCircle.getLike()) {
                            bean.setLikeNum(bean.getLikeNum() - 1);
                            // Unliking removes only the first entry whose liker id matches this
                            // user's parent id.
                            for (int i = 0; i < likes.size(); i++) {
                                if (userInfo.getParentId() == likes.get(i).getLikerId()) {
                                    likes.remove(i);
                                    break;
                                }
                            }
                        } else {
                            bean.setLikeNum(bean.getLikeNum() + 1);
                            likes.add(new GrowthLikeListBean(userInfo.getParentId(), userInfo.getName()));
                        }
                        // The count, name list and binding are updated before the request is sent,
                        // so the screen changes without waiting for the server.
                        setLikeData();
                        bean.setLike(popupFriendCircle.getLike());
                        mBinding.setBean(bean);
                        // The same call is made for both liking and unliking; the arguments do not
                        // say which.
                        model.giveLike(bean.getTraceId(), userInfo.getParentId(), userInfo.getName());
                        Map<String, Object> map = new HashMap<>();
                        map.put("likeNumber", bean.getLikeNum());
                        map.put("isLike", bean.isLike());
                        map.put("id", bean.getTraceId());
                        // Other screens receive the new like count, like state and entry id.
                        postEvent(Constants.PHOTO_LIKE_CODE, map);
                    }
                }
            }
        });
    }
}
