/*
 * Takes a free-text suggestion and sends it to the view model, which reports back through getData.
 * An empty or blank entry is rejected before any call. A server reply with code 200 thanks the
 * user and closes the screen; any other code shows the server message. A counter below the input
 * shows the current length against 300.
 */
package com.zy.parent.model.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.databinding.ActivityFeedbackBinding;
import com.zy.parent.viewmodel.FeedbackModel;

/**
 * @Description: 反馈建议
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackModel> {

    private FeedbackModel model;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        model = getDefaultViewModelProviderFactory().create(FeedbackModel.class);
    }

    @Override
    public FeedbackModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "反馈建议");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, jsonObject -> {
            // On failure the screen stays open with the text in place, so the user can send it
            // again.
            if (jsonObject.getIntValue("code") == 200) {
                show("感谢你的反馈");
                finish();
            } else show(jsonObject.getString("msg"));
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvRelease.setOnClickListener(v -> {
            // Trimmed so that input made only of spaces counts as empty and is refused.
            String content = mBinding.edContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                show("请输入反馈建议");
                return;
            }
            model.addFeedback(content);
        });
        mBinding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw, untrimmed text; the 300 shown is only a label, and nothing in
                // this code enforces it.
                String text = s.toString();
                int len = text.length();
                mBinding.tvNumber.setText(len + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
}
