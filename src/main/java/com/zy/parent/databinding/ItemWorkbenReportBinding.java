/*
 * Holds the views of the item_workben_report layout, ivIcon and tvTitle. It creates that binding
 * either by inflating the layout or by attaching to a view that is already inflated. Every
 * overload ends in one of two library calls with R.layout.item_workben_report, so the concrete
 * binding the library pairs with that layout is what comes back.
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

public abstract class ItemWorkbenReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the view references. _localFieldCount goes to the base class as the number of
   * observed fields.
   */
  protected ItemWorkbenReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemWorkbenReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default from DataBindingUtil is used. Passing root with
    // attachToRoot false lets root supply layout params without the view being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenReportBinding>inflateInternal(inflater, R.layout.item_workben_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkbenReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkbenReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkbenReportBinding>inflateInternal(inflater, R.layout.item_workben_report, null, false, component);
  }

  public static ItemWorkbenReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkbenReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkbenReportBinding)bind(component, view, R.layout.item_workben_report);
  }
}
