/*
 * Lets the user pick up to 30 photos and videos, upload them, and publish them as a new album
 * entry or growth trace, or edit an existing album entry. A grid adapter renders list, which holds
 * media items plus a trailing add slot of type 0. Picker results, deletes, preview-delete events
 * and drags all change that same list, and CalculationImageSize then re-derives the count fields
 * and the add slot from it. Publishing walks the list with uploadIndex, uploading one local file
 * at a time through the shared OssUtils callback, then sends the collected URLs to the view model,
 * whose observers either finish or re-enable the button. In publish mode, leaving offers to save
 * the text and copies of the media as a draft, which setData restores on the next launch.
 */
package com.zy.parent.model.photo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.fastjson.JSON;
import com.kongzue.dialog.v3.CustomDialog;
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
import com.zy.parent.bean.PhotoBean;
import com.zy.parent.bean.ReleaseInfoBean;
import com.zy.parent.bean.SelectImageBean;
import com.zy.parent.databinding.ActivityPublishAlbumBinding;
import com.zy.parent.databinding.ItemReleaseImageBinding;
import com.zy.parent.model.tool.ReleasePreviewActivity;
import com.zy.parent.network.LongLoadingDialog;
import com.zy.parent.oos.OssUtils;
import com.zy.parent.popup.SelectItemPopup;
import com.zy.parent.utils.AnimationUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DraftFileUtils;
import com.zy.parent.utils.FileUtils;
import com.zy.parent.utils.GlideEngine;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.ItemTouchSequence;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SharedPUtils;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.viewmodel.PublishAlbumModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  发布成长相册 或者 成长脚印
 */
public class PublishAlbumActivity extends BaseActivity<ActivityPublishAlbumBinding, PublishAlbumModel> {

    /**
     * Created in init and handed to the base class through initViewModel; the observers in
     * initViewModelObservable read its LiveData.
     */
    private PublishAlbumModel model;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Bound to list by reference, so every change to list must be followed by a notify call
     * (CalculationImageSize does this) before the grid shows it.
     */
    private BaseAdapter adapter;
    /**
     * Recomputed by CalculationImageSize as 30 minus the number of type 1 entries; it is also the
     * gallery picker's maximum selection count.
     */
    private int imageSize = 30;//剩余可选择的图片张数
    /**
     * Recomputed by CalculationImageSize as the number of type 2 entries; the picker caps new
     * videos at 3 minus this value.
     */
    private int videoSize = 0;//已选择的视频个数
    /**
     * Grid contents: type 1 image, type 2 video, and type 0 the add slot, which is kept last while
     * there are fewer than 30 entries. url holds a local path and httpUrl a remote address once
     * uploaded.
     */
    private ArrayList<SelectImageBean> list = new ArrayList<>();
    /**
     * Remote URLs of all media entries in grid order, rebuilt by upLoadFile just before
     * submitting; the edit observer sends it back to the caller.
     */
    private List<String> imgs;
    /**
     * Index of the next item to upload. Reset after an upload failure or a rejected submit; a retry
     * skips items that already have an http URL.
     */
    private int uploadIndex = 0;
    /**
     * The entry being edited, read from the "bean" extra only when type is 1; its traceId
     * identifies the entry to editAlbum.
     */
    private PhotoBean bean;
    private int type = 0;// 0发布相册  1 编辑相册
    private int style = 0;// 0发布相册  1 成长脚印
    /**
     * Draft read in setData; it is only used there, and saveTaskInfo writes a fresh local bean.
     */
    private ReleaseInfoBean infoBean;
    /**
     * Kept as a field so onResult can remove the same instance and add it again.
     */
    private SpacesItemDecoration decoration;
    /**
     * Toggled by layoutSelect and sent with a new publish; the edit call does not take it, and the
     * toggle is hidden in edit mode.
     */
    private boolean isTrace = false;


    @Override
    public int initContentView() {
        return R.layout.activity_publish_album;
    }

    @Override
    public int initVariableId() {
        return BR.publishAlbumModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this instance, so it is null if the base class asks for it before
        // init has run.
        model = ViewModelProviders.of(this).get(PublishAlbumModel.class);
    }

    @Override
    public PublishAlbumModel initViewModel() {
        return model;
    }


