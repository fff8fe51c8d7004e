/*
 * Declares the binding type for a shopping-cart row. It holds a bindable MallDetailsBean and
 * exposes layoutSelect, tvAdd and tvLess so callers can attach listeners to them, while a subclass
 * implements setItem. All inflate and bind factories resolve to the item_shopping_cart layout and
 * fall back to DataBindingUtil's default component.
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
import com.zy.parent.bean.MallDetailsBean;

public abstract class ItemShoppingCartBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setItem; getItem returns this same reference.
     */
    @Bindable
    protected MallDetailsBean mItem;
    @NonNull
    public final LinearLayout layoutSelect;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvLess;

    protected ItemShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutSelect, TextView tvAdd, TextView tvLess
        ) {
        // The three views are assigned after the base constructor runs, and each is stored in a
        // final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSelect = layoutSelect;
        this.tvAdd = tvAdd;
        this.tvLess = tvLess;
    }
    public abstract void setItem(@Nullable MallDetailsBean Item);
    @Nullable
    public MallDetailsBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root or only uses root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemShoppingCartBinding>inflateInternal(inflater, R.layout.item_shopping_cart, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with false inflates the row detached.
        return ViewDataBinding.<ItemShoppingCartBinding>inflateInternal(inflater, R.layout.item_shopping_cart, null, false, bindingComponent);
    }
    public static ItemShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShoppingCartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here tells the base class which binding to build for the given
        // view.
        return (ItemShoppingCartBinding)bind(bindingComponent, view, R.layout.item_shopping_cart);
    }
}
