/*
 * Sets up the status and navigation bars for an Activity through ImmersionBar. Each method builds
 * one configuration and applies it with init(), differing in bar colours, dark status text and
 * window fitting.
 */
package com.zy.parent.utils;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;
import com.zy.parent.R;

public class StatusBar {

    /**
     * fullScreen gives both bars R.color.transparent and turns fitsSystemWindows off. Otherwise
     * both bars take color, which fills the same slot as that resource and so is a colour resource
     * id.
     */
    public  static void setBackgroundResource(Activity activity , int color, boolean darkStatus,boolean fullScreen){
        ImmersionBar.with(activity)
                .transparentStatusBar()
                .navigationBarColor(fullScreen ? R.color.transparent:color)
                //顶部状态栏字体为黑色
                .statusBarDarkFont(darkStatus)
                .statusBarColor(fullScreen ?R.color.transparent:color)
                .fitsSystemWindows(fullScreen ? false:true)
                .init();
    }

    public  static void setBackgroundFullResource(Activity activity,boolean darkStatus){
        ImmersionBar.with(activity)
                .transparentStatusBar()
                //顶部状态栏字体为黑色
                .statusBarDarkFont(darkStatus)
                .statusBarColor(R.color.colorbottomBar)
                .fitsSystemWindows(true)
                .init();
    }

    public  static void setBackgroundFullResource(Activity activity){
        ImmersionBar.with(activity)
                .fullScreen(true) //隐藏了导航和状态栏
                .transparentNavigationBar()  //透明导航栏
                .transparentStatusBar()
                .fitsSystemWindows(true)
                .init();

    }

}
