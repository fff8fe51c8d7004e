/*
 * Searches task templates by keyword, page by page, lets the user mark one result and sends the
 * chosen template back to other screens through posted events. A search key press or pull-down
 * calls refreshLayout, whose refresh listener asks the model for page 1, while load-more asks for
 * the next page; replies arrive through the getSearchData observer, which resets or appends
 * depending on curren. Selection lives in two places that must agree: selectIndex and each bean's
 * select flag, and the confirm button is shown only while selectIndex is not -1. A preview screen
 * can report back through PREVIEW_TEMPLATE_CODE, which moves the selection to the previewed row.
 */
package com.zy.parent.model.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.TaskTemplateBean;
import com.zy.parent.databinding.ActivitySearchTaskBinding;
import com.zy.parent.databinding.ItemTaskTemplateBinding;
import com.zy.parent.utils.ActivityUtil;
import com.zy.parent.utils.Constants;
import com.zy.parent.viewmodel.TaskTemplateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The adapter wraps this same list instance, so the list is only ever cleared, appended to or set
 * in place, each time followed by notifyDataSetChanged.
 */
public class SearchTaskActivity extends BaseActivity<ActivitySearchTaskBinding, TaskTemplateModel> {
    private BaseAdapter adapter;
    private TaskTemplateModel model;
    /**
     * Page number of the last request, starting at 1; the search observer reads it to tell a fresh
     * result (page 1) from an appended page.
     */
    private int curren = 1;
    private List<TaskTemplateBean> list = new ArrayList<>();
    //最后预览的下标
    private int selectIndex = -1;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // The model must exist before initViewModel returns it and before any observer or listener
        // uses it.
        model = ViewModelProviders.of(this).get(TaskTemplateModel.class);
    }

    @Override
    public TaskTemplateModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
        // Creates the adapter, which must happen before initListener registers the item click
        // listener on it.
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getSearchData().observe(this, it -> {
            // A page-1 reply replaces everything, so the old rows, the selection and the confirm
            // button are reset together and the refresh spinner is stopped.
            if (curren == 1) {
                list.clear();
                selectIndex = -1;
                mBinding.tvConfirm.setVisibility(View.GONE);
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
            }
            if (it.getIntValue("code") == 200) {
                JSONArray jsonArray = it.getJSONArray("data");
                // The data array is re-serialized and parsed into typed beans before being
                // appended to the shared list.
                list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), TaskTemplateBean.class));
                if (list.size() > 0) {
                    mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                } else {
                    mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
                // More pages are offered only when this reply was a full page: with a page size of
                // 10, a reply of 10 rows enables load-more and a reply of 7 turns it off.
                mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(jsonArray.size() == Constants.pageSize);
            } else {
                // A failed later page rolls the counter back so the next load-more asks for the
                // same page again, e.g. page 3 fails, curren returns to 2, and the next pull
                // requests 3 again.
                if (curren > 1) {
                    curren--;
                }
                show(it.getString("msg"));
                adapter.notifyDataSetChanged();
            }
        });
        // When the model publishes child data, the template screen is closed, the data is parsed
        // into beans and posted as SELECT_TEMPLATE_CODE before this screen closes itself.
        model.getChildData().observe(this, it -> {
            ActivityUtil.finishActivity(TaskTemplateActivity.class);
            List<TaskTemplateBean> bean = new ArrayList<>();
            bean.addAll(JSONArray.parseArray(it.getJSONArray("data").toJSONString(), TaskTemplateBean.class));
            postEvent(Constants.SELECT_TEMPLATE_CODE, bean);
            finish();
        });
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.PREVIEW_TEMPLATE_CODE == event.action) {
            // The event carries a map with "index" (the row position) and "bean" (the template to
            // put in that row).
            HashMap hashMap = (HashMap) event.object;
            int index = (Integer) hashMap.get("index");
            // Clears the flag on the previously selected row first so only one row is ever marked.
            if (selectIndex != -1) {
                list.get(selectIndex).setSelect(false);
            }
            selectIndex = index;
            list.get(selectIndex).setSelect(true);
            TaskTemplateBean templateBean = (TaskTemplateBean) hashMap.get("bean");
            // The row at that index is replaced by the bean that came with the event.
            list.set(index, templateBean);
            if (selectIndex != -1) {
                mBinding.tvConfirm.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvConfirm.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                curren = 1;
                // A blank or whitespace-only keyword sends no request; it shows the empty state
                // and drops any results and selection instead.
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                    mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.VISIBLE);
                    list.clear();
                    selectIndex = -1;
                    mBinding.tvConfirm.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();

                } else {
                    mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                // Hides the soft keyboard after a search key press; returning true marks the
                // action as handled.
                InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });
        // Clearing the field also drops results and the selection; setting the text to empty then
        // makes the text watcher hide this delete button.
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(view -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            list.clear();
            selectIndex = -1;
            mBinding.tvConfirm.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            mBinding.layoutSearchbg.edContent.setText("");
        });
        mBinding.layoutSearchbg.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });
        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            curren = 1;
            // Only a fully empty field skips the request here; text that is only spaces is still
            // sent as the keyword.
            if (mBinding.layoutSearchbg.edContent.getText().toString().length() == 0) {
                list.clear();
                selectIndex = -1;
                mBinding.tvConfirm.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                // Requests page 1 with the untrimmed keyword; the reply is handled by the
                // getSearchData observer.
                model.serchModelTaskList(curren, mBinding.layoutSearchbg.edContent.getText().toString(), 1);
            }
        });
        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is advanced before the request so the observer treats the reply as an
            // appended page.
            curren++;
            model.serchModelTaskList(curren, mBinding.layoutSearchbg.edContent.getText().toString(), 1);
        });
        // Tapping the selected row clears the selection; tapping any other row moves the single
        // selection there, unmarking the old row.
        adapter.setOnItemClickListener((v, view, position) -> {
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
            if (selectIndex != -1) {
                mBinding.tvConfirm.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvConfirm.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        });
        // The confirm button is only visible while selectIndex is a valid row, so
        // list.get(selectIndex) has a row to read; the chosen bean is posted under "bean" with
        // "index" set to 1.
        mBinding.tvConfirm.setOnClickListener(view -> {
            ActivityUtil.finishActivity(OrdinaryActivity.class);
            HashMap hashMap = new HashMap();
            hashMap.put("index",1);
            hashMap.put("bean",list.get(selectIndex));
            postEvent(Constants.RELEASE_SELECT_TEMPLATE_CODE,hashMap);
            finish();
        });
        mBinding.layoutSearchbg.tvCancel.setOnClickListener(view -> {
            finish();
        });
    }

    public void initRecyclerView() {
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows the template with its day section hidden, and its preview button opens
        // the preview screen with the item, its position and status 1.
        adapter = new BaseAdapter<TaskTemplateBean, ItemTaskTemplateBinding>(mContext, list, R.layout.item_task_template) {
            @Override
            public void convert(ItemTaskTemplateBinding itemBinding, TaskTemplateBean item, int position) {
                super.convert(itemBinding, item, position);
                itemBinding.setItem(item);
                itemBinding.layoutDay.setVisibility(View.GONE);
                itemBinding.tvPreview.setOnClickListener(view -> {
                    Intent intent = new Intent(SearchTaskActivity.this.mContext, OrdinaryPreviewActivity.class);
                    intent.putExtra("item", item);
                    intent.putExtra("position", position);
                    intent.putExtra("status", 1);
                    startActivity(intent);
                });
            }
        };
        adapter.setHasStableIds(true);
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_search_task;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }
}
