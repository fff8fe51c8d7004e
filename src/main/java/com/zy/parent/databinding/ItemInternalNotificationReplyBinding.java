/*
 * Gives typed access to the item_internal_notification_reply layout: it exposes tvEdit and holds
 * one bound variable, a reply template item kept in mItem. setItem is abstract, so the concrete
 * subclass decides how a new item reaches the views; getItem only returns the stored field.
 * Component-free inflate and bind overloads pass DataBindingUtil's default component to the
 * versions that call inflateInternal or bind with this layout's id.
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

import com.zy.parent.R;

public abstract class ItemInternalNotificationReplyBinding extends ViewDataBinding  {

    @Bindable
    protected com.zy.parent.bean.InternalNotificationBean.ReplytemplateMapBean mItem;
    @NonNull
    public final android.widget.ImageView tvEdit;

    protected ItemInternalNotificationReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView tvEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvEdit = tvEdit;
    }
    /**
     * The implementation stores the item in mItem, which getItem returns, and schedules a rebind.
     */
    public abstract void setItem(@Nullable com.zy.parent.bean.InternalNotificationBean.ReplytemplateMapBean Item);
    @Nullable
    public com.zy.parent.bean.InternalNotificationBean.ReplytemplateMapBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemInternalNotificationReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInternalNotificationReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the view joins root. Otherwise root only supplies layout
        // parameters.
        return (ItemInternalNotificationReplyBinding)inflateInternal(inflater, R.layout.item_internal_notification_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemInternalNotificationReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInternalNotificationReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No root and no attaching, so the view comes back without a parent.
        return (ItemInternalNotificationReplyBinding)inflateInternal(inflater, R.layout.item_internal_notification_reply, null, false, bindingComponent);
    }
    
    public static ItemInternalNotificationReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    
    public static ItemInternalNotificationReplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_internal_notification_reply.
        return (ItemInternalNotificationReplyBinding)bind(bindingComponent, view, R.layout.item_internal_notification_reply);
    }
}
