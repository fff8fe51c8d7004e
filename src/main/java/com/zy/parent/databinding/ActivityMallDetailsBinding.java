/*
 * Abstract binding of activity_mall_details. It holds final references to the cart icon, the two
 * buttons and the toolbar include, plus two bindable values: a MallDetailsBean item and a
 * MallDetailsModel. A subclass implements both setters, and the getters only return what was last
 * stored. Each inflate or bind overload resolves through ViewDataBinding with the
 * activity_mall_details layout id.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.bean.MallDetailsBean;
import com.zy.parent.viewmodel.MallDetailsModel;

/**
 * Holds the goods detail page of activity_mall_details: cart icon, add-to-cart and order buttons
 * under the toolbar include.
 */
public abstract class ActivityMallDetailsBinding extends ViewDataBinding {
    @Bindable
    protected MallDetailsBean mItem;
    @NonNull
    public final ImageView ivCat;
    @Bindable
    protected MallDetailsModel mMallDetailsModel;
    /**
     * Binding of the included toolbar layout, not a view.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvAddCar;
    @NonNull
    public final TextView tvOrder;

    /**
     * Each field is assigned once here and is final, so the views cannot be swapped after
     * construction.
     */
    protected ActivityMallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCat, ActivityBaseToolbarBinding tbg, TextView tvAddCar, TextView tvOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCat = ivCat;
        this.tbg = tbg;
        this.tvAddCar = tvAddCar;
        this.tvOrder = tvOrder;
    }

    public abstract void setItem(@Nullable MallDetailsBean item);

    @Nullable
    public MallDetailsBean getItem() {
        // Null until setItem has stored a bean.
        return mItem;
    }

    public abstract void setMallDetailsModel(@Nullable MallDetailsModel mallDetailsModel);

    @Nullable
    public MallDetailsModel getMallDetailsModel() {
        // Null until setMallDetailsModel has stored a model.
        return mMallDetailsModel;
    }

    @NonNull
    public static ActivityMallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while activity_mall_details maps to a subclass of this binding.
        return (ActivityMallDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_mall_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view stays detached and LayoutInflater
        // does not apply the layout_* attributes of its root.
        return (ActivityMallDetailsBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_mall_details, null, false, bindingComponent);
    }

    public static ActivityMallDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMallDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be inflated from activity_mall_details for the cast to succeed.
        return (ActivityMallDetailsBinding) bind(bindingComponent, view, com.zy.parent.R.layout.activity_mall_details);
    }
}
