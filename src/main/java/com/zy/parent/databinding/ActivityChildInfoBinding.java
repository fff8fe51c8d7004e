/*
 * Declares the typed binding for the child info layout. It exposes the RecyclerView and the
 * included toolbar binding as public fields and holds the ChildInfoModel as a bindable variable.
 * Static factories inflate R.layout.activity_child_info or wrap an existing view of it. Each
 * overload without a component argument passes DataBindingUtil's default component to a deprecated
 * overload, and the concrete subclass implements the setter.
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
import com.zy.parent.viewmodel.ChildInfoModel;

public abstract class ActivityChildInfoBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @Bindable
  protected ChildInfoModel mChildInfoModel;

  protected ActivityChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView, ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.tbg = tbg;
    // Registers the toolbar as a nested binding, so rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.tbg);
  }

  /**
   * The subclass only stores the model; no dirty bit is set and no rebind follows.
   */
  public abstract void setChildInfoModel(@Nullable ChildInfoModel childInfoModel);

  @Nullable
  public ChildInfoModel getChildInfoModel() {
    return mChildInfoModel;
  }

  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to root.
    return (ActivityChildInfoBinding)ViewDataBinding.<ActivityChildInfoBinding>inflateInternal(inflater, R.layout.activity_child_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a view tree itself.
    return (ActivityChildInfoBinding)ViewDataBinding.<ActivityChildInfoBinding>inflateInternal(inflater, R.layout.activity_child_info, null, false, component);
  }

  public static ActivityChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityChildInfoBinding)bind(component, view, R.layout.activity_child_info);
  }
}
