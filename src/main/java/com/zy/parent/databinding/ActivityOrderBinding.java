/*
 * Gives typed access to the order list layout: the toolbar and empty-state includes, the refresh
 * container and the list, plus one bindable OrderModel. All inflate and bind overloads hand
 * R.layout.activity_order to a library call and cast the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass implements the setter
 * and passes the views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.OrderModel;

/**
 * Binding of my orders (R.layout.activity_order): the title bar, the empty view layoutNoData and
 * the refreshable order list rcView.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {

    /**
     * Binding of the included empty-state layout, not a view; its root is reached through it.
     */
    @NonNull
    public final NoDataLayoutBinding layoutNoData;
    @NonNull
    public final RecyclerView rcView;
    /**
     * The container that wraps the list; it is held here only as a typed reference.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @Bindable
    protected OrderModel mOrderModel;

    /**
     * The subclass passes the mapped views; _localFieldCount counts the two observed includes.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoDataLayoutBinding layoutNoData,
        RecyclerView rcView,
        SmartRefreshLayout refreshLayout,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.rcView = rcView;
        this.refreshLayout = refreshLayout;
        this.tbg = tbg;
    }

    public abstract void setOrderModel(@Nullable OrderModel orderModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public OrderModel getOrderModel() {
        return mOrderModel;
    }

    /**
     * With attachToRoot true, the new tree is also added to root.
     */
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_order maps to this binding class.
        return (ActivityOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so the root's layout params are not resolved against any container.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order, null, false, component);
    }
    /**
     * Binds an existing view that was inflated from this layout.
     */
    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_order for the cast to succeed.
        return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
    }
}
