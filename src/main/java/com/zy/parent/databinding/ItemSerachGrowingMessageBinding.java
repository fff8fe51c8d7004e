/*
 * Declares the binding type for a growth-message list row. It holds the bindable
 * GrowingMessageBean and exposes the root layoutBg and an image RecyclerView, while a concrete
 * subclass implements setItem and the view updates. Every static inflate and bind factory resolves
 * to the item_serach_growing_message layout, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.bean.GrowingMessageBean;

public abstract class ItemSerachGrowingMessageBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem; getItem returns this same reference.
     */
    @Bindable
    protected GrowingMessageBean mItem;
    @NonNull
    public final LinearLayout layoutBg;
    @NonNull
    public final RecyclerView rvImage;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ItemSerachGrowingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutBg, RecyclerView rvImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBg = layoutBg;
        this.rvImage = rvImage;
    }
    public abstract void setItem(@Nullable GrowingMessageBean Item);
    @Nullable
    public GrowingMessageBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSerachGrowingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSerachGrowingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSerachGrowingMessageBinding>inflateInternal(inflater, R.layout.item_serach_growing_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSerachGrowingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSerachGrowingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the row is inflated detached, with no parent
        // layout parameters.
        return ViewDataBinding.<ItemSerachGrowingMessageBinding>inflateInternal(inflater, R.layout.item_serach_growing_message, null, false, bindingComponent);
    }
    public static ItemSerachGrowingMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSerachGrowingMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout, because the layout id passed here selects which
        // binding class is built.
        return (ItemSerachGrowingMessageBinding)bind(bindingComponent, view, R.layout.item_serach_growing_message);
    }
}
