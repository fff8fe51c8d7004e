/*
 * Base binding for the item_growing_message row. It exposes the row's seven views as final public
 * fields and holds one GrowingMessageBean in mItem, which getItem returns and the abstract setItem
 * is left for a subclass to store and apply. The inflate and bind factories pass the fixed layout
 * id to ViewDataBinding.inflateInternal or bind. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.bean.GrowingMessageBean;

/**
 * Holds one growth-message row of item_growing_message: timeline marks, date, card and images.
 */
public abstract class ItemGrowingMessageBinding extends ViewDataBinding {
    @Bindable
    protected GrowingMessageBean mItem;
    @NonNull
    public final LinearLayout layoutBg;
    @NonNull
    public final RelativeLayout layoutXian;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final RelativeLayout vBottom;
    @NonNull
    public final RelativeLayout vTop;
    /**
     * This field is typed as a plain View, so callers get only View methods on it unless they
     * cast.
     */
    @NonNull
    public final View vYuan;

    /**
     * The views arrive already located by the subclass. Each is assigned once here, since every
     * view field is final.
     */
    protected ItemGrowingMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutBg, RelativeLayout layoutXian, RecyclerView rvImage,
            TextView tvDate, RelativeLayout vBottom, RelativeLayout vTop, View vYuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBg = layoutBg;
        this.layoutXian = layoutXian;
        this.rvImage = rvImage;
        this.tvDate = tvDate;
        this.vBottom = vBottom;
        this.vTop = vTop;
        this.vYuan = vYuan;
    }

    public abstract void setItem(@Nullable GrowingMessageBean item);

    @Nullable
    public GrowingMessageBean getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the inflated view is not
     * added to it.
     */
    @NonNull
    public static ItemGrowingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGrowingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id decides which file is inflated, and the result is the binding
        // created for that layout.
        return (ItemGrowingMessageBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.item_growing_message, root, attachToRoot, bindingComponent);
    }

    /**
     * There is no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static ItemGrowingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGrowingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemGrowingMessageBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.item_growing_message, null, false, bindingComponent);
    }

    /**
     * This expects a view already inflated from item_growing_message and uses the default
     * component.
     */
    public static ItemGrowingMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGrowingMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemGrowingMessageBinding) bind(bindingComponent, view, com.zy.parent.R.layout.item_growing_message);
    }
}
