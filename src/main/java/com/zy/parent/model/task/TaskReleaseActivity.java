/*
 * Screen where a parent composes a task (title, content, duration in days, up to 30 images and
 * videos, optional voice clip) and either publishes it, fills it from a chosen template, or edits
 * an existing task. The shared list holds the media items plus one trailing empty add-slot, and
 * CalculationImageSize keeps that slot and the remaining-count fields in step after every change.
 * Publishing first makes sure a gold amount is known, then upLoadFile walks the list one item at a
 * time through the OSS upload callbacks, and finally sends either an add or an edit request
 * through the view model. Leaving with unsent content offers to store it as a draft, copying local
 * media into a draft folder first.
 */
package com.zy.parent.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.camera.CustomCameraType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.ReleaseInfoBean;
import com.zy.parent.bean.SelectImageBean;
import com.zy.parent.bean.TaskDetailsBean;
import com.zy.parent.bean.TaskTemplateBean;
import com.zy.parent.databinding.ActivityTaskReleaseBinding;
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
import com.zy.parent.viewmodel.TaskReleaseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskReleaseActivity extends BaseActivity<ActivityTaskReleaseBinding, TaskReleaseModel> {

    private TaskReleaseModel model;
    private TaskTemplateBean taskTemplateBean;
    private ReleaseInfoBean infoBean;
    /**
     * Starting values only; CalculationImageSize recomputes both counters from the list, so they
     * are valid only after it has run.
     */
    private int imageSize = 30;//初始化最大图片张数
    private int videoSize = 0;//初始化最大视频张数
    /**
     * Zero means no gold has been fetched yet, and the release click then asks the server first; a
     * template sets it directly, so that fetch is skipped.
     */
    private int gold = 0;//任务金币
    /**
     * Items use type 0 for the empty add-slot, 1 for an image and 2 for a video; when present the
     * slot is always the last element.
     */
    private ArrayList<SelectImageBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private SpacesItemDecoration decoration;//图片间距
    private ItemTouchHelper itemTouchHelper;//移动选中
    private int type = 0;//0发布/1模板/2修改
    /**
     * Cursor into list for the sequential upload; it advances only in upLoadFile and the OSS
     * success callback, and is reset to 0 when the walk ends or an upload fails.
     */
    private int uploadIndex = 0;//上传某组图片
    private OptionsPickerView pvOptions;
    private List<String> days = new ArrayList<>();
    /**
     * httpUrls collected by the last completed upload walk, sent to the server and reused in the
     * edit-success event.
     */
    private ArrayList<String> imgs;
    private int position = -1;
    private TaskDetailsBean taskDetailsBean;
    private String[] titles = new String[]{"拍照", "拍摄", "从手机相册选择", "取消"};
    /**
     * Set just before opening the preview screen so onPause keeps the voice clip playing, and
     * cleared again in onResume.
     */
    private boolean isPreview;

    @Override
    public int initContentView() {
        return R.layout.activity_task_release;
    }

    @Override
    public int initVariableId() {
        return BR.taskReleaseModel;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(TaskReleaseModel.class);
    }

    @Override
    public TaskReleaseModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // The mode picks the toolbar title here and which branch setData fills the form from:
        // draft, template or existing task.
        type = getIntent().getIntExtra("type", 0);
        initToolBar(mBinding.tbg.toolbar, type == 0 ? "发布任务" : "编辑任务");
        if (type == 1) {
            //隐藏模板按钮
            mBinding.layoutTemplate.setVisibility(View.GONE);
        }
        position = getIntent().getIntExtra("position", -1);
        setData();
        // Must run before initRecyclerView so the list already ends with an add-slot when the
        // adapter is created.
        CalculationImageSize();//初始化可选图片数量
        //初始化图片展示
        initRecyclerView();
        // Needs the adapter built by initRecyclerView, so this call has to stay after it.
        initDrag();//初始化点击移动事件
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Result of the gold request started by the release click; a good reply stores the gold
        // and starts the upload walk.
        model.getData().observe(this, data -> {
            if (data.getIntValue("code") == 200) {
                //获取任务金币后，开启上传任务信息
                gold = data.getIntValue("data");
                upLoadFile();
            } else {
                mBinding.tvRelease.setEnabled(true);
                show(data.getString("msg"));
            }
        });
        // Result of the add or edit request that ends upLoadFile; the loading dialog shown on the
        // release click is closed here.
        model.getAddData().observe(this, data -> {
            mBinding.tvRelease.setEnabled(false);
            LongLoadingDialog.closeDialog();
            if (data.getIntValue("code") == 200) {
                // After an edit, the new URLs, title and content are posted so another screen can
                // update without reloading.
                if (type == 2) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("imgs", imgs);
                    map.put("name", mBinding.edTitle.getText().toString().trim());
                    map.put("content", mBinding.edContent.getText().toString().trim());
                    postEvent(Constants.TASK_EDIT_SUCCESS_CODE, map);
                } else {
                    postEvent(Constants.TASK_RELEASE_CODE);
                    show("创建任务成功");
                }
                finish();
            } else {
                mBinding.tvRelease.setEnabled(true);
                show(data.getString("msg"));
            }
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // A template chosen elsewhere switches this screen to template mode; setData then clears
        // the list and refills the form from it.
        if (Constants.RELEASE_SELECT_TEMPLATE_CODE == event.action) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.object;
            taskTemplateBean = (TaskTemplateBean) map.get("bean");
            //设置该实体，点击完成上传时判断标志
            type = 1;
            setData();
            CalculationImageSize();
        } else if (event.action == Constants.DELETE_PREVIEW_IMAGE_CODE) {
            // The event carries the list index of the media item removed in the preview screen.
            list.remove(((Integer) event.object).intValue());
            CalculationImageSize();
        } else if (Constants.VIDEO_PLAY_CODE == event.action) {
            mBinding.layoutAudioBg.disHandler();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        //监听标题输入文字
        mBinding.edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The release button only gets the active colour when both title and content hold
                // text; the other field is checked trimmed, the one being typed in is not.
                if (mBinding.edContent.getText().toString().trim().length() > 0 && s.toString().length() > 0) {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                } else {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color50feb72b));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //监听内容输入文字
        mBinding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mBinding.edTitle.getText().toString().trim().length() > 0 && s.toString().length() > 0) {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                } else {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color50feb72b));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        adapter.setOnItemClickListener((view, binding, position) -> {
            // Tapping the add-slot opens a bottom menu of capture and gallery options; tapping a
            // media item opens the preview instead.
            if (list.get(position).getType() == 0) {
                //为发布图片空位
                List<String> list = new ArrayList<>();
                int ofIamgeType = PictureMimeType.ofAll();
                list.add(titles[0]);
                //限制视频，达到最大值后需选择照片
                if (videoSize == 3 && imageSize > 0) {
                    ofIamgeType = PictureMimeType.ofImage();
                } else {//最大视频可添加更多
                    list.add(titles[1]);
                }
                list.add(titles[2]);
                list.add(titles[3]);
                SelectItemPopup popup = new SelectItemPopup(mContext);
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1f, 0));
                popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1f));
                popup.showPopupWindow(mBinding.getRoot());
                popup.setAdapter(list);
                int finalOfIamgeType = ofIamgeType;
                popup.setListener((view1, binding1, position1) -> {
                    popup.dismiss();
                    if (list.get(position1).equals(titles[0])) {//拍照
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofImage())//单独拍照
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isOriginalImageControl(true)//是否启动原图功能
                                .isCompress(true)// 是否压缩 true or false
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)// 小于50kb的图片不压缩
                                .compressQuality(30)// 压缩品质 10-100
                                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                                .forResult(listener);
                    } else if (list.get(position1).equals(titles[1])) {//摄像
                        PictureSelector.create(mActivity)
                                .openCamera(PictureMimeType.ofVideo())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isUseCustomCamera(true)
                                .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_RECORDER)
                                .forResult(listener);
                    } else if (list.get(position1).equals(titles[2])) {//相册选择
                        PictureSelector.create(mActivity)
                                .openGallery(finalOfIamgeType)//可选媒体类型
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isOriginalImageControl(true)//是否启动原图功能
                                .maxSelectNum(imageSize)//图片个数
                                .maxVideoSelectNum(3 - videoSize >= 0 ? 3 - videoSize : 0)//视频个数
                                .isCompress(true)// 是否压缩 true or false
                                .compressFocusAlpha(false)
                                .minimumCompressSize(50)// 小于50kb的图片不压缩
                                .compressQuality(30)// 压缩品质 10-100
                                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                                .isPreviewImage(true)
                                .isPreviewVideo(true)
                                .isCamera(false)
                                .isAndroidQTransform(true)
                                .isWithVideoImage(true)
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎 必传项
                                .forResult(listener);
                    }

                });
            } else {//预览发布图片
                isPreview = true;
                // The whole list, add-slot included, goes to the preview; deletions there come
                // back as DELETE_PREVIEW_IMAGE_CODE events.
                startActivity(new Intent(mContext, ReleasePreviewActivity.class).putExtra("list", list)
                        .putExtra("position", position));
            }
        });

        //长按拖动
        adapter.setOnItemLongClickListener((view, binding, position) -> {
            // The add-slot cannot be dragged; returning false lets the normal long-click handling
            // continue.
            if (list.get(position).getType() != 0) itemTouchHelper.startDrag(mBinding.rcView.getChildViewHolder(mBinding.rcView.getChildAt(position)));
            return false;
        });
        mBinding.layoutNoticeType.setOnClickListener(v -> getDayPop());
        // Release click: both fields must be filled, then the button is disabled until a failure
        // re-enables it, which stops a second upload walk starting.
        mBinding.tvRelease.setOnClickListener(v -> {
            if (mBinding.edTitle.getText().toString().trim().length() == 0) {//判断标题是否填写
                return;
            }
            if (mBinding.edContent.getText().toString().trim().length() == 0) {//判断内容是否填写
                return;
            }
            //上传oss时发起网络请求，开启加载弹窗
            mBinding.tvRelease.setEnabled(false);
            LongLoadingDialog.showDialog(mContext);
            // The gold request finishes in the getData observer, which then calls upLoadFile, so
            // either branch ends up in the same upload walk.
            if (gold == 0) {//先获取服务端分配的任务金币，用作发布金币任务
                model.getUserTaskGold();
            } else {
                upLoadFile();
            }
        });
        //选择任务模板后，区分发布
        mBinding.layoutTemplate.setOnClickListener(v -> {
            //判断标题，内容是否修改，选择过图片
            if (mBinding.edTitle.getText().toString().trim().length() == 0 && mBinding.edContent.getText().toString().trim().length() == 0 && list.size() <= 1) {
                //直接跳转任务模板
                startActivity(new Intent(mContext, OrdinaryActivity.class));
                return;
            }
            // The first button just closes the dialog and keeps editing; only the second one goes
            // to the template page.
            showDialog("", "使用模板后，原编辑内容将不保留，请确认是否保留?", "继续创建", "去挑模板", 0, 0, v1 -> CustomDialog.unload(),
                    v12 -> {
                        CustomDialog.unload();
                        startActivity(new Intent(mContext, OrdinaryActivity.class));
                    });
        });
        //视频、图片上传
        OssUtils.getInstance().setOnUploadFile(new OssUtils.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(String url) {
                // Stores the returned URL on the item being uploaded, then moves on; upLoadFile
                // sends the next item or finishes the walk.
                list.get(uploadIndex).setHttpUrl(url);
                uploadIndex++;
                upLoadFile();
            }

            @Override
            public void onUploadFileFailed(String url) {
                // On failure the cursor restarts at 0, but items that already got an httpUrl keep
                // it, so the next release click skips them.
                uploadIndex = 0;
                LongLoadingDialog.closeDialog();
                // Wrapped in runOnUiThread so the button is touched on the main thread whichever
                // thread the upload callback uses.
                runOnUiThread(() -> mBinding.tvRelease.setEnabled(true));
            }

            @Override
            public void onUploadFileProgress(long currentSize, long totalSize, int code) {

            }
        });
    }

    /**
     * Shared result handler for photo capture, video capture and gallery picks.
     */
    OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> resultList) {
            //移除末尾空位后追加所选图片、视频
            list.remove(list.size() - 1);
            for (int i = 0; i < resultList.size(); i++) {
                String result = DataUtils.getResultImage(resultList.get(i));
                if (MediaFile.isImageFileType(result)) {
                    list.add(new SelectImageBean(1, result, null));
                    // These decrements are temporary; CalculationImageSize below recounts both
                    // fields from the list.
                    imageSize--;
                }
                if (MediaFile.isVideoFileType(result)) {
                    list.add(new SelectImageBean(2, result, null));
                    videoSize--;
                }

            }
            //刷新图片间距
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            CalculationImageSize();
        }

        @Override
        public void onCancel() {
        }
    };

    //设置任务信息
    private void setData() {

        if (type == 0) {//任务信息
            // Draft mode restores the stored draft; with no draft the form starts empty and the
            // duration defaults to 1 day.
            infoBean = DataUtils.getDraftInfo(1);//加载缓存任务信息
            if (infoBean != null) {
                list.addAll(infoBean.getImags());
                for (int i = 0; i < list.size(); i++) {
                    SelectImageBean selectImageBean = list.get(i);
                    // Items that already have an httpUrl are kept as they are; only local entries
                    // are checked.
                    if (!TextUtils.isEmpty(selectImageBean.getHttpUrl()))
                        continue;
                    //移除空位及已不存在的本地文件
                    if ((selectImageBean.getType() != 1 && selectImageBean.getType() != 2) ||
                            !FileUtils.getFileIsExists(selectImageBean.getUrl())) {
                        // Removes add-slots and local files that no longer exist; i-- stays on the
                        // same index so the element that slid into it is also checked.
                        list.remove(i);
                        i--;
                    }
                }
                mBinding.edTitle.setText(infoBean.getTitle());
                mBinding.edContent.setText(infoBean.getContent());
                mBinding.tvDay.setText(infoBean.getDay() + "天");
                // The tag holds the day count as an Integer, which saveTaskInfo and upLoadFile
                // cast back; the text is only for display.
                mBinding.tvDay.setTag(infoBean.getDay());
                if (mBinding.edTitle.getText().toString().length() > 0 && mBinding.edContent.getText().toString().length() > 0) {
                    mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
                }
            } else {
                mBinding.tvDay.setText("1天");
                mBinding.tvDay.setTag(1);
            }
        } else if (type == 1) {//任务模板
            mBinding.edTitle.setText(taskTemplateBean.getName());
            mBinding.edContent.setText(taskTemplateBean.getContent());
            if (mBinding.edTitle.getText().toString().length() > 0 && mBinding.edContent.getText().toString().length() > 0) {
                mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            }
            mBinding.tvDay.setText(taskTemplateBean.getDays() + "天");
            mBinding.tvDay.setTag(taskTemplateBean.getDays());
            List<String> imgs = taskTemplateBean.getTaskURLs();
            // Taking the gold from the template means the release click skips the server gold
            // request unless this value is 0.
            gold = taskTemplateBean.getGold();
            // Only the first voice clip is shown; the delete button empties the template's clip
            // list, so the add request then sends no clip.
            if (taskTemplateBean.getVoiUrls() != null && taskTemplateBean.getVoiUrls().size() > 0) {
                TaskTemplateBean.VoiUrlsBean voiUrlsBean = taskTemplateBean.getVoiUrls().get(0);
                mBinding.layoutAudioBg.setDelVisibility(true);
                mBinding.layoutAudioBg.init(voiUrlsBean.getVoiUrl(), voiUrlsBean.getName(), voiUrlsBean.getTime());
                mBinding.layoutAudioBg.setVisibility(View.VISIBLE);
                mBinding.layoutAudioBg.setDelOnClickListener(v -> {
                    taskTemplateBean.setVoiUrls(new ArrayList<>());
                    mBinding.layoutAudioBg.disHandler();
                    mBinding.layoutAudioBg.setVisibility(View.GONE);
                });
            } else {
                mBinding.layoutAudioBg.setVisibility(View.GONE);
            }
            // Template media are remote URLs, so they go into httpUrl with no local path and the
            // upload walk skips them.
            list.clear();
            if (imgs != null) {
                for (int i = 0; i < imgs.size(); i++) {
                    // The item type (image or video) is decided from the URL by MediaFile.
                    list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(imgs.get(i)), null, imgs.get(i)));
                }
            }
        } else if (type == 2) {//任务编辑
            // Edit mode needs a serialized task in the "bean" extra; its voice list is what
            // editTask sends, so deleting the clip here sends an empty list.
            taskDetailsBean = (TaskDetailsBean) getIntent().getSerializableExtra("bean");
            mBinding.layoutBg.setVisibility(View.GONE);
            mBinding.edTitle.setText(taskDetailsBean.getName());
            mBinding.edContent.setText(taskDetailsBean.getContent());
            if (taskDetailsBean.getVoiUrls() != null && taskDetailsBean.getVoiUrls().size() > 0) {
                TaskDetailsBean.VoiUrlsBean voiUrlsBean = taskDetailsBean.getVoiUrls().get(0);
                mBinding.layoutAudioBg.setDelVisibility(true);
                mBinding.layoutAudioBg.init(voiUrlsBean.getVoiUrl(), voiUrlsBean.getName(), voiUrlsBean.getTime());
                mBinding.layoutAudioBg.setVisibility(View.VISIBLE);
                mBinding.layoutAudioBg.setDelOnClickListener(v -> {
                    taskDetailsBean.setVoiUrls(new ArrayList<>());
                    mBinding.layoutAudioBg.disHandler();
                    mBinding.layoutAudioBg.setVisibility(View.GONE);
                });
            }
            List<String> imgs = taskDetailsBean.getTaskURLs();
            list.clear();
            if (imgs != null) {
                for (int i = 0; i < imgs.size(); i++) {
                    list.add(new SelectImageBean(MediaFile.isImageOrVideoFileType(imgs.get(i)), null, imgs.get(i)));
                }
            }
            if (mBinding.edTitle.getText().toString().length() > 0 && mBinding.edContent.getText().toString().length() > 0) {
                mBinding.tvRelease.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
            }
        }
    }

    public void initRecyclerView() {
        // Three-column grid with 10 spacing; the decoration is kept in a field so onResult can
        // re-apply it.
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        decoration = new SpacesItemDecoration(10);
        adapter = new BaseAdapter<SelectImageBean, ItemReleaseImageBinding>(mContext, list, R.layout.item_release_image) {
            @Override
            public void convert(ItemReleaseImageBinding binding, SelectImageBean bean, int pos) {
                super.convert(binding, bean, pos);
                if (bean.getType() == 0) {
                    binding.layoutAdd.setVisibility(View.VISIBLE);
                    binding.ivIcon.setVisibility(View.GONE);
                    binding.layoutDelete.setVisibility(View.GONE);
                    // The remaining count shown is imageSize minus videoSize; e.g. 2 images and 1
                    // video give 28 - 1 = 27.
                    binding.tvNumber.setText("还可发布" + (imageSize - videoSize) + "张");
                } else {
                    binding.layoutDelete.setVisibility(View.VISIBLE);
                    binding.layoutAdd.setVisibility(View.GONE);
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.ivVideo.setVisibility(View.GONE);
                    if (bean.getType() == 2) {
                        binding.ivVideo.setVisibility(View.VISIBLE);
                    }
                    // A remote URL is shown when present, otherwise the local file path.
                    ImageUtils.loadImage(mContext, !TextUtils.isEmpty(bean.getHttpUrl()) ?
                            bean.getHttpUrl() : bean.getUrl(), binding.ivIcon, R.drawable.default_template, 6);
                }
                // The delete button is set on every row but is hidden on the add-slot.
                binding.layoutDelete.setOnClickListener(v -> getDeleteImage(pos,bean));
            }
        };
        mBinding.rcView.setAdapter(adapter);
        mBinding.rcView.addItemDecoration(decoration);
    }

    //图片点击移动
    private void initDrag() {
        // ItemTouchSequence gets the same list instance as the adapter, so drag reorders change
        // the order that is uploaded and saved.
        ItemTouchSequence callback = new ItemTouchSequence(adapter, list, false);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.rcView);
    }

    //计算剩余可选图片数和已选视频数
    private void CalculationImageSize() {
        //不足30项时，末尾添加一个空位（type=0）
        if (list.size() < 30) {
            if (list.size() == 0) {
                list.add(new SelectImageBean());
            } else if (list.get(list.size() - 1).getType() != 0) {
                list.add(new SelectImageBean());
            }
        }
        // Recount from scratch: each image takes one of 30 places, each video adds one to the
        // video count; e.g. 2 images and 1 video give imageSize 28 and videoSize 1.
        int imgsize = 30;
        int vidsize = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == 1)
                imgsize--;
            if (list.get(i).getType() == 2)
                vidsize++;
        }
        imageSize = imgsize;
        videoSize = vidsize;
        // The first call comes from initData before the adapter exists, hence the null check.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    //判断是否需要保存草稿
    private void saveDialog() {
        //判断是否存在可保存内容，修改编辑过、发布过的内容，或模板填充
        if (type == 0 || type == 1) {
            //判断不为空，则保存草稿
            boolean isSave = mBinding.edTitle.getText().toString().trim().length() > 0
                    || mBinding.edContent.getText().toString().trim().length() > 0 || list.size() > 1;
            Log.e("zzhy", "saveDialog: ");
            if (!isSave) {//有内容则保存，否则直接退出
                finish();
            } else {
                showDialog("提示", type == 0? "是否保存草稿?" : "将此次编辑保留?", "不保存", "保存", 0, 0, v -> {
                    CustomDialog.reset();
                    // Not saving clears the stored draft text and deletes the draft media folder,
                    // so the next visit starts empty.
                    SharedPUtils.getInstance().put(Constants.TASK_SP, "");
                    FileUtils.deleteFile(new File(FileUtils.getObtainFile(mContext) + Constants.TASK_FILE));
                    finish();
                }, v -> {//保存
                    CustomDialog.reset();
                    // With media, saveFile first copies it into the draft folder and saves
                    // afterwards; with none the text is saved at once.
                    if (list.size()>1){//如果图片不为空，保存草稿
                        saveFile();
                    }else {
                        saveTaskInfo(new ArrayList<>());
                    }
                });
            }
        } else {
           finish();
        }
    }

    //删除某张图片
    private void getDeleteImage( int pos, SelectImageBean bean) {
        list.remove(pos);
        //判断是否为本地图片，删除本地图片
        if (TextUtils.isEmpty(bean.getHttpUrl()) && (bean.getType() == 1 || bean.getType() == 2)) {
            FileUtils.deleteFile(new File(bean.getUrl()));
        }
        CalculationImageSize();
    }

    //保存草稿，同视频图片
    private void saveFile() {
        // The copy finishes through a callback: success saves the copied items and closes the
        // screen, failure closes it without saving.
        LongLoadingDialog.showDialog(mContext);
        DraftFileUtils.getInstance().setOnUploadFile(new DraftFileUtils.OnCopyFile() {
            @Override
            public void onUploadFileSuccess(List<SelectImageBean> newlist) {
                LongLoadingDialog.closeDialog();
                saveTaskInfo(newlist);
                finish();
            }

            @Override
            public void onUploadFileFailed(String url) {
                LongLoadingDialog.closeDialog();
                finish();
            }
        });
        int lastIndex = list.size() - 1;
        //判断最后一个是否为空位
        boolean isImage = TextUtils.isEmpty(list.get(lastIndex).getUrl()) && TextUtils.isEmpty(list.get(lastIndex).getHttpUrl());
        if (isImage) {
            list.remove(lastIndex);
        }
        // Copies go into the same draft folder that the "don't save" button deletes.
        DraftFileUtils.getInstance().startCopy(list, FileUtils.getObtainFile(mContext) + Constants.TASK_FILE + File.separator);
    }

    //保存任务信息
    private void saveTaskInfo(List<SelectImageBean> newlist) {
        // The draft is stored as JSON under TASK_SP; the day count comes from the tag of tvDay,
        // not its text.
        ReleaseInfoBean releaseInfoBean = new ReleaseInfoBean();
        releaseInfoBean.setTitle(mBinding.edTitle.getText().toString().trim());
        releaseInfoBean.setContent(mBinding.edContent.getText().toString().trim());
        releaseInfoBean.setImags(newlist);
        releaseInfoBean.setDay((Integer) mBinding.tvDay.getTag());
        SharedPUtils.getInstance().put(Constants.TASK_SP, JSON.toJSONString(releaseInfoBean));
        finish();
    }

    private void getDayPop() {
        // The choices 1 to 30 are built only on the first opening and kept for later ones.
        if (days.size() == 0) {
            for (int i = 0; i < 30; i++) {
                days.add(i+1+"");
            }
        }
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            mBinding.tvDay.setText(days.get(options1) + "天");
            // The picker index is zero-based, so index 4 shows "5天" and stores tag 5.
            mBinding.tvDay.setTag(options1+1);
        }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setPicker(days);
        pvOptions.show();
    }

    @Override
    public void onBackPressed() {
        // Back press and the toolbar back button both go through the draft prompt instead of
        // closing at once.
        saveDialog();
    }

    @Override
    public void leftClikc() {
        saveDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen's listener from the shared OSS instance and clears the picker's
        // cache files.
        OssUtils.getInstance().disOnUploadFile();
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    //上传图片和上传资料
    private void upLoadFile() {
        // Stops at the end of the list or at the add-slot, which is always last when present, so
        // only media items are uploaded.
        if (list.size() != uploadIndex && list.get(uploadIndex).getType() != 0) {
            if (TextUtils.isEmpty(list.get(uploadIndex).getHttpUrl())) {
                // One upload at a time; the OSS success callback advances uploadIndex and calls
                // back into this method.
                OssUtils.getInstance().getUploadFile(list.get(uploadIndex).getUrl());
            } else {//已有oss链接，跳过
                // Already-uploaded items, such as template media or items done before a failure,
                // are skipped by recursion.
                uploadIndex++;
                upLoadFile();
            }
        } else {//图片上传完成,获取到了图片链接
            uploadIndex = 0;
            // Every media item has an httpUrl by this point, collected in list order.
            imgs = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() != 0)
                    imgs.add(list.get(i).getHttpUrl());
            }
            //上传到服务器
            if (type == 0 || type == 1) {
                // Runs on the main thread because this point can be reached from an upload
                // callback while the view reads and the model call need the UI thread.
                runOnUiThread(() -> model.addTask(new TaskTemplateBean(mBinding.edTitle.getText().toString().trim(), mBinding.edContent.getText().toString().trim(),
                        (int) mBinding.tvDay.getTag(), gold, imgs, taskTemplateBean != null ? taskTemplateBean.getVoiUrls() : new ArrayList<>())));
            } else if (type == 2) {
                runOnUiThread(() -> {
                    JSONObject object = new JSONObject();
                    object.put("id", taskDetailsBean.getId());
                    object.put("name", mBinding.edTitle.getText().toString().trim());
                    object.put("content", mBinding.edContent.getText().toString().trim());
                    object.put("taskURLs", imgs);
                    object.put("voiUrls", taskDetailsBean.getVoiUrls());
                    model.editTask(object);
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the preview or any other screen resets the flag so a later pause stops
        // the voice clip again.
        isPreview = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving for the preview keeps the voice clip playing; any other pause stops it.
        if (!isPreview) {
            mBinding.layoutAudioBg.disHandler();
        }
    }
}
