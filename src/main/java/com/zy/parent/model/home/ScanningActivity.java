/*
 * Runs a camera QR scanner and turns a valid pickup code into a launch of PickUpActivity. The
 * scanned text must split on commas into exactly five fields. Its second field, read as
 * yyMMdd-HHmm, must not be later than now. If either check fails, a message is shown and scanning
 * restarts. On success the first, third and fourth fields are passed on as companyId, deviceNum
 * and uniqueFlag, and this screen closes. onStop closes the camera and onRestart restarts
 * recognition.
 */
package com.zy.parent.model.home;

import android.content.Intent;
import android.util.Log;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.base.BaseViewModel;
import com.zy.parent.databinding.ActivityScanningBinding;
import com.zy.parent.utils.DateUtils;

import java.util.Date;

/**
 * 二维码扫描
 */
public class ScanningActivity extends BaseActivity<ActivityScanningBinding, BaseViewModel> {

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, "扫描二维码");
        mBinding.zxingview.startSpot(); // 开始识别
    }

    @Override
    public void initListener() {
        super.initListener();
        mBinding.zxingview.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {
                String[] strs = result.split(",");
                // For example "a,b,c,d" yields four fields and is rejected, while five
                // comma-separated values pass this check.
                if (strs.length != 5) {
                    show("请扫描打卡二维码");
                    // Recognition is restarted after each rejected code so the user can rescan
                    // without leaving the screen.
                    mBinding.zxingview.startSpot();
                    return;
                }
                Date date = new Date();
                Log.e("zzhy", date.getTime() + "onScanQRCodeSuccess: e" + DateUtils.dateToStamp(strs[1], "yyMMdd-HHmm"));
                // A code whose timestamp is after the current time is rejected; codes from the
                // current time or earlier pass.
                if (DateUtils.dateToStamp(strs[1], "yyMMdd-HHmm") > date.getTime()) {
                    show("日期无效");
                    mBinding.zxingview.startSpot();
                    return;
                }
                startActivity(new Intent(mContext, PickUpActivity.class)
                        .putExtra("companyId", strs[0])
                        .putExtra("deviceNum", strs[2])
                        .putExtra("uniqueFlag", strs[3]));
                // Closing here means going back from the pickup screen skips the scanner.
                finish();
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the scanner view's resources along with the screen.
        mBinding.zxingview.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mBinding.zxingview.startSpot(); // 开始识别
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBinding.zxingview.stopCamera(); // 关闭摄像头
    }

    @Override
    public BaseViewModel initViewModel() {
        return null;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_scanning;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
