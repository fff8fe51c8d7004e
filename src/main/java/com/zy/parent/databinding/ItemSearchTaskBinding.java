/*
 * Declares the layoutContent view and the item field for an item_search_task row, and offers
 * static ways to inflate that layout or attach to a view already inflated from it, each returning
 * the binding the library resolves for the layout.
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

import com.zy.parent.bean.BoosterTaskBean;

/**
 * Holds one task row of item_search_task.
 */
public abstract class ItemSearchTaskBinding extends ViewDataBinding {
    /**
     * Holds the BoosterTaskBean last given to setItem; getItem returns it as stored and it stays
     * null until then.
     */
    @Bindable
    protected BoosterTaskBean mItem;
    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Only subclasses create instances, passing the root and the layoutContent view they located
     * in it.
     */
    protected ItemSearchTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
    }

    public abstract void setItem(@Nullable BoosterTaskBean item);

    @Nullable
    public BoosterTaskBean getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true the new row is added to root; with false, root only supplies layout
     * params.
     */
    @NonNull
    public static ItemSearchTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSearchTaskBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.item_search_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the row gets no layout params from a container.
        return (ItemSearchTaskBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.item_search_task, null, false, bindingComponent);
    }

    /**
     * For a view inflated from item_search_task; the cast fails if the view came from another
     * layout.
     */
    public static ItemSearchTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSearchTaskBinding) bind(bindingComponent, view, com.zy.parent.R.layout.item_search_task);
    }
}
