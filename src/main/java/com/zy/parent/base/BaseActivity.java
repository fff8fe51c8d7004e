/*
 * Builds each screen on data binding: before the window exists it configures the status and
 * navigation bars, then inflates the layout, attaches the view model, and subscribes the activity
 * to the RxBus event stream. onCreate runs a fixed order: bar setup, super.onCreate, binding and
 * view-model injection, then the subclass hooks initData, initViewObservable and initListener.
 * Subclasses supply the layout id, the BR variable id and the view model. onDestroy reverses the
 * setup: it removes the activity from ActivityUtil, disposes the event subscription, detaches the
 * view model and unbinds the layout.
 */
package com.zy.parent.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.parent.R;
import com.zy.parent.utils.ActivityUtil;

import io.reactivex.disposables.Disposable;

/*********
 * @description : activity的封装类
 *********/
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseToolActivity {
    protected V mBinding;
    protected VM mViewModel;
    protected Activity mActivity;
    protected Context mContext;
    private Disposable mDispose;
    /**
     * Read in init() before any subclass onCreate code runs, so a subclass must change it in a
     * field initializer or constructor for it to take effect.
     */
    public boolean isDark=true;//状态栏字体颜色  true 为黑色
    protected  int stateColor= R.color.colorPrimary;//状态栏背景色 

    /**
     * 在Activity onCreate中对ImmersionBar进行设置
     *
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bar settings depend only on fields and the overridable
        // isFullscreen/isTranslucentStatus, since no view exists yet at this point.
        init(savedInstanceState);


        super.onCreate(savedInstanceState);

        mActivity = this;
        mContext = this;
        // Binding and view model are created before the hooks below, so initData,
        // initViewObservable and initListener can rely on mBinding and mViewModel being set.
        initViewDataBinding();
        if (mViewModel != null) {
            mViewModel.onCreate();
        }
        //初始化数据
        initData();
        //ViewModel与View的契约事件回调逻辑
        initViewObservable();
        //设置监听的方法
        initListener();
        // Paired with ActivityUtil.finishActivity in onDestroy.
        ActivityUtil.addActivity(this);
    }

    /**
     * 在super.onCreate之前配置状态栏
     *
     * @param savedInstanceState
     */
    public void init(Bundle savedInstanceState) {

        if (isFullscreen()) {
            ImmersionBar.with(this).transparentBar().hideBar(BarHide.FLAG_HIDE_BAR).init();
        } else {
            // Non-translucent mode paints both bars with stateColor and fits content below them;
            // translucent mode makes them transparent and lets content draw underneath.
            ImmersionBar.with(this).transparentStatusBar()
                    .navigationBarColor(isTranslucentStatus() ? R.color.transparent : stateColor)
                    .statusBarDarkFont(isDark)
                    .statusBarColor(isTranslucentStatus() ? R.color.transparent : stateColor)
                    .fitsSystemWindows(!isTranslucentStatus()).init();
        }
    }

    //是否沉浸透明状态栏
    public boolean isTranslucentStatus(){
        return false;
    }

    /**
     * 是否全屏隐藏状态栏
     */
    public boolean isFullscreen() {
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtil.finishActivity(this);
        // Disposing stops dealWithAction from receiving events after the activity is gone.
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
            mDispose = null;
        }
        if (mViewModel != null) {
            mViewModel.removeRxBus();
            mViewModel = null;
        }
        if (mBinding != null) {
            mBinding.unbind();
        }
        mActivity = null;
        mContext = null;
    }


    /**
     * 注入绑定
     */
    private void initViewDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, initContentView());
        mViewModel = initViewModel();
        if (mViewModel != null) {
            // When initViewModel returns null the layout variable is left unset, but the lifecycle
            // owner and RxBus subscription are still installed.
            mBinding.setVariable(initVariableId(), mViewModel);
            mBinding.executePendingBindings();
        }
        //支持LiveData绑定xml，数据改变，UI自动会更新
        mBinding.setLifecycleOwner(this);
        // Every event posted on RxBus reaches this activity; dealWithAction is a no-op unless a
        // subclass overrides it.
        mDispose = RxBus.getDefault().take().subscribe(this::dealWithAction);

    }

    /**
     * 重新绑定ViewModel
     */
    public void refreshLayout() {
        if (mViewModel != null) {
            mBinding.setVariable(initVariableId(), mViewModel);
            mBinding.executePendingBindings();
        }
    }


    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView();

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();
    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM initViewModel();

    /**
     * 初始化数据
     */
    public abstract void initData();



}
