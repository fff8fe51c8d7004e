/*
 * Lets a parent submit a task report, or edit one, with text and up to 30 photo or video
 * attachments, then tells the rest of the app the result. Attachments sit in `list` as
 * SelectImageBean rows: type 1 is an image, type 2 is a video, and type 0 is the trailing "add"
 * tile. CalculationImageSize keeps that tile in place and recomputes the slot counters after every
 * change to the list. On release, upLoadFile walks `list` with `uploadIndex` and hands one file at
 * a time to OssUtils, whose success callback calls it again. When the walk ends, the URLs are
 * joined and sent through CompleteTaskModel, and the observer in initViewObservable either posts
 * an event and finishes or re-enables the button.
 */
package com.zy.parent.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.camera.CustomCameraType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.SelectImageBean;
import com.zy.parent.bean.TaskDetailsCommentBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityCompleteTaskBinding;
import com.zy.parent.databinding.ItemReleaseImageBinding;
import com.zy.parent.model.tool.ReleasePreviewActivity;
import com.zy.parent.network.LongLoadingDialog;
import com.zy.parent.oos.OssUtils;
import com.zy.parent.popup.SelectItemPopup;
import com.zy.parent.utils.AnimationUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.FileUtils;
import com.zy.parent.utils.GlideEngine;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.ItemTouchSequence;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.viewmodel.CompleteTaskModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompleteTaskActivity extends BaseActivity<ActivityCompleteTaskBinding, CompleteTaskModel> {

    private CompleteTaskModel model;
    private BaseAdapter adapter;
    private SpacesItemDecoration decoration;
    /**
     * HTTP URLs collected at submit time; later reused in the event payload once the server
     * accepts the report.
     */
    private ArrayList<String> imgs;
    /**
     * Read from the intent and passed unchanged to both taskReport and editTaskReport.
     */
    private int gold;
    private long reportId = 0L;
    /**
     * Server id of the report being edited; only set when type is 1.
     */
    private long id = 0L;
    private String content = "";
    /**
     * 0 submits a new report, 1 edits an existing one; this chooses both the model call and the
     * event posted on success.
     */
    private int type = 0;
    private UserInfo userInfo = DataUtils.getUserInfo();
    private String[] titles = {"拍照", "拍摄", "从手机相册选择", "取消"};
    /**
     * Remaining image slots: 30 minus the number of type-1 rows, as recomputed by
     * CalculationImageSize.
     */
    private int imageSize = 30;
    /**
     * Despite the name, holds the number of type-2 rows; CalculationImageSize recomputes it.
     */
    private int videoSize = 0;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Position in `list` of the next row to upload; shared by upLoadFile and the OSS callbacks and
     * reset to 0 on any failure.
     */
    private int uploadIndex = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this instance, so it must be assigned here before the base class
        // asks for it.
        model = getDefaultViewModelProviderFactory().create(CompleteTaskModel.class);
    }

    @Override
    public CompleteTaskModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_complete_task;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.complete_task));
        gold = getIntent().getIntExtra("gold", 0);
        reportId = getIntent().getLongExtra("reportId", 0L);
        type = getIntent().getIntExtra("type", 0);
        // In edit mode the existing attachments arrive as remote URLs; they are stored as the http
        // URL with no local path, so upLoadFile skips them instead of uploading them again.
        if (type == 1) {
            content = getIntent().getStringExtra("content");
            id = getIntent().getLongExtra("id", 0L);
            mBinding.edContent.setText(content);
            ArrayList<String> urls = (ArrayList<String>) getIntent().getSerializableExtra("urls");
            list.clear();
            if (urls != null)
                for (int i = 0; i < urls.size(); i++)
                    list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(urls.get(i)), null, urls.get(i)));
        }
        initRecyclerView();
        initDrag();
        // Appends the add tile after the prefilled rows and sets the counters that the adapter and
        // pickers read.
        CalculationImageSize();
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.DELETE_PREVIEW_IMAGE_CODE) {
            // intValue picks List.remove(int index); CalculationImageSize recounts and redraws.
            list.remove(((Integer) event.object).intValue());
            CalculationImageSize();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, com -> {
            // Disabled first so that a second response cannot act twice; only the failure branch
            // enables it again.
            mBinding.tvRelease.setEnabled(false);
            LongLoadingDialog.closeDialog();
            if (com.getIntValue("code") == 200) {
                if (type == 0) {
                    JSONObject data = com.getJSONObject("data");
                    // New report: builds a comment bean from the returned id, clockInTime and
                    // reportId plus the current user's details and the uploaded URLs, for whatever
                    // screen listens for COMPLETE_TASK_CODE.
                    TaskDetailsCommentBean bean = new TaskDetailsCommentBean(data.getString("clockInTime"), mBinding.edContent.getText().toString(),
                            data.getLongValue("id"), userInfo.studentInfo().getStudent().getHeadURL(),
                            userInfo.getParentId(), userInfo.getChildAndParentName(), data.getLongValue("reportId"),
                            imgs, getIntent().getIntExtra("popType", 1), userInfo.getStudentId());
                    postEvent(Constants.COMPLETE_TASK_CODE, bean);
                } else {
                    // Edit: sends back only id, trimmed text and the URL list under
                    // EDIT_TASK_CODE.
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", id);
                    map.put("content", mBinding.edContent.getText().toString().trim());
                    map.put("url", imgs);
                    postEvent(Constants.EDIT_TASK_CODE, map);
                }
                finish();
            } else {
                mBinding.tvRelease.setEnabled(true);
                // Restarting from 0 is harmless on retry: rows already given an http URL are
                // stepped over by upLoadFile.
                uploadIndex = 0;
                show(com.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only recolours the button; whitespace-only text still shows the active colour,
                // but the click handler below rejects it after trimming.
                if (s.toString().length() > 0) {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                } else {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color50feb72b));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.tvRelease.setOnClickListener(v -> {
            if (mBinding.edContent.getText().toString().trim().length() == 0) return;
            mBinding.tvRelease.setEnabled(false);
            LongLoadingDialog.showDialog(mContext);
            // Starts the upload chain at uploadIndex, which is 0 on a fresh submit or after a
            // failure.
            upLoadFile();
        });

        // OssUtils is a singleton holding a single listener, so this activity registers here and
        // unregisters in onDestroy.
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int percentage) {

            }

            @Override
            public void onUploadFileSuccess(String url) {
                // The URL is stored on the row being uploaded before advancing, so the final pass
                // in upLoadFile can read every row's http URL.
                list.get(uploadIndex).setHttpUrl(url);
                uploadIndex++;
                upLoadFile();
            }

            @Override
            public void onUploadFileFailed(String err) {
                uploadIndex = 0;
                LongLoadingDialog.closeDialog();
                // The failure callback may arrive off the main thread, so the view change is
                // posted.
                runOnUiThread(() -> mBinding.tvRelease.setEnabled(true));
            }

        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            if (list.get(position).getType() == 0) {//添加
                List<String> data = new ArrayList<>();
                int chooseModel = PictureMimeType.ofAll();//全部
                data.add(titles[0]);
                // With 3 videos already attached, the gallery is limited to images and the record
                // option is left out. Example: videoSize 3 and imageSize 25 gives the menu titles
                // 0, 2 and 3.
                if (videoSize == 3 && imageSize > 0) {
                    chooseModel = PictureMimeType.ofImage();
                } else {
                    data.add(titles[1]);
                }
                data.add(titles[2]);
                data.add(titles[3]);
                final SelectItemPopup popup = new SelectItemPopup(mContext);
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
                popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
                popup.showPopupWindow(mBinding.getRoot());
                popup.setAdapter(data);
                // Copied into an effectively final local so the popup lambda can capture it.
                int finalChooseModel = chooseModel;
                popup.setListener((p, v, pos) -> {
                    popup.dismiss();
                    if (data.get(pos).equals(titles[0])) {//拍照
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isOriginalImageControl(true)
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .forResult(listener);
                    } else if (data.get(pos).equals(titles[1])) {//拍摄
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isUseCustomCamera(true)
                                .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_RECORDER)
                                .forResult(listener);
                    } else if (data.get(pos).equals(titles[2])) {
                        PictureSelector.create(mActivity)
                                .openGallery(finalChooseModel)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isOriginalImageControl(true)
                                .maxSelectNum(imageSize - videoSize)
                                .maxVideoSelectNum((3 - videoSize) >= 0 ? 3 - videoSize : 0)
                                .isCompress(true)
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)
                                .compressQuality(30)
                                .synOrAsy(true)
                                .isPreviewImage(true)
                                .isPreviewVideo(true)
                                .isCamera(false)
                                .isAndroidQTransform(true)
                                .isWithVideoImage(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(listener);
                    }
                });

            } else {
                // The preview screen gets the whole list, add tile included; deleting there comes
                // back through DELETE_PREVIEW_IMAGE_CODE.
                startActivity(new Intent(mContext, ReleasePreviewActivity.class).putExtra("list", list).putExtra("position", position));
            }
        });

        adapter.setOnItemLongClickListener((parent, view, position) -> {
            // The add tile cannot be dragged; only media rows start a drag.
            if (list.get(position).getType() != 0)
                itemTouchHelper.startDrag(mBinding.rcView.getChildViewHolder(mBinding.rcView.getChildAt(position)));
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }


    private void initDrag() {
        // Reorders rows of the same `list` that the adapter and upload walk use, so the upload
        // order follows the on-screen order.
        ItemTouchSequence<SelectImageBean> itemTouchSequence = new ItemTouchSequence<>(adapter, list, false);
        itemTouchHelper = new ItemTouchHelper(itemTouchSequence);
        itemTouchHelper.attachToRecyclerView(mBinding.rcView);
    }

    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        decoration = new SpacesItemDecoration(10);
        adapter = new BaseAdapter<SelectImageBean, ItemReleaseImageBinding>(mContext, list, R.layout.item_release_image) {
            @Override
            public void convert(ItemReleaseImageBinding holder, SelectImageBean item, int position) {
                super.convert(holder, item, position);
                if (item.getType() == 0) {
                    holder.layoutAdd.setVisibility(View.VISIBLE);
                    holder.ivIcon.setVisibility(View.GONE);
                    holder.layoutDelete.setVisibility(View.GONE);
                    // The add tile shows the remaining count as imageSize minus videoSize.
                    holder.tvNumber.setText("还可发布" + (imageSize - videoSize) + "张");
                } else {
                    holder.layoutDelete.setVisibility(View.VISIBLE);
                    holder.layoutAdd.setVisibility(View.GONE);
                    holder.ivIcon.setVisibility(View.VISIBLE);
                    holder.ivVideo.setVisibility(View.GONE);
                    if (item.getType() == 2) {
                        holder.ivVideo.setVisibility(View.VISIBLE);
                    }
                    // Prefers the uploaded URL and falls back to the local path; edit-mode rows
                    // only have the former.
                    ImageUtils.loadImage(mContext, TextUtils.isEmpty(item.getHttpUrl()) ? item.getUrl() : item.getHttpUrl(), holder.ivIcon,
                            R.drawable.default_template, 6);
                }
                // Wired for every row, but the delete button is hidden on the add tile.
                holder.layoutDelete.setOnClickListener(v -> getDeleteImage(position, item));
            }
        };
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.addItemDecoration(decoration);


    }

    /**
     * Adds the add tile only when the list has fewer than 30 rows and does not already end with
     * it. At 30 media rows no tile is shown, so nothing more can be picked.
     */
    private void CalculationImageSize() {
        if (list.size() < 30) {
            if (list.size() == 0) {
                list.add(new SelectImageBean());
            } else if (list.get(list.size() - 1).getType() != 0) {
                list.add(new SelectImageBean());
            }
        }
        // Locals shadow the fields so the counts start fresh. Example: [image, image, video, add]
        // gives imageSize 28 and videoSize 1.
        int imageSize = 30;
        int videoSize = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                imageSize--;
            }
            if (list.get(i).getType() == 2) {
                videoSize++;
            }
        }
        this.imageSize = imageSize;
        this.videoSize = videoSize;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private ArrayList<SelectImageBean> list = new ArrayList<>();

    /**
     * Shared by all three picker modes.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Drops the trailing add tile so new media go before it; CalculationImageSize adds it
            // back at the end.
            list.remove(list.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                String url = DataUtils.getResultImage(result.get(i));
                if (MediaFile.isImageFileType(url)) {
                    list.add(new SelectImageBean(1, url, null));
                    // These per-item counter changes are overwritten by the full recount in
                    // CalculationImageSize below.
                    imageSize--;
                }
                if (MediaFile.isVideoFileType(url)) {
                    list.add(new SelectImageBean(2, url, null));
                    videoSize--;
                }
            }
            // Removing before adding keeps exactly one instance of the spacing decoration
            // attached.
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            CalculationImageSize();
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the singleton's reference to this activity's callback.
        OssUtils.getInstance().disOnUploadFile();
    }

    /**
     * 删除
     *
     * @param position
     */
    private void getDeleteImage(int position, SelectImageBean item) {
        list.remove(position);
        // A local file is deleted only for media rows that were never uploaded; remote-only rows
        // have no local file to delete.
        if (TextUtils.isEmpty(item.getHttpUrl()))
            if (item.getType() == 1 || item.getType() == 2)
                FileUtils.deleteFile(new File(item.getUrl()));
        adapter.notifyDataSetChanged();
        // Re-adds the add tile if the row count dropped below 30, and recomputes the counters.
        CalculationImageSize();
    }

    private void upLoadFile() {
        // The walk ends at the list end, or at the add tile, which is last whenever fewer than 30
        // rows exist.
        if (list.size() == uploadIndex || list.get(uploadIndex).getType() == 0) {
            imgs = new ArrayList<>();
            // This branch can be reached from the OSS success callback, so the model call and the
            // reads of the text field run on the UI thread.
            runOnUiThread(() -> {
                String url = "";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() != 0) {
                        // Each URL is followed by a comma. Example: two rows give "a,b,", and no
                        // media rows give "".
                        url = url + (list.get(i).getHttpUrl()) + ",";
                        imgs.add(list.get(i).getHttpUrl());
                    }
                }
                if (type == 0) {
                    model.taskReport(reportId, mBinding.edContent.getText().toString().trim(), url, gold);
                } else {
                    model.editTaskReport(id, reportId, mBinding.edContent.getText().toString().trim(), url, gold);
                }
            });
            return;
        }
        // Only rows without an http URL are uploaded; the chain resumes when onUploadFileSuccess
        // fires.
        if (TextUtils.isEmpty(list.get(uploadIndex).getHttpUrl())) {
            OssUtils.getInstance().getUploadFile(list.get(uploadIndex).getUrl());
        } else {
            // Rows that already have a remote URL, such as edit-mode rows or rows done before a
            // failed attempt, are skipped with a direct recursive step.
            uploadIndex++;
            upLoadFile();
        }
    }
}
