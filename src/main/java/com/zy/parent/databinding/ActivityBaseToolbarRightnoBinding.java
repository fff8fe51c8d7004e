/*
 * Declares the abstract binding of the toolbar layout activity_base_toolbar_rightno, holding ten
 * final view references that a concrete subclass resolves and passes to the protected constructor.
 * Instances come either from an inflate overload, which creates the views from
 * R.layout.activity_base_toolbar_rightno, or from bind, which wraps a view inflated earlier. Each
 * overload without a component argument forwards DataBindingUtil's default component to the
 * deprecated overload that calls ViewDataBinding.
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
 * Holds the toolbar of activity_base_toolbar_rightno: back button, centred title with arrow and one
 * right-hand item.
 */
public abstract class ActivityBaseToolbarRightnoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout item1;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivItem1;
    @NonNull
    public final ImageView ivBaseLeft;
    @NonNull
    public final RelativeLayout layoutBaseLeft;
    @NonNull
    public final LinearLayout layoutCenter;
    @NonNull
    public final LinearLayout layoutToobalBg;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBaseRightTitle;
    @NonNull
    public final TextView tvBaseTitle;

    /**
     * Keeps each resolved view in its field; the order of the parameters, not their names, decides
     * which view lands in which field, so a subclass must pass them in this order.
     */
    protected ActivityBaseToolbarRightnoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout item1, ImageView ivArrow, ImageView ivItem1, ImageView ivBaseLeft,
            RelativeLayout layoutBaseLeft, LinearLayout layoutCenter, LinearLayout layoutToobalBg,
            Toolbar toolbar, TextView tvBaseRightTitle, TextView tvBaseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.ivArrow = ivArrow;
        this.ivItem1 = ivItem1;
        this.ivBaseLeft = ivBaseLeft;
        this.layoutBaseLeft = layoutBaseLeft;
        this.layoutCenter = layoutCenter;
        this.layoutToobalBg = layoutToobalBg;
        this.toolbar = toolbar;
        this.tvBaseRightTitle = tvBaseRightTitle;
        this.tvBaseTitle = tvBaseTitle;
    }

    @NonNull
    public static ActivityBaseToolbarRightnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseToolbarRightnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while activity_base_toolbar_rightno maps to this binding class; with
        // root null, the XML root's layout parameters are not applied.
        return (ActivityBaseToolbarRightnoBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_base_toolbar_rightno, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseToolbarRightnoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBaseToolbarRightnoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the caller must attach getRoot() to a view hierarchy
        // itself.
        return (ActivityBaseToolbarRightnoBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_base_toolbar_rightno, null, false, bindingComponent);
    }

    /**
     * Returns the binding already attached to the view when there is one; otherwise it builds one
     * over the view's tree.
     */
    public static ActivityBaseToolbarRightnoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseToolbarRightnoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be inflated from activity_base_toolbar_rightno for the cast to succeed.
        return (ActivityBaseToolbarRightnoBinding) bind(bindingComponent, view, com.zy.parent.R.layout.activity_base_toolbar_rightno);
    }
}
