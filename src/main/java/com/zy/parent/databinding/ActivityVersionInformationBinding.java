/*
 * Abstract binding for the version screen. It has no bindable variables, only final references to
 * the toolbar include and the version TextView. The static methods inflate
 * activity_version_information or bind an existing view, using the default component unless one is
 * passed. They cast the result to this type.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding of the version screen (R.layout.activity_version_information): the toolbar and tvVersion.
 */
public abstract class ActivityVersionInformationBinding extends ViewDataBinding {

    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * No binding expression writes to this view, so the caller sets the version text directly
     * through this reference.
     */
    @NonNull
    public final TextView tvVersion;

    /**
     * The subclass passes a local field count of 1, because it observes only the toolbar include.
     */
    protected ActivityVersionInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityBaseToolbarBinding tbg,
        TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbg = tbg;
        this.tvVersion = tvVersion;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root, as LayoutInflater does.
     */
    @NonNull
    public static ActivityVersionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVersionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_version_information maps to this binding class.
        return (ActivityVersionInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_version_information, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent; the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityVersionInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVersionInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVersionInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_version_information, null, false, component);
    }
    /**
     * Looks up or creates the binding for a view that already exists, using the default component.
     */
    @NonNull
    public static ActivityVersionInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVersionInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_version_information for the cast to succeed.
        return (ActivityVersionInformationBinding)bind(component, view, R.layout.activity_version_information);
    }
}
