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

import com.zy.parent.R;

/**
 * Binding of the plain title bar (R.layout.activity_base_toolbar) that screens include as tbg:
 * the Toolbar with the back button on the left, the title in the middle and an optional text
 * button on the right (BaseToolActivity.initToolBar finds them by id).
 */
public abstract class ActivityBaseToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBaseLeft;
    @NonNull
    public final RelativeLayout layoutBaseLeft;
    @NonNull
    public final LinearLayout layoutToobalBg;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBaseRightTitle;
    @NonNull
    public final TextView tvBaseTitle;

    protected ActivityBaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBaseLeft,
        RelativeLayout layoutBaseLeft,
        LinearLayout layoutToobalBg,
        Toolbar toolbar,
        TextView tvBaseRightTitle,
        TextView tvBaseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBaseLeft = ivBaseLeft;
        this.layoutBaseLeft = layoutBaseLeft;
        this.layoutToobalBg = layoutToobalBg;
        this.toolbar = toolbar;
        this.tvBaseRightTitle = tvBaseRightTitle;
        this.tvBaseTitle = tvBaseTitle;
    }

    @NonNull
    public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_base_toolbar maps to this binding class.
        return (ActivityBaseToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_toolbar, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBaseToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_toolbar, null, false, component);
    }
    @NonNull
    public static ActivityBaseToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_base_toolbar for the cast to succeed.
        return (ActivityBaseToolbarBinding)bind(component, view, R.layout.activity_base_toolbar);
    }
}
