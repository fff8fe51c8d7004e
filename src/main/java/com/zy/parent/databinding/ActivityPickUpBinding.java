/*
 * Declares the typed handles and the bindable PickUpModel variable for the activity_pick_up
 * layout, plus the static inflate and bind entry points that build a binding for it. A concrete
 * subclass supplies the list view and the included toolbar binding through the protected
 * constructor and implements setBean. getBean returns whatever was last stored. Each overload
 * without a component forwards to the one that takes a component, using DataBindingUtil's default
 * component.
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
import com.zy.parent.viewmodel.PickUpModel;

public abstract class ActivityPickUpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcView;

  /**
   * The included toolbar is held as a binding, not a view, so it is rebound together with this
   * one.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  /**
   * The subclass's setBean writes this field, and getBean returns it unchanged.
   */
  @Bindable
  protected PickUpModel mBean;

  protected ActivityPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView, ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.tbg = tbg;
  }

  public abstract void setBean(@Nullable PickUpModel bean);

  @Nullable
  public PickUpModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickUpBinding>inflateInternal(inflater, R.layout.activity_pick_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached.
    return ViewDataBinding.<ActivityPickUpBinding>inflateInternal(inflater, R.layout.activity_pick_up, null, false, component);
  }

  public static ActivityPickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickUpBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view already inflated from activity_pick_up instead of inflating a new one.
    return (ActivityPickUpBinding)bind(component, view, R.layout.activity_pick_up);
  }
}
