/*
 * Phone and SMS-code login screen. Requesting a code starts a 60-second countdown on the code
 * button. The login button checks the phone, the code and the agreement tick before calling the
 * model's login. A login reply with no "code" field stores the phone and a token, then asks the
 * model for parent info. That reply is cached as the user info, with select set to -1 when the
 * user has no types, and HomeActivity opens. The countdown's Disposable is shared by the timer,
 * the code-request failure path and onDestroy.
 */
package com.zy.parent.model.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.R;
import com.zy.parent.WebViewActivity;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityLoginBinding;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.network.LongLoadingDialog;
import com.zy.parent.utils.ActivityUtil;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.SharedPUtils;
import com.zy.parent.viewmodel.LoginModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginModel> {
    private LoginModel model;
    /**
     * Holds the current countdown subscription. It is set in onSubscribe and disposed when a code
     * request fails or the activity is destroyed.
     */
    private Disposable disposable;
    /**
     * Agreement tick state: 0 means unticked and 1 means ticked. Login is refused while it is 0,
     * the agreement row toggles it, and initData presets it to 1 when a phone was saved by an
     * earlier successful login.
     */
    private int type = 0;

    @Override
    public void init(Bundle mySavedInstanceState) {
        isDark = false;
        isFullScreen = true;
        super.init(mySavedInstanceState);
        // initViewModel returns this field, so it stays null until this line runs.
        model = ViewModelProviders.of(this).get(LoginModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public LoginModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        String first = SharedPUtils.getInstance().getAccountData("first");
        // The privacy popup shows only until its confirm button stores "first" as "1".
        if (TextUtils.isEmpty(first)) {
            getPrivacyPolicyPopup();
        }
        ActivityUtil.finishAllActivity(LoginActivity.class);
        // Clearing the token makes SplashActivity route to this screen on the next launch until a
        // new login stores one.
        SharedPUtils.getInstance().put("token", "");
        // A stored phone is written only after a successful login, so the agreement is treated as
        // already accepted.
        if (!TextUtils.isEmpty(SharedPUtils.getInstance().get("phone", "").toString())) {
            type = 1;
            mBinding.ivImage.setImageResource(R.drawable.yes_select_icon);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, o -> {
            // Success is recognised by the absence of a "code" string. Error replies carry "code"
            // and "msg", and those close the loading dialog and show the message.
            if (TextUtils.isEmpty(o.getString("code"))) {
                SharedPUtils.getInstance().put("phone", mBinding.edPhone.getText().toString().trim());
                // The token is the type and the access token joined by a space. For example, type
                // "T" with token "abc" is stored as "T abc".
                SharedPUtils.getInstance().put("token", o.getString("token_type") + " " + o.getString("access_token"));
                // The loading dialog stays open here; the info observer below closes it on every
                // reply.
                model.getParentInfo();
            } else {
                LongLoadingDialog.closeDialog();
                show(o.getString("msg"));
            }
        });
        model.getInfo().observe(this, o -> {
            LongLoadingDialog.closeDialog();
            if (o.getIntValue("code") == 200) {
                JSONObject data = o.getJSONObject("data");
                if (data != null) {
                    // The raw JSON is cached first so it can be read back as a UserInfo, then
                    // adjusted and saved again.
                    DataUtils.setUserInfo(data.toJSONString());//用户信息缓存

                    UserInfo info = DataUtils.getUserInfo();
                    // A null or empty type list sets select to -1. SplashActivity sends such users
                    // back to login on the next launch.
                    if (info.getTypes() == null) {
                        info.setSelect(-1);
                    } else if (info.getTypes().size() == 0) {
                        info.setSelect(-1);
                    }
                    DataUtils.setUserInfo(JSON.toJSONString(info));

                    startActivity(new Intent(mContext, HomeActivity.class));
                    finish();
                } else {
                    show("登录失败");
                }
            } else {
                show(o.getString("msg"));
            }
        });
        // On a failed code request the countdown is undone: the label is reset, the button is
        // re-enabled and the timer is disposed so it cannot change the label later.
        model.getCode().observe(this, o -> {
            if (o.getIntValue("code") == 200) {
                show("获取验证码成功");
            } else {
                show(o.getString("msg"));
                mBinding.tvCode.setText("获取验证码");
                mBinding.tvCode.setEnabled(true);
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        });
    }


    @Override
    public void initListener() {
        super.initListener();
        mBinding.tvCode.setOnClickListener(v -> {
            String phone = mBinding.edPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                show("请输入手机号码");
                return;
            }
            // The countdown starts before the request so the button is disabled at once. A failure
            // reply cancels it in the getCode observer.
            getCountdown();
            model.getMessage(phone);
        });
        mBinding.layoutYd.setOnClickListener(v -> {
            type = type == 0 ? 1 : 0;
            mBinding.ivImage.setImageResource(type == 0 ? R.drawable.no_select_icon : R.drawable.yes_select_icon);
        });
        mBinding.tvLongin.setOnClickListener(v -> {
            String phone = mBinding.edPhone.getText().toString().trim();
            String code = mBinding.edCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                show("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                show("请输入验证码");
                return;
            }
            // Checked after the phone and code, so the empty-field messages take priority over the
            // agreement message.
            if (type == 0) {
                show("请先阅读并同意隐私政策");
                return;
            }
            model.getLogin(phone, code);
        });
        mBinding.tvZc.setOnClickListener(v -> startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("title", "隐私政策")
                .putExtra("url", Constants.privacyPolicyUrl)));

    }

    /**
     * interval emits 0 to 59, and map turns these into 60 down to 1. onNext subtracts one more, so
     * the label reads 59s down to 1s and then the button text at 0. take(60) then completes, which
     * re-enables the button.
     */
    private void getCountdown() {//验证码倒计时
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(aDouble -> mBinding.tvCode.setEnabled(false))
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so the getCode failure path and onDestroy can stop this
                        // countdown.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        aLong -= 1;
                        if (aLong == 0) {
                            mBinding.tvCode.setText("获取验证码");
                        } else {
                            mBinding.tvCode.setText(aLong + "s");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Runs only after all 60 ticks, not after a dispose, so the getCode
                        // failure path enables the button itself.
                        mBinding.tvCode.setEnabled(true);
                    }


                });
    }

    //隐私政策
    private void getPrivacyPolicyPopup() {
        // Privacy-policy popup. Agreeing records the "first" flag; declining closes the login
        // screen.
        BasePopupWindow mPop = new BasePopupWindow(mContext) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.yszc_layout);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);
                TextView tvTopText = findViewById(R.id.tv_top_text);//文本
                TextView tvBottomText = findViewById(R.id.tv_bottom_text);//文本
                findViewById(R.id.tv_confirm).setOnClickListener(v -> {//同意
                    SharedPUtils.getInstance().putAccountData("first", "1");
                    dismiss();
                });
                findViewById(R.id.tv_cancel).setOnClickListener(v -> {//不同意
                    dismiss();
                    // Declining finishes this activity, so login cannot continue without agreeing.
                    finish();
                });

                String topString = tvTopText.getText().toString();
                String bottomString = tvBottomText.getText().toString();
                // Finds the six-character bracketed policy title in each text. Each span below
                // covers index to index + 6, which is exactly that title.
                int topIndex = topString.indexOf("《隐私政策》");
                int bottomIndex = bottomString.indexOf("《隐私政策》");

                SpannableString styledTopText = new SpannableString(topString);
                SpannableString styledBottomText = new SpannableString(bottomString);
                // One ClickableSpan instance is shared by both texts; it opens the same policy
                // page as the tvZc link.
                ClickableSpan clickableSpan = new ClickableSpan() {//打开隐私政策
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "隐私政策").putExtra("url", Constants.privacyPolicyUrl));
                    }
                };
                // Keeps the link free of an underline: the override turns underlining off after
                // the base span draws.
                UnderlineSpan underlineSpan = new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);  // 不显示下划线
                    }
                };
                styledTopText.setSpan(clickableSpan, topIndex, topIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledTopText.setSpan(underlineSpan, topIndex, topIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledTopText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), topIndex, topIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvTopText.setText(styledTopText);
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                tvTopText.setMovementMethod(LinkMovementMethod.getInstance());  // 使ClickableSpan生效

                styledBottomText.setSpan(clickableSpan, bottomIndex, bottomIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledBottomText.setSpan(underlineSpan, bottomIndex, bottomIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledBottomText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorbottomBar)), bottomIndex, bottomIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Makes all bottom text before the policy title bold. If the title is at index 0,
                // this span is empty.
                styledBottomText.setSpan(new StyleSpan(Typeface.BOLD), 0, bottomIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvBottomText.setText(styledBottomText);
                tvBottomText.setMovementMethod(LinkMovementMethod.getInstance());  // 使ClickableSpan生效

            }
        };
        mPop.setPopupGravity(Gravity.CENTER);
        // The back key does not dismiss the popup, so the user must confirm or cancel.
        mPop.setBackPressEnable(false);
        mPop.showPopupWindow(mBinding.getRoot());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Stops a running countdown so its callbacks do not update views after the activity is
            // gone.
            disposable.dispose();
        }
    }
}
