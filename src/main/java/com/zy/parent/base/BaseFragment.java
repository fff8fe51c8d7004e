/*
 * Data-binding fragment base that builds its view in onCreateView and defers data loading to its
 * first onResume. onCreateView inflates the layout, attaches the view model and notifies it.
 * onViewCreated then subscribes to RxBus, and onDestroyView unbinds and disposes that
 * subscription. initData and initListener run once per fragment instance; each later resume calls
 * onInvisible instead, and onRestart forwards to onRestartUI only after that first load.
 */
package com.zy.parent.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.reactivex.disposables.Disposable;

/***********************
 * @description : Fragment的封装类
 **********************/
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseToolFragment {

    protected V mBinding;//视图控件
    protected VM mViewModel;//视图控件管理器
    protected Activity mActivity;//宿主Activity
    protected Context mContext;//上下文
    private Disposable mDispose;//事件队列
    /**
     * Never reset when the view is recreated, so initData runs once for the whole fragment
     * instance.
     */
    private boolean isFirstLoad = true; //是否第一次加载
    private boolean isPrepared;//是否准备好了
    private boolean isVisible;//是否可见

    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped only here, after onDestroyView has already unbound the layout.
        mViewModel = null;
        mActivity = null;
        mContext = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        init(savedInstanceState);
        //加载布局并创建绑定
        mBinding = DataBindingUtil.inflate(inflater, initContentView(), container, getAttachToParent());
        mViewModel = initViewModel();
        if (mViewModel != null) {
            //绑定ViewModel到布局
            mBinding.setVariable(initVariableId(), mViewModel);
            mBinding.executePendingBindings();
            //通知ViewModel创建
            mViewModel.onCreate();
        }
        //支持LiveData绑定xml，数据改变，UI自动会更新
        mBinding.setLifecycleOwner(this);
        mActivity = getActivity();
        // Both fields hold the host activity; they are null if the fragment is not attached.
        mContext = getActivity();
        initViewObservable();
        return mBinding.getRoot();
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) mBinding.unbind();
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
            mDispose = null;
        }
    }

    /**
     * 注册RxBus事件，交给dealWithAction处理
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        // A new subscription is made for each created view and disposed in onDestroyView, so a
        // recreated view does not get two subscriptions.
        mDispose = RxBus.getDefault().take().subscribe(this::dealWithAction);

    }

    /**
     * 首次显示时加载数据并设置监听，之后回调onInvisible
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            initData();
            initListener();
        } else {
            // Every resume after the first goes here, including returns from another screen.
            onInvisible();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * 重新绑定ViewModel
     */
    public void refreshLayout() {
        if (mViewModel != null) {
            // Unlike onCreateView, this does not call executePendingBindings, so the change shows
            // on the next binding pass.
            mBinding.setVariable(initVariableId(), mViewModel);
        }
    }

    protected boolean getAttachToParent() {
        return false;
    }

    public void init(@Nullable Bundle savedInstanceState) {

    }

    public void onRestart() {
        // Ignores restarts that happen before the first onResume has loaded data.
        if (isFirstLoad)
            return;
        onRestartUI();
    }

    protected void onRestartUI() {
    }

}
