/*
 * Gives typed access to the day and status TextViews of one item_myatten_home_day cell. Static
 * overloads inflate the layout or wrap a view inflated from it, all keyed on this layout's id.
 * ItemMyattenHomeDayBindingImpl binds no expressions, so both texts are written by the caller
 * through these fields.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding for item_myatten_home_day, one day cell of the attendance calendar: the day number and
 * the state mark (rest, leave, absent).
 */
public abstract class ItemMyattenHomeDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvStatus;

  /**
   * ItemMyattenHomeDayBindingImpl passes 0 tracked fields and the views at slots 1 and 2 of its id
   * map, tv_day then tv_status, matching this order.
   */
  protected ItemMyattenHomeDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemMyattenHomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, which is null unless setDefaultComponent was
    // called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyattenHomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding made for
    // its root.
    return ViewDataBinding.<ItemMyattenHomeDayBinding>inflateInternal(inflater, R.layout.item_myatten_home_day, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMyattenHomeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyattenHomeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyattenHomeDayBinding>inflateInternal(inflater, R.layout.item_myatten_home_day, null, false, component);
  }

  /**
   * For a view already inflated from item_myatten_home_day; the cast fails if the view came from another
   * layout.
   */
  public static ItemMyattenHomeDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyattenHomeDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The Object component is passed to the library, which expects a DataBindingComponent or null.
    return (ItemMyattenHomeDayBinding)bind(component, view, R.layout.item_myatten_home_day);
  }
}
