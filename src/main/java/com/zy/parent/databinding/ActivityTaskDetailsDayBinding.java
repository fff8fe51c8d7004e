/*
 * Declares the binding for the task-day details layout. It exposes the RecyclerView, the included
 * toolbar binding and a bindable TaskDetailsDayModel, and offers static factories that inflate or
 * bind the layout. Every inflate and bind overload ends in ViewDataBinding with the same layout
 * resource. The overloads without a component pass DataBindingUtil's default component. Subclasses
 * must implement setTaskDetailsDayModel to store the model.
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
import com.zy.parent.viewmodel.TaskDetailsDayModel;

public abstract class ActivityTaskDetailsDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  /**
   * Stays null until a subclass assigns it in setTaskDetailsDayModel, and getTaskDetailsDayModel
   * returns it as is.
   */
  @Bindable
  protected TaskDetailsDayModel mTaskDetailsDayModel;

  protected ActivityTaskDetailsDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcView, ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.tbg = tbg;
    // Links the toolbar binding to this binding as its container, so it is handled as a child of
    // this layout rather than as a standalone root binding.
    setContainedBinding(this.tbg);
  }

  public abstract void setTaskDetailsDayModel(@Nullable TaskDetailsDayModel taskDetailsDayModel);

  @Nullable
  public TaskDetailsDayModel getTaskDetailsDayModel() {
    return mTaskDetailsDayModel;
  }

  @NonNull
  public static ActivityTaskDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both resolve the same
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailsDayBinding>inflateInternal(inflater, R.layout.activity_task_details_day, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailsDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailsDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated view unattached, and the caller
    // adds it to a parent.
    return ViewDataBinding.<ActivityTaskDetailsDayBinding>inflateInternal(inflater, R.layout.activity_task_details_day, null, false, component);
  }

  public static ActivityTaskDetailsDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailsDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was already inflated from
    // activity_task_details_day; the cast relies on the view coming from that layout.
    return (ActivityTaskDetailsDayBinding)bind(component, view, R.layout.activity_task_details_day);
  }
}
