/*
 * Shows a child's growth timeline, with a row of five tool shortcuts above it. Pull-to-refresh and
 * load-more ask the view model for a page of records, tracked by `current`. The observer turns
 * each returned item into a FileBean, marks the first item of each calendar day as a date header,
 * and appends it to `list`, which the FootprintAdapter displays. On the first page a blank
 * FileBean is added at index 0, so content rows start at position 1. Rows bind by record type, and
 * taps on rows or thumbnails open detail or preview screens after a permission check.
 */
package com.zy.parent.model.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.adapter.FootprintAdapter;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.bean.FileBean;
import com.zy.parent.bean.HomeToolBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentFileBinding;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.databinding.ItemTimelineContentBinding;
import com.zy.parent.model.photo.PhotoDetailsActivity;
import com.zy.parent.model.task.TaskPerfectionDetailsActivity;
import com.zy.parent.model.tool.PreviewActivity;
import com.zy.parent.model.upmessage.MessageDetailsActivity;
import com.zy.parent.model.upmessage.MonthlyMessageDetailsActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.FileFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 成长报告
 */

public class FileFragment extends BaseFragment<FragmentFileBinding, FileFragmentViewModel> {

    private FileFragmentViewModel model;
    /**
     * Read once when the fragment is created, then replaced when a child-switch or
     * user-info-change event arrives; the adapter and every request read the student and parent
     * ids from here.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private FootprintAdapter footAdapter;
    /**
     * Page number for the next request: refresh resets it to 1, load-more increments it, and a
     * failed response for a later page decrements it again.
     */
    private int current = 1;
    /**
     * Backing list shared with footAdapter; the ninth-thumbnail and row click handlers also read
     * it by row position.
     */
    private List<FileBean> list = new ArrayList<>();
    /**
     * One decoration instance shared by every thumbnail grid; setImage removes it before adding it
     * so a rebound row does not stack spacing.
     */
    private SpacesItemDecoration decoration;
    private BaseAdapter<HomeToolBean, ViewDataBinding> adapter;
    private List<HomeToolBean> toolBeans;
    /**
     * traceTime of the most recent date header; each new item's day part is compared with it, and
     * it is reset on page 1 so grouping continues correctly across appended pages.
     */
    private String date = "";

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Created directly from the default factory, and initViewModel returns this same instance.
        model = getDefaultViewModelProviderFactory().create(FileFragmentViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_file;
    }

    @Override
    public int initVariableId() {
        return BR.ffvm;
    }

