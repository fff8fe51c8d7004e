/*
 * Lists the children linked to the logged-in user and lets the parent confirm a pickup for one of
 * them. Tapping an item's confirm button records its position in index. It then calls the view
 * model's qrCode with values from the launching intent plus the child's and user's ids. The
 * observer on the model's data reports the result. A code of 200 shows a non-cancellable dialog
 * naming that child and closes the screen once it is acknowledged; any other code shows the
 * returned message. Either way index goes back to -1.
 */
package com.zy.parent.model.home;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kongzue.dialog.util.BaseDialog;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.TypesBean;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityPickUpBinding;
import com.zy.parent.databinding.ItemPickUpBinding;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.viewmodel.PickUpModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生打卡
 */
public class PickUpActivity extends BaseActivity<ActivityPickUpBinding, PickUpModel> {
    private BaseAdapter adapter;
    private PickUpModel model;
    private List<TypesBean> list = new ArrayList<>();
    private UserInfo userInfo = DataUtils.getUserInfo();
    /**
     * -1 means no request is pending. The observer ignores any data that arrives while it is -1,
     * and the back handler only closes the screen while it is -1.
     */
    private int index = -1;//接送的是第几个孩子

    /**
     * 0、接送设置ViewModel
     */
    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // initViewModel returns this field, so it stays null until this assignment runs.
        model = ViewModelProviders.of(this).get(PickUpModel.class);
    }

    @Override
    public PickUpModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "学生打卡");
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, data -> {
            if (index == -1) {
                return;
            }
            if (data.getIntValue("code") == 200) {
                // index still holds the tapped position here, so the dialog names the child the
                // request was sent for. It is reset only after this branch.
                showNoCancelDialog("提示", "接送" + userInfo.getTypes().get(index).getStudent().getName() + "成功,请在考勤机拍照", "我已拍照", 0, view -> {
                    BaseDialog.unload();
                    finish();
                });
            } else {
                show(data.getString("msg"));
            }
            index = -1;
        });
    }

    @Override
    public void leftClikc() {
        if (index == -1) {
            BaseDialog.unload();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any dialog still showing so it does not outlive the screen.
        BaseDialog.unload();
    }

    /**
     * 5、初始化RecyclerView和Adapter
     */
    public void initRecyclerView() {
        mBinding.rcView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shows userInfo.getTypes() itself, so a row position is also a valid index
        // into that list in the observer.
        adapter = new BaseAdapter<TypesBean, ItemPickUpBinding>(mContext, userInfo.getTypes(), R.layout.item_pick_up) {
            @Override
            public void convert(ItemPickUpBinding binding, TypesBean item, int position) {
                super.convert(binding, item, position);
                binding.setItem(item);
                binding.executePendingBindings();
                binding.tvConfirm.setOnClickListener(v -> {
                    // Stored before the request so the observer knows which child the answer
                    // belongs to.
                    index = position;
                    // The three intent extras are the ones ScanningActivity puts when it launches
                    // this screen.
                    model.qrCode(getIntent().getStringExtra("companyId"), item.getStudent().getId(), userInfo.getId(), getIntent().getStringExtra("deviceNum"), getIntent().getStringExtra("uniqueFlag"), item.getType());
                });
            }
        };
        mBinding.rcView.setAdapter(adapter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_pick_up;
    }

    @Override
    public int initVariableId() {
        return BR.bean;
    }
}
