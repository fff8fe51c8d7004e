/*
 * Runs the template library screen, where the user filters task templates by grade and task type,
 * pages through the results and picks one to hand back. Two chip grids and one paged list share
 * the index fields ordinaryAge, ordinaryType, current and selectIndex. A filter tap cancels the
 * pending request and starts the refresh layout, whose listeners ask the view model for a page.
 * The LiveData observer passes each JSON reply to setData. Confirm posts the chosen template under
 * RELEASE_SELECT_TEMPLATE_CODE and closes, while a PREVIEW_TEMPLATE_CODE event from a preview
 * replaces a list entry and selects it.
 */
package com.zy.parent.model.task;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.GradeBean;
import com.zy.parent.bean.NoticeFilterBean;
import com.zy.parent.bean.TaskTemplateBean;
import com.zy.parent.databinding.ActivityOrdinaryBinding;
import com.zy.parent.databinding.ItemNoticeFilterBinding;
import com.zy.parent.databinding.ItemTaskTemplateBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.TaskTemplateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 模板库页面
 */
public class OrdinaryActivity extends BaseActivity<ActivityOrdinaryBinding, TaskTemplateModel> {

    private TaskTemplateModel model;
    private BaseAdapter adapter;
    private BaseAdapter ageAdapter;
    private SpacesItemDecoration decoration;
    /**
     * Index into ageList, not a grade value, and it picks the first chip at start.
     */
    private int ordinaryAge = 0;
    private int ordinaryType = 0;
    private BaseAdapter typeAdapter;
    private List<NoticeFilterBean> typeList;
    /**
     * One-based page number; refresh resets it to 1, load-more raises it, and a failed reply rolls
     * it back.
     */
    private int current = 1;
    private List<TaskTemplateBean> list = new ArrayList<>();
    private List<GradeBean> ageList = new ArrayList<>();
    /**
     * Index into list of the selected template, with -1 meaning none; a page-1 reply resets it.
     */
    private int selectIndex = -1;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // initViewModel returns this field, so it stays null until init has run.
        model = ViewModelProviders.of(this).get(TaskTemplateModel.class);
    }

    @Override
    public TaskTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "任务库");
        mBinding.tbg.ivItem1.setImageResource(R.drawable.attendance_serach);
        decoration = new SpacesItemDecoration(10);
        // Builds ageAdapter and typeAdapter, which initListener then dereferences.
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, object -> {
            setData(object);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        ageAdapter.setOnItemClickListener((view, itemView, position) -> {
            ordinaryAge = position;
            // Removing before re-adding keeps one copy of the spacing decoration, since
            // RecyclerView would stack a second one.
            mBinding.rcAgeView.removeItemDecoration(decoration);
            mBinding.rcAgeView.addItemDecoration(decoration);
            ageAdapter.notifyDataSetChanged();
            // Reloads even when the tapped grade chip was already chosen, whereas the type grid
            // below reloads only on a change.
            getModelTaskList(true);
        });
        typeAdapter.setOnItemClickListener((view, itemView, position) -> {
            if (ordinaryType != position) {
                current = 1;
                ordinaryType = position;
                mBinding.rcTypeView.removeItemDecoration(decoration);
                mBinding.rcTypeView.addItemDecoration(decoration);
                typeAdapter.notifyDataSetChanged();
                getModelTaskList(true);
            }
        });
        // The pull-down and the delayed autoRefresh both arrive here and request page 1.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            getModelTaskList(false);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // setData lowers the page again if this request fails, so the next pull retries the
            // same page.
            current = current + 1;
            getModelTaskList(false);
        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (selectIndex > -1) {
                // The payload carries a fixed index of 0 and the template at selectIndex.
                HashMap map = new HashMap();
                map.put("index", 0);
                map.put("bean", list.get(selectIndex));
                postEvent(Constants.RELEASE_SELECT_TEMPLATE_CODE, map);
                finish();
            } else {
                show("请选择一个模板");
            }
        });
        mBinding.tbg.item1.setOnClickListener(view -> startActivity(new Intent(mContext, SearchTaskActivity.class)
                .putExtra("type", 0)
                .putExtra("modelType", 1)));
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.PREVIEW_TEMPLATE_CODE == event.action) {
            // The payload holds the adapter position sent with the preview and the template that
            // comes back.
            HashMap object = (HashMap) event.object;
            int index = (int) object.get("index");
            TaskTemplateBean bean = (TaskTemplateBean) object.get("bean");
            if (selectIndex != -1) {
                // Clears the old row's flag before the incoming bean takes over the given index.
                list.get(selectIndex).setSelect(false);
            }
            selectIndex = index;
            list.set(index, bean);
            adapter.notifyDataSetChanged();
        }
    }

    public void initRecyclerView() {
        // Copies the grades and drops the first and last, so ordinaryAge 0 is the second grade
        // DataUtils returns; six grades would leave four chips.
        ageList.addAll(DataUtils.getGrades());
        ageList.remove(0);
        ageList.remove(ageList.size() - 1);
        typeList = DataUtils.getTaskTypeData(mContext);
        mBinding.rcAgeView.setLayoutManager(new GridLayoutManager(mContext, 4));
        ageAdapter = new BaseAdapter<GradeBean, ItemNoticeFilterBinding>(mContext, ageList, R.layout.item_notice_filter) {
            @Override
            public void convert(ItemNoticeFilterBinding itemBinding, GradeBean item, int position) {
                super.convert(itemBinding, item, position);
                itemBinding.tvName.setText(item.getGradeName());
                // Each chip is highlighted only when its position matches the chosen index, so
                // notifyDataSetChanged moves the highlight after a tap.
                if (ordinaryAge == position) {
                    itemBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    itemBinding.tvName.setBackgroundResource(R.drawable.drawoble_45a738);
                } else {
                    itemBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color666666));
                    itemBinding.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                }
            }
        };
        mBinding.rcAgeView.addItemDecoration(decoration);
        mBinding.rcAgeView.setAdapter(ageAdapter);
        mBinding.rcTypeView.setLayoutManager(new GridLayoutManager(mContext, 4));
        typeAdapter = new BaseAdapter<NoticeFilterBean, ItemNoticeFilterBinding>(mContext, typeList, R.layout.item_notice_filter) {
            @Override
            public void convert(ItemNoticeFilterBinding itemBinding, NoticeFilterBean item, int position) {
                super.convert(itemBinding, item, position);
                itemBinding.tvName.setText(item.getTitle());
                if (ordinaryType == position) {
                    itemBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    itemBinding.tvName.setBackgroundResource(R.drawable.drawoble_45a738);
                } else {
                    itemBinding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color666666));
                    itemBinding.tvName.setBackgroundResource(R.drawable.drawoble_f0f0f0_frame);
                }
            }
        };
        mBinding.rcTypeView.addItemDecoration(decoration);
        mBinding.rcTypeView.setAdapter(typeAdapter);
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Wraps the same list instance that setData and the event handler change, so a notify call
        // is enough to show their edits.
        adapter = new BaseAdapter<TaskTemplateBean, ItemTaskTemplateBinding>(mContext, list, R.layout.item_task_template) {
            @Override
            public void convert(ItemTaskTemplateBinding binding, TaskTemplateBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.layoutDay.setVisibility(View.GONE);
                binding.tvPreview.setOnClickListener(view -> {
                    // Opens the preview with this row's template and adapter position.
                    startActivity(new Intent(mContext, OrdinaryPreviewActivity.class)
                            .putExtra("item", item)
                            .putExtra("position", position));
                });
            }
        };
        adapter.setOnItemClickListener((view, itemView, position) -> {
            // A tap on the selected row clears the selection, and a tap on another row moves it.
            // With selectIndex 2, tapping row 2 gives -1, while tapping row 5 unflags row 2 and
            // flags row 5.
            if (selectIndex == position) {
                list.get(selectIndex).setSelect(false);
                selectIndex = -1;
            } else {
                if (selectIndex != -1) {
                    list.get(selectIndex).setSelect(false);
                }
                selectIndex = position;
                list.get(selectIndex).setSelect(true);
            }
            adapter.notifyDataSetChanged();
        });
        mBinding.rcView.setAdapter(adapter);
    }

    private void getModelTaskList(boolean isRefresh) {
        if (isRefresh) {
            // Filter path: drop any request in flight, stop a running refresh so autoRefresh can
            // begin a new one, reset the page, then refresh after 400 ms so the refresh listener
            // fetches page 1.
            model.cancelHttp();
            if (mBinding.refreshLayout.isRefreshing()) {
                mBinding.refreshLayout.finishRefresh();
            }
            current = 1;
            new Handler().postDelayed(() -> mBinding.refreshLayout.autoRefresh(), 400);
        } else {
            // Asks for page current with an empty keyword, the chosen grade's value, the chosen
            // type's select value and a fixed 1.
            model.getModelTaskList(current, "", ageList.get(ordinaryAge).getGrade(), typeList.get(ordinaryType).getSelect(), 1);
        }
    }

    private void setData(JSONObject object) {
        // A page-1 reply replaces the list and drops the selection even before the code is
        // checked, so a failed first page leaves the list empty.
        if (current == 1) {
            list.clear();
            selectIndex = -1;
            adapter.notifyDataSetChanged();
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        if (object.getIntValue("code") == 200) {
            JSONArray jsonArray = object.getJSONArray("data");
            list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), TaskTemplateBean.class));
            adapter.notifyDataSetChanged();
            // Load-more stays on only while a page returns exactly Constants.pageSize rows; any
            // shorter page marks the end.
            mBinding.refreshLayout.setEnableLoadMore(jsonArray.size() == Constants.pageSize);
        } else {
            if (current > 1) {
                // Undoes the load-more increment and leaves page 1 alone.
                current = current - 1;
            }
            show(object.getString("msg"));
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_ordinary;
    }

    @Override
    public int initVariableId() {
        return BR.taskTemplateModel;
    }
}
