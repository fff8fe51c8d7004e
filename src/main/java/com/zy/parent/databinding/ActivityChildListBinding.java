/*
 * Declares the typed binding for the child list layout. It exposes a RecyclerView and the included
 * toolbar binding as public fields and holds the ChildListModel as a bindable variable. Static
 * factories inflate R.layout.activity_child_list or wrap an existing view of it. Each overload
 * without a component argument passes DataBindingUtil's default component to a deprecated
 * overload, and a subclass supplies the setter.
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
import com.zy.parent.viewmodel.ChildListModel;

public abstract class ActivityChildListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @Bindable
  protected ChildListModel mChildListModel;

  protected ActivityChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView reView, ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
    this.tbg = tbg;
    // Registers the toolbar as a nested binding, so rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.tbg);
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setChildListModel(@Nullable ChildListModel childListModel);

  @Nullable
  public ChildListModel getChildListModel() {
    return mChildListModel;
  }

  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to root.
    return (ActivityChildListBinding)ViewDataBinding.<ActivityChildListBinding>inflateInternal(inflater, R.layout.activity_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a view tree itself.
    return (ActivityChildListBinding)ViewDataBinding.<ActivityChildListBinding>inflateInternal(inflater, R.layout.activity_child_list, null, false, component);
  }

  public static ActivityChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityChildListBinding)bind(component, view, R.layout.activity_child_list);
  }
}
