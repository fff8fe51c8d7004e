/*
 * Declares the typed binding for the item_popup_task_filter layout, whose only exposed view is the
 * text view tvName. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_popup_task_filter. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and callers get the concrete
 * binding for that layout typed as this class.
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

public abstract class ItemPopupTaskFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The single view is supplied by the subclass after lookup, and the base class only keeps the
   * reference.
   */
  protected ItemPopupTaskFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * root and attachToRoot follow LayoutInflater: the parent supplies layout params, and the flag
   * decides whether the view is added to it.
   */
  @NonNull
  public static ItemPopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupTaskFilterBinding>inflateInternal(inflater, R.layout.item_popup_task_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopupTaskFilterBinding>inflateInternal(inflater, R.layout.item_popup_task_filter, null, false, component);
  }

  /**
   * Binds to an existing view using the default component.
   */
  public static ItemPopupTaskFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPopupTaskFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopupTaskFilterBinding)bind(component, view, R.layout.item_popup_task_filter);
  }
}
