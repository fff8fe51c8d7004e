/*
 * Declares the view fields and entry points for the binding of
 * activity_base_toolbar_center_title_right. The implementing subclass locates eight views, and the
 * constructor only stores them. The inflate overloads pass that layout to
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already built from it.
 * Each overload without a component argument delegates with DataBindingUtil.getDefaultComponent().
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the title bar of activity_base_toolbar_center_title_right: back button, centred title, and
 * on the right a text button and one icon button item1/ivItem1.
 */
public abstract class ActivityBaseToolbarCenterTitleRightBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout item1;
    @NonNull
    public final ImageView ivBaseLeft;
    @NonNull
    public final ImageView ivItem1;
    @NonNull
    public final RelativeLayout layoutBaseLeft;
    /**
     * layoutToobalBg is the root view, slot 0 in the implementation.
     */
    @NonNull
    public final LinearLayout layoutToobalBg;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBaseRightTitle;
    @NonNull
    public final TextView tvBaseTitle;

    /**
     * The parameters follow the alphabetical order of the field names; the subclass must pass its
     * slots in that order, because a swap between same-typed views such as ivBaseLeft and ivItem1
     * would compile but misassign them.
     */
    protected ActivityBaseToolbarCenterTitleRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout item1, ImageView ivBaseLeft, ImageView ivItem1, RelativeLayout layoutBaseLeft,
            LinearLayout layoutToobalBg, Toolbar toolbar, TextView tvBaseRightTitle, TextView tvBaseTitle) {
        // The implementation passes 0 local fields because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.ivBaseLeft = ivBaseLeft;
        this.ivItem1 = ivItem1;
        this.layoutBaseLeft = layoutBaseLeft;
        this.layoutToobalBg = layoutToobalBg;
        this.toolbar = toolbar;
        this.tvBaseRightTitle = tvBaseRightTitle;
        this.tvBaseTitle = tvBaseTitle;
    }

    @NonNull
    public static ActivityBaseToolbarCenterTitleRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseToolbarCenterTitleRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while this layout maps to this binding class in the library's
        // mapper.
        return (ActivityBaseToolbarCenterTitleRightBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_base_toolbar_center_title_right, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseToolbarCenterTitleRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseToolbarCenterTitleRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is neither attached nor given a
        // parent's layout params.
        return (ActivityBaseToolbarCenterTitleRightBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_base_toolbar_center_title_right, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityBaseToolbarCenterTitleRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseToolbarCenterTitleRightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_base_toolbar_center_title_right for the cast to
        // succeed.
        return (ActivityBaseToolbarCenterTitleRightBinding) bind(bindingComponent, view, com.zy.parent.R.layout.activity_base_toolbar_center_title_right);
    }
}
