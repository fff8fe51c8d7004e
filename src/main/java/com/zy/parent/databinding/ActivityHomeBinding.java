/*
 * Typed data-binding holder for the home screen layout. It keeps final references to a draggable
 * floating button, a bottom navigation bar, a status view and a ViewPager2, plus a bindable home
 * view model. Every inflate and bind factory ends in the base class's internal inflate or bind
 * with the activity_home layout id. Overloads without a component pass the default component.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.parent.view.DragFloatActionButton;
import com.zy.parent.viewmodel.HomeViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Abstract: a concrete subclass supplies setHomeViewModel and the binding logic.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final DragFloatActionButton floatbutton;
    @NonNull
    public final PageNavigationView navBar;
    /**
     * Read by getHomeViewModel and stays null until the subclass setter stores a model.
     */
    @Bindable
    protected HomeViewModel mHomeViewModel;
    @NonNull
    public final View vStatus;
    @NonNull
    public final ViewPager2 vwPager;

    /**
     * Each view reference is assigned once here and never changes afterwards, while the local
     * field count goes to the base class.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  DragFloatActionButton floatbutton, PageNavigationView navBar, View vStatus, ViewPager2 vwPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatbutton = floatbutton;
        this.navBar = navBar;
        this.vStatus = vStatus;
        this.vwPager = vwPager;
    }

    public abstract void setHomeViewModel(@Nullable com.zy.parent.viewmodel.HomeViewModel HomeViewModel);

    @Nullable
    public com.zy.parent.viewmodel.HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot arguments follow LayoutInflater rules: with attachToRoot
        // false, the parent only supplies layout parameters.
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is never attached, so the caller must add the
        // root view itself.
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_home, null, false, bindingComponent);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_home layout.
        return (ActivityHomeBinding) bind(bindingComponent, view, com.zy.parent.R.layout.activity_home);
    }
}