    @Override
    public FileFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        decoration = new SpacesItemDecoration(10);
        mBinding.setItem(userInfo);
        mBinding.executePendingBindings();
        initRecyclerView();
        // Status 1 shows the empty layout with a no-permission message; the refresh listener also
        // stops at this status without requesting data.
        if (Utils.getJurisdictionStatus()==1){
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
            mBinding.layoutNoData.tvKkryTx.setText("你尚未拥有此权限哦");
        }
        // Starts a refresh, which runs the refresh listener to load page 1.
        Utils.setAutoRefresh(mBinding.refreshLayout);
        initTool();
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // The timeline belongs to the student in userInfo, so after a child switch or profile
        // change the header is rebound and page 1 is reloaded.
        if (Constants.SWOTCH_CHILD_CODE==event.action || event.action==Constants.USERINFO_CHANGE_CODE){
            userInfo = DataUtils.getUserInfo();
            mBinding.setItem(userInfo);
            mBinding.executePendingBindings();

            mBinding.refreshLayout.autoRefresh();
        }else if (Constants.GROWTH_RELEASE_CODE==event.action || Constants.ALBUM_DELETE_SUCCESS_CODE==event.action
                || event.action==Constants.EDIT_TASK_CODE || event.action==Constants.ALBUM_EDIT_SUCCESS_CODE){
            // Publishing, editing or deleting content only needs a reload of page 1.
            mBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, obj->{
            // A page-1 response clears the list and date before anything else, even when the
            // request failed; a failed refresh therefore leaves an empty list and shows the empty
            // layout.
            if (current==1){
                date = "";
                list.clear();
                footAdapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishRefresh();
            }else {
                mBinding.refreshLayout.finishLoadMore();
            }
            if (obj.getIntValue("code") == 200) {
                JSONArray jsonArray = obj.getJSONArray("data");
                if (jsonArray!=null){
                    if (current == 1){
                        // The blank placeholder is added only on page 1, so it always sits at
                        // index 0.
                        list.add(new FileBean());
                    }
                    for (int i=0;i<jsonArray.size();i++){
                        JSONObject object = jsonArray.getJSONObject(i);
                        FileBean bean = JSONObject.parseObject(object.toJSONString(),FileBean.class);
                        // Grouping works on the day part of traceTime, the text before the first
                        // space: two items on one day followed by one on the previous day get
                        // types 1, 2, 1.
                        if (TextUtils.isEmpty(date)){
                            date = bean.getTraceTime();
                            bean.setTypes(1);
                        }else{
                            if (!date.split(" ")[0].equals(bean.getTraceTime().split(" ")[0])){
                                date = bean.getTraceTime();
                                bean.setTypes(1);
                            }else{
                                bean.setTypes(2);
                            }
                        }
                        list.add(bean);
                    }
                    // Load-more stays on only when a full page arrives; if pageSize were 10 and 7
                    // items came back, no further page would be requested.
                    mBinding.refreshLayout.setEnableLoadMore(jsonArray.size()==Constants.pageSize);
                    footAdapter.notifyDataSetChanged();
                }else{
                    // A success response without a data array ends paging.
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }
            }else {
                if (current > 1) {
                    // Rolls back the increment from the load-more listener so the next load-more
                    // asks for the same page again.
                    current--;
                }
                show(obj.getString("msg"));
            }
            // Size 1 means only the placeholder is present, so the empty layout is shown.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size()>1 ? View.GONE : View.VISIBLE);
        });
    }


    @Override
    public void initListener() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Without permission the spinner is stopped and no request is sent.
            if (Utils.getJurisdictionStatus()==1){
                mBinding.refreshLayout.finishRefresh();
                return;
            }
            current = 1;
            model.getStudentGrowthTrace(userInfo.getStudentId(), userInfo.getParentId(), current);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; the observer undoes this on failure.
            current++;
            model.getStudentGrowthTrace(userInfo.getStudentId(), userInfo.getParentId(), current);
        });
    }

    /**
     * 初始化工具
     */
    private void initTool() {
        // Tool ids passed to DataUtils.getTools; the five-column grid below lays them out in one
        // row.
        int[] toolIds = {2,8,9,5,6};
        toolBeans = DataUtils.getTools(getActivity(), toolIds,false);
        mBinding.rcView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        adapter = new BaseAdapter<>(getActivity(), toolBeans, R.layout.item_tool_workbench, BR.homeToolBean);
        mBinding.rcView.setAdapter(adapter);
        // A click opens the tool whose id sits at the clicked position.
        adapter.setOnItemClickListener((view, viewHolder,position) -> DataUtils.startToolActivity(getActivity(), toolBeans.get(position).getId()));

    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Anonymous subclass: super.convert binds first, then this adds the per-type layout for
        // timeline rows.
        footAdapter = new FootprintAdapter(mContext, list) {
            @Override
            public void convert(RecyclerView.ViewHolder holder, FileBean bean, int position) {
                super.convert(holder, bean, position);
                // With no student info, rows keep only what super.convert bound.
                if (userInfo.studentInfo()==null)
                    return;
                if (holder instanceof SearchHolder) {
                    ((SearchHolder) holder).binding.setName(userInfo.studentInfo().getStudent().getName());
                } else if (holder instanceof ContentViewHolder) {
                    ItemTimelineContentBinding binding = ((ContentViewHolder) holder).binding;
                    // Holders are recycled, so every optional view is reset here and below, and
                    // each record type shows again only what it needs.
                    binding.tvIdentity.setVisibility(View.GONE);
                    binding.layoutDateBg.setVisibility(bean.getTypes() == 1 ? View.VISIBLE : View.GONE);
                    if (bean.getTypes() == 1) {
                        if (!TextUtils.isEmpty(bean.getTraceTime())) {
                            binding.tvDate.setText(bean.getTraceTime().split(" ")[0]);
                        }
                        // Position 1 is the first content row after the placeholder, so its top
                        // connector line is hidden.
                        if (position==1){
                            binding.vTop.setVisibility(View.INVISIBLE);
                        }else{
                            binding.vTop.setVisibility(View.VISIBLE);
                        }
                    }

                    binding.setItem(bean);
                    binding.layoutBottomBg.setVisibility(View.GONE);
                    binding.layoutTaskBg.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.GONE);
                    binding.tvTaskContent.setVisibility(View.GONE);
                    binding.layoutTaskTitleBg.setVisibility(View.GONE);
                    // Type 1 album, 2 task, 3 message, 4 growth report; each sets its own corner
                    // badge colour, icon and label.
                    if (bean.getType() == 1) {
                        binding.layoutSubscript.setBackgroundResource(R.drawable.drawoble_ff3774_bottomleft_topright);
                        binding.ivSubscriptIcon.setImageResource(R.drawable.photo_subscript);
                        binding.tvSubscript.setText("相册");
                        binding.layoutBottomBg.setVisibility(View.VISIBLE);
                    }else if (bean.getType() == 2) {
                        binding.layoutSubscript.setBackgroundResource(R.drawable.drawoble_09a2e9_bottomleft_topright);
                        binding.ivSubscriptIcon.setImageResource(R.drawable.task_icon);
                        binding.tvSubscript.setText("任务");
                        binding.layoutTaskBg.setVisibility(View.VISIBLE);
                        binding.layoutTaskTitleBg.setVisibility(View.VISIBLE);
                    }else if (bean.getType() == 3) {
                        binding.tvIdentity.setVisibility(View.VISIBLE);
                        binding.layoutSubscript.setBackgroundResource(R.drawable.drawoble_10e396_bottomleft_topright);
                        binding.ivSubscriptIcon.setImageResource(R.drawable.jyicon);
                        binding.tvSubscript.setText("寄语");
                        binding.layoutTaskBg.setVisibility(View.VISIBLE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText(bean.titile());
                    }else if (bean.getType() == 4) {
                        binding.layoutSubscript.setBackgroundResource(R.drawable.drawoble_f75a9b_bottomleft_topright);
                        binding.ivSubscriptIcon.setImageResource(R.drawable.czicon);
                        binding.tvSubscript.setText("成长报告");
                        binding.layoutTaskBg.setVisibility(View.VISIBLE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                    }

                    // Like count is read from the list entry at this position, the same entry the
                    // row was bound from.
                    binding.tvLike.setText(FileFragment.this.list.get(position).getLikeNum() + "");
                    // Toggles the like locally, adjusts the count, redraws the list, then sends
                    // the like to the server; for example a liked row with 5 becomes unliked with
                    // 4.
                    binding.layoutLike.setOnClickListener(view -> {
                        // Status -1 shows the subscription dialog instead of changing the like.
                        if (Utils.getJurisdictionStatus()==-1){
                            Utils.showNoSubscriptionDialog(mContext,-1);
                            return;
                        }
                        boolean islike = FileFragment.this.list.get(position).isIsLike();
                        int likeNum = FileFragment.this.list.get(position).getLikeNum();
                        FileFragment.this.list.get(position).setIsLike(!islike);
                        if (islike) {
                            likeNum = likeNum - 1;
                        } else {
                            likeNum = likeNum + 1;
                        }
                        FileFragment.this.list.get(position).setLikeNum(likeNum);
                        footAdapter.notifyDataSetChanged();
                        model.giveLike(bean.getTraceId(), userInfo.getChildAndParentName(), userInfo.getParentId(), bean.getType());

                    });
                    binding.layoutBg.setOnClickListener(view -> {
                        // Type 4 rows have no destination in startTypeActivity, so tapping them
                        // does nothing.
                        startTypeActivity(bean, position);
                    });

                    // Task records check urls() for images, while other types check getUrls for
                    // null and empty; both show the grid only when there is something in it.
                    if (bean.getType()==2){
                        if (bean.urls().size()>0){
                            setImage(binding,bean,position);
                        }else {
                            binding.rvImage.setVisibility(View.GONE);
                        }
                    }else {
                        if (bean.getUrls()!=null && bean.getUrls().size()>0){
                            setImage(binding,bean,position);
                        }else {
                            binding.rvImage.setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
        mBinding.reView.setAdapter(footAdapter);
    }

    /**
     * Fills a row's three-column thumbnail grid from the bean's urls, capped at nine cells.
     */
    public void setImage(ItemTimelineContentBinding binding, FileBean bean, int position){
        binding.rvImage.setVisibility(View.VISIBLE);
        // A copy of all urls, used to count how many are left out of the grid.
        List<String> list = new ArrayList<>();
        list.addAll(bean.getUrls());
        // at most nine thumbnails, the last one shows how many more there are
        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Only indexes 0 to 8 are kept, so at most nine thumbnails.
            if (i <= 8) {
                imgs.add(list.get(i));
            }
        }
        binding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
        BaseAdapter<String, ItemPhotoBinding> adapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, imgs, R.layout.item_photo) {
            @Override
            public void convert(ItemPhotoBinding binding2, String item, int position2) {
                super.convert(binding2, item, position2);
                binding2.tvNumber.setVisibility(View.GONE);
                // The ninth cell shows the hidden remainder: with 14 urls, imgs holds 9 and the
                // cell shows "+5".
                if (position2 == 8) {
                    int size = list.size() - imgs.size();
                    if (size > 0) {
                        binding2.tvNumber.setVisibility(View.VISIBLE);
                        binding2.tvNumber.setText("+" + size);
                    }
                }
                ImageUtils.setImag(FileFragment.this.mContext, item, binding2.ivImage, R.drawable.img_nine_default);
                // Video files get a play overlay on top of their thumbnail.
                if (MediaFile.isVideoFileType(item)) {
                    binding2.ivVideo.setVisibility(View.VISIBLE);
                } else {
                    binding2.ivVideo.setVisibility(View.GONE);
                }
            }
        };
        adapter.setOnItemClickListener((view, viewHolder,position2) -> {
            // Status -1 shows the subscription dialog instead of opening anything.
            if (Utils.getJurisdictionStatus()==-1){
                Utils.showNoSubscriptionDialog(mContext,-1);
                return;
            }
            // Tapping the ninth cell opens the record's detail screen; any other cell opens the
            // preview at that index with the full url list.
            if (position2 == 8) {
                startTypeActivity(bean, position);
            } else {
                startActivity(new Intent(mContext, PreviewActivity.class).putExtra("position", position2).putExtra("list", bean.getUrls()));
            }
        });
        // Removing first keeps a single decoration when a recycled row is bound again.
        binding.rvImage.removeItemDecoration(decoration);
        binding.rvImage.addItemDecoration(decoration);
        binding.rvImage.setAdapter(adapter);
    }

    private void startTypeActivity(FileBean bean, int position) {
        if (Utils.getJurisdictionStatus()==-1){
            Utils.showNoSubscriptionDialog(mContext,-1);
            return;
        }
        // trace is a JSON string; its fields choose the destination for task and message records.
        JSONObject object = JSON.parseObject(bean.getTrace());
        if (bean.getType() == 1) {
            // Albums open photo details with the trace id and the row position.
            startActivity(new Intent(mContext, PhotoDetailsActivity.class).putExtra("traceId", bean.getTraceId()).putExtra("position", position).putExtra("style",1));
        } else if (bean.getType() == 2) {
            // Tasks open the details for the first entry in taskReport.taskInfos.
            startActivity(new Intent(mContext, TaskPerfectionDetailsActivity.class).putExtra("taskInfoId", object.getJSONObject("taskReport").getJSONArray("taskInfos").getJSONObject(0).getIntValue("id")));
        } else if (bean.getType() == 3) {
            // A message with a semesterId opens the semester message screen; otherwise the monthly
            // screen opens with the trace's date.
            if (!TextUtils.isEmpty(object.getString("semesterId"))) {
                startActivity(new Intent(mContext, MessageDetailsActivity.class).putExtra("date", object.getString("semesterName")).putExtra("semesterId", object.getString("semesterId")).putExtra("id", list.get(position).getTraceId()));
            } else {
                startActivity(new Intent(mContext, MonthlyMessageDetailsActivity.class).putExtra("date", object.getString("date")).putExtra("id", list.get(position).getTraceId()));
            }
        }
    }

}
