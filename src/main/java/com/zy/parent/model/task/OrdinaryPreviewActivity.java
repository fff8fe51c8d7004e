/*
 * Shows a read-only preview of the task template passed in as the "item" extra. It binds the
 * template's fields, shows the day count, fills a three-column grid of image and video thumbnails
 * and sets up an audio player for the first voice entry. Confirm closes the template library and
 * search screens, posts this template under RELEASE_SELECT_TEMPLATE_CODE with index 0, and
 * finishes. The isPreview flag lets audio keep playing while the full-screen media preview is
 * open, and otherwise onPause stops it.
 */
package com.zy.parent.model.task;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.base.Event;
import com.zy.parent.bean.TaskTemplateBean;
import com.zy.parent.databinding.ActivityOrdinaryPreviewBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.utils.ActivityUtil;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 模板预览页面
 */
public class OrdinaryPreviewActivity extends BaseActivity<ActivityOrdinaryPreviewBinding, BaseViewModel> {

    private BaseAdapter<String, ItemPhotoBinding> imageAdapter;
    private TaskTemplateBean bean;
    private List<String> images = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private List<String> days = new ArrayList<>();
    /**
     * Set just before opening PreviewActivity and cleared in onResume, so onPause can tell a media
     * preview from leaving the screen.
     */
    private boolean isPreview;

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.preview_template));
        // The template must be present, because getDays and the other getters are called on it at
        // once.
        bean = (TaskTemplateBean) getIntent().getSerializableExtra("item");
        mBinding.setItem(bean);
        mBinding.tvDay.setText(bean.getDays() + "天");
        // When the template has no URLs the grid stays empty.
        if (bean.getTaskURLs() != null) {
            images.addAll(bean.getTaskURLs());
        }
        // Only the first voice entry is played, and with no entries the player is hidden.
        if (bean.getVoiUrls() != null && bean.getVoiUrls().size() > 0) {
            TaskTemplateBean.VoiUrlsBean voiUrlsBean = bean.getVoiUrls().get(0);
            mBinding.layoutAudioBg.init(voiUrlsBean.getVoiUrl(), voiUrlsBean.getName(), voiUrlsBean.getTime());
        } else {
            mBinding.layoutAudioBg.setVisibility(View.GONE);
        }
        initRecyclerView();
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.VIDEO_PLAY_CODE == event.action) {
            // Stops the audio when a video starts playing.
            mBinding.layoutAudioBg.disHandler();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutNoticeType.setOnClickListener(view -> {
        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            // Closes both list screens first, so the posted event reaches the screen beneath them.
            ActivityUtil.finishActivity(OrdinaryActivity.class);
            ActivityUtil.finishActivity(SearchTaskActivity.class);
            HashMap map = new HashMap();
            map.put("index", 0);
            map.put("bean", bean);
            postEvent(Constants.RELEASE_SELECT_TEMPLATE_CODE, map);
            finish();
        });
        imageAdapter.setOnItemClickListener((view, itemView, position) -> {
            isPreview = true;
            // Passes the template's own URL list, which holds the same entries the grid shows.
            startActivity(new Intent(mContext, PreviewActivity.class)
                    .putExtra("position", position)
                    .putExtra("list", bean.getTaskURLs()));
        });
    }

    public void initRecyclerView() {
        mBinding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding binding, String item, int position) {
                super.convert(binding, item, position);
                binding.tvNumber.setVisibility(View.GONE);
                ImageUtils.loadImage(mContext, item, binding.ivImage, R.drawable.default_template, 6);
                // The play overlay appears only on entries that MediaFile classifies as video.
                if (MediaFile.isVideoFileType(item)) {
                    binding.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    binding.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        mBinding.rvImage.addItemDecoration(new SpacesItemDecoration(10));
        mBinding.rvImage.setAdapter(imageAdapter);
    }

    private void getDayPop() {
        // Fills the choices "1" to "30" once and reuses them on later calls.
        if (days.size() == 0) {
            for (int i = 0; i < 30; i++) {
                days.add((i + 1) + "");
            }
        }
        // 弹出选择器
        pvOptions = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mBinding.tvDay.setText(days.get(options1) + "天");
            // Picking position 0 shows "1天" and stores 1 day, so the stored value is always the
            // position plus one.
            bean.setDays(options1 + 1);
        }).build();
        pvOptions.setPicker(days);//添加数据
        pvOptions.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_ordinary_preview;
    }

    @Override
    public int initVariableId() {
        // The screen uses no binding variable and no view model, so these return 0 and null.
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPreview = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Audio stops on every pause except one caused by opening the media preview.
        if (!isPreview) {
            mBinding.layoutAudioBg.disHandler();
        }
    }
}
