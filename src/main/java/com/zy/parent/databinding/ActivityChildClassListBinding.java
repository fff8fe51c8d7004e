/*
 * Declares the abstract binding of the child class list screen: the list reView, the binding of
 * the included title bar tbg, and the bindable ChildClassListModel slot. A concrete subclass
 * resolves both references, passes them through the protected constructor and implements the
 * setter, while the getter here reads the shared protected field. Instances come from an inflate
 * overload or from bind on an inflated view, and overloads without a component forward
 * DataBindingUtil's default one.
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
import com.zy.parent.viewmodel.ChildClassListModel;

/**
 * Binding of the class list of child management (R.layout.activity_child_class_list): the title bar
 * with the class drop-down and the list reView.
 */
public abstract class ActivityChildClassListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reView;
    /**
     * A nested binding of activity_base_toolbar_center_img, not a view; the bar's views are
     * reached through its own fields.
     */
    @NonNull
    public final ActivityBaseToolbarCenterImgBinding tbg;
    /**
     * Written by the subclass's setter and read by the getter; it stays null until a model is set.
     */
    @Bindable
    protected ChildClassListModel mChildClassListModel;

    protected ActivityChildClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reView,
        ActivityBaseToolbarCenterImgBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    /**
     * Implemented by the subclass; setVariable with BR.childClassListModel also reaches it.
     */
    public abstract void setChildClassListModel(@Nullable ChildClassListModel childClassListModel);

    @Nullable
    public ChildClassListModel getChildClassListModel() {
        return mChildClassListModel;
    }

    @NonNull
    public static ActivityChildClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_child_class_list maps to this binding class.
        return (ActivityChildClassListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_class_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChildClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result stays detached until the caller adds
        // getRoot() to a view hierarchy.
        return (ActivityChildClassListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_class_list, null, false, component);
    }
    @NonNull
    public static ActivityChildClassListBinding bind(@NonNull View view) {
        // Returns the binding already on the view if there is one; otherwise it builds one over
        // the view's tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChildClassListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_child_class_list for the cast to succeed.
        return (ActivityChildClassListBinding)bind(component, view, R.layout.activity_child_class_list);
    }
}
