/*
 * Holds typed references to the views of the activity_ordinary layout: three RecyclerView lists, a
 * SmartRefreshLayout, a confirm TextView and the included toolbar binding. It also provides the
 * static factories for the binding. The inflate overloads build the layout from an inflater, and
 * the bind overloads wrap a root view that is already inflated. Each returns the concrete subclass
 * that the data binding library maps to this layout, and that subclass implements
 * setTaskTemplateModel.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.TaskTemplateModel;

public abstract class ActivityOrdinaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcAgeView;

  @NonNull
  public final RecyclerView rcTypeView;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Model for the screen. It is written only by the subclass setter, which also schedules a
   * rebind, and it is null until set.
   */
  @Bindable
  protected TaskTemplateModel mTaskTemplateModel;

  protected ActivityOrdinaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcAgeView, RecyclerView rcTypeView, RecyclerView rcView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarRightBinding tbg, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcAgeView = rcAgeView;
    this.rcTypeView = rcTypeView;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    // Links the toolbar as a child binding, so a rebind it requests goes through this binding.
    setContainedBinding(this.tbg);
    this.tvConfirm = tvConfirm;
  }

  public abstract void setTaskTemplateModel(@Nullable TaskTemplateModel taskTemplateModel);

  @Nullable
  public TaskTemplateModel getTaskTemplateModel() {
    return mTaskTemplateModel;
  }

  @NonNull
  public static ActivityOrdinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated root is added to the
    // parent or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrdinaryBinding>inflateInternal(inflater, R.layout.activity_ordinary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrdinaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityOrdinaryBinding>inflateInternal(inflater, R.layout.activity_ordinary, null, false, component);
  }

  public static ActivityOrdinaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdinaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_ordinary layout, and the result is cast to this type.
    return (ActivityOrdinaryBinding)bind(component, view, R.layout.activity_ordinary);
  }
}
