/*
 * Shows the detail screen for one notice passed in the intent extra "item". initData reads the
 * notice, builds the three grids and lists, and asks the view model for its details. The observers
 * in initViewObservable fill the lists each adapter is bound to, then notify the adapter. The
 * notice's reply flag decides between a name grid of readers and non-readers and a list of
 * replies. Replies typed in a PopupInput are either saved as new ones or, when selectReply points
 * at a reply row, updated after a confirm dialog. Edit, reply and delete results are broadcast as
 * events.
 */
package com.zy.parent.model.notice;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.kongzue.dialog.v3.CustomDialog;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.WebViewXlsActivity;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.InternalNotificationBean;
import com.zy.parent.bean.NameBean;
import com.zy.parent.bean.NoticeBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityInternalNotificationBinding;
import com.zy.parent.databinding.ItemInternalNotificationBinding;
import com.zy.parent.databinding.ItemInternalNotificationReplyBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.popup.PopupInput;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.viewmodel.InternalNotificationModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class InternalNotificationActivity extends BaseActivity<ActivityInternalNotificationBinding, InternalNotificationModel> {
    /**
     * Copied from the NoticeBean in initData and used as the id in the change event.
     */
    private int noticeId = 0;
    private InternalNotificationModel model;
    /**
     * Notice category from the bean: 1 and 2 choose their own toolbar titles, and 1 also hides the
     * type tabs and turns off the isType switching.
     */
    private int type = 0;
    /**
     * 0 means the notice only tracks who read it, so the name grid is used; 1 means parents reply
     * in writing, so the reply list is used.
     */
    private int reply = 0;

    /**
     * Backing list of madapter; the grid shows this list, not notificationBean's own list.
     */
    List<InternalNotificationBean.RefUrlListBean> images = new ArrayList<>();
    private InternalNotificationBean notificationBean;
    private BaseAdapter madapter;
    private SpacesItemDecoration decoration;

    /**
     * Source lists filled once from the server result; list is the one the name grid shows, and it
     * is refilled from these when the tab changes.
     */
    private List<NameBean> readList = new ArrayList<>();
    private List<NameBean> notViewedlist = new ArrayList<>();
    private List<NameBean> notReplylist = new ArrayList<>();

    private List<NameBean> list = new ArrayList<>();
    private BaseAdapter viewAdapter;

    /**
     * Backing list of adapter; local replies are appended here after a successful save.
     */
    private List<InternalNotificationBean.ReplytemplateMapBean> replyList = new ArrayList<>();
    private BaseAdapter adapter;
    private UserInfo userInfo = DataUtils.getUserInfo();

    private NoticeBean bean;
    /**
     * Index of the reply row being edited, or -1 when the popup should create a new reply.
     */
    private int selectReply = -1;
    private PopupInput mPopupInput;
    /**
     * Text of a pending edit, kept until the update result arrives so it can be written into the
     * row.
     */
    private String replyContent = "";

    @Override
    public int initContentView() {
        return R.layout.activity_internal_notification;
    }

    @Override
    public int initVariableId() {
        return BR.internalNotificationModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The model is created here and returned from initViewModel, which returns null if it is
        // asked before init runs.
        model = getDefaultViewModelProviderFactory().create(InternalNotificationModel.class);
    }

    @Override
    public InternalNotificationModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // The intent must carry a NoticeBean under "item"; without it the next line throws.
        bean = (NoticeBean) getIntent().getSerializableExtra("item");
        noticeId = bean.getNoticeId();
        type = bean.getType();
        reply = bean.getReply();
        // Value 2 matches neither branch of the isType observer, so the visibility set just below
        // stays in place until a tab sets 0 or 1.
        model.getIsType().setValue(2);
        mBinding.layoutType.setEnabled(false);
        mBinding.layoutType1.setEnabled(false);
        // Any reply value other than 0 or 1 hides both lists.
        mBinding.viewView.setVisibility(reply == 0 ? View.VISIBLE : View.GONE);
        mBinding.reView.setVisibility(reply == 1 ? View.VISIBLE : View.GONE);
        // Title by type: 1, then 2, then every other value falls back to the third title.
        initToolBar(mBinding.tbg.toolbar, type == 1 ? "园所通知详情" : type == 2 ? "内部通知详情" : "班级通知详情");
        mBinding.setBean(bean);
        mBinding.executePendingBindings();
        initRecyclerView();
        // The fetch result arrives in the getData observer, which fills all lists.
        model.getStudentSeeNotice(noticeId, userInfo.getStudentId(), reply, bean.getReplyisMeet());
        // initRecyclerView has already added this decoration, so it is removed first to keep the
        // spacing from being applied twice.
        mBinding.rcImge.removeItemDecoration(decoration);
        mBinding.rcImge.addItemDecoration(decoration);
        mBinding.rcImge.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getUpdateData().observe(this, result -> {
            // On success the edited text goes into the row picked by selectReply, so selectReply
            // must still point at that row when this result arrives.
            if (result.getIntValue("code") == 200) {
                replyList.get(selectReply).setContent(replyContent);
                adapter.notifyDataSetChanged();
            } else {
                show(result.getString("msg"));
            }
            // Reset on success and failure alike, so the next popup opens in new-reply mode.
            selectReply = -1;
        });
        model.getExportData().observe(this, result -> {
            // The "data" string is the exported sheet's URL; the dialog either opens it in
            // WebViewXlsActivity or copies it to the clipboard.
            if (result.getIntValue("code") == 200) {
                //初始化对话框
                showDialog("",
                        "已导出回复内容表格，您可以直接打开后预览并分享至微信，也可以复制链接到浏览器中查看。",
                        "直接打开", "复制链接",
                        0,
                        0,
                        v1 -> {
                            startActivity(new Intent(mContext, WebViewXlsActivity.class)
                                    .putExtra("title", "通知回复")
                                    .putExtra("url", result.getString("data")));
                            CustomDialog.unload();
                        }, v2 -> {
                            CustomDialog.unload();
                            //获取ClipboardManager系统服务
                            ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            //将数据放在剪贴板中
                            ClipData mClipData = ClipData.newPlainText("Label", result.getString("data"));
                            mClipboardManager.setPrimaryClip(mClipData);
                            show("复制成功");
                        });
            } else {
                show(result.getString("msg"));
            }
        });
        model.getIsType().observe(this, integer -> {
            // Tab switching only applies when type is not 1 and reply is not 0; otherwise the
            // layout set in initData stays.
            if (type != 1 && reply != 0) {
                // Value 0 brings back the reply view and, if the notice needs no reply, the
                // no-data layout.
                if (integer == 0) {
                    mBinding.viewView.setVisibility(reply == 0 ? View.VISIBLE : View.GONE);
                    mBinding.reView.setVisibility(reply == 1 ? View.VISIBLE : View.GONE);
                    if (reply == 0) {
                        list.clear();
                        list.addAll(readList);
                        viewAdapter.notifyDataSetChanged();
                    }
                    if (bean.getReplyisMeet() == 0) {
                        mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    }
                } else if (integer == 1) {
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                    mBinding.viewView.setVisibility(View.VISIBLE);
                    mBinding.reView.setVisibility(View.GONE);
                    list.clear();
                    if (reply == 0) {
                        list.addAll(notViewedlist);
                    } else {
                        list.addAll(notReplylist);
                    }
                    viewAdapter.notifyDataSetChanged();
                }
            }
        });
        model.getData().observe(this, result -> {
            if (result.getIntValue("code") == 200) {
                // The "data" object is parsed into notificationBean, and its counts are copied
                // onto bean so both hold the same numbers.
                notificationBean = JSONObject.parseObject(result.getJSONObject("data").toJSONString(), InternalNotificationBean.class);
                bean.setSeeNumber(notificationBean.getSeeNumber());
                bean.setUnreadNumber(notificationBean.getUnreadNumber());
                notificationBean.setIndex(1);
                mBinding.setItem(notificationBean);
                List<InternalNotificationBean.RefUrlListBean> refUrlList = notificationBean.getRefUrlList();
                if (refUrlList != null) {
                    images.addAll(refUrlList);
                }
                madapter.notifyDataSetChanged();
                if (reply == 0) {
                    if (type == 1) {
                        // INVISIBLE rather than GONE, so the tabs keep their space in the layout.
                        mBinding.layoutType.setVisibility(View.INVISIBLE);
                    }
                    if (notificationBean.getReadMap() != null) {
                        readList.addAll(notificationBean.getReadMap());
                    }
                    if (notificationBean.getNoReadMap() != null) {
                        notViewedlist.addAll(notificationBean.getNoReadMap());
                    }
                    // The grid starts on the readers tab.
                    list.addAll(readList);
                    viewAdapter.notifyDataSetChanged();
                } else {
                    if (notificationBean.getTeacherNoticeMap() != null) {
                        notReplylist.addAll(notificationBean.getTeacherNoticeMap());
                    }
                    if (notificationBean.getReplytemplateMap() != null) {
                        replyList.addAll(notificationBean.getReplytemplateMap());
                    }
                    // The parent counts as having replied if any reply's studentId equals the
                    // user's; for example, replies from students 7 and 9 with the user as student
                    // 9 give "yes".
                    bean.setParentReply("no");
                    String isReply = "no";
                    for (int i = 0; i < replyList.size(); i++) {
                        if (replyList.get(i).getStudentId() == userInfo.getStudentId()) {
                            bean.setParentReply("yes");
                        }
                    }
                    isReply = TextUtils.isEmpty(bean.getParentReply()) ? isReply : bean.getParentReply();
                    mBinding.layoutInput.setVisibility(View.VISIBLE);
                    // The teacher's reply prompt becomes the hint; showInputPopup later reads this
                    // hint as the popup's default text.
                    if (!TextUtils.isEmpty(bean.getReplyContent())) {
                        mBinding.tvContent.setHint(bean.getReplyContent());
                    }
                    // Once a reply exists the input is cleared and locked, and the button shows
                    // the already-replied label.
                    if (isReply.equals("yes")) {
                        mBinding.tvContent.setText("");
                        mBinding.tvContent.setHint("您/您的家人已回复");
                        mBinding.tvContent.setClickable(false);
                        mBinding.tvConfirm.setText("已回复");
                    }
                    // The highlight background is used only while the input still holds text.
                    if (mBinding.tvContent.getText().toString().length() > 0) {
                        mBinding.tvConfirm.setBackgroundResource(R.drawable.drawoble_45a738);
                    }
                    adapter.notifyDataSetChanged();
                    // A replyisMeet of 0 shows the no-data layout over the reply area.
                    if (bean.getReplyisMeet() == 0) {
                        mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                show(result.getString("msg"));
            }
        });
        model.getIsReply().observe(this, result -> {
            if (result.getIntValue("code") == 200) {
                // Locks the input after a new reply is saved, the same way as when a reply already
                // existed on load.
                mBinding.tvContent.setText("");
                mBinding.tvContent.setHint("您/您的家人已回复");
                mBinding.tvContent.setClickable(false);
                mBinding.tvConfirm.setText("已回复");
                // Counts move by one reply. For example, 3 seen and 5 unread become 4 seen and 4
                // unread on bean and on notificationBean, which the counts shown come from.
                bean.setSeeNumber(bean.getSeeNumber() + 1);
                notificationBean.setSeeNumber(notificationBean.getSeeNumber() + 1);
                bean.setUnreadNumber(bean.getUnreadNumber() - 1);
                notificationBean.setUnreadNumber(notificationBean.getUnreadNumber() - 1);
                mBinding.executePendingBindings();
                // The new row is built from the server's content and replyId plus the user's own
                // name, head URL, parent id and student id, so the list shows it without another
                // fetch.
                replyList.add(new InternalNotificationBean.ReplytemplateMapBean(result.getJSONObject("data").getString("content"), result.getJSONObject("data").getIntValue("replyId"), userInfo.getParentId(), userInfo.getChildAndParentName(), userInfo.studentInfo().getStudent().getHeadURL(), userInfo.getStudentId()));

                adapter.notifyDataSetChanged();
                // Stores the grown list on notificationBean and rebinds it so bound views pick up
                // the new replies and counts.
                notificationBean.setReplytemplateMap(replyList);
                mBinding.setItem(notificationBean);
                // Tells other screens this notice now has a reply and gives them the new counts.
                setNoticeChange("yes", notificationBean.getSeeNumber(), notificationBean.getUnreadNumber());
            } else {
                show(result.getString("msg"));
            }
        });
        model.getDeleteData().observe(this, result -> {
            if (result.getIntValue("code") == 200) {
                // Other screens hear of the delete before this screen closes.
                postEvent(Constants.DELETE_NOTICE_CODE);
                finish();
            } else {
                show(result.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event eventCenter) {
        super.dealWithAction(eventCenter);
        // The edit event's map must hold non-null "title", "content" and "url", or toString
        // throws.
        if (eventCenter.action == Constants.EDIT_NOTICE_CODE) {
            HashMap map = (HashMap) eventCenter.object;
            bean.setTitle(map.get("title").toString());
            bean.setContent(map.get("content").toString());
            mBinding.setBean(bean);
            mBinding.executePendingBindings();
            List<InternalNotificationBean.RefUrlListBean> list = new ArrayList<>();
            // The URL string is comma-separated; "a.jpg,b.mp4" gives two attachments, while an
            // empty string gives an empty list that clears them.
            String ulrString = map.get("url").toString();
            if (!TextUtils.isEmpty(ulrString)) {
                String[] strings = ulrString.split(",");
                for (int i = 0; i < strings.length; i++) {
                    list.add(new InternalNotificationBean.RefUrlListBean(strings[i]));
                }
            }
            // Both lists are replaced because the grid reads images while the preview click reads
            // notificationBean's list.
            notificationBean.setRefUrlList(list);
            images.clear();
            images.addAll(list);
            madapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.ivExcel.setOnClickListener(v -> {
            // The result arrives in the getExportData observer.
            model.exportHSSFWorkNotice(bean.getNoticeId());
        });
        String[] arr = new String[]{getString(R.string.jy_edit), getString(R.string.jy_delete), getString(R.string.jy_cancel)};
        // Blank or whitespace-only input is ignored; the trimmed text is saved as a new reply.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (mBinding.tvContent.getText().toString().trim().length() == 0){
                return;
            }
            model.saveNotice(bean.getNoticeId(), mBinding.tvContent.getText().toString().trim(), userInfo);
        });
        mBinding.tvContent.setOnClickListener(v -> {
            showInputPopup();
        });
        // madapter is created in initRecyclerView, which initData calls, so this must run after
        // initData.
        madapter.setOnItemClickListener((view, view1, position) -> {
            // Builds the full URL list so the preview can page from the tapped position; it is
            // empty if the notice has no attachments.
            List<String> list = new ArrayList<>();
            if (notificationBean.getRefUrlList() != null) {
                for (int i = 0; i < notificationBean.getRefUrlList().size(); i++) {
                    list.add(notificationBean.getRefUrlList().get(i).getUrl());
                }
            }
            startActivity(new Intent(mContext, PreviewActivity.class)
                    .putExtra("position", position)
                    .putExtra("list", (Serializable) list)
            );
        });
    }

    public void initRecyclerView() {

        mBinding.viewView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two-column grid of names shown from list, which the isType and data observers refill.
        viewAdapter = new BaseAdapter<NameBean, ItemInternalNotificationBinding>(mContext, list, R.layout.item_internal_notification) {
            @Override
            public void convert(ItemInternalNotificationBinding binding, NameBean item, int position) {
                super.convert(binding, item, position);
                binding.tvName.setText(item.getName());
                binding.executePendingBindings();
            }
        };
        mBinding.viewView.setAdapter(viewAdapter);

        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<InternalNotificationBean.ReplytemplateMapBean, ItemInternalNotificationReplyBinding>(mContext, replyList, R.layout.item_internal_notification_reply) {
            @Override
            public void convert(ItemInternalNotificationReplyBinding binding, InternalNotificationBean.ReplytemplateMapBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
                // Records the tapped row before opening the popup, so the popup fills in that
                // reply's text and its dismiss path updates that row instead of making a new one.
                binding.tvEdit.setOnClickListener(view -> {
                    selectReply = position;
                    showInputPopup();
                });
            }
        };
        mBinding.reView.setAdapter(adapter);

        mBinding.rcImge.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three-column attachment grid; a video badge is shown when MediaFile classes the URL as
        // type 2.
        madapter = new BaseAdapter<InternalNotificationBean.RefUrlListBean, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding binding, InternalNotificationBean.RefUrlListBean item, int position) {
                super.convert(binding, item, position);
                ImageUtils.setImag(mContext, item.getUrl(), binding.ivImage, R.drawable.img_nine_default);
                if (MediaFile.isImageOrVideoFileType(item.getUrl()) == 2) {
                    binding.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVideo.setVisibility(View.GONE);
                }
                binding.executePendingBindings();
            }
        };
        // Kept in a field so initData can remove and add the same instance again.
        decoration = new SpacesItemDecoration(10);
        mBinding.rcImge.addItemDecoration(decoration);
        mBinding.rcImge.setAdapter(madapter);
    }

    public void showInputPopup() {
        // The popup is made once and reused; its dismiss listener is set again on each call.
        if (mPopupInput == null)
            mPopupInput = new PopupInput(mContext);
        mPopupInput.setAdjustInputMethod(true)
                .setBackground(0)
                .setAutoShowInputMethod((EditText) mPopupInput.findViewById(R.id.ed_content), true)
                .setAdjustInputMode(R.id.ed_content, 327680)
                .showPopupWindow();
        String defaultContent = mBinding.tvContent.getHint().toString();
        // Uses the input's hint as the default text, or a fixed prompt if the hint is empty.
        mPopupInput.initContent(TextUtils.isEmpty(defaultContent) ? "本条动态老师要求在线回复" : defaultContent);
        // In new-reply mode the popup starts with the current input text; in edit mode it starts
        // with the selected reply's content.
        mPopupInput.setContent(selectReply == -1 ? mBinding.tvContent.getText().toString().trim() : replyList.get(selectReply).getContent());
        mPopupInput.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only non-empty popup content leads to a save or an update.
                if (!TextUtils.isEmpty(mPopupInput.getContent())) {
                    mBinding.tvContent.setText(mPopupInput.getContentText());
                    if (selectReply == -1) {//新增回复
                        mBinding.tvContent.setText(mPopupInput.getContentText());
                        model.saveNotice(bean.getNoticeId(), mPopupInput.getContent(), userInfo);
                    } else {//修改
                        // In edit mode nothing is sent until the dialog is confirmed; replyContent
                        // keeps the text for the update observer, which writes it into the
                        // selected row.
                        mBinding.tvContent.setText("");
                        mBinding.tvContent.setHint("您/您的家人已回复");
                        mBinding.tvContent.setClickable(false);
                        mBinding.tvConfirm.setText("已回复");
                        showDialog("确定提交？",
                                "为保证准确性，请不要随意更改回复内容哦~",
                                "确定",
                                0,
                                v1 -> {
                                    CustomDialog.unload();
                                    replyContent = mPopupInput.getContent();
                                    model.updateNotice(bean.getNoticeId(), mPopupInput.getContent(), replyList.get(selectReply).getReplyId(), userInfo);
                                });
                    }
                } else {
                    // With empty content the popup's text is still copied back into the input.
                    mBinding.tvContent.setText(mPopupInput.getContentText());
                }
            }
        });
    }

    /**
     * Sends the reply flag, both counts and the notice id as a string, for example id 42 as "42",
     * under NOTICE_CHANGE_CODE.
     */
    private void setNoticeChange(String isReuser, int seeNumber, int unreadNumber) {
        HashMap map = new HashMap();
        map.put("parentReply", isReuser);
        map.put("seeNumber", seeNumber);
        map.put("unreadNumber", unreadNumber);
        map.put("id", "" + noticeId);
        postEvent(Constants.NOTICE_CHANGE_CODE, map);
    }
}
