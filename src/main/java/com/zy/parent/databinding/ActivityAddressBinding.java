/*
 * Declares the data-binding class for the activity_address layout: final references to the address
 * form's views and the included toolbar binding, set once by the constructor. Every inflate and
 * bind overload funnels into ViewDataBinding with R.layout.activity_address. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the address form of activity_address: name, phone, region row, detail, default switch and
 * save button, under the toolbar include.
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText edContent;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edTel;
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final LinearLayout layoutAddr;
    /**
     * tbg is the binding of the included toolbar layout, not a view, so the toolbar's views are
     * reached through it.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvSave;

    protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edContent, EditText edName, EditText edTel, ImageView ivDefault,
            LinearLayout layoutAddr, ActivityBaseToolbarBinding tbg, TextView tvAddr,
            TextView tvSave) {
        // The super call comes first and receives the component, the root view and the number of
        // observed local fields before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
        this.edName = edName;
        this.edTel = edTel;
        this.ivDefault = ivDefault;
        this.layoutAddr = layoutAddr;
        this.tbg = tbg;
        this.tvAddr = tvAddr;
        this.tvSave = tvSave;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddressBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: null root and attachToRoot false, so the caller attaches the
        // returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddressBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_address, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view; it should be the root of an activity_address layout, since
     * that layout id is passed along for the lookup.
     */
    public static ActivityAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddressBinding) bind(bindingComponent, view, com.zy.parent.R.layout.activity_address);
    }
}
