/*
 * Shows and changes whether notifications are on. initData asks the view model for the current
 * setting; the reply's data.id is stored in state, where 0 is shown as 开启 and any other value as
 * 关闭. Tapping the status row opens a one-column picker over statusList. Its selected index, 0 for
 * on and 1 for off, is shown at once and sent to the view model.
 */
package com.zy.parent.model.my;

import android.os.Bundle;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.databinding.ActivityNotificationManagementBinding;
import com.zy.parent.viewmodel.NotificationManagementModel;

import java.util.Arrays;

/**
 * @Description: 推送管理
 */
public class NotificationManagementActivity extends BaseActivity<ActivityNotificationManagementBinding, NotificationManagementModel> {

    private NotificationManagementModel model;

    //状态
    private String[] statusList = {"开启", "关闭"};
    /**
     * Holds the server's setting, or the index last picked; both use 0 for on and 1 for off.
     */
    private int state;

    OptionsPickerView pvOptions;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        model = getDefaultViewModelProviderFactory().create(NotificationManagementModel.class);
    }

    @Override
    public NotificationManagementModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.notification_management));

        model.selectWhetherNotice();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A reply with a code other than 200 leaves the label as it was.
        model.getData().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                state = jsonObject.getJSONObject("data").getIntValue("id");
                mBinding.tvStatus.setText(state == 0 ? "开启" : "关闭");
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutStatus.setOnClickListener(v -> getStatusPop());
    }

    private void getStatusPop() {
        // A new picker is built on every tap, so it always starts from the default first entry
        // rather than the current state.
        pvOptions = new OptionsPickerBuilder(mContext, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            mBinding.tvStatus.setText(statusList[options1]);
            // The label and state change before the server answers; the result of getWhetherNotice
            // is not checked here.
            state = options1;

            model.getWhetherNotice(options1);
        })
                .setTitleText("选择状态")
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions.setPicker(Arrays.asList(statusList));
        pvOptions.show();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_notification_management;
    }

    @Override
    public int initVariableId() {
        return BR.notificationManagementModel;
    }
}
