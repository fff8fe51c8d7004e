/*
 * Runs a two-step screen for changing the account's mobile number, driven by the integer held in
 * the model's type LiveData. Step 0 verifies the old number, and any other value binds a new one.
 * Both steps send an SMS code through the code button, which starts a 60-second countdown, and
 * submit the code through checkTeacherMobile or updateTeacherMobile. Observers on the code and
 * data LiveData read the JSON replies, where a code of 200 means success. The countdown
 * subscription is the shared state: it is cancelled when the step changes, when a code request
 * fails, and on destroy.
 */
package com.zy.parent.model.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;

import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.databinding.ActivityChangePhoneBinding;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.model.login.LoginActivity;
import com.zy.parent.utils.ActivityUtil;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.SharedPUtils;
import com.zy.parent.viewmodel.ChangePhoneModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding, ChangePhoneModel> {

    /**
     * Assigned in init and handed out by initViewModel, so it stays null until init has run.
     */
    private ChangePhoneModel model;
    /**
     * Read once when the activity is created; initData takes the old mobile number from it.
     */
    private UserInfo userInfo= DataUtils.getUserInfo();

    @Override
    public void init(Bundle saveInstanceState) {
        super.init(saveInstanceState);
        model= ViewModelProviders.of(this).get(ChangePhoneModel.class);
    }

    @Override
    public ChangePhoneModel initViewModel() {
        return model;
    }


    @Override
    public void initData() {
        model.setOldPhone(userInfo.getMobile());
        // Starts at step 0, which fires the type observer and fills in the masked old number.
        model.getType().setValue(0);
        initToolBar(mBinding.tbg.toolbar,getString(R.string.replace_phone));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        model.getType().observe(this,integer -> {

            if(integer==0) {
                mBinding.tvTopTip.setText(getString(R.string.verify_old_phone_number));
                mBinding.tvTip.setVisibility(View.INVISIBLE);
                // Masks positions 3 to 6, so 13812345678 becomes 138****5678 and keeps its length
                // of 11; replace throws if the number is shorter than 3 characters.
                StringBuilder stringBuilder = new StringBuilder(model.getOldPhone());
                stringBuilder.replace(3, 7, "****");
                stringBuilder.substring(7, 11);
                mBinding.edPhone.setText(stringBuilder.toString());
                // Disabled because step 0 always sends the real number from the model, never the
                // masked text.
                mBinding.edPhone.setEnabled(false);
            }else{
                mBinding.edPhone.setEnabled(true);
                // Cancels any running countdown so a code can be requested for the new number
                // right away.
                if(disposable!=null){
                    disposable.dispose();
                }
                mBinding.tvCode.setText("发送验证码");
                mBinding.tvCode.setEnabled(true);
                mBinding.tvTopTip.setText(getString(R.string.bind_phone));
                mBinding.tvTip.setVisibility(View.VISIBLE);
                mBinding.edPhone.setText("");
                mBinding.edPhone.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Opens the keyboard for the field that just received focus.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Runs for both steps, so a code typed in one step is never carried into the next.
            mBinding.edCode.setText("");

        });

        model.getCode().observe(this,jsonObject -> {
            if(jsonObject.getIntValue("code")==200){
                show("获取验证码成功");
            }else{
                show(jsonObject.getString("msg"));
                mBinding.tvCode.setText("获取验证码");
                mBinding.tvCode.setEnabled(true);
                if(disposable!=null){
                    disposable.dispose();
                }
            }
        });

        model.getData().observe(this,jsonObject -> {
            if(jsonObject.getIntValue("code")==200){
                show("修改成功");
                // The new number is saved under "phone" before the login screen opens; it is the
                // trimmed text of the phone field.
                ActivityUtil.finishActivity(HomeActivity.class);
                SharedPUtils.getInstance().put("phone",mBinding.edPhone.getText().toString().trim());
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            }else{
                show(jsonObject.getString("msg"));
            }
        });


    }

    @Override
    public void leftClikc() {
        // At step 1 the back arrow returns to step 0 instead of closing the screen.
        if(model.getType().getValue()==0) {
            super.leftClikc();
        }else{
            model.getType().setValue(0);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        mBinding.edPhone.addTextChangedListener(new TextWatcherListener(1));
        mBinding.edCode.addTextChangedListener(new TextWatcherListener(2));
        mBinding.tvCode.setOnClickListener(view -> {
            String phone = mBinding.edPhone.getText().toString().trim();

            // At step 0 the field holds the masked number, so the real old number is used.
            if(model.getType().getValue()==0){
                phone=model.getOldPhone();
            }
            
            if(TextUtils.isEmpty(phone)){
                show("请输入手机号码");
                return;
            }

            // The countdown starts before the request and disables the button, which stops
            // repeated sends while one is pending.
            getCountdown();

            model.getMessage(phone);
        });

        mBinding.tvSubmit.setOnClickListener(view -> {

            // At step 0 this check passes on the masked text shown in the field.
            if(mBinding.edPhone.getText().toString().trim().length()==0){
                show("请输入手机号");
            }else if(mBinding.edCode.getText().toString().trim().length()==0){
                show("请输入验证码");
            }else{

                String phone = mBinding.edPhone.getText().toString().trim();

                if(model.getType().getValue()==0){
                    phone=model.getOldPhone();
                }

                if(model.getType().getValue()==0){
                    model.checkTeacherMobile(phone, mBinding.edCode.getText().toString().trim());
                }else{
                    model.updateTeacherMobile(phone,mBinding.edCode.getText().toString().trim());
                }

            }
        });

    }

    /**
     * Holds the subscription of the latest countdown; each getCountdown call replaces it.
     */
    private Disposable disposable;



    private void getCountdown() {

        // Emits 0 to 59, one per second starting at once, mapped to 60 down to 1. onNext shows the
        // value minus one, so the label counts 59s down to 1s, and the last tick (1 - 1 = 0)
        // restores the send text. onComplete then enables the button.
        Observable.interval(0,1, TimeUnit.SECONDS)
                .take(60)
                .map((a) -> 60 - a)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((d) -> mBinding.tvCode.setEnabled(false))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable=d;
                    }
                    @Override
                    public void onNext(Long aLong) {
                        if (aLong - 1 == 0) {
                            mBinding.tvCode.setText("发送验证码");
                        } else {
                            mBinding.tvCode.setText((aLong -1) + "s");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {
                        mBinding.tvCode.setEnabled(true);
                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer update views after the screen is gone.
        if(disposable!=null){
            disposable.dispose();
        }
    }


    @Override
    public int initContentView() {
        return R.layout.activity_change_phone;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 15;

    }


    /**
     * Type 1 watches the phone field and type 2 the code field. Either one re-checks both fields,
     * requiring a phone of at least 11 characters and a code of at least 4.
     */
    private class TextWatcherListener implements TextWatcher{

        private int type;

        public TextWatcherListener(int type){
            this.type=type;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            boolean flag=false;

            if(type==1){
                if(editable.toString().length()>=11&&mBinding.edCode.getText().toString().length()>=4){
                    flag=true;
                }
            }else{
                if(editable.toString().length()>=4&&mBinding.edPhone.getText().toString().length()>=11){
                    flag=true;
                }
            }
            if (flag) {
                // Only the background changes; the submit click handler still does its own empty
                // checks.
                mBinding.tvSubmit.setBackgroundResource(R.drawable.drawoble_45a738_);
            } else {
                mBinding.tvSubmit.setBackgroundResource(R.drawable.drawoble_45a738_alpha);
            }
        }
    }

}
