/*
 * Shows one monthly message for the logged-in student: the title comes from the intent's "date"
 * extra, then the record is fetched by "id" and drives the bound item and a three-column photo
 * grid. The photo adapter wraps the images list, so a reply is shown by appending its urls and
 * notifying. Tapping a photo opens a preview at that position.
 */
package com.zy.parent.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.MonthlyMessageDetailsBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityMonthlyMessageDetailsBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.viewmodel.MessageDetailsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 月度消息详情
 */
public class MonthlyMessageDetailsActivity extends BaseActivity<ActivityMonthlyMessageDetailsBinding, MessageDetailsModel> {
    /**
     * Spacing for the photo grid; created before initRecyclerView attaches it and re-attached on
     * each reply.
     */
    private SpacesItemDecoration decoration;
    private BaseAdapter imageAdapter;
    private MessageDetailsModel model;
    /**
     * Overwritten from the intent; if the extra is absent it becomes null and the title reads
     * "null 月度寄语".
     */
    private String date = "";
    private long studentId = 0L;
    /**
     * Set only on a non-empty reply; the grid is empty until then, so image clicks follow it.
     */
    private MonthlyMessageDetailsBean bean;
    /**
     * Backing list of the photo adapter.
     */
    private List<String> images = new ArrayList<>();
    private UserInfo userInfo = DataUtils.getUserInfo();

    /**
     * 重写init方法，实现ViewModel的初始化
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this instance, so it is null until init has run.
        model = getDefaultViewModelProviderFactory().create(MessageDetailsModel.class);
    }

    /**
     * 返回ViewModel对象
     *
     * @return ViewModel对象
     */
    @Override
    public MessageDetailsModel initViewModel() {
        return model;
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        // Must exist before initRecyclerView adds it to the grid.
        decoration = new SpacesItemDecoration(10);
        initToolBar(mBinding.tbg.toolbar, getString(R.string.growing_details));
        //获取日期
        date = getIntent().getStringExtra("date");
        // The title is set right away from the intent, not from the reply.
        mBinding.tvTitle.setText(date + " 月度寄语");
        initRecyclerView();
        studentId = userInfo.getStudentId();
        // An absent "id" extra sends 0.
        model.getStudentMessageById(getIntent().getLongExtra("id", 0));
    }

    /**
     * 观察数据源
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //数据源
        model.getData().observe(this, jsonObject -> {
            // Only code 200 fills the page; other codes just show the reply's "msg".
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // An empty array shows the no-data layout with a "message does not exist" text.
                if (jsonArray.size() == 0) {
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    mBinding.layoutNoData.tvKkryTx.setText("该消息不存在");
                    return;
                } else {
                    // Only the first element of "data" is used.
                    bean = JSONObject.parseObject(jsonArray.getJSONObject(0).toJSONString(), MonthlyMessageDetailsBean.class);
                    mBinding.setItem(bean);
                    // A null url list leaves the grid empty.
                    if (bean.getUrls() != null) {
                        images.addAll(bean.getUrls());
                    }
                    // Remove then add keeps one copy of the decoration; each extra add would stack
                    // more spacing.
                    mBinding.rcView.removeItemDecoration(decoration);
                    mBinding.rcView.addItemDecoration(decoration);
                    imageAdapter.notifyDataSetChanged();
                }
            } else {
                show(jsonObject.getString("msg"));
            }
        });
    }

    /**
     * 设置点击监听器
     */
    @Override
    public void initListener() {
        super.initListener();
        // Opens the preview at the tapped position with the bean's full url list.
        imageAdapter.setOnItemClickListener((parent, view, position) -> {
            startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position).putExtra("list", bean.getUrls()));
        });
    }

    /**
     * 设置列表样式
     */
    public void initRecyclerView() {
        // Three photos per row.
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        //图片适配器
        imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                // The index badge is not used here.
                iHolder.tvNumber.setVisibility(View.GONE);
                ImageUtils.setImag(MonthlyMessageDetailsActivity.this.mContext, item, iHolder.ivImage, R.drawable.img_nine_default);
                // Both branches set the overlay because recycled rows keep the last item's state.
                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(imageAdapter);
    }

    /**
     * @return 返回内容视图id
     */
    @Override
    public int initContentView() {
        return R.layout.activity_monthly_message_details;
    }

    /**
     * @return 返回视图模型变量id
     */
    @Override
    public int initVariableId() {
        // Binding variable id used by the base class for this screen.
        return BR.bean;
    }
}
