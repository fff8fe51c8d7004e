/*
 * Abstract binding base for the fragment_home layout: it keeps final references to the toolbar,
 * avatar, icon, tab-strip and pager views, plus two bindable variables, a HomeFragmentViewModel
 * and a UserInfo, whose setters a subclass must supply. The static inflate and bind methods go
 * through ViewDataBinding to create or recover the binding for that layout, and they use the
 * default component when none is passed.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hy.frame.widget.AutoFrameLayout;
import com.hy.frame.widget.QRoundImage;
import com.hy.frame.widget.QTextView;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.viewmodel.HomeFragmentViewModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the home tab of fragment_home: avatar, identity switch, message and scan icons, tab strip
 * and pager.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final AutoFrameLayout baseCToolBar;
    @Bindable
    protected HomeFragmentViewModel mHfvm;
    @NonNull
    public final QRoundImage imgHead;
    @NonNull
    public final ImageView imgIdentityChange;
    @NonNull
    public final ImageView imgMsg;
    @NonNull
    public final ImageView imgScan;
    @NonNull
    public final MagicIndicator tbLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final QTextView txtMsgCount;
    @Bindable
    protected UserInfo mUserInfo;
    @NonNull
    public final ViewPager2 vwPager;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots a subclass will register;
     * the views are final, so they are set once here and never replaced.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AutoFrameLayout baseCToolBar, QRoundImage imgHead, ImageView imgIdentityChange,
            ImageView imgMsg, ImageView imgScan, MagicIndicator tbLayout, Toolbar toolBar,
            QTextView txtMsgCount, ViewPager2 vwPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseCToolBar = baseCToolBar;
        this.imgHead = imgHead;
        this.imgIdentityChange = imgIdentityChange;
        this.imgMsg = imgMsg;
        this.imgScan = imgScan;
        this.tbLayout = tbLayout;
        this.toolBar = toolBar;
        this.txtMsgCount = txtMsgCount;
        this.vwPager = vwPager;
    }

    /**
     * The concrete binding decides what storing the value triggers; getUserInfo just returns
     * mUserInfo.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public abstract void setHfvm(@Nullable HomeFragmentViewModel hfvm);

    @Nullable
    public HomeFragmentViewModel getHfvm() {
        return mHfvm;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the fragment_home resource yields a FragmentHomeBinding.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the root gets no layout params from a container.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.fragment_home, null, false, bindingComponent);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if view was not inflated from fragment_home.
        return (FragmentHomeBinding) bind(bindingComponent, view, com.zy.parent.R.layout.fragment_home);
    }
}
