/*
 * Shows the user's selected tools in one grid and a catalogue of all tools in a second grid, and
 * lets the user switch between a browse mode and an edit mode. In browse mode, tapping a tool
 * opens it. In edit mode, taps add or remove tools from the selected list and drags reorder it.
 * Membership is tracked in the marker string content, and the selection count is tracked in index.
 * Saving sends the ordered ids to the view model, and only a successful reply makes the edit the
 * new baseline; cancelling restores the last baseline.
 */
package com.zy.parent.model.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.HomeToolBean;
import com.zy.parent.databinding.ActivityMoreApplicationsBinding;
import com.zy.parent.databinding.ItemToolWorkbenchEditBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ItemTouchSequence;
import com.zy.parent.utils.SpacesItemDecoration;
import com.zy.parent.viewmodel.MoreApplicationsModel;

import java.util.ArrayList;
import java.util.List;

public class MoreApplicationsActivity extends BaseActivity<ActivityMoreApplicationsBinding, MoreApplicationsModel> {
    private MoreApplicationsModel model;
    private ItemTouchHelper itemTouchHelper;
    private ItemTouchSequence touchSequence;
    private BaseAdapter<HomeToolBean, ItemToolWorkbenchEditBinding> myAdapter, czAdapter;
    private SpacesItemDecoration decoration;
    private int type = 0;//0正常 1编辑
    private List<HomeToolBean> myOldTools = new ArrayList<>();
    private List<HomeToolBean> myTools = new ArrayList<>();
    private List<HomeToolBean> czTools = new ArrayList<>();
    /**
     * Each selected id is stored as head + id + end, so id 12 becomes ",12cc". Because of the
     * delimiters, a check for id 1 looks for ",1cc" and cannot match inside ",11cc". The order of
     * entries in content is never read; only contains and replace are used on it.
     */
    private String content = "", oldContent = "", head = ",", end = "cc";
    /**
     * index is the count of selected tools that the add and remove limits are checked against.
     * oldIndex holds its value at the last successful save.
     */
    private int index = 0, oldIndex = 0;
    private List<Integer> orderIds = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this instance, so it is null until init has run.
        model = getDefaultViewModelProviderFactory().create(MoreApplicationsModel.class);;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_more_applications;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }

    @Override
    public MoreApplicationsModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        // One decoration instance is shared by both grids.
        decoration = new SpacesItemDecoration(10);
        myTools.addAll(DataUtils.getTools(mContext, DataUtils.getApplicationsOrder(), false));
        // For example, ids 3 and 7 build ",3cc,7cc".
        for (int i = 0; i < myTools.size(); i++) {
            content += head + myTools.get(i).getId() + end;
        }
        oldContent = content;
        index = myTools.size();
        oldIndex = index;
        // myOldTools is filled from its own getTools call rather than aliasing myTools, so edits
        // to myTools leave the cancel baseline intact.
        myOldTools.addAll(DataUtils.getTools(mContext, DataUtils.getApplicationsOrder(), false));
        czTools.addAll(DataUtils.getTools(mContext, false));
        initRecyclerView();
        initDrag();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, json -> {
            if (json.getIntValue("code") == 200) {
                // A 200 code means the server accepted the new order. The current membership,
                // count and list then become the baseline that a later cancel returns to.
                oldContent = content;
                oldIndex = index;
                myOldTools.clear();
                for (int i = 0; i < myTools.size(); i++) {
                    myOldTools.add(myTools.get(i));
                }
                type = 0;
                setToolbarStatus();
                // orderIds was filled by the save click just before the request, so the stored
                // local order matches what was sent.
                DataUtils.setApplicationsOrder(orderIds);
                postEvent(Constants.APPLICATIONS_EDIT_CODE);
            } else {
                show(json.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The adapters used below are created in initRecyclerView, which initData calls, so
        // initData must have run before this method.
        mBinding.tvEdit.setOnClickListener(v -> {
            if (type == 0) {
                type = 1;
                setToolbarStatus();
            }
        });
        mBinding.layoutLeft.setOnClickListener(v -> {
            leftClikc();
        });
        mBinding.layoutSave.setOnClickListener(v -> {
            if (type == 1) {
                // The ids are taken in the current myTools order, which includes any drag
                // reordering. For ids 3 and 7, the string built is "3,7," and the substring sent
                // is "3,7".
                orderIds.clear();
                String ids = "";
                for (int i = 0; i < myTools.size(); i++) {
                    orderIds.add(myTools.get(i).getId());
                    ids += myTools.get(i).getId() + ",";
                }
                model.toolsOrder(ids.substring(0, ids.length() - 1));
            }
        });
        myAdapter.setOnItemClickListener((view, itemView, position) -> {
            if (type == 1) {
                // This blocks removing the last selected tool.
                if (index == 1) {
                    show("最少保留一个");
                    return;
                }
                // The marker is removed from content before the list entry, while position still
                // points at the same item.
                content = content.replace(head + myTools.get(position).getId() + end, "");
                myTools.remove(position);
                index--;
                resAdapter();
            } else {
                DataUtils.startToolActivity(mContext, myTools.get(position).getId());
            }
        });
        czAdapter.setOnItemClickListener((view, itemView, position) -> {
            if (type == 1) {
                // In edit mode, a catalogue tap toggles the tool: addOrder removes it if it is
                // already selected and adds it otherwise.
                addOrder(czTools.get(position).getId());
            } else {
                DataUtils.startToolActivity(mContext, czTools.get(position).getId());
            }
        });
    }

    @Override
    public void leftClikc() {
        if (type == 1) {
            // The list is refilled in place rather than replaced, because myAdapter and
            // touchSequence were built around this same myTools instance.
            index = oldIndex;
            content = oldContent;
            myTools.clear();
            for (int i = 0; i < myOldTools.size(); i++) {
                myTools.add(myOldTools.get(i));
            }
            type = 0;
            setToolbarStatus();
        } else {
            finish();
        }
    }

    //初始化拖拽
    private void initDrag() {
        // The drag helper works on myTools directly. setToolbarStatus only enables moving while in
        // edit mode.
        touchSequence = new ItemTouchSequence<>(myAdapter, myTools, true, false);
        itemTouchHelper = new ItemTouchHelper(touchSequence);
        itemTouchHelper.attachToRecyclerView(mBinding.rcMy);
    }

    public void initRecyclerView() {
        mBinding.rcMy.setLayoutManager(new GridLayoutManager(mContext, 4));
        myAdapter = new BaseAdapter<HomeToolBean, ItemToolWorkbenchEditBinding>(mContext, myTools, R.layout.item_tool_workbench_edit) {
            @Override
            public void convert(ItemToolWorkbenchEditBinding binding, HomeToolBean item, int position) {
                super.convert(binding, item, position);
                binding.setHomeToolBean(item);
                binding.executePendingBindings();
                // The badge is hidden in browse mode. In edit mode, every selected tool shows the
                // remove icon.
                binding.ivEdit.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
                if (type == 1) {
                    binding.ivEdit.setImageResource(R.drawable.jian);
                }
            }
        };
        mBinding.rcMy.getItemAnimator().setChangeDuration(1);
        mBinding.rcMy.addItemDecoration(decoration);
        mBinding.rcMy.setAdapter(myAdapter);

        mBinding.rcCz.setLayoutManager(new GridLayoutManager(mContext, 4));
        czAdapter = new BaseAdapter<HomeToolBean, ItemToolWorkbenchEditBinding>(mContext, czTools, R.layout.item_tool_workbench_edit) {
            @Override
            public void convert(ItemToolWorkbenchEditBinding binding, HomeToolBean item, int position) {
                super.convert(binding, item, position);
                binding.setHomeToolBean(item);
                binding.executePendingBindings();
                binding.ivEdit.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
                if (type == 1) {
                    // In edit mode, a catalogue tool shows the remove icon if its marker is in
                    // content and the add icon otherwise.
                    if (content.contains(head + item.getId() + end)) {
                        binding.ivEdit.setImageResource(R.drawable.jian);
                    } else {
                        binding.ivEdit.setImageResource(R.drawable.jia);
                    }
                }
            }
        };
        mBinding.rcCz.getItemAnimator().setChangeDuration(3);
        mBinding.rcCz.addItemDecoration(decoration);
        mBinding.rcCz.setAdapter(czAdapter);
    }

    private void addOrder(int id) {
        // If the tool is already selected, it is removed from both content and myTools, unless it
        // is the only one left.
        if (content.contains(head + id + end)) {
            if (index == 1) {
                show("最少保留一个");
                return;
            }
            index--;
            content = content.replace(head + id + end, "");
            for (int i = 0; i < myTools.size(); i++) {
                if (id == myTools.get(i).getId()) {
                    myTools.remove(i);
                    break;
                }
            }
        } else {
            // Adding stops at four selected tools. The check runs before index is incremented, so
            // the count never goes past four.
            if (index == 4) {
                show("最多添加4个哦!");
                return;
            }
            index++;
            content += head + id + end;
            // getTools is given a single id here, and index is raised by one for it.
            myTools.addAll(DataUtils.getTools(mContext, id, false));
        }
        resAdapter();
    }

    private void resAdapter() {
        // The shared decoration is removed before it is re-added so that each grid holds it once.
        // Both grids are then redrawn, because a change in the selection also changes the icons in
        // the catalogue grid.
        mBinding.rcMy.removeItemDecoration(decoration);
        mBinding.rcMy.addItemDecoration(decoration);
        myAdapter.notifyDataSetChanged();
        mBinding.rcCz.removeItemDecoration(decoration);
        mBinding.rcCz.addItemDecoration(decoration);
        czAdapter.notifyDataSetChanged();
    }

    //设置导航栏状态
    private void setToolbarStatus() {
        mBinding.ivLeft.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvQx.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mBinding.tvSava.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mBinding.layoutEdit.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvTip.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // Dragging is allowed only in edit mode, and resAdapter redraws the grids so the edit
        // badges appear or disappear.
        touchSequence.setMove(type == 0 ? false : true);
        resAdapter();
    }
}
