/*
 * Declares the typed binding for the leave application screen. It holds the included title bar tbg
 * and two bindable variables, item and the model, whose setters a subclass supplies and whose
 * getters return the stored fields. The static inflate and bind methods resolve
 * activity_leave_application through ViewDataBinding with the default component, then cast the
 * result to this type. The overloads without a component delegate to the deprecated ones that take
 * it.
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
import com.zy.parent.bean.LeaveApplicationBean;
import com.zy.parent.viewmodel.LeaveApplicationModel;

/**
 * Binding of one leave application (R.layout.activity_leave_application): the child's head image
 * and name, the approval state, and the type, times, hours, reason and approver of the leave, all
 * read from item.
 */
public abstract class ActivityLeaveApplicationBinding extends ViewDataBinding {

    /**
     * Binding of the included title bar layout, handed in by the subclass constructor and never
     * reassigned.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * Last value given to setItem; getItem returns it as is, and it is null until set.
     */
    @Bindable
    protected LeaveApplicationBean mItem;
    /**
     * Written by setLeaveApplicationModel and read back by getLeaveApplicationModel.
     */
    @Bindable
    protected LeaveApplicationModel mLeaveApplicationModel;

    /**
     * _localFieldCount tells the base how many observed fields the subclass tracks; the subclass
     * passes 1, for tbg.
     */
    protected ActivityLeaveApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbg = tbg;
    }

    public abstract void setItem(@Nullable LeaveApplicationBean item);

    @Nullable
    public LeaveApplicationBean getItem() {
        return mItem;
    }

    public abstract void setLeaveApplicationModel(@Nullable LeaveApplicationModel leaveApplicationModel);

    @Nullable
    public LeaveApplicationModel getLeaveApplicationModel() {
        return mLeaveApplicationModel;
    }

    /**
     * When root is given it supplies layout params, and attachToRoot decides whether the inflated
     * tree is added to it.
     */
    @NonNull
    public static ActivityLeaveApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeaveApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_leave_application maps to this binding class.
        return (ActivityLeaveApplicationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_application, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view is left detached.
     */
    @NonNull
    public static ActivityLeaveApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeaveApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLeaveApplicationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_application, null, false, component);
    }
    /**
     * Wraps an already inflated view tree instead of inflating a new one.
     */
    @NonNull
    public static ActivityLeaveApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLeaveApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_leave_application for the cast to succeed.
        return (ActivityLeaveApplicationBinding)bind(component, view, R.layout.activity_leave_application);
    }
}
