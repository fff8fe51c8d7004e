/*
 * Binds the item_child_check_details layout and exposes its ivIcon, tvStatus and tvTitle views. It
 * declares no bindable variables, so callers fill those views directly. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id. Every bind overload goes
 * through ViewDataBinding.bind and casts the result.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public abstract class ItemChildCheckDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the three views already found by the concrete subclass; the fields are final and
   * assigned only here.
   */
  protected ItemChildCheckDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, matching the deprecated overload when no custom
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemChildCheckDetailsBinding>inflateInternal(inflater, R.layout.item_child_check_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChildCheckDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemChildCheckDetailsBinding>inflateInternal(inflater, R.layout.item_child_check_details, null, false, component);
  }

  @NonNull
  public static ItemChildCheckDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChildCheckDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_child_check_details layout for this cast to match the
    // binding the library returns.
    return (ItemChildCheckDetailsBinding)bind(component, view, R.layout.item_child_check_details);
  }
}
