/*
 * Settings screen. It shows the stored phone number and opens the notification, phone-change,
 * address and privacy-policy pages. Logging out clears the saved preferences, closes HomeActivity
 * and opens the login page. The view model is created in init, and initViewModel hands that same
 * instance back.
 */
package com.zy.parent.model.my;

import android.content.Intent;
import android.os.Bundle;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.WebViewActivity;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivitySetBinding;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.utils.ActivityUtil;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.SharedPUtils;
import com.zy.parent.viewmodel.SetModel;

@Deprecated
public class SetActivity extends BaseActivity<ActivitySetBinding, SetModel> {
    private SetModel model;
    /**
     * Read once when the activity is constructed, so the phone shown in initData comes from the
     * user info stored at that moment.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = getDefaultViewModelProviderFactory().create(SetModel.class);
    }

    @Override
    public SetModel initViewModel() {
        // Returns the instance that init created; it is null if this is called before init has
        // run.
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.set));
        mBinding.tvPhone.setText(userInfo.getCellphone());
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutNotification.setOnClickListener(v -> startActivity(new Intent(mContext, NotificationManagementActivity.class)));
        mBinding.editPhone.setOnClickListener(v -> startActivity(new Intent(mContext, ChangePhoneActivity.class)));
        mBinding.layoutMyAddress.setOnClickListener(v -> startActivity(new Intent(mContext, AddressListActivity.class)));
        mBinding.tvLoginOut.setOnClickListener(v -> {
            // Logout order: all shared preferences are cleared, HomeActivity is closed, the login
            // screen is started, and this screen finishes.
            SharedPUtils.getInstance().clear();
            ActivityUtil.finishActivity(HomeActivity.class);
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        });
        // The web page gets its title and the privacy policy URL through the "title" and "url"
        // extras.
        mBinding.layoutZc.setOnClickListener(v -> startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "隐私政策").putExtra("url", Constants.AGREEMENT_POLICY_URL)));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_set;
    }

    @Override
    public int initVariableId() {
        return BR.setModel;
    }
}
