/*
 * Searches the student's growth messages by keyword, with pull-to-refresh and load-more paging.
 * Typing only toggles the clear button; the search key on the keyboard or a refresh sends the
 * trimmed keyword and the student id to the view model, and the observer either replaces or
 * extends the list depending on the page counter. Load-more stays enabled only while a reply fills
 * a whole page, and a failed reply rolls the page counter back. Tapping a result opens the
 * semester or the monthly detail screen according to its type.
 */
package com.zy.parent.model.upmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.GrowingMessageBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivitySearchGrowingMessageBinding;
import com.zy.parent.databinding.ItemSerachGrowingMessageBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.GrowthReportModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 成长消息搜索
 */
public class SearchGrowingMessageActivity extends BaseActivity<ActivitySearchGrowingMessageBinding, GrowthReportModel> {
    private BaseAdapter adapter;
    private GrowthReportModel model;
    /**
     * Backing list of the result adapter; cleared on a first-page reply, extended on later pages.
     */
    private List<GrowingMessageBean> list = new ArrayList<>();
    /**
     * Page counter: 1 marks a refresh reply, anything higher a load-more reply.
     */
    private int current = 1;
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * 重写init方法，实现ViewModel的初始化
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(GrowthReportModel.class);
    }

    /**
     * 返回ViewModel对象
     *
     * @return ViewModel对象
     */
    @Override
    public GrowthReportModel initViewModel() {
        return model;
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        initRecyclerView();
        // No paging until a reply has filled a page.
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 观察数据源
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //数据源
        model.getData().observe(this, jsonObject -> {
            // The list is cleared before parsing so a refresh replaces earlier results instead of
            // adding to them.
            if (current == 1) {
                list.clear();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), GrowingMessageBean.class));
                    // With a page size of 10, a reply of 10 rows allows another load and 7 rows
                    // stops it.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(Constants.pageSize == jsonArray.size());
                } else {
                    // A null "data" array ends paging.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
                }
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else if (jsonObject.getIntValue("code") == 201) {
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else {
                // Steps the page back but never below 1: a failed load of page 3 leaves current at
                // 2, so the next load-more asks for 3 again.
                int page = current;
                if (page > 1) {
                    page = page - 1;
                }
                current = page;
                adapter.notifyDataSetChanged();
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
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                current = 1;
                // A blank keyword clears results without sending a request.
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // Runs the refresh listener below, which sends the request.
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard only when the input method is active.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // Consumes the search action; other actions fall through to default handling.
                return true;
            }
            return false;
        });
        // Clearing the text also fires afterTextChanged, which hides this button again.
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(v -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.layoutSearchbg.edContent.setText("");
        });
        //内容输入监听
        mBinding.layoutSearchbg.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only for non-blank input.
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });
        //取消
        mBinding.layoutSearchbg.tvCancel.setOnClickListener(v -> {
            finish();
        });

        // Starts over at page 1 with the current keyword.
        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            String key = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            // With no keyword no reply will come, so the refresh is finished here.
            if (TextUtils.isEmpty(key)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            }else {
                model.showMessage(key,userInfo.getStudentId());
            }
        });

        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; the observer undoes this on a failed reply.
            current++;
            String key = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            model.showMessage(key,userInfo.getStudentId());
        });

        adapter.setOnItemClickListener((parent, view, position) -> {
            list.get(position).setTrace(list.get(position).setcustomerReadId());
            // Type 1 opens the semester screen, passing the trace's semesterName as "date"; any
            // other type opens the monthly screen.
            if (list.get(position).isType() == 1) {
                JSONObject object = JSONObject.parseObject(list.get(position).getTrace());
                startActivity(new Intent(mContext, MessageDetailsActivity.class)
                        .putExtra("semesterId", (list.get(position).semesterId())).putExtra("date", (object.getString("semesterName"))).putExtra("id", (list.get(position).getTraceId())));
            } else {
                startActivity(new Intent(mContext, MonthlyMessageDetailsActivity.class).putExtra("date", list.get(position).dateMessage()).putExtra("id", list.get(position).getTraceId()));
            }
            // Redraws the list so the tapped row reflects its updated trace.
            adapter.notifyDataSetChanged();
        });
    }


    /**
     * 设置列表样式
     */
    public void initRecyclerView() {
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<GrowingMessageBean, ItemSerachGrowingMessageBinding>(mContext, list, R.layout.item_serach_growing_message) {
            @Override
            public void convert(ItemSerachGrowingMessageBinding holder, GrowingMessageBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                // Binds now so a recycled row does not show the previous item until the next
                // frame.
                holder.executePendingBindings();
            }
        };
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }

    /**
     * @return 返回内容视图id
     */
    @Override
    public int initContentView() {
        return R.layout.activity_search_growing_message;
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
