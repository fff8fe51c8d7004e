/*
 * Declares the typed binding for the child index layout. It exposes the time row, the date text
 * and the included toolbar binding as public fields, and it holds the item bean and the view model
 * as bindable variables. Static factories inflate R.layout.activity_child_index or wrap a view
 * already inflated from it. Each overload without a component argument forwards to a deprecated
 * overload, passing DataBindingUtil's default component. The concrete subclass supplies the
 * setters and the logic that fills the views.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.ChildIndexBean;
import com.zy.parent.viewmodel.ChildIndexModel;

public abstract class ActivityChildIndexBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDate;

  @Bindable
  protected ChildIndexBean mItem;

  @Bindable
  protected ChildIndexModel mChildIndexModel;

  protected ActivityChildIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTime, ActivityBaseToolbarBinding tbg, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTime = layoutTime;
    this.tbg = tbg;
    // Registers the toolbar as a nested binding, so rebind requests from the toolbar are routed
    // through this binding.
    setContainedBinding(this.tbg);
    this.tvDate = tvDate;
  }

  /**
   * The subclass stores the bean, sets the item dirty bit, notifies item observers and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable ChildIndexBean item);

  @Nullable
  public ChildIndexModel getChildIndexModel() {
    return mChildIndexModel;
  }

  /**
   * The subclass only stores the model: it sets no dirty bit and schedules no rebind.
   */
  public abstract void setChildIndexModel(@Nullable ChildIndexModel childIndexModel);

  @Nullable
  public ChildIndexBean getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityChildIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument supplies layout parameters, and attachToRoot decides whether the inflated
    // view is also added to root.
    return (ActivityChildIndexBinding)ViewDataBinding.<ActivityChildIndexBinding>inflateInternal(inflater, R.layout.activity_child_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a view tree itself.
    return (ActivityChildIndexBinding)ViewDataBinding.<ActivityChildIndexBinding>inflateInternal(inflater, R.layout.activity_child_index, null, false, component);
  }

  public static ActivityChildIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityChildIndexBinding)bind(component, view, R.layout.activity_child_index);
  }
}
