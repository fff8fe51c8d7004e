/*
 * Declares the binding type for the activity_class_index layout. It exposes the list RecyclerView
 * and the toolbar include, and keeps the ClassIndexModel variable that the generated subclass
 * sets. Each static inflate and bind overload passes R.layout.activity_class_index to
 * ViewDataBinding and casts the result. The overloads without a component use DataBindingUtil's
 * default component.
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
import com.zy.parent.viewmodel.ClassIndexModel;

/**
 * Binding of the class index (R.layout.activity_class_index): the title bar and the list reView.
 */
public abstract class ActivityClassIndexBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * Holds whatever the subclass setter last stored; null before the first set.
     */
    @Bindable
    protected ClassIndexModel mClassIndexModel;

    /**
     * Receives the observed-field count and the two views from the subclass's slot array.
     */
    protected ActivityClassIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reView,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    /**
     * The generated subclass implements this; setVariable with BR.classIndexModel calls it too.
     */
    public abstract void setClassIndexModel(@Nullable ClassIndexModel classIndexModel);

    @Nullable
    public ClassIndexModel getClassIndexModel() {
        return mClassIndexModel;
    }

    /**
     * With attachToRoot true the view joins root; with false, root only gives layout parameters.
     */
    @NonNull
    public static ActivityClassIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_class_index maps to this binding class.
        return (ActivityClassIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_index, root, attachToRoot, component);
    }
    /**
     * No parent and no attach, so the caller must place the returned root view itself.
     */
    @NonNull
    public static ActivityClassIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityClassIndexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_index, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_class_index rather than inflating a new one.
     */
    @NonNull
    public static ActivityClassIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_class_index for the cast to succeed.
        return (ActivityClassIndexBinding)bind(component, view, R.layout.activity_class_index);
    }
}
