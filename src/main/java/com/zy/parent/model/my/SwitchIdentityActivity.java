/*
 * Lists the parent's children (TypesBean entries) and highlights the currently selected one. Data
 * comes from the locally stored UserInfo first, is refreshed from the server through the view
 * model's getInfo data, and is reloaded from storage in onRestart. Tapping a row stores that
 * child's student id as the selection and posts SWOTCH_CHILD_CODE. The list is refilled in place,
 * and the adapter is told to redraw after each refill.
 */
package com.zy.parent.model.my;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.TypesBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivitySwitchIdentityBinding;
import com.zy.parent.databinding.ItemSwitchIdentityBinding;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.SwitchIdentityModel;

import java.util.ArrayList;
import java.util.List;

public class SwitchIdentityActivity extends BaseActivity<ActivitySwitchIdentityBinding, SwitchIdentityModel> {
    private BaseAdapter adapter;

    /**
     * Refilled in place by resetList rather than reassigned, so the reference handed to the
     * adapter stays the one being updated.
     */
    private List<TypesBean> list = new ArrayList<>();
    private SwitchIdentityModel model;

    private UserInfo userInfo;
    /**
     * Index of the highlighted row; convert compares each position against it when choosing a row
     * background.
     */
    private int select = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(SwitchIdentityModel.class);
    }

    @Override
    public SwitchIdentityModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.switch_identity));
        userInfo = DataUtils.getUserInfo();
        resetList(userInfo.getParent().getTypes());
        // indexOf returns -1 when the selected student's entry is not in the list; Math.max turns
        // that into 0, so the first row is highlighted. With an empty list this gives 0 and no row
        // matches.
        select = Math.max(0, list.indexOf(userInfo.studentInfo()));
        // The list and select are filled before the adapter is built; the server refresh is then
        // requested, and the observer redraws the list when data arrives.
        initRecyclerView();
        model.getParentInfo();
    }

    private void resetList(List<TypesBean> types) {
        this.list.clear();
        // Null entries are skipped. Example: types [A, null, B] gives list [A, B], so list
        // positions can differ from the raw types positions.
        for (TypesBean typesBean : types) {
            if (typesBean != null) {
                list.add(typesBean);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getInfo().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject data = jsonObject.getJSONObject("data");
                if (data != null) {
                    // The server data replaces the stored user through DataUtils.updateUser before
                    // the list is rebuilt from it.
                    userInfo = JSONObject.parseObject(data.toJSONString(), UserInfo.class);
                    DataUtils.updateUser(userInfo);
                    if (userInfo.getParent() != null) {
                        resetList(userInfo.getParent().getTypes());
                        select = Math.max(0, list.indexOf(userInfo.studentInfo()));
                        adapter.notifyDataSetChanged();
                    } else {
                        // When the refreshed user has no parent data, the screen closes and still
                        // posts the child-switch event.
                        finish();
                        postEvent(Constants.SWOTCH_CHILD_CODE);
                    }
                }
            }

        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // adapter must already exist, so this relies on initRecyclerView having run from initData.
        adapter.setOnItemClickListener((parentView, itemView, position) -> {
            select = position;
            // The tapped row's student id becomes the selection and is saved with
            // DataUtils.setUser before other screens are notified through SWOTCH_CHILD_CODE.
            userInfo.setSelect(list.get(position).getStudent().getId());
            DataUtils.setUser(userInfo);
            adapter.notifyDataSetChanged();
            postEvent(Constants.SWOTCH_CHILD_CODE);
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another screen, such as the edit screen opened from a row, the list is
        // rebuilt from stored user info; this is skipped while the list is empty.
        if (list.size() > 0) {
            userInfo = DataUtils.getUserInfo();
            resetList(userInfo.getParent().getTypes());
            select = Math.max(0, list.indexOf(userInfo.studentInfo()));
            adapter.notifyDataSetChanged();
        }
    }

    public void initRecyclerView() {
        mBinding.reView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseAdapter<TypesBean, ItemSwitchIdentityBinding>(mContext, list, R.layout.item_switch_identity) {
            @Override
            public void convert(ItemSwitchIdentityBinding binding, TypesBean t, int position) {
                super.convert(binding, t, position);
                binding.setItem(t);
                // The colour is reset on every bind because recycled rows keep whatever their
                // previous item set.
                binding.tvMsg.setTextColor(ContextCompat.getColor(SwitchIdentityActivity.this.mContext, R.color.color666666));
                // payState 1, 2 and 3 each show a different expiry label with nextEffectDate; any
                // other value shows the subscribe prompt instead.
                if (t.getStudent().getPayState() == 1) {
                    binding.tvMsg.setText("订阅到期时间:" + t.getStudent().getNextEffectDate());
                } else if (t.getStudent().getPayState() == 2) {
                    binding.tvMsg.setText("试用到期时间:" + t.getStudent().getNextEffectDate());
                } else if (t.getStudent().getPayState() == 3) {
                    binding.tvMsg.setText("预付款到期时间:" + t.getStudent().getNextEffectDate());
                } else {
                    binding.tvMsg.setText("你的宝宝还未订阅该服务，赶紧为宝宝订阅吧");
                }
                if (SwitchIdentityActivity.this.select == position) {
                    binding.layoutBg.setBackgroundResource(R.drawable.drawoble_45a738_frame_);
                } else {
                    binding.layoutBg.setBackgroundResource(R.drawable.drawoble_ffffff_);
                }
                // Opens the edit screen with this row's TypesBean and its position as extras.
                binding.layoutEdit.setOnClickListener(view -> SwitchIdentityActivity.this.startActivity(new Intent(SwitchIdentityActivity.this.mContext, EditChildActivity.class).putExtra("item", t).putExtra("position", position)));
                binding.executePendingBindings();
            }
        };
        mBinding.reView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_switch_identity;
    }

    @Override
    public int initVariableId() {
        return BR.switchIdentityModel;
    }
}
