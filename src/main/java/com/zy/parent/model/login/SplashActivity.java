/*
 * Launch screen that gets storage permission, asks the model for version info, then either offers
 * an update or routes onward. A 200 reply sets the API base URL and builds the APK file name from
 * the app name plus the server version. If Utils.compareVersion returns 1, the update popup is
 * shown. Otherwise any APK with that name is deleted and goHome runs. goHome keeps the splash
 * visible for at least 3 seconds from the permission check. Failed version replies retry every 3
 * seconds through the shared handler.
 */
package com.zy.parent.model.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.connector.DownloadInterface;
import com.zy.parent.databinding.ActivitySplashBinding;
import com.zy.parent.download.dbcontrol.FileHelper;
import com.zy.parent.model.home.HomeActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.DownloadUtils;
import com.zy.parent.utils.FileUtils;
import com.zy.parent.utils.SharedPUtils;
import com.zy.parent.utils.StatusBar;
import com.zy.parent.utils.Utils;
import com.zy.parent.viewmodel.SplashModel;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashModel> {
    /**
     * downUrl is filled only when an update is offered. appName starts as the app's name and gains
     * the server version plus ".apk" in the observer, which gives the downloaded file's name.
     */
    String downUrl = "", appName = "";
    private SplashModel model;
    /**
     * Time of the permission check or grant, used by goHome to measure how long the splash has
     * shown.
     */
    private long time = 0;
    /**
     * One handler carries both the retry and the navigation posts, so onDestroy can drop them all
     * in one call.
     */
    private final Handler handler = new Handler();

    @Override
    public void init(Bundle mySavedInstanceState) {
        model = ViewModelProviders.of(this).get(SplashModel.class);
        StatusBar.setBackgroundFullResource(this, false);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public SplashModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        appName = getResources().getString(R.string.app_name);
        checkPermission();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        model.getData().observe(this, o -> {
            if (o.getIntValue("code") == 200) {
                JSONObject data = o.getJSONObject("data");
                DataUtils.setHttpUrl(data.getString("serverURL")); // 设置接口地址
                // Example: an app name "A" and version "1.2" give "A1.2.apk", the name used for
                // lookup, download, install and deletion.
                appName = appName + data.getString("version") + ".apk";
                if (Utils.compareVersion(mContext, data.getString("version")) == 1) { // 判断版本大小
                    downUrl = data.getString("downURL");
                    initUpdate(data.getIntValue("isH5DownUrl"));
                } else {
                    // With no update needed, a previously downloaded APK for this same version is
                    // no longer used, so it is deleted.
                    if (FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + appName)) {
                        FileUtils.deleteFile(new File(FileHelper.getFileDefaultPath() + File.separator + appName));
                    }
                    goHome();
                }
            } else {
                show(o.getString("msg"));
                // Retries after 3 seconds; a failing server keeps retrying until the activity is
                // destroyed.
                handler.postDelayed(() -> model.checkVersion(), 3000);
            }
        });
    }

    private void goHome() {
        // Computes the remaining wait to reach 3 seconds. For example, 1200 ms elapsed gives a
        // 1800 ms wait, and 4000 ms elapsed gives 0.
        long delayMillis = System.currentTimeMillis() - time;
        if (delayMillis >= 3000) {
            delayMillis = 0;
        } else {
            delayMillis = 3000 - delayMillis;
        }
        handler.postDelayed(() -> {
            // Goes to login when there is no token, no cached user info, or a null or empty type
            // list. LoginActivity clears the token, so a user who logged out lands there.
            if (TextUtils.isEmpty(SharedPUtils.getInstance().get("token", "").toString()) || DataUtils.getUserInfo() == null || DataUtils.getUserInfo().getTypes() == null || DataUtils.getUserInfo().getTypes().size() <= 0) {
                // 登录
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                // 首页
                startActivity(new Intent(mContext, HomeActivity.class));
            }
            // Finishing removes the splash so going back from the next screen does not return
            // here.
            finish();
        }, delayMillis <= 0 ? 0 : delayMillis);
    }

    private void initUpdate(int type){
        // 弹窗
        BasePopupWindow mPop = new BasePopupWindow(mContext) {

            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.layout_update);
            }

            @Override
            public void onViewCreated(View contentView) {
                super.onViewCreated(contentView);

                TextView tvProgress = contentView.findViewById(R.id.tv_progress);
                ProgressBar firstBar = contentView.findViewById(R.id.firstBar);

                contentView.findViewById(R.id.tv_qx).setOnClickListener(v -> { //关闭
                    finish();
                });
                contentView.findViewById(R.id.tv_complaint).setOnClickListener(v -> { //下载
                    // Type 1 opens downUrl as a web page. Any other value downloads the APK into
                    // the default file path, or installs it directly if a file with that name
                    // already exists.
                    if(type == 1){
                        // 打开网页
                        Utils.jumpToPage(mContext, downUrl);
                    }else{
                        if (FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + appName)) {
                            Utils.installApk(mContext, FileHelper.getFileDefaultPath() + File.separator + appName);
                        } else {
                            // Swaps the dialog buttons for the progress layout during the
                            // download. getEnd swaps them back before starting the install.
                            contentView.findViewById(R.id.layout_progress).setVisibility(View.VISIBLE);
                            contentView.findViewById(R.id.layout_dialog).setVisibility(View.GONE);
                            new DownloadUtils(new DownloadInterface() {
                                @Override
                                public void getProgress(int progress) {
                                    tvProgress.setText("当前进度进度：" + progress + "%");
                                    firstBar.setProgress(progress);
                                }

                                @Override
                                public void getEnd(String str) {
                                    contentView.findViewById(R.id.layout_progress).setVisibility(View.GONE);
                                    contentView.findViewById(R.id.layout_dialog).setVisibility(View.VISIBLE);
                                    Utils.installApk(mContext, FileHelper.getFileDefaultPath() + File.separator + appName);
                                }
                            }, appName, downUrl);
                        }
                    }
                });
            }
        };
        // Unlike the login popup, the back key can dismiss this one, which leaves the splash open
        // without navigating.
        mPop.setBackPressEnable(true);
        mPop.showPopupWindow(mBinding.getRoot());
    }

    // 权限申请
    public void checkPermission() {
        // Starts the 3-second minimum here when permission is already granted;
        // onRequestPermissionsResult restarts it after the user answers.
        time = System.currentTimeMillis();
        boolean isGranted = false;
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            } else {
                // 102 is the request code matched in onRequestPermissionsResult. On this path
                // checkVersion waits for the user's answer.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
            }
        } else {
            isGranted = true;
        }
        if (isGranted) {
            model.checkVersion();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending retries and the delayed navigation so they do not run on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 102) {
            for (int grantResult : grantResults) {
                // Any result other than 0 (PERMISSION_GRANTED) counts as a denial and closes the
                // app's splash screen.
                if (grantResult != 0) {
                    show("权限被拒绝");
                    finish();
                    return;
                }
            }
            time = System.currentTimeMillis();
            model.checkVersion();
        }
    }
}
