/*
 * Declares the typed binding for the received likes screen. It holds two included layouts, the
 * title bar tbg and the empty-state layoutNoData, together with a RecyclerView and a
 * SmartRefreshLayout. There are no bindable variables, only views handed in by the subclass
 * constructor. The static inflate and bind methods resolve activity_likes_received through
 * ViewDataBinding and cast the result.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;

/**
 * Binding of the likes received list (R.layout.activity_likes_received): the title bar, the empty
 * view layoutNoData and the refreshable list reView.
 */
public abstract class ActivityLikesReceivedBinding extends ViewDataBinding {

    /**
     * Binding of the included no_data_layout; nothing in this binding shows or hides it.
     */
    @NonNull
    public final NoDataLayoutBinding layoutNoData;
    /**
     * List view; its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView reView;
    /**
     * Refresh container from the SmartRefreshLayout library; its listeners are not set here.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;

    /**
     * Parameters arrive in alphabetical field order, and the subclass picks each from its own slot
     * in the bindings array.
     */
    protected ActivityLikesReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoDataLayoutBinding layoutNoData,
        RecyclerView reView,
        SmartRefreshLayout refreshLayout,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.reView = reView;
        this.refreshLayout = refreshLayout;
        this.tbg = tbg;
    }

    /**
     * When root is given it supplies layout params, and attachToRoot decides whether the tree is
     * added to it.
     */
    @NonNull
    public static ActivityLikesReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLikesReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_likes_received maps to this binding class.
        return (ActivityLikesReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_likes_received, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityLikesReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLikesReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLikesReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_likes_received, null, false, component);
    }
    /**
     * Wraps an already inflated view tree instead of inflating a new one.
     */
    @NonNull
    public static ActivityLikesReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLikesReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_likes_received for the cast to succeed.
        return (ActivityLikesReceivedBinding)bind(component, view, R.layout.activity_likes_received);
    }
}
