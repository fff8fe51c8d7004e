/*
 * Gives typed access to the activity_task_template layout's three RecyclerViews and its included
 * center-title toolbar, and holds a TaskTemplateModel reference. The static inflate and bind
 * methods resolve the layout by id through ViewDataBinding, which builds the concrete subclass and
 * passes the found views to the protected constructor.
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
import com.zy.parent.viewmodel.TaskTemplateModel;

public abstract class ActivityTaskTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcAgeView;

  @NonNull
  public final RecyclerView rcTypeView;

  @NonNull
  public final RecyclerView rcView;

  /**
   * Binding of the included toolbar with a centered title; its type differs from the
   * ActivityBaseToolbarBinding used by the ranking and release layouts.
   */
  @NonNull
  public final ActivityBaseToolbarCenterTitleRightBinding tbg;

  /**
   * The model variable, assigned by the subclass through setTaskTemplateModel.
   */
  @Bindable
  protected TaskTemplateModel mTaskTemplateModel;

  protected ActivityTaskTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcAgeView, RecyclerView rcTypeView, RecyclerView rcView,
      ActivityBaseToolbarCenterTitleRightBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcAgeView = rcAgeView;
    this.rcTypeView = rcTypeView;
    this.rcView = rcView;
    this.tbg = tbg;
    // Registers the toolbar binding as a child, so its rebinds go through this binding.
    setContainedBinding(this.tbg);
  }

  public abstract void setTaskTemplateModel(@Nullable TaskTemplateModel taskTemplateModel);

  @Nullable
  public TaskTemplateModel getTaskTemplateModel() {
    return mTaskTemplateModel;
  }

  @NonNull
  public static ActivityTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskTemplateBinding>inflateInternal(inflater, R.layout.activity_task_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<ActivityTaskTemplateBinding>inflateInternal(inflater, R.layout.activity_task_template, null, false, component);
  }

  public static ActivityTaskTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to this layout id for the given view.
    return (ActivityTaskTemplateBinding)bind(component, view, R.layout.activity_task_template);
  }
}
