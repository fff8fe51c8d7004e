/*
 * Gives typed access to the notification management layout: the status row, the included toolbar,
 * the status text and one bindable NotificationManagementModel. Each inflate or bind overload
 * hands R.layout.activity_notification_management to a library call and casts what comes back to
 * this type. Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
 * The concrete subclass implements the setter and fills the view fields through the constructor.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.viewmodel.NotificationManagementModel;

/**
 * Binding of the notification setting (R.layout.activity_notification_management): the row
 * layoutStatus that opens the picker and the state it shows, tvStatus.
 */
public abstract class ActivityNotificationManagementBinding extends ViewDataBinding {

    /**
     * A plain view reference; nothing in the layout binds an expression to it.
     */
    @NonNull
    public final LinearLayout layoutStatus;
    /**
     * The toolbar include's binding, not a view; its views hang off it.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvStatus;
    @Bindable
    protected NotificationManagementModel mNotificationManagementModel;

    /**
     * The view arguments come from the subclass after mapping; _localFieldCount counts the
     * observed includes.
     */
    protected ActivityNotificationManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutStatus,
        ActivityBaseToolbarBinding tbg,
        TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutStatus = layoutStatus;
        this.tbg = tbg;
        this.tvStatus = tvStatus;
    }

    public abstract void setNotificationManagementModel(@Nullable NotificationManagementModel notificationManagementModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public NotificationManagementModel getNotificationManagementModel() {
        return mNotificationManagementModel;
    }

    /**
     * With attachToRoot true, the inflated tree is also added to root.
     */
    @NonNull
    public static ActivityNotificationManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_notification_management maps to this binding class.
        return (ActivityNotificationManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_management, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view's layout params are not resolved against a
     * container.
     */
    @NonNull
    @Deprecated
    public static ActivityNotificationManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNotificationManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_management, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityNotificationManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_notification_management for the cast to succeed.
        return (ActivityNotificationManagementBinding)bind(component, view, R.layout.activity_notification_management);
    }
}
