/*
 * Abstract binding for the activity_task layout. It keeps final references to the refresh layout,
 * the list, the no-data include and the centre-image toolbar include, and it holds the bindable
 * TaskModel. Callers get an instance from a static inflate or bind method. Each of those passes
 * the layout id to the ViewDataBinding helpers and casts the result. The concrete subclass
 * supplies setTaskModel.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.viewmodel.TaskModel;

/**
 * Holds the task list of activity_task: refresh layout, list and no-data include under the
 * centre-image toolbar include.
 */
public abstract class ActivityTaskBinding extends ViewDataBinding {
    @NonNull
    public final NoDataLayoutBinding layoutNoData;
    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Written only through the subclass's setTaskModel. It stays null until a model is set, and
     * getTaskModel returns it as is.
     */
    @Bindable
    protected TaskModel mTaskModel;
    @NonNull
    public final ActivityBaseToolbarCenterImgBinding tbg;

    /**
     * Only a subclass calls this, passing views it has already cast from the mapped array. The
     * base class sizes its table of observed fields by _localFieldCount.
     */
    protected ActivityTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NoDataLayoutBinding layoutNoData, RecyclerView reView,
            SmartRefreshLayout refreshLayout, ActivityBaseToolbarCenterImgBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.reView = reView;
        this.refreshLayout = refreshLayout;
        this.tbg = tbg;
    }

    /**
     * The subclass decides whether storing a new model also marks anything dirty.
     */
    public abstract void setTaskModel(@Nullable TaskModel taskModel);

    @Nullable
    public TaskModel getTaskModel() {
        return mTaskModel;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated tree is added
     * to root, following LayoutInflater's rules.
     */
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while activity_task maps to this binding class.
        return (ActivityTaskBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attaches nothing, so the caller must add binding.getRoot() to a
     * view tree itself.
     */
    @Deprecated
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTaskBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_task, null, false, bindingComponent);
    }

    /**
     * Looks up or creates the binding for a view that already exists, using the default component.
     */
    public static ActivityTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from activity_task, or the cast fails.
        return (ActivityTaskBinding) bind(bindingComponent, view, com.zy.parent.R.layout.activity_task);
    }
}
