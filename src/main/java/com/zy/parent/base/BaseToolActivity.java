/*
 * Common base activity offering shared tools that any subclass can call or override. It pins the
 * font scale to 1 so sp sizes ignore the system font setting, and posts RxBus events. onResume and
 * onPause report page stats to Umeng, and onResume also starts the download service when it is not
 * running. Taps outside an edit field close the soft keyboard. It also wires a custom toolbar and
 * shows confirm dialogs built from dialog_layout. dealWithAction, initListener and
 * initViewObservable are empty hooks that BaseActivity calls and subclasses override.
 */
package com.zy.parent.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.umeng.analytics.MobclickAgent;
import com.zy.parent.R;
import com.zy.parent.download.DownLoadService;
import com.zy.parent.utils.ClickEventUtils;
import com.zy.parent.utils.KeyBoardUtils;
import com.zy.parent.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 工具集合类
 */
public class BaseToolActivity extends AppCompatActivity {

    /************屏幕适配******************/
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calling getResources triggers the reset it performs, so a system font change does not
        // survive a configuration change.
        if (newConfig.fontScale != 1) {//非默认值
            //调用getResource()的时候会根据fontScale重新计算
            getResources();
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        //不等于1说明非默认值，因为会根据字体大小修改sp->px换算
        //如果非默认，设置回默认值
        if (res.getConfiguration().fontScale != 1) {
            // setToDefaults makes fontScale 1, so after this update sp converts to px as at normal
            // font size; for example 14sp stays the same pixel size at any system font scale.
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /***********RxBus实现事件提交************/

    /**
     * RxJava+RxBus实现事件提交，无参数
     *
     * @param code
     */
    public void postEvent(int code) {
        // Delivered to every RxBus subscriber, including each BaseActivity and BaseFragment via
        // dealWithAction.
        RxBus.getDefault().post(new Event(code));
    }

    /**
     * RxJava+RxBus实现事件提交，带参数
     *
     * @param code
     */
    public void postEvent(int code, Object obj) {
        RxBus.getDefault().post(new Event(code, obj));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 页面统计 Umeng
        MobclickAgent.onPageStart(this.getTitle().toString());
        MobclickAgent.onResume(this);
        //下载服务未运行时启动
        if (!isWorked("download.DownLoadService")) {
            startService(new Intent(this, DownLoadService.class));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面统计 Umeng
        MobclickAgent.onPageEnd(this.getTitle().toString());
        MobclickAgent.onPause(this);
    }

    /***********Toast提示************/
    public void show(String msg) {
        ToastUtil.show(msg);
    }

    /***********软键盘实现************/
    private float startY; // 用于触屏模式下的Y坐标,来判断触屏移动距离,以决定是否关闭软键盘;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Subclasses override isAutoHideSoftInput to return false and keep the keyboard open on
        // touches.
        if (!isAutoHideSoftInput()) {
            return super.dispatchTouchEvent(ev);
        }
        // The event is dispatched first so child views handle it normally; the keyboard logic only
        // runs afterwards and does not change the result.
        boolean ret = super.dispatchTouchEvent(ev);
        View view = getCurrentFocus(); // 当前获得焦点的View;
        int action = ev.getAction(); // 获取事件模式
        if (action == MotionEvent.ACTION_DOWN) {
            // Recorded on each press so the release can be compared against it.
            startY = ev.getY();
        }
        if (view != null && action == MotionEvent.ACTION_UP) {
            // A release over an edit text keeps the keyboard, so the user can tap between fields.
            if (ClickEventUtils.isClickEditText(view, ev)) {
                return ret;
            }
            float endY = ev.getY();
            // The threshold is 10 pixels of vertical travel. Example: down at y=200 and up at
            // y=206 gives 6, so the keyboard hides; up at y=215 gives 15, which counts as a scroll
            // and the keyboard stays.
            if (Math.abs(endY - startY) > 10) {
                // 说明此时为滑动状态
            } else {
                KeyBoardUtils.hideSoftInput(this);
            }
        }
        return ret;

    }

    protected boolean isAutoHideSoftInput() {
        return true;
    }

    /*************ToolBar的工具*****************/

    /**
     * @param toolbar
     * @param title   如果设置为空那么需要在实现类中重写
     */
    public void initToolBar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        // An empty title leaves the layout's text, which the javadoc expects subclasses to set
        // themselves.
        if (!TextUtils.isEmpty(title)) {
            TextView tv = findViewById(R.id.tv_base_title);
            tv.setText(title);
        }
        View layout = findViewById(R.id.layout_base_left);
        if (layout != null) {
            layout.setOnClickListener(v -> leftClikc());
        }
        // The platform title is hidden because tv_base_title shows it instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    /**
     *
     * @param toolbar
     * @param title
     * @param rightTitle
     */
    public void initToolBar(Toolbar toolbar, String title, String rightTitle) {
        setSupportActionBar(toolbar);
        TextView tv = findViewById(R.id.tv_base_title);
        // Unlike the two-argument overload, this one sets the title even when it is empty.
        tv.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        View layout = findViewById(R.id.layout_base_left);
        TextView view = (TextView) findViewById(R.id.tv_base_right_title);
        if (view != null) {
            view.setText(rightTitle);
            view.setOnClickListener(v -> rightClikc());
        }
        if (layout != null) {
            layout.setOnClickListener(v -> leftClikc());
        }


    }

    /**
     * 设置右上方的title
     *
     * @param title
     */
    public void setRightTitle(String title) {
        TextView view = findViewById(R.id.tv_base_right_title);
        if (view != null) {
            view.setText(title);
            view.setOnClickListener(v -> rightClikc());
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses and the toolbar's left button share leftClikc, so overriding it changes
        // both.
        leftClikc();
    }

    public void leftClikc() {
        finish();
    }

    public void rightClikc() {

    }

    private String menuStr = "";


    /**
     * 功能描述：  显示带取消按钮的对话框
     *
     * @param title：标题
     * @param content：内容
     * @param bt：确认按钮的文字
     * @param color：确认按钮的字色
     */

    public void showDialog(String title, String content, String bt, int color, View.OnClickListener listener) {

        // The title view is filled and made visible only when title is non-empty; otherwise the
        // layout's default visibility applies.
        CustomDialog.build(this, R.layout.dialog_layout,
                (dialog, v) -> {
                    TextView mTitle = v.findViewById(R.id.tv_title);
                    TextView mConfirm = v.findViewById(R.id.tv_confirm);

                    if (!TextUtils.isEmpty(title)) {
                        mTitle.setText(title);
                        mTitle.setVisibility(View.VISIBLE);

                    }

                    TextView mContent = v.findViewById(R.id.tv_content);
                    mContent.setText(content);
                    mConfirm.setText(bt);
                    // color is a color int, not a resource id; 0 keeps the layout's color.
                    if (color != 0)
                        mConfirm.setTextColor(color);
                    TextView mCancel = v.findViewById(R.id.tv_cancel);

                    mCancel.setOnClickListener(v12 -> {
                        // Cancel only dismisses; the confirm button runs the caller's listener,
                        // and nothing here dismisses the dialog on confirm.
                        dialog.doDismiss();
                    });
                    mConfirm.setOnClickListener(listener);
                }).show();
    }

    public void showDialog(String title, SpannableString content, String bt, int color, View.OnClickListener listener) {
        CustomDialog.build(this, R.layout.dialog_layout,
                (dialog, v) -> {
                    TextView mTitle = v.findViewById(R.id.tv_title);
                    TextView mConfirm = v.findViewById(R.id.tv_confirm);

                    if (!TextUtils.isEmpty(title)) {
                        mTitle.setText(title);
                        mTitle.setVisibility(View.VISIBLE);

                    }

                    TextView mContent = v.findViewById(R.id.tv_content);
                    mContent.setText(content);
                    mConfirm.setText(bt);
                    if (color != 0)
                        mConfirm.setTextColor(color);
                    TextView mCancel = v.findViewById(R.id.tv_cancel);

                    mCancel.setOnClickListener(v12 -> {
                        dialog.doDismiss();
                    });
                    mConfirm.setOnClickListener(listener);
                }).show();
    }

    /**
     * sp  字号  c 颜色
     */

    public void showDialog(String title, SpannableString content, int c, int sp, String bt, int color, View.OnClickListener listener) {
        CustomDialog.build(this, R.layout.dialog_layout,
                (dialog, v) -> {
                    TextView mTitle = v.findViewById(R.id.tv_title);
                    TextView mConfirm = v.findViewById(R.id.tv_confirm);
                    TextView mContent = v.findViewById(R.id.tv_content);
                    if (!TextUtils.isEmpty(title)) {
                        mTitle.setText(title);
                        mTitle.setVisibility(View.VISIBLE);

                    }
                    // c is a color int applied to the content; sp is its text size in scaled
                    // pixels.
                    mContent.setTextColor(c);
                    mContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);

                    mContent.setText(content);
                    mConfirm.setText(bt);
                    if (color != 0)
                        mConfirm.setTextColor(color);
                    TextView mCancel = v.findViewById(R.id.tv_cancel);

                    mCancel.setOnClickListener(v12 -> {
                        dialog.doDismiss();
                    });
                    mConfirm.setOnClickListener(listener);
                }).show();
    }

    public void showDialog(String title, String content, String leftBt, String rightBt, int leftColor, int rightColor, View.OnClickListener leftListener, View.OnClickListener rigtListener) {

        CustomDialog.build(this, R.layout.dialog_layout,
                (dialog, v) -> {
                    TextView mTitle = v.findViewById(R.id.tv_title);
                    TextView mConfirm = v.findViewById(R.id.tv_confirm);
                    // tv_cancel and mCancel below refer to the same view, so the leftListener set
                    // last replaces the dismiss handler on that button.
                    TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                    if (!TextUtils.isEmpty(title)) {
                        mTitle.setText(title);
                        mTitle.setVisibility(View.VISIBLE);

                    }
                    // An empty leftBt keeps the button's layout text.
                    if (!TextUtils.isEmpty(leftBt)) {
                        tv_cancel.setText(leftBt);
                    }
                    if (leftColor != 0)
                        tv_cancel.setTextColor(leftColor);
                    TextView mContent = v.findViewById(R.id.tv_content);
                    mContent.setText(content);
                    mConfirm.setText(rightBt);
                    if (rightColor != 0)
                        mConfirm.setTextColor(rightColor);
                    TextView mCancel = v.findViewById(R.id.tv_cancel);

                    mCancel.setOnClickListener(v12 -> {
                        dialog.doDismiss();
                    });
                    mConfirm.setOnClickListener(rigtListener);
                    tv_cancel.setOnClickListener(leftListener);
                }).show();
    }

    public void showNoCancelDialog(String title, String content, String bt, int color, View.OnClickListener listener) {

        CustomDialog.build(this, R.layout.dialog_layout,
                (dialog, v) -> {
                    TextView mTitle = v.findViewById(R.id.tv_title);
                    TextView mConfirm = v.findViewById(R.id.tv_confirm);
                    TextView mCancel = v.findViewById(R.id.tv_cancel);
                    View line = v.findViewById(R.id.xian);
                    // Both the cancel button and the xian divider are hidden, so only the confirm
                    // button remains.
                    mCancel.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(title)) {
                        mTitle.setText(title);
                        mTitle.setVisibility(View.VISIBLE);

                    }

                    TextView mContent = v.findViewById(R.id.tv_content);
                    mContent.setText(content);
                    mConfirm.setText(bt);
                    if (color != 0)
                        mConfirm.setTextColor(color);


                    mCancel.setOnClickListener(v12 -> {
                        dialog.doDismiss();
                    });
                    mConfirm.setOnClickListener(listener);
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every activity destroy, after super.onDestroy.
        BaseDialog.unload();
    }

    private boolean isWorked(String ServiceName) {
        boolean isWork = false;
        try {
            ActivityManager myManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first 30 running services are checked. Any exception, such as a failed
            // lookup, leaves the result false, so the caller starts the service.
            ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager.getRunningServices(30);
            for (int i = 0; i < runningService.size(); i++) {
                // ServiceName is relative to the com.zy.parent package, for example
                // "download.DownLoadService".
                String name = "com.zy.parent." + ServiceName;
                if (name.equals(runningService.get(i).service.getClassName()))
                    return true;
            }
        } catch (Exception e) {
        }
        return isWork;
    }

    public void dealWithAction(Event event) {
        //RxBus事件处理，由子类重写
    }

    public void initListener() {
    }

    public void initViewObservable() {
    }
}
