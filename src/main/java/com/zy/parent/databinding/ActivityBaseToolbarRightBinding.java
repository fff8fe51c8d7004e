/*
 * Declares the abstract binding of the title bar with one right-hand icon: a concrete subclass
 * finds the eight views in the inflated tree and passes them to the protected constructor, which
 * keeps them in final fields. Callers get an instance in one of two ways: by inflating the layout
 * through an inflate overload, or by wrapping a view that is already inflated through bind. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the deprecated overload that does the work, so both paths end in ViewDataBinding with
 * R.layout.activity_base_toolbar_right.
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

import com.zy.parent.R;

/**
 * Binding of the title bar with one icon button on the right (R.layout.activity_base_toolbar_right):
 * item1 is the touch area and ivItem1 the icon that the screen sets.
 */
public abstract class ActivityBaseToolbarRightBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout item1;
    @NonNull
    public final ImageView ivBaseLeft;
    @NonNull
    public final ImageView ivItem1;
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

    /**
     * Called only from a subclass once the views are resolved; _localFieldCount sizes the set of
     * observable fields ViewDataBinding tracks, and the subclass in this package passes 0 because
     * the bar observes nothing.
     */
    protected ActivityBaseToolbarRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout item1,
        ImageView ivBaseLeft,
        ImageView ivItem1,
        RelativeLayout layoutBaseLeft,
        LinearLayout layoutToobalBg,
        Toolbar toolbar,
        TextView tvBaseRightTitle,
        TextView tvBaseTitle) {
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

    /**
     * With attachToRoot true the new bar is added to root; with root null, layout parameters from
     * the XML root are not applied.
     */
    @NonNull
    public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_base_toolbar_right maps to this binding class.
        return (ActivityBaseToolbarRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_toolbar_right, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseToolbarRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and the caller must add
        // getRoot() to a view hierarchy itself.
        return (ActivityBaseToolbarRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_toolbar_right, null, false, component);
    }
    /**
     * Returns the binding already attached to the view when there is one; otherwise it builds one
     * over the view's tree.
     */
    @NonNull
    public static ActivityBaseToolbarRightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseToolbarRightBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_base_toolbar_right for the cast to succeed.
        return (ActivityBaseToolbarRightBinding)bind(component, view, R.layout.activity_base_toolbar_right);
    }
}
