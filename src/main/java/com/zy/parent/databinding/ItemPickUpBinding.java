/*
 * Declares the typed binding for the item_pick_up layout, exposing the background layout, the
 * confirm text view and the bound TypesBean item. mItem is written through the subclass's setItem,
 * which also schedules the rebind; getItem returns the last value, possibly null. The static
 * inflate and bind factories resolve the concrete class from R.layout.item_pick_up and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.zy.parent.bean.TypesBean;

public abstract class ItemPickUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected TypesBean mItem;

  protected ItemPickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass stores the value and marks the binding dirty so the next bind reads it.
   */
  public abstract void setItem(@Nullable TypesBean Item);

  @Nullable
  public TypesBean getItem() {
    return mItem;
  }

  /**
   * root and attachToRoot follow LayoutInflater: the parent supplies layout params, and the flag
   * decides whether the row is added to it.
   */
  @NonNull
  public static ItemPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickUpBinding>inflateInternal(inflater, R.layout.item_pick_up, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static ItemPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPickUpBinding>inflateInternal(inflater, R.layout.item_pick_up, null, false, component);
  }

  public static ItemPickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPickUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPickUpBinding)bind(component, view, R.layout.item_pick_up);
  }
}
