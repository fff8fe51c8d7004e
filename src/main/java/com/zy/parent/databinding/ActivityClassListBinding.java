/*
 * Declares the binding for the activity_class_list layout. It exposes the RecyclerView and the
 * included toolbar binding as public fields, holds a bindable ClassListModel slot, and provides
 * static factories that inflate or bind that layout. The concrete subclass provides the model
 * setter and the rebind logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.ClassListModel;

public abstract class ActivityClassListBinding extends ViewDataBinding {

    /**
     * List view located through its id and passed in by the subclass.
     */
    @NonNull
    public final RecyclerView rcView;
    /**
     * Binding of the included toolbar layout, fixed at construction.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * Model last passed to setClassListModel; it is null until set.
     */
    @Bindable
    protected ClassListModel mClassListModel;

    protected ActivityClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rcView, ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcView = rcView;
        this.tbg = tbg;
    }

    /**
     * Implemented by the subclass; callers set the model here or through setVariable.
     */
    public abstract void setClassListModel(@Nullable ClassListModel classListModel);

    @Nullable
    public ClassListModel getClassListModel() {
        return mClassListModel;
    }

    /**
     * Inflates activity_class_list with the default component, adding the view to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityClassListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the root view detached.
     */
    @NonNull
    public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityClassListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_list, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_class_list.
     */
    @NonNull
    public static ActivityClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClassListBinding)bind(component, view, R.layout.activity_class_list);
    }
}
