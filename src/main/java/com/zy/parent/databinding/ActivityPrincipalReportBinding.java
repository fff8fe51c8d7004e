/*
 * Declares the principal report screen's binding type: it exposes the included right-action
 * toolbar binding, a checklist TextView, and a bindable PrincipalReportModel. Subclasses implement
 * the abstract setter, and the getter returns whatever was last stored. The static inflate and
 * bind factories create it from activity_principal_report, falling back to DataBindingUtil's
 * default component when none is given.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.viewmodel.PrincipalReportModel;

public abstract class ActivityPrincipalReportBinding extends ViewDataBinding {
    @NonNull
    public final ActivityBaseToolbarRightBinding tbg;
    @NonNull
    public final TextView tvChecklist;
    @Bindable
    protected PrincipalReportModel mPrincipalReportModel;

    protected ActivityPrincipalReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityBaseToolbarRightBinding tbg
        , TextView tvChecklist
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbg = tbg;
        // The toolbar is linked as a contained binding before the text view is assigned.
        setContainedBinding(this.tbg);
        this.tvChecklist = tvChecklist;
    }
    /**
     * Each concrete subclass decides how a new model, or null, is stored and scheduled for
     * rebinding.
     */
    public abstract void setPrincipalReportModel(@Nullable com.zy.parent.viewmodel.PrincipalReportModel PrincipalReportModel);
    @Nullable
    public com.zy.parent.viewmodel.PrincipalReportModel getPrincipalReportModel() {
        // The getter returns the stored model as is and does not trigger a rebind.
        return mPrincipalReportModel;
    }
    @NonNull
    public static ActivityPrincipalReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrincipalReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated into root and attached only when attachToRoot is true.
        return ViewDataBinding.<ActivityPrincipalReportBinding>inflateInternal(inflater, com.zy.parent.R.layout.activity_principal_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrincipalReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrincipalReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned binding's root view is not attached to anything.
        return ViewDataBinding.<ActivityPrincipalReportBinding>inflateInternal(inflater, com.zy.parent.R.layout.activity_principal_report, null, false, component);
    }
    public static ActivityPrincipalReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrincipalReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_principal_report for this cast to hold.
        return (ActivityPrincipalReportBinding)bind(component, view, com.zy.parent.R.layout.activity_principal_report);
    }
}
