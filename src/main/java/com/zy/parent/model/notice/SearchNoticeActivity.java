/*
 * Searches notices by keyword, with pull-to-refresh for the first page and load-more for the pages
 * after it. The refresh and load-more listeners call getStudentNewsNotice with the trimmed input
 * and the page number current. The observer in initViewObservable reads current when the response
 * arrives, then replaces or appends to list and updates load-more and the empty view. list and
 * current are shared by all the listeners, so current must be set before each request is sent. A
 * delete event clears the results and refreshes them again.
 */
package com.zy.parent.model.notice;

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
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.NoticeBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivitySearchNoticeBinding;
import com.zy.parent.databinding.ItemSearchNoticeBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.NoticeFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索通知
 */
public class SearchNoticeActivity extends BaseActivity<ActivitySearchNoticeBinding, NoticeFragmentViewModel> {

    /**
     * Backing data for adapter, which holds this same list. Each change to it is followed by
     * notifyDataSetChanged.
     */
    private List<NoticeBean> list = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * Page number starting at 1. Search and refresh reset it to 1, load-more raises it, and a
     * failed response lowers it again.
     */
    private int current = 1;
    /**
     * Read once when the activity is built. The request calls go through
     * studentInfo().getStudent().getClasses(), so a null anywhere in that chain throws there.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private NoticeFragmentViewModel model;

    @Override
    public int initContentView() {
        return R.layout.activity_search_notice;
    }

    @Override
    public int initVariableId() {
        return BR.nbean;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(NoticeFragmentViewModel.class);
    }

    @Override
    public NoticeFragmentViewModel initViewModel() {
        return model;
    }


    @Override
    public void initData() {
        initRecyclerView();
        // Load-more stays off until a full first page has arrived.
        mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        //删除完通知后刷新页面
        if (event.action == Constants.DELETE_NOTICE_CODE) {
            // The list is cleared before autoRefresh so the deleted notice is not shown while the
            // new request runs.
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.layoutSearchbg.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // A response for page 1 replaces the list and stops the refresh spinner. A response
            // for a later page is appended and stops the load-more spinner.
            if (current == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                mBinding.layoutSearchbg.refreshLayout.finishLoadMore();
            }
            if (jsonObject.getIntValue("code") == 200) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray != null) {
                    list.addAll(JSONArray.parseArray(jsonArray.toJSONString(), NoticeBean.class));
                    // A page of exactly Constants.pageSize items allows another load. For example,
                    // if pageSize were 20, getting 20 items keeps load-more on, while getting 7
                    // means the last page was reached.
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(Constants.pageSize == jsonArray.size());
                } else {
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
                }
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            } else if (jsonObject.getIntValue("code") == 201) {
                // Code 201 only updates the empty view and leaves the list and load-more state as
                // they are.
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // Rolls back the page that failed so the next load-more asks for the same page
                // again. Page 1 is never lowered.
                if (current > 1) {
                    current--;
                }
                show(jsonObject.getString("msg"));
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        //此处为德edit输入框搜索按键按下的监听
        mBinding.layoutSearchbg.edContent.setOnEditorActionListener((v, actionId, event) -> {
            // An empty query clears the results without any request. Otherwise autoRefresh
            // triggers the refresh listener, which sends the request. Returning true consumes the
            // search key.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                current = 1;
                if (mBinding.layoutSearchbg.edContent.getText().toString().trim().length() == 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
                } else {
                    mBinding.layoutSearchbg.refreshLayout.autoRefresh();
                }
                // The empty view stays hidden until a response decides whether it is needed.
                mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                return true;
            }
            return false;
        });
        //清空输入内容区域
        mBinding.layoutSearchbg.layoutDelete.setOnClickListener(view -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            list.clear();
            adapter.notifyDataSetChanged();
            mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
            // setText("") fires afterTextChanged, which hides this delete button again.
            mBinding.layoutSearchbg.edContent.setText("");
        });
        //搜索输入框的监听
        mBinding.layoutSearchbg.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete button is shown only while the trimmed text is non-empty, so input
                // made only of spaces does not show it.
                if (s.toString().trim().length() > 0) {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.layoutSearchbg.layoutDelete.setVisibility(View.GONE);
                }
            }
        });
        //点击取消
        mBinding.layoutSearchbg.tvCancel.setOnClickListener(v -> finish());
        //下拉刷新
        mBinding.layoutSearchbg.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mBinding.layoutSearchbg.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            String str = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            // No request is sent here, so finishRefresh must be called directly or the spinner
            // would keep running.
            if (TextUtils.isEmpty(str)) {
                list.clear();
                adapter.notifyDataSetChanged();
                mBinding.layoutSearchbg.refreshLayout.setEnableLoadMore(false);
                mBinding.layoutSearchbg.refreshLayout.finishRefresh();
            } else {
                model.getStudentNewsNotice(str, current, userInfo.studentInfo().getStudent().getClasses().getCompanyId(), userInfo.getStudentId(), 0, 0);
            }
        });
        //上拉加载
        mBinding.layoutSearchbg.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request. The observer lowers it again on failure.
            current++;
            String str = mBinding.layoutSearchbg.edContent.getText().toString().trim();
            model.getStudentNewsNotice(str, current, userInfo.studentInfo().getStudent().getClasses().getCompanyId(), userInfo.getStudentId(), 0, 0);
        });
    }

    /**
     * Must run before any observer or listener fires, because all of them call
     * notifyDataSetChanged on adapter.
     */
    public void initRecyclerView() {
        mBinding.layoutSearchbg.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<NoticeBean, ItemSearchNoticeBinding>(mContext, list, R.layout.item_search_notice) {
            @Override
            public void convert(ItemSearchNoticeBinding holder, NoticeBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
                holder.executePendingBindings();
                holder.layoutBg.setOnClickListener(v -> {
                    // Passes the whole NoticeBean as an extra, so it must be Serializable or
                    // Parcelable.
                    startActivity(new Intent(SearchNoticeActivity.this.mContext, InternalNotificationActivity.class).putExtra("item", item));
                    // Marks the notice as read in the local list so the row updates right away
                    // without a new request.
                    if (item.getIsRead() == 0) {
                        SearchNoticeActivity.this.list.get(position).setIsRead(1);
                        SearchNoticeActivity.this.adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mBinding.layoutSearchbg.rcView.setAdapter(adapter);
    }
}
