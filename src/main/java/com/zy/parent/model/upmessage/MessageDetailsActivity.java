/*
 * Shows one semester message for the logged-in student: it requests the record by the intent's
 * "id" through the view model, then fills the bound item, a photo grid, a list of rated comment
 * labels and a row of tags from the reply. The three adapters built in initRecyclerView wrap the
 * same lists the observer later appends to, so new data reaches the views only by adding to those
 * lists and notifying. The first element of the reply's "data" is parsed into a bean whose trace
 * string is itself JSON carrying the semester name, the evaluation text, the label list and a
 * comma-separated taglib. Tapping a photo opens a preview at that position.
 */
package com.zy.parent.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.CommentlableBean;
import com.zy.parent.bean.MessageDetailsBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityMessageDetailsBinding;
import com.zy.parent.databinding.ItemEvaluationBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.viewmodel.MessageDetailsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Describe 成长消息详情
 */
public class MessageDetailsActivity extends BaseActivity<ActivityMessageDetailsBinding, MessageDetailsModel> {
    /**
     * Spacing decoration for the photo grid, created in initData and removed then re-added on each
     * reply so the grid carries it once.
     */
    private SpacesItemDecoration decoration;
    private long semesterId = 0L;
    private BaseAdapter evaluationAdapter;
    private TagAdapter tagAdapter;
    private long studentId = 0L;
    private MessageDetailsModel model;
    /**
     * Set only when a non-empty reply arrives; the photo grid stays empty until then, so image
     * clicks that read its urls follow it.
     */
    private MessageDetailsBean bean;
    private BaseAdapter<String, ItemPhotoBinding> imageAdapter;
    /**
     * Backing list of the evaluation adapter; filled from the trace's "labelList".
     */
    private List<CommentlableBean> commentlableBeans = new ArrayList<>();
    /**
     * Backing list of the photo adapter; urls are appended here rather than handed to the adapter.
     */
    private ArrayList<String> images = new ArrayList<>();

    /**
     * Backing list of the tag adapter; one entry per comma-separated piece of "taglib".
     */
    private List<String> taglibBeans = new ArrayList<>();
    /**
     * Read once when the activity object is built.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    /**
     * 重写init方法，实现ViewModel的初始化
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this instance, so it stays null until init has run.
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
        initToolBar(mBinding.tbg.toolbar, getString(R.string.growing_details));
        // Falls back to 0 when the extra is absent.
        semesterId = getIntent().getLongExtra("semesterId", 0);
        studentId = userInfo.getStudentId();
        decoration = new SpacesItemDecoration(10);
        // Builds the adapters over the backing lists before the request below can answer.
        initRecyclerView();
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
            // Only code 200 fills the page; any other code just shows the reply's "msg".
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // An empty array shows the no-data layout with a "message does not exist" text and
                // leaves every list untouched.
                if (jsonArray.size() == 0) {
                    mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    mBinding.layoutNoData.tvKkryTx.setText("该消息不存在");
                    return;
                } else {
                    // Only the first element is used; any further ones are ignored.
                    bean = JSONObject.parseObject(jsonArray.getJSONObject(0).toJSONString(), MessageDetailsBean.class);
                    // The trace is a JSON string; for a semesterName of "Autumn" the title reads
                    // "Autumn 学期寄语".
                    JSONObject object = JSON.parseObject(bean.getTrace());
                    mBinding.tvTitle.setText(object.getString("semesterName") + " 学期寄语");
                    // Copied into the bean before setItem so the binding sees the evaluation text.
                    bean.setEvaluate(object.getString("evaluate"));
                    mBinding.setItem(bean);
                    if (bean.getUrls() != null) {
                        images.addAll(bean.getUrls());
                    }
                    // Removing before adding keeps exactly one copy of the decoration, since each
                    // add stacks another spacing pass.
                    mBinding.rcView.removeItemDecoration(decoration);
                    mBinding.rcView.addItemDecoration(decoration);
                    imageAdapter.notifyDataSetChanged();
                    // A missing "labelList" leaves the label list empty and the evaluation list
                    // blank.
                    if (object.getJSONArray("labelList") != null) {
                        commentlableBeans.addAll(JSONArray.parseArray(object.getJSONArray("labelList").toJSONString(), CommentlableBean.class));
                    }
                    // A taglib of "kind,brave" yields two tags, "kind" and "brave"; a null or
                    // empty value adds no tags.
                    if (!TextUtils.isEmpty(object.getString("taglib"))){
                        String[] ss = object.getString("taglib").split(",");
                        taglibBeans.addAll(Arrays.asList(ss));
                        // The flow-layout adapter uses notifyDataChanged, not the RecyclerView
                        // call.
                        tagAdapter.notifyDataChanged();
                    }
                    evaluationAdapter.notifyDataSetChanged();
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
        // Passes the tapped position and the bean's url list, the same urls shown in the grid.
        imageAdapter.setOnItemClickListener((parent, view, position) -> {
            startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position).putExtra("list", bean.getUrls()));
        });
    }

    /**
     * 设置列表样式
     */
    public void initRecyclerView() {
        // Disabled so the grid does not run its own nested scroll inside the page.
        mBinding.rcView.setNestedScrollingEnabled(false);
        // Three photos per row.
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext, 3));
        //图片适配器
        imageAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, images, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding iHolder, String item, int position) {
                super.convert(iHolder, item, position);
                // The index badge is not used on this page.
                iHolder.tvNumber.setVisibility(View.GONE);
                ImageUtils.setImag(MessageDetailsActivity.this.mContext, item, iHolder.ivImage, R.drawable.img_nine_default);
                // Both branches set the overlay because rows are recycled and would keep a
                // previous item's state.
                if (MediaFile.isVideoFileType(item)) {
                    iHolder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    iHolder.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        // First attachment; later replies remove and re-add this same instance.
        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(imageAdapter);
        //评语适配器
        mBinding.rcEvaluation.setLayoutManager(new LinearLayoutManager(mContext));
        evaluationAdapter = new BaseAdapter<CommentlableBean, ItemEvaluationBinding>(mContext, commentlableBeans, R.layout.item_evaluation) {
            @Override
            public void convert(ItemEvaluationBinding holder, CommentlableBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Tints every label icon with the bottom bar color.
                holder.ivIcon.setColorFilter(getResources().getColor(R.color.colorbottomBar));
                // The rating bar only displays the label's score.
                holder.rnBar.setmClickable(false);
                // The star count comes from the label's number.
                holder.rnBar.setStar(item.getNumber());
            }
        };
        mBinding.rcEvaluation.setAdapter(evaluationAdapter);

        //自定义标签
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        tagAdapter = new TagAdapter<String>(taglibBeans) {
            @Override
            public View getView(FlowLayout parent, int position, String taglibBean) {
                // Each tag gets a fresh view inflated without a parent.
                View view = mInflater.inflate(R.layout.item_tag_layout, null);
                TextView view1 = view.findViewById(R.id.tv_title);
                view1.setText(taglibBean);
                view1.setBackgroundResource(R.drawable.drawoble_45a738_circle);
                // White text on the tag's filled background drawable.
                view1.setTextColor(ContextCompat.getColor(MessageDetailsActivity.this.mContext, R.color.white));
                return view;
            }
        };
        mBinding.tfLayout.setAdapter(tagAdapter);
    }

    /**
     * @return 返回内容视图id
     */
    @Override
    public int initContentView() {
        return R.layout.activity_message_details;
    }

    /**
     * @return 返回视图模型变量id
     */
    @Override
    public int initVariableId() {
        // Binding variable that receives the view model.
        return BR.messageDetailsModel;
    }
}
