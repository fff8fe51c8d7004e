/*
 * Gives typed access to the order details layout: the goods list, the toolbar include and two
 * bindable variables, an OrderBean item and an OrderDetailsModel. The item feeds the text rows
 * that the concrete binding fills, while the model is only kept. Each inflate or bind overload
 * passes R.layout.activity_order_details to a library call and casts the result to this type.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.zy.parent.R;
import com.zy.parent.bean.OrderBean;
import com.zy.parent.viewmodel.OrderDetailsModel;

/**
 * Binding of one order (R.layout.activity_order_details): order number, time, payment, delivery
 * and total read from item, and the goods of the order in reView.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {

    /**
     * Holds the order's goods; no expression binds to it.
     */
    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * The order being shown; set through setItem, which also schedules a rebind in the subclass.
     */
    @Bindable
    protected OrderBean mItem;
    /**
     * Kept for callers to read back; the subclass setter only stores it.
     */
    @Bindable
    protected OrderDetailsModel mOrderDetailsModel;

    /**
     * The subclass passes the mapped views; _localFieldCount is one, the toolbar include.
     */
    protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reView,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    /**
     * The subclass implementation marks the item dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable OrderBean item);

    /**
     * Returns null until an item has been set.
     */
    @Nullable
    public OrderBean getItem() {
        return mItem;
    }

    public abstract void setOrderDetailsModel(@Nullable OrderDetailsModel orderDetailsModel);

    @Nullable
    public OrderDetailsModel getOrderDetailsModel() {
        return mOrderDetailsModel;
    }

    /**
     * With attachToRoot true, the new tree is also added to root.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_order_details maps to this binding class.
        return (ActivityOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so the root's layout params are not resolved against any container.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
    }
    /**
     * Binds an existing view that was inflated from this layout.
     */
    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_order_details for the cast to succeed.
        return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
    }
}
