/*
 * Gives typed access to the item_internal_notification layout, whose only exposed view is tvName
 * and which has no bound variables. The inflate overloads build the layout from a LayoutInflater,
 * and the bind overloads wrap a view already inflated from it. Every overload without a component
 * argument passes DataBindingUtil's default component to its twin, which does the work through the
 * library's inflateInternal or bind with this layout's id.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public abstract class ItemInternalNotificationBinding extends ViewDataBinding  {

    /**
     * Set once in the constructor from the view the concrete subclass located.
     */
    @NonNull
    public final android.widget.TextView tvName;

    protected ItemInternalNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvName = tvName;
    }

    @NonNull
    public static ItemInternalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInternalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the inflated view is added to root. If it is false, root only
        // supplies layout parameters.
        return (ItemInternalNotificationBinding)inflateInternal(inflater, R.layout.item_internal_notification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInternalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInternalNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no root and not attached, so the returned view has no parent or parent
        // layout parameters until a caller adds it somewhere.
        return (ItemInternalNotificationBinding)inflateInternal(inflater, R.layout.item_internal_notification, null, false, bindingComponent);
    }
    
    public static ItemInternalNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    
    public static ItemInternalNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_internal_notification.
        return (ItemInternalNotificationBinding)bind(bindingComponent, view, R.layout.item_internal_notification);
    }
}
