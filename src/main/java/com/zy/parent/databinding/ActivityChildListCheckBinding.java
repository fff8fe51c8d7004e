/*
 * Declares the binding type for the activity_child_list_check layout. It exposes the list
 * RecyclerView and the right-button toolbar include, and holds the ChildListCheckModel variable
 * that the generated subclass writes. Every static inflate and bind method works through
 * ViewDataBinding with R.layout.activity_child_list_check and casts the result, so callers get
 * this type without naming the implementation. The overloads without a component pass
 * DataBindingUtil's default component.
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
import com.zy.parent.viewmodel.ChildListCheckModel;

/**
 * Binding of the class morning-check list (R.layout.activity_child_list_check): the title bar with
 * the calendar button and the list reView.
 */
public abstract class ActivityChildListCheckBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final ActivityBaseToolbarRightBinding tbg;
    /**
     * Written only by the subclass setter; it stays null until setChildListCheckModel runs.
     */
    @Bindable
    protected ChildListCheckModel mChildListCheckModel;

    /**
     * _localFieldCount is the number of observed fields the base class tracks; the two views come
     * from the subclass's slot array.
     */
    protected ActivityChildListCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reView,
        ActivityBaseToolbarRightBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    /**
     * The generated subclass implements this and also routes setVariable(BR.childListCheckModel,
     * ...) here.
     */
    public abstract void setChildListCheckModel(@Nullable ChildListCheckModel childListCheckModel);

    @Nullable
    public ChildListCheckModel getChildListCheckModel() {
        return mChildListCheckModel;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityChildListCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildListCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_child_list_check maps to this binding class.
        return (ActivityChildListCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_list_check, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static ActivityChildListCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildListCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChildListCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_list_check, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_child_list_check rather than inflating a new
     * one.
     */
    @NonNull
    public static ActivityChildListCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChildListCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_child_list_check for the cast to succeed.
        return (ActivityChildListCheckBinding)bind(component, view, R.layout.activity_child_list_check);
    }
}