    @Override
    public void initData() {
        // style picks the title, hint and which add call upLoadFile makes; type picks between the
        // draft or publish flow (0) and editing (1).
        style = getIntent().getIntExtra("style",0);//0 相册  1成长脚印
        initToolBar(mBinding.tbg.toolbar, style == 0 ? getString(R.string.send_album_title) : "发布成长足迹");
        type = getIntent().getIntExtra("type", 0);
        if (style == 1) {
            mBinding.edContent.setHint("记录下宝贝的成长时光吧...");
            mBinding.tvSelectTitle.setText("同步到班级相册");
        }

        // setData must fill list before the adapter and the drag helper are built, because both
        // keep the same list object.
        setData();

        // With exactly 30 media entries there is no room for the add slot; CalculationImageSize
        // below will not add a second slot, because the last entry is already type 0.
        if (list.size() != 30) {
            list.add(new SelectImageBean());
        }

        initRecyclerView();
        initDrag();
        CalculationImageSize();
    }


    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (event.action == Constants.DELETE_PREVIEW_IMAGE_CODE) {
            // The event object is the index of the item deleted in the preview screen, which
            // received this same list and positions.
            list.remove(((Integer) event.object).intValue());
            CalculationImageSize();
        }
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //添加相册
        model.getData().observe(this, obj -> {
            // Disabled on every response and enabled again only on failure, so a successful
            // publish cannot be submitted twice while finishing.
            mBinding.tvRelease.setEnabled(false);
            LongLoadingDialog.closeDialog();
            if (obj.getIntValue("code") == 200) {
                show("发布成功");
                postEvent(Constants.PHOTO_RELEASE_SUCCESS_CODE);
                postEvent(Constants.GROWTH_RELEASE_CODE);
                // On success the saved draft text and the copied draft files are both cleared, so
                // the next launch starts empty.
                SharedPUtils.getInstance().put(Constants.PUBLIS_SP, "");
                FileUtils.deleteFile(new File(FileUtils.getObtainFile(mContext) + Constants.PUBLIS_FILE));
                finish();
            } else {
                mBinding.tvRelease.setEnabled(true);
                // Reset so the next tap walks the list from the start; entries that already have
                // an httpUrl are skipped rather than uploaded again.
                uploadIndex = 0;
                show(obj.getString("msg"));
            }
        });

        //编辑相册
        model.getEdit().observe(this, obj -> {
            LongLoadingDialog.closeDialog();
            if (obj.getIntValue("code") == 200) {
                // The caller receives the trimmed text and the uploaded URL list, so it can update
                // its copy without reloading.
                Map<String, Object> maps = new HashMap<>();
                maps.put("content", mBinding.edContent.getText().toString().trim());
                maps.put("imgs", imgs);
                postEvent(Constants.ALBUM_EDIT_SUCCESS_CODE, maps);
                finish();
            } else {
                mBinding.tvRelease.setEnabled(true);
                uploadIndex = 0;
                show(obj.getString("msg"));
            }
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((itemView, childView, position) -> {
            // Tapping the add slot opens a bottom menu; any other tile opens the preview. Example:
            // with 3 videos and 25 free image slots, the record option is dropped and the gallery
            // is limited to images.
            if (list.get(position).getType() == 0) {
                List<String> items = new ArrayList<>();
                //弹出相册
                int selectType = PictureMimeType.ofAll();
                items.add(titles[0]);
                if (videoSize == 3 && imageSize > 0) {
                    selectType = PictureMimeType.ofImage();
                } else {
                    items.add(titles[1]);
                }
                items.add(titles[2]);
                items.add(titles[3]);
                SelectItemPopup photoDialog = new SelectItemPopup(mContext);
                photoDialog.setPopupGravity(Gravity.BOTTOM);
                photoDialog.setShowAnimation(AnimationUtils.createTranslateAnimation(0F, 0F, 1F, 0F));
                photoDialog.setDismissAnimation(AnimationUtils.createTranslateAnimation(0F, 0F, 0F, 1F));
                photoDialog.showPopupWindow(mBinding.getRoot());
                photoDialog.setAdapter(items);
                // Copied to an effectively final local so the lambda below can capture the type
                // chosen above.
                int galleryType = selectType;
                // Choosing titles[3] (cancel) matches no branch, so it only dismisses the popup.
                photoDialog.setListener((itemView1, childView1, position1) -> {
                    photoDialog.dismiss();
                    //拍照
                    if (items.get(position1).equals(titles[0])) {
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isOriginalImageControl(true)    // 是否是原图模式
                                .isCompress(true)//是否压缩
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)// 小于50kb的图片不压缩
                                .compressQuality(30)// 图片压缩后输出质量 0~ 100
                                .synOrAsy(true)
                                .forResult(listener);
                    } else if (items.get(position1).equals(titles[1])) {
                        //拍摄
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isUseCustomCamera(true)
                                .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_RECORDER)// 仅录制视频
                                .forResult(listener);
                    } else if (items.get(position1).equals(titles[2])) {
                        // Multi-select gallery limited by the current counts. Example: with 1
                        // video already chosen, at most 2 more videos can be selected; the clamp
                        // keeps the value from going negative.
                        PictureSelector.create(mActivity)
                                .openGallery(galleryType)//选择可手机相册的类型
                                .isOriginalImageControl(true)    // 是否是原图模式
                                .selectionMode(PictureConfig.MULTIPLE)//多选
                                .maxSelectNum(imageSize)// 设置最大图片的选择个数
                                .maxVideoSelectNum(3 - videoSize >= 0 ? 3 - videoSize : 0)
                                .isCompress(true)//是否压缩
                                .compressFocusAlpha(false)
                                // 小于50kb的图片不压缩
                                .minimumCompressSize(50)
                                // 图片压缩后输出质量 0~ 100
                                .compressQuality(30)
                                .synOrAsy(true)
                                .isPreviewImage(true)//是否可以预览图片
                                .isPreviewVideo(true)//是否可以预览视频播放
                                .isCamera(false)
                                .isAndroidQTransform(true)//是否需要处理Android Q 拷贝至应用沙盒的操作
                                .isWithVideoImage(true)  //图片和视频可同时选择
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(listener);
                    }
                });
            } else {
                // The whole list is passed, add slot included, with the tapped position.
                startActivity(new Intent(mContext, ReleasePreviewActivity.class).putExtra("list", list).putExtra("position", position));
            }
        });

