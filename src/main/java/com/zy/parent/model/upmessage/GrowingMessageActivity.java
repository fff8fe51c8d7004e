/*
 * Timeline of growth messages for the signed-in user's student, with a toolbar popup that filters
 * them. A refresh calls model.showMessage with the student id. The observer in initViewObservable
 * then rebuilds list from the response, marks each entry from its date, and keeps only entries
 * that match the current filter type. The popup built in getSelelctFilterPOP changes type through
 * selectCondition and triggers a new refresh, so filtering happens on reload, not on the list in
 * memory. Tapping an entry opens a semester or monthly detail screen, depending on the entry.
 */
package com.zy.parent.model.upmessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.GrowingMessageBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityGrowingMessageBinding;
import com.zy.parent.databinding.ItemGrowingMessageBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.GrowingMessageModel;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 成长寄语
 */

public class GrowingMessageActivity extends BaseActivity<ActivityGrowingMessageBinding, GrowingMessageModel> {
    private BaseAdapter adapter;
    private List<GrowingMessageBean> list = new ArrayList<>();
    private GrowingMessageModel model;
    /**
     * Date part of the first entry's traceTime in the current response. It is reset to empty at
     * the start of each response, so the first entry is found again.
     */
    private String recordingDate = "";
    /**
     * Active filter: 0 shows all entries, 1 keeps entries whose trace has an empty semesterId, and
     * 2 keeps those with a non-empty semesterId.
     */
    private int type = 0;
    /**
     * Read once when the activity object is constructed; its student id is the request parameter
     * on every refresh.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(GrowingMessageModel.class);
    }

    @Override
    public GrowingMessageModel initViewModel() {
        return model;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_growing_message;
    }

    @Override
    public int initVariableId() {
        return BR.growingMessageModel;
    }

    @Override
    public void initData() {

        // The toolbar title doubles as the filter label and starts at "全部" to match type 0.
        initToolBar(mBinding.tbg.toolbar, "全部");
        mBinding.tbg.ivItem2.setImageResource(R.drawable.attendance_serach);
        initRecyclerView();
        // Hands the refresh layout to Utils.setAutoRefresh; the request itself is sent by the
        // refresh listener set in initListener.
        Utils.setAutoRefresh(mBinding.refreshLayout);

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getData().observe(this, result -> {
            // Ends the refresh state whatever the response code.
            mBinding.refreshLayout.finishRefresh();
            recordingDate = "";
            // Cleared even for a non-200 code, so a failed response leaves an empty list once
            // notifyDataSetChanged runs.
            list.clear();
            if (result.getIntValue("code") == 200) {
                JSONArray receivedJSONArray = result.getJSONArray("data");
                if (receivedJSONArray != null) {
                    for (int i = 0; i < receivedJSONArray.size(); i++) {
                        // trace is a JSON string inside each element; it is parsed separately to
                        // read semesterId for the filter.
                        JSONObject jsonObjects = JSONObject.parseObject(receivedJSONArray.getJSONObject(i).getString("trace"));
                        GrowingMessageBean growingMessageBean = JSONObject.parseObject(receivedJSONArray.getJSONObject(i).toJSONString(), GrowingMessageBean.class);

                        // Each entry is marked against the first entry's date: the first gets 2,
                        // the same date gets 0 and a different date gets 1. For traceTimes "A
                        // 09:00", "A 12:00" and "B 08:00" the marks are 2, 0, 1, because split("
                        // ")[0] keeps the part before the first space.
                        if (TextUtils.isEmpty(recordingDate)) {
                            recordingDate = growingMessageBean.getTraceTime().split(" ")[0];
                            growingMessageBean.setTypes(2);
                        } else {
                            if (!recordingDate.equals(growingMessageBean.getTraceTime().split(" ")[0])) {
                                growingMessageBean.setTypes(1);
                            } else {
                                growingMessageBean.setTypes(0);
                            }
                        }
                        // Marking happens before filtering, so with type 1 or 2 the first kept
                        // entry need not carry mark 2.
                        if (type == 0) {
                            list.add(growingMessageBean);
                        } else if (type == 1 && TextUtils.isEmpty(jsonObjects.getString("semesterId"))) {
                            list.add(growingMessageBean);
                        } else if (type == 2 && !TextUtils.isEmpty(jsonObjects.getString("semesterId"))) {
                            list.add(growingMessageBean);
                        }

                    }
                }
                // The empty view shows only after a successful response where nothing was kept;
                // selectCondition hides it again when the filter changes.
                mBinding.layoutNoData.layoutNoDataBg.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else {
                // On a non-200 code the server's msg text is shown, and the empty view keeps its
                // previous visibility.
                show(result.getString("msg"));
            }

            adapter.notifyDataSetChanged();

        });

    }

    @Override
    public void initListener() {
        super.initListener();

        // The search icon set in initData opens SearchGrowingMessageActivity.
        mBinding.tbg.item2.setOnClickListener(view -> {
            startActivity(new Intent(mContext, SearchGrowingMessageActivity.class));
        });

        // adapter is assigned only in initRecyclerView, called from initData, so that must have
        // run before this method or this line throws NullPointerException.
        adapter.setOnItemClickListener((parent, view, position) -> {
            // The value returned by setcustomerReadId is written back with setTrace before the
            // entry is used. notifyDataSetChanged at the end redraws the row with it.
            list.get(position).setTrace(list.get(position).setcustomerReadId());

            // isType() of 1 opens the semester detail screen and reads semesterName from the
            // parsed trace; any other value opens the monthly detail screen.
            if (list.get(position).isType() == 1) {

                JSONObject jsonObject = JSONObject.parseObject(list.get(position).getTrace());

                startActivity(new Intent(mContext, MessageDetailsActivity.class)
                        .putExtra("semesterId", list.get(position).semesterId())
                        .putExtra("date", jsonObject.getString("semesterName"))
                        .putExtra("id", list.get(position).getTraceId()));
            } else {
                startActivity(new Intent(mContext, MonthlyMessageDetailsActivity.class)
                        .putExtra("date", list.get(position).dateMessage())
                        .putExtra("id", list.get(position).getTraceId()));
            }
            adapter.notifyDataSetChanged();
        });

        mBinding.tbg.layoutCenter.setOnClickListener(v -> {
            getSelelctFilterPOP();// 类型筛选
        });

        // The only place in this class that sends the request; the response arrives through the
        // observer on model.getData().
        mBinding.refreshLayout.setOnRefreshListener(
                refreshLayout -> {
                    model.showMessage(userInfo.getStudentId());
                }
        );
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        // Binds each GrowingMessageBean to its row through setItem. list is the same object the
        // observer clears and refills in place.
        adapter = new BaseAdapter<GrowingMessageBean, ItemGrowingMessageBinding>(mContext, list, R.layout.item_growing_message) {
            @Override
            public void convert(ItemGrowingMessageBinding holder, GrowingMessageBean item, int position) {
                super.convert(holder, item, position);
                holder.setItem(item);
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    private void getSelelctFilterPOP() {
        // The arrow points up while the popup is open; the dismiss listener turns it back down.
        mBinding.tbg.ivArrow.setImageResource(R.drawable.up_arrow);

        BasePopupWindow orderFilterPop = new BasePopupWindow(mContext){

            @Override
            public View onCreateContentView() {
                View view = LayoutInflater.from(GrowingMessageActivity.this.mContext).inflate(R.layout.pop_child_class_list, null);

                // Highlights the current filter when the popup opens; it writes the unchanged type
                // back into the field.
                selectCondition(type, view);

                ((TextView) view.findViewById(R.id.tv_all)).setText(GrowingMessageActivity.this.getString(R.string.growing_monthly));
                ((TextView) view.findViewById(R.id.tv_graduation)).setText(GrowingMessageActivity.this.getString(R.string.growing_semester));

                ((TextView) view.findViewById(R.id.tv_all)).setText("全部");
                ((TextView) view.findViewById(R.id.tv_graduation)).setText(GrowingMessageActivity.this.getString(R.string.growing_monthly));
                ((TextView) view.findViewById(R.id.tv_option)).setText(GrowingMessageActivity.this.getString(R.string.growing_semester));


                view.findViewById(R.id.layout_select).setVisibility(View.VISIBLE);

                // Each option sets the filter, reloads through autoRefresh and closes the popup.
                // layout_all, layout_graduation and layout_option map to types 0, 1 and 2.
                view.findViewById(R.id.layout_all).setOnClickListener(view1 -> {
                    selectCondition(0, view);
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });
                view.findViewById(R.id.layout_graduation).setOnClickListener(view1 -> {
                    selectCondition(1, view);
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });
                view.findViewById(R.id.layout_option).setOnClickListener(view1 -> {
                    selectCondition(2, view);
                    mBinding.refreshLayout.autoRefresh();
                    dismiss();
                });

                return view;
            }
        };

        orderFilterPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.tbg.ivArrow.setImageResource(R.drawable.down_arrow);

            }
        });
        orderFilterPop.setAlignBackground(true);
        orderFilterPop.showPopupWindow(mBinding.tbg.toolbar);

    }

    /**
     * The parameter shadows the field and is copied into this.type, so the next response is
     * filtered by it. The chosen option gets colorbottomBar, size 16 and its underline view; the
     * others get colorTitle, size 15 and no underline.
     */
    private void selectCondition(int type, View view) {
        // Hides the empty view at once, so an old one does not stay while the reload runs.
        mBinding.layoutNoData.layoutNoDataBg.setVisibility(View.GONE);

        this.type = type;

        // Any type other than 0 or 1 shows the semester label.
        mBinding.tbg.tvBaseTitle.setText(type==0?"全部":type==1?"月度寄语":"学期寄语");

        ((TextView) view.findViewById(R.id.tv_all)).setTextColor(type == 0 ? ContextCompat.getColor(mContext, R.color.colorbottomBar) : ContextCompat.getColor(mContext, R.color.colorTitle));
        ((TextView) view.findViewById(R.id.tv_all)).setTextSize(type == 0 ? 16 : 15);
        view.findViewById(R.id.v_all).setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        ((TextView) view.findViewById(R.id.tv_graduation)).setTextColor(type == 1 ? ContextCompat.getColor(mContext, R.color.colorbottomBar) : ContextCompat.getColor(mContext, R.color.colorTitle));
        ((TextView) view.findViewById(R.id.tv_graduation)).setTextSize(type == 1 ? 16 : 15);
        view.findViewById(R.id.v_graduation).setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        ((TextView) view.findViewById(R.id.tv_option)).setTextColor(type == 2 ? ContextCompat.getColor(mContext, R.color.colorbottomBar) : ContextCompat.getColor(mContext, R.color.colorTitle));
        ((TextView) view.findViewById(R.id.tv_option)).setTextSize(type == 2 ? 16 : 15);
        view.findViewById(R.id.v_option).setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }


}
