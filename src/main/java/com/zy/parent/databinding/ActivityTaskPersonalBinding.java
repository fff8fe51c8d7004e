/*
 * Holds typed references to the views of the activity_task_personal layout, plus the
 * TaskPersonalModel variable that the layout is bound to. Static factories either inflate that
 * layout or bind a view that already exists, and both paths delegate to ViewDataBinding. The
 * concrete subclass returned by these factories supplies setTaskPersonalModel. The shorter
 * overloads pass DataBindingUtil's default component, while the deprecated overloads take an
 * explicit one.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.TaskPersonalModel;

public abstract class ActivityTaskPersonalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvBottomTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Assigned only by the subclass's setTaskPersonalModel, so getTaskPersonalModel returns null
     * until a model has been set.
     */
    @Bindable
    protected TaskPersonalModel mTaskPersonalModel;

    protected ActivityTaskPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, RecyclerView reView, SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg, TextView tvBottomTitle, TextView tvContent, TextView tvDay, TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.reView = reView;
        this.refreshLayout = refreshLayout;
        this.tbg = tbg;
        // setContainedBinding links tbg to this binding so that its pending changes are handled as
        // part of this binding; it needs the field already assigned.
        setContainedBinding(this.tbg);
        this.tvBottomTitle = tvBottomTitle;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    public abstract void setTaskPersonalModel(@Nullable TaskPersonalModel taskPersonalModel);

    @Nullable
    public TaskPersonalModel getTaskPersonalModel() {
        return mTaskPersonalModel;
    }

    @NonNull
    public static ActivityTaskPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_task_personal under root and attaches the result only
        // when attachToRoot is true; root may be null.
        return ViewDataBinding.<ActivityTaskPersonalBinding>inflateInternal(inflater, R.layout.activity_task_personal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached hierarchy, so the caller must add
        // getRoot() to a parent itself.
        return ViewDataBinding.<ActivityTaskPersonalBinding>inflateInternal(inflater, R.layout.activity_task_personal, null, false, component);
    }

    public static ActivityTaskPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskPersonalBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from activity_task_personal instead of
        // inflating a new one; the cast assumes the view came from that layout.
        return (ActivityTaskPersonalBinding)bind(component, view, R.layout.activity_task_personal);
    }
}
