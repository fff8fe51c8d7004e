/*
 * Shows the current student's notices as a paged list filtered by one notice type, picked from a
 * popup opened by the toolbar title. The status filter is always 0. Refresh and load-more send the
 * page held in current to the view model, whose data LiveData feeds setData. setData replaces the
 * list on page 1, appends on later pages and marks day groups. The type popup shares the types
 * entries and their selected flags with the activity. Events reload the list after a delete or
 * patch one notice after it changes.
 */
package com.zy.parent.model.notice;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.Event;
import com.zy.parent.bean.NoticeBean;
import com.zy.parent.bean.NoticeFilterBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityNoticeHomeBinding;
import com.zy.parent.databinding.ItemNoticeBinding;
import com.zy.parent.databinding.ItemNoticeHomeFilterBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.NoticeFragmentViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class NoticeHomeActivity extends BaseActivity<ActivityNoticeHomeBinding, NoticeFragmentViewModel> {

    private NoticeFragmentViewModel model;
    private BaseAdapter adapter;
    /**
     * Filter entries loaded in initData. The popup grid reads and flags these same objects and
     * type indexes into them, so the list must hold at least one entry before the popup is used.
     */
    private List<NoticeFilterBean> types = new ArrayList<>();
    private List<NoticeBean> list = new ArrayList<>();
    /**
     * Index of the chosen entry in types, sent as the type argument of every request.
     */
    private int type = 0;
    private int current = 1;
    /**
     * Read once when the activity object is created and not re-read in this class, so every
     * request uses this user's company and student ids.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();
    private String date = "";
    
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
    public int initContentView() {
        return R.layout.activity_notice_home;
    }

    @Override
    public int initVariableId() {
        return BR.noticeHomeModel;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "全部");
        // Filled before initRecyclerView and the first refresh, so the popup and the title have
        // entries to work with.
        types.addAll(DataUtils.getNoticeFiltData(mContext));
        mBinding.tbg.ivItem2.setImageResource(R.drawable.attendance_serach);
        initRecyclerView();
        Utils.setAutoRefresh(mBinding.refreshLayout);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        // A deleted notice empties the list. The reload happens only once the adapter exists;
        // otherwise the list is just left empty.
        if (event.action == Constants.DELETE_NOTICE_CODE) {
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                mBinding.refreshLayout.autoRefresh();
            }
        }else if (event.action == Constants.NOTICE_CHANGE_CODE) {
            // Updates the first notice whose id matches as a string, for example noticeId 42 with
            // id "42"; seeNumber and unreadNumber must be Integer for the casts.
            HashMap object = (HashMap) event.object;
            for (int i = 0; i < list.size(); i++) {
                if((list.get(i).getNoticeId()+"").equals(object.get("id").toString())){
                    list.get(i).setParentReply(object.get("parentReply").toString());
                    list.get(i).setSeeNumber((Integer) object.get("seeNumber"));
                    list.get(i).setUnreadNumber((Integer) object.get("unreadNumber"));
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, this::setData);
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tbg.layoutCenter.setOnClickListener(v -> {
            getSelelctClassFilterPOP();
        });
        mBinding.tbg.item2.setOnClickListener(v -> {
            startActivity(new Intent(mContext, SearchNoticeActivity.class));
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // No permission check is made here: every refresh hides the no-data view and requests
            // page 1.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);
            current = 1;
            model.getStudentNewsNotice(current, userInfo.studentInfo().getStudent().getClasses().getCompanyId(), userInfo.getStudentId(), type, 0);

        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request and rolled back in setData if the server reports failure.
            current++;
            model.getStudentNewsNotice(current, userInfo.studentInfo().getStudent().getClasses().getCompanyId(), userInfo.getStudentId(), type, 0);
        });
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<NoticeBean, ItemNoticeBinding>(mContext, list, R.layout.item_notice) {
            @Override
            public void convert(ItemNoticeBinding dataBinding, NoticeBean obj, int position) {
                super.convert(dataBinding, obj, position);
                dataBinding.setItem(obj);
                dataBinding.executePendingBindings();
                // The captured position stays current because notifyDataSetChanged rebinds every
                // row. An unread notice is marked read locally so its row updates without a
                // reload.
                dataBinding.layoutBg.setOnClickListener(v -> {
                    startActivity(new Intent(mContext, InternalNotificationActivity.class).putExtra("item", obj));
                    if (obj.getIsRead() == 0) {
                        list.get(position).setIsRead(1);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mBinding.reView.setAdapter(adapter);
    }


    private void getSelelctClassFilterPOP() {
        // The arrow points up while the popup is open; the dismiss listener turns it back down.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);

        // A new popup is built on each call, but the selected flag lives on the shared types
        // entries, so the current choice stays highlighted across openings.
        BasePopupWindow messageTypePop = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.popup_notice_filter);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                RecyclerView recyclerView = contentView.findViewById(R.id.rc_view);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // This local adapter shadows the activity's field, so notifyDataSetChanged in the
                // click handler redraws only the popup grid.
                BaseAdapter<NoticeFilterBean, ItemNoticeHomeFilterBinding> adapter = new BaseAdapter<NoticeFilterBean, ItemNoticeHomeFilterBinding>(getContext(), types, R.layout.item_notice_home_filter) {
                    @Override
                    public void convert(ItemNoticeHomeFilterBinding dataBinding, NoticeFilterBean noticeFilterBean, int position) {
                        super.convert(dataBinding, noticeFilterBean, position);
                        dataBinding.setItem(noticeFilterBean);
                        dataBinding.executePendingBindings();
                        // The flagged entry is drawn bold at 15sp and the others regular at 14sp.
                        dataBinding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, noticeFilterBean.isType() ? 15 : 14);
                        dataBinding.tvName.setTypeface(noticeFilterBean.isType() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    }
                };
                adapter.setOnItemClickListener((itemView, view, position) -> {
                    // The old flag is cleared before the new one is set, so exactly one entry
                    // stays flagged. Picking the current entry clears and then sets the same flag.
                    types.get(type).setType(false);
                    types.get(position).setType(true);
                    type = position;
                    adapter.notifyDataSetChanged();
                    mBinding.tbg.tvBaseTitle.setText(types.get(type).getTitle());
                    // Only an item click reloads the list; closing the popup any other way keeps
                    // the current list and type.
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });
                recyclerView.setAdapter(adapter);
            }
        };
        messageTypePop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);
            }
        });
        messageTypePop.setAlignBackground(true);
        messageTypePop.showPopupWindow(mBinding.tbg.toolbar);
    }


    private void setData(JSONObject jsonObject) {
        // Page 1 replaces the list and restarts day grouping, and later pages append. A failed
        // first page also leaves the list empty, since clearing comes before the code check.
        if (current == 1) {
            list.clear();
            date = "";
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
        // Only 200 carries rows here; 201 is handled below without reading data.
        if (jsonObject.getIntValue("code") == 200) {
            JSONArray array = jsonObject.getJSONArray("data");
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    NoticeBean bean = JSONObject.parseObject(array.getJSONObject(i).toJSONString(), NoticeBean.class);
                    // index marks day grouping, as in the fragment: 1 for the first notice with a
                    // time, 2 when the part before the first space changes, 0 otherwise. For
                    // example, "A 08:00", "A 09:30", "B 07:00" give 1, 0, 2.
                    if(TextUtils.isEmpty(date)){
                        date = bean.getTime();
                        bean.setIndex(1);
                    }else{
                        if(!date.split(" ")[0].equals(TextUtils.isEmpty(bean.getTime()) ? "" : bean.getTime().split(" ")[0])){
                            date = bean.getTime();
                            bean.setIndex(2);
                        }else{
                            bean.setIndex(0);
                        }
                    }
                    list.add(bean);
                }
                // Load-more stays on only while a page is exactly pageSize long; a null array
                // leaves this setting as it was.
                mBinding.refreshLayout.setEnableLoadMore(array.size() == Constants.pageSize);
            }
            // Visibility follows the whole list. The no-data view shows only when no notices are
            // listed after this response.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        } else if (jsonObject.getIntValue("code") == 201) {
            // 201 adds nothing and leaves load-more as it was. On a page-1 request the list was
            // just cleared, so the no-data view shows.
            mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            // roll back the page number of the failed request
            if (current > 1) {
                current--;
            }
            // On failure the no-data view keeps its previous visibility.
            show(jsonObject.getString("msg"));
        }
        // Runs on every path, because the list may have been cleared even when nothing was added.
        adapter.notifyDataSetChanged();
    }

}
