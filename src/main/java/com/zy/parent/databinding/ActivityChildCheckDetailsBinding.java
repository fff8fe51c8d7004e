/*
 * Declares the abstract binding of the child check details screen. It holds six final references,
 * one of them the binding of the included right-icon title bar rather than a view, plus the
 * bindable ChildCheckDetailsModel slot. A concrete subclass resolves the references, fills them
 * through the protected constructor and implements the setter; the getter here reads the same
 * protected field. Instances come from an inflate overload or from bind on an inflated view, and
 * overloads without a component forward DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.ChildCheckDetailsModel;

/**
 * Binding of the child's morning-check details (R.layout.activity_child_check_details): the child
 * header (ivIcon, tvName, tvCompanyName), the date tvDate and the grid of check items reView.
 */
public abstract class ActivityChildCheckDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView reView;
    /**
     * A nested binding, not a view: the bar's views are reached through tbg's own fields, such as
     * tbg.tvBaseTitle.
     */
    @NonNull
    public final ActivityBaseToolbarRightBinding tbg;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    /**
     * Written by the subclass's setter and read by the getter below; it stays null until a model
     * is set.
     */
    @Bindable
    protected ChildCheckDetailsModel mChildCheckDetailsModel;

    protected ActivityChildCheckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon,
        RecyclerView reView,
        ActivityBaseToolbarRightBinding tbg,
        TextView tvCompanyName,
        TextView tvDate,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.reView = reView;
        this.tbg = tbg;
        this.tvCompanyName = tvCompanyName;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    /**
     * Implemented by the subclass; setVariable with BR.childCheckDetailsModel also reaches it.
     */
    public abstract void setChildCheckDetailsModel(@Nullable ChildCheckDetailsModel childCheckDetailsModel);

    @Nullable
    public ChildCheckDetailsModel getChildCheckDetailsModel() {
        return mChildCheckDetailsModel;
    }

    @NonNull
    public static ActivityChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated screen is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_child_check_details maps to this binding class.
        return (ActivityChildCheckDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_check_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result stays detached until the caller adds
        // getRoot() to a view hierarchy.
        return (ActivityChildCheckDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_check_details, null, false, component);
    }
    @NonNull
    public static ActivityChildCheckDetailsBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if there is one; otherwise it builds
        // one over the view's tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChildCheckDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_child_check_details for the cast to succeed.
        return (ActivityChildCheckDetailsBinding)bind(component, view, R.layout.activity_child_check_details);
    }
}
