/*
 * Shows the cached user info and opens the account screens: identity switch, orders, feedback,
 * face recognition and settings. Each time onInvisible runs it asks the view model for fresh
 * parent info. The reply is written back into the stored user info, and a SWOTCH_CHILD_CODE event
 * is posted. dealWithAction reacts to that event by rereading the stored info and rebinding it. If
 * the reply carries no data, the saved preferences are cleared and the login screen is opened.
 */
package com.zy.parent.model.my;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseFragment;
import com.zy.parent.base.Event;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.FragmentMyBinding;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.SharedPUtils;
import com.zy.parent.viewmodel.MyFragmentViewModel;

/**
 * @Description: 我的
 */
@Deprecated
public class MyFragment extends BaseFragment<FragmentMyBinding, MyFragmentViewModel> {

    private MyFragmentViewModel model;

    /**
     * Snapshot of the stored user info, replaced whenever a SWOTCH_CHILD_CODE event arrives.
     */
    private UserInfo userInfo = DataUtils.getUserInfo();

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        model = getDefaultViewModelProviderFactory().create(MyFragmentViewModel.class);
    }

    @Override
    public MyFragmentViewModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        mBinding.setItem(userInfo);
    }

    @Override
    public void dealWithAction(Event event) {
        super.dealWithAction(event);
        if (Constants.SWOTCH_CHILD_CODE == event.action) {
            userInfo = DataUtils.getUserInfo();
            mBinding.setItem(userInfo);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Replies whose code is not 200 are ignored, with no message and no change.
        model.getInfo().observe(this, jsonObject -> {
            if (jsonObject.getIntValue("code") == 200) {
                JSONObject object = jsonObject.getJSONObject("data");
                if (object != null) {
                    UserInfo info = JSONObject.parseObject(object.toJSONString(), UserInfo.class);

                    UserInfo data = DataUtils.getUserInfo();
                    // When the server sends a non-empty types list, only that list is copied into
                    // the stored info, keeping everything else, such as the selected child.
                    // Otherwise the whole reply replaces the stored info and the selection is
                    // reset to index 0.
                    if (info != null && info.getParent() != null && info.getParent().getTypes() != null && info.getParent().getTypes().size() > 0) {
                        data.getParent().setTypes(info.getParent().getTypes());
                        DataUtils.setUserInfo(JSON.toJSONString(data));
                    } else {
                        info.setSelect(0);
                        DataUtils.setUserInfo(JSON.toJSONString(info));
                    }
                    // Every place that handles this event, including dealWithAction here, rereads
                    // the info just saved.
                    postEvent(Constants.SWOTCH_CHILD_CODE);

                } else {
                    show("该账号无信息，请重新登录");
                    // Clearing preferences drops the stored login state. FLAG_ACTIVITY_NEW_TASK is
                    // needed because the start goes through the fragment's context.
                    SharedPUtils.getInstance().clear();
                    startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // The refresh happens when the fragment becomes invisible, so the new data is ready the
        // next time it is shown.
        model.getParentInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.layoutInfo.setOnClickListener(v -> startActivity(new Intent(mContext, SwitchIdentityActivity.class)));

        mBinding.layoutOrder.setOnClickListener(v -> startActivity(new Intent(mContext, OrderActivity.class)));

        mBinding.layoutFeedback.setOnClickListener(v -> startActivity(new Intent(mContext, FeedbackActivity.class)));

        mBinding.layoutVersion.setOnClickListener(v -> {
        });

        mBinding.layoutFaceRecognition.setOnClickListener(v -> startActivity(new Intent(mContext, FaceRecognitionActivity.class)));

        mBinding.layoutSet.setOnClickListener(v -> startActivity(new Intent(mContext, SetActivity.class)));
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return BR.myViewModel;
    }
}
