/*
 * Lets a parent pick which photos and videos of an album entry go into the growth footprint, edit
 * its text, and submit it. initData reads the PhotoBean passed as the "bean" extra and copies each
 * of its URLs into a SelectImageBean. It then shows them in a three-column grid. Tapping a cell
 * flips that item's type between 0 and 1; the grid icon, the release button's color and
 * isImageStatus all read this type. Submitting rewrites the "text" key in the bean's trace JSON
 * and hands the bean and the selected URLs to the view model. On the result, the screen either
 * posts a release event and finishes, or shows the server message.
 */
package com.zy.parent.model.photo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.PhotoBean;
import com.zy.parent.bean.SelectImageBean;
import com.zy.parent.databinding.ActivityPutGrowthFootprintBinding;
import com.zy.parent.databinding.ItemGrowhTraceBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.viewmodel.PutGrowthFootprintModel;

import java.util.ArrayList;
import java.util.List;

public class PutGrowthFootprintActivity extends BaseActivity<ActivityPutGrowthFootprintBinding, PutGrowthFootprintModel> {

    /**
     * Album entry received from the launching screen; its trace JSON is changed in place just
     * before submission.
     */
    private PhotoBean bean;
    /**
     * One entry per URL of bean, in the same order; type 0 means not selected and any other value
     * means selected.
     */
    private List<SelectImageBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    private SpacesItemDecoration decoration;
    private PutGrowthFootprintModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel only returns this instance, so it yields null until init has run.
        model = getDefaultViewModelProviderFactory().create(PutGrowthFootprintModel.class);
    }

    @Override
    public PutGrowthFootprintModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_put_growth_footprint;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar,"放入成长足迹");

        bean = (PhotoBean) getIntent().getSerializableExtra("bean");
        mBinding.edContent.setText(bean.content());

        // A bean without URLs leaves the grid empty, and the release button then never sends a
        // request.
        if(bean.getUrls() != null){
            for(int i = 0; i < bean.getUrls().size(); i++){
                list.add(new SelectImageBean(bean.getUrls().get(i)));
            }
        }
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this,res->{

            // Only code 200 counts as success; any other code keeps the screen open and shows the
            // server's msg.
            if(res.getIntValue("code") == 200){
                show("放入成长足迹成功");
                postEvent(Constants.GROWTH_RELEASE_CODE);

                finish();
            }else{
                show(res.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        // adapter is created in initRecyclerView, which initData calls, so this setup needs
        // initData to have run first. Any non-zero type becomes 0, and 0 becomes 1.
        adapter.setOnItemClickListener((parent, view, position) -> {
            int type = list.get(position).getType();
            list.get(position).setType(type == 0 ? 1 : 0);

            // Removing the decoration before adding it again keeps a single spacing decoration on
            // the grid.
            mBinding.rcView.removeItemDecoration(decoration);
            mBinding.rcView.addItemDecoration(decoration);
            adapter.notifyDataSetChanged();

            mBinding.tvRelease.setBackgroundResource(isImageStatus().size() == 0 ? R.color.color50feb72b : R.color.colorbottomBar);
        });

        mBinding.tvRelease.setOnClickListener(v -> {
            // With nothing selected no request is sent; e.g. for three items with types 0, 1, 0
            // only the second URL is submitted.
            if(isImageStatus().size() == 0) return;

            // Only the "text" key of the stored trace JSON is replaced; the other parsed keys are
            // written back as they were.
            JSONObject json = JSONObject.parseObject(bean.getTrace());
            json.put("text",mBinding.edContent.getText().toString());
            bean.setTrace(json.toJSONString());

            model.putIntoGrowthTrace(bean,isImageStatus());
        });
    }

    public void initRecyclerView(){
        mBinding.rcView.setLayoutManager(new GridLayoutManager(mContext,3));
        decoration = new SpacesItemDecoration(10);
        adapter = new BaseAdapter<SelectImageBean, ItemGrowhTraceBinding>(mContext,list,R.layout.item_growh_trace) {

            @Override
            public void convert(ItemGrowhTraceBinding holder, SelectImageBean item, int position) {
                super.convert(holder, item, position);
                if(item.getType() == 0){
                    holder.ivSelect.setImageResource(R.drawable.no_select_icon);
                }else{
                    holder.ivSelect.setImageResource(R.drawable.yes_select_icon);
                }

                if (MediaFile.isImageOrVideoFileType(item.getHttpUrl()) == 2) {
                    holder.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    holder.ivVideo.setVisibility(View.GONE);
                }

                ImageUtils.loadImage(PutGrowthFootprintActivity.this.mContext,item.getHttpUrl(),holder.ivIcon,R.drawable.default_template,6);
            }
        };
        mBinding.rcView.addItemDecoration(decoration);
        mBinding.rcView.setAdapter(adapter);
    }

    /**
     * 已选择的媒资
     */
    public List<String> isImageStatus(){
        // The local list shadows the field, so the field is reached through this.list.
        List<String> list = new ArrayList<>();
        for(int i = 0; i < this.list.size(); i++){
            if(this.list.get(i).getType() != 0){
                list.add(this.list.get(i).getHttpUrl());
            }
        }
        return list;
    }
}