        adapter.setOnItemLongClickListener((itemView, childView, position) -> {
            // Only media tiles start a drag; the add slot cannot be moved.
            if (list.get(position).getType() != 0) {
                itemTouchHelper.startDrag(mBinding.rcView.getChildViewHolder(mBinding.rcView.getChildAt(position)));
            }
            return false;
        });

        mBinding.tvRelease.setOnClickListener(v -> {
            // Fewer than two entries means there is no media, only the add slot or nothing, so
            // there is nothing to publish.
            if (list.size() < 2) {
                return;
            }
            mBinding.tvRelease.setEnabled(false);
            LongLoadingDialog.showDialog(mContext);
            upLoadFile();
        });
        // The callback is set on a shared instance and drives the upload loop: each success stores
        // the URL on the current entry and moves to the next one.
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String url) {
                // uploadIndex still points at the entry whose file was handed to getUploadFile,
                // because upLoadFile does not move it until this callback.
                list.get(uploadIndex).setHttpUrl(url);
                uploadIndex++;
                upLoadFile();
            }

            @Override
            public void onUploadFileFailed(String url) {
                uploadIndex = 0;
                LongLoadingDialog.closeDialog();
                // Posted to the UI thread because the callback may arrive off the main thread; the
                // dialog and counters are reset so the user can tap again.
                runOnUiThread(() -> mBinding.tvRelease.setEnabled(true));
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int p) {
            }

        });

        mBinding.layoutSelect.setOnClickListener(view -> {
            isTrace = !isTrace;
            mBinding.ivSelect.setImageResource(isTrace ? R.drawable.yes_select_icon : R.drawable.no_select_icon);
        });


    }

    /**
     * Three columns with 10 spacing. The add tile shows imageSize minus videoSize as the number
     * still allowed, and media tiles prefer the uploaded URL over the local path when loading the
     * thumbnail.
     */
    public void initRecyclerView() {
        mBinding.rcView.setNestedScrollingEnabled(false);
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        decoration = new SpacesItemDecoration(10);
        adapter = new BaseAdapter<SelectImageBean, ItemReleaseImageBinding>(mContext, list, R.layout.item_release_image) {
            @Override
            public void convert(ItemReleaseImageBinding binding, SelectImageBean item, int position) {
                super.convert(binding, item, position);
                if (item.getType() == 0) {
                    //显示相册按钮
                    binding.layoutAdd.setVisibility(View.VISIBLE);
                    binding.ivIcon.setVisibility(View.GONE);
                    binding.layoutDelete.setVisibility(View.GONE);
                    binding.tvNumber.setText("还可发布" + (imageSize - videoSize) + "张");
                } else {
                    binding.layoutDelete.setVisibility(View.VISIBLE);
                    binding.layoutAdd.setVisibility(View.GONE);
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.ivVideo.setVisibility(View.GONE);
                    if (item.getType() == 2) {
                        binding.ivVideo.setVisibility(View.VISIBLE);
                    }
                    ImageUtils.loadImage(mContext, !TextUtils.isEmpty(item.getHttpUrl()) ? item.getHttpUrl() : item.getUrl(), binding.ivIcon, R.drawable.default_template, 6);
                }
                // The delete handler captures the position from this bind, which stays correct
                // because every list change ends in notifyDataSetChanged.
                binding.layoutDelete.setOnClickListener(view -> getDeleteImage(position, item));
            }
        };
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.addItemDecoration(decoration);
    }


    private void setData() {
        // Publish mode restores a draft: entries without an httpUrl are kept only if they are
        // media whose local file still exists. Entries that have an httpUrl are kept as they are.
        if (type == 0) {
            //读取草稿箱中的数据
            infoBean = DataUtils.getDraftInfo(2);
            if (infoBean != null) {
                list.addAll(infoBean.getImags());

                //判断是否是已经删除的文件  草稿箱中数据初始化
                for (int i = 0; i < list.size(); i++) {
                    SelectImageBean item = list.get(i);
                    if (TextUtils.isEmpty(item.getHttpUrl())) {
                        if (item.getType() == 1
                                || item.getType() == 2) {
                            if (!FileUtils.getFileIsExists(item.getUrl())) {
                                list.remove(i);
                                // Stepping back after a removal makes the loop look next at the
                                // entry that slid into index i.
                                i--;
                            }
                        } else {
                            list.remove(i);
                            i--;
                        }
                    }
                }
                mBinding.edContent.setText(infoBean.getContent());
            }
        } else {
            // In edit mode the sync toggle is hidden and the grid is rebuilt from the entry's
            // URLs, stored as httpUrl with no local path, so upLoadFile will skip them all.
            mBinding.layoutSelect.setVisibility(View.GONE);
            bean = (PhotoBean) getIntent().getSerializableExtra("bean");
            mBinding.edContent.setText(bean.content());
            List<String> urls = bean.getUrls();
            list.clear();
            if (urls != null) {
                for (int i = 0; i < urls.size(); i++) {
                    list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(urls.get(i)),null,urls.get(i)));
                }
            }
        }


    }


    /**
     * 初始化图片拖拽
     */
    private void initDrag() {
        // The helper reorders the same list the adapter shows, so upLoadFile publishes URLs in the
        // order the user dragged them into.
        ItemTouchSequence sequence = new ItemTouchSequence(adapter, list, false);
        itemTouchHelper = new ItemTouchHelper(sequence);
        itemTouchHelper.attachToRecyclerView(mBinding.rcView);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the upload listener from the shared OssUtils instance so it no longer calls back
        // into this finished activity.
        OssUtils.getInstance().disOnUploadFile();
    }

    /**
     * Menu labels, also used for matching: the click handler finds the chosen action by comparing
     * the tapped label with these entries.
     */
    private String[] titles = {"拍照", "拍摄", "从手机相册选择", "取消"};

    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Removes the trailing add slot before appending, so new media land after the existing
            // items. CalculationImageSize puts the slot back afterwards.
            list.remove(list.size() - 1);
            for (int i = 0; i < result.size(); i++) {
                String filePath = DataUtils.getResultImage(result.get(i));
                // A path that is neither an image nor a video adds nothing; the counter changes
                // here are replaced when CalculationImageSize recounts from list.
                if (MediaFile.isImageFileType(filePath)) {
                    list.add(new SelectImageBean(1, filePath, null));
                    imageSize--;
                }
                if (MediaFile.isVideoFileType(filePath)) {
                    list.add(new SelectImageBean(2, filePath, null));
                    videoSize--;
                }
            }

            // Removing and adding the decoration again makes the RecyclerView apply its spacing
            // again after the item count changed.
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            CalculationImageSize();
        }

        @Override
        public void onCancel() {
        }
    };


    /**
     * 计算可选择图片和视频的张数
     */
    private void CalculationImageSize() {
        //补上添加按钮
        int imgTem = 30;
        // Example: list [image, image, video, add] gives imageSize 28 and videoSize 1, and the add
        // tile reads 27.
        int videoTem = 0;
        // A slot is added only when there is room and the last entry is media, so calling this
        // repeatedly never stacks add slots.
        if (list.size() < 30) {
            if (list.size() == 0) {
                list.add(new SelectImageBean());
            } else {
                if (list.get(list.size() - 1).getType() != 0) {
                    list.add(new SelectImageBean());
                }
            }
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1) {
                imgTem--;
            }
            if (list.get(i).getType() == 2) {
                videoTem++;
            }
        }
        imageSize = imgTem;
        videoSize = videoTem;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The release button is dimmed while there is no media, matching the early return in its
        // click handler.
        mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, list.size() < 2 ? R.color.color50feb72b : R.color.colorbottomBar));
    }

    /**
     * 删除相册
     */
    private void getDeleteImage(int position, SelectImageBean item) {
        list.remove(position);

        // The local file is deleted only for entries never uploaded; entries restored with only a
        // remote URL have no local file.
        if (TextUtils.isEmpty(item.getHttpUrl())
                && (item.getType() == 1
                || item.getType() == 2)) {
            FileUtils.deleteFile(new File(item.getUrl()));
        }

        adapter.notifyDataSetChanged();
        CalculationImageSize();
    }

    /**
     * 上传选择的文件
     */
    private void upLoadFile() {
        // The loop ends at the end of the list or at the add slot, which is always last when
        // present, so every media entry before it has been visited.
        if (list.size() == uploadIndex || list.get(uploadIndex).getType() == 0) {
            imgs = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != 0) {
                    imgs.add(list.get(i).getHttpUrl());
                }
            }
            if (type == 0) {
                if (style == 0) {
                    // Posted to the UI thread because this point can be reached from the upload
                    // callback.
                    runOnUiThread(() -> {
                        model.addPublishAlbum(mBinding.edContent.getText().toString().trim(), imgs, isTrace);
                    });
                } else {
                    runOnUiThread(() -> {
                        model.addGrowth(mBinding.edContent.getText().toString().trim(), imgs, isTrace);
                    });
                }

            } else {
                runOnUiThread(() -> {
                    model.editAlbum(bean.getTraceId(), mBinding.edContent.getText().toString().trim(), imgs);
                });
            }
        } else {
            // Uploads the entry that has no remote URL yet and waits for the callback.
            // Already-uploaded entries are skipped by recursion, one call for each consecutive
            // skipped entry.
            if (TextUtils.isEmpty(list.get(uploadIndex).getHttpUrl())) {
                OssUtils.getInstance().getUploadFile(list.get(uploadIndex).getUrl());
            } else {
                uploadIndex++;
                upLoadFile();
            }
        }
    }


    //保存草稿
    private void saveDialog() {
        // The draft prompt appears only in publish mode, and only if there is text or at least one
        // media item; otherwise the screen simply closes.
        if ((mBinding.edContent.getText().toString().trim().length() > 0 || list.size() > 1) && type == 0) {
            showDialog("提示", "是否保存草稿?", "不保存", "保存", 0, 0,
                    view -> {
                        CustomDialog.reset();
                        SharedPUtils.getInstance().put(Constants.PUBLIS_SP, "");
                        FileUtils.deleteFile(new File(FileUtils.getObtainFile(mContext) + Constants.PUBLIS_FILE));
                        finish();
                    },
                    view -> {
                        CustomDialog.reset();
                        // With media, the files are first copied to the draft folder; with text
                        // only, an empty file list is saved right away.
                        if (list.size() > 1) {
                            saveFile();
                        } else {
                            saveTaskInfo(new ArrayList<>());
                        }
                    });
        } else {
            finish();
        }
    }

    //保存文件
    private void saveFile() {
        LongLoadingDialog.showDialog(mContext);
        // The copy is asynchronous: on success the copied entries are saved as the draft, and on
        // failure the screen closes without saving.
        DraftFileUtils.getInstance().setOnUploadFile(new DraftFileUtils.OnCopyFile() {
            @Override
            public void onUploadFileSuccess(List<SelectImageBean> files) {
                LongLoadingDialog.closeDialog();
                saveTaskInfo(files);
                finish();
            }

            @Override
            public void onUploadFileFailed(String msg) {
                LongLoadingDialog.closeDialog();
                finish();
            }
        });
        // The trailing add slot is removed before copying, so the draft holds only media; it is
        // the same directory that is deleted on discard or after a successful publish.
        int temIndex = list.size() - 1;
        if (list.get(temIndex).getType() != 0) {
        } else {
            list.remove(temIndex);
        }
        DraftFileUtils.getInstance().startCopy(list, FileUtils.getObtainFile(mContext) + Constants.PUBLIS_FILE + File.separator);
    }

    //保存信息
    private void saveTaskInfo(List<SelectImageBean> files) {
        // The draft is stored as JSON in shared preferences under PUBLIS_SP, and
        // DataUtils.getDraftInfo reads it back in setData.
        ReleaseInfoBean infoBean = new ReleaseInfoBean();
        infoBean.setContent(mBinding.edContent.getText().toString().trim());
        infoBean.setImags(files);
        SharedPUtils.getInstance().put(Constants.PUBLIS_SP, JSON.toJSONString(infoBean));
        finish();
    }


    @Override
    public void onBackPressed() {
        // Both back navigation paths go through the draft prompt instead of closing directly.
        saveDialog();
    }

    @Override
    public void leftClikc() {
        saveDialog();
    }
}
