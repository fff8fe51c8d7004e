/*
 * Declares the binding for the activity_class_info layout. It holds a public handle to the
 * included toolbar binding, a bindable ClassInfoModel slot, and static factories that inflate or
 * bind that layout through ViewDataBinding. The concrete subclass supplies the model setter and
 * the rebind logic.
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
import com.zy.parent.viewmodel.ClassInfoModel;

public abstract class ActivityClassInfoBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, fixed at construction and passed in by the subclass
     * from its mapped views.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * Model last passed to setClassInfoModel; it is null until one is set.
     */
    @Bindable
    protected ClassInfoModel mClassInfoModel;

    protected ActivityClassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbg = tbg;
    }

    /**
     * Implemented by the subclass, which decides whether storing the model also schedules a
     * rebind.
     */
    public abstract void setClassInfoModel(@Nullable ClassInfoModel classInfoModel);

    @Nullable
    public ClassInfoModel getClassInfoModel() {
        return mClassInfoModel;
    }

    /**
     * Inflates activity_class_info with the default binding component; attachToRoot follows the
     * usual LayoutInflater rule for adding the view to root.
     */
    @NonNull
    public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityClassInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_info, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityClassInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_info, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_class_info, using the default component.
     */
    @NonNull
    public static ActivityClassInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClassInfoBinding)bind(component, view, R.layout.activity_class_info);
    }
}
