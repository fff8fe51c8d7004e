/*
 * Holds the one view of popup_serch_filter_bg that the binding exposes, layoutStatusbar, typed as
 * a plain View, and provides inflate and bind entry points for that layout. Each inflate overload
 * either takes an explicit component or fills in DataBindingUtil's default. All of them end in
 * inflateInternal with R.layout.popup_serch_filter_bg.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public abstract class PopupSerchFilterBgBinding extends ViewDataBinding {
  @NonNull
  public final View layoutStatusbar;

  /**
   * The base constructor receives the component, the root and the local field count. This class
   * adds only the layoutStatusbar reference.
   */
  protected PopupSerchFilterBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutStatusbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStatusbar = layoutStatusbar;
  }

  @NonNull
  public static PopupSerchFilterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSerchFilterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSerchFilterBgBinding>inflateInternal(inflater, R.layout.popup_serch_filter_bg, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSerchFilterBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSerchFilterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent layout
    // params until the caller adds it.
    return ViewDataBinding.<PopupSerchFilterBgBinding>inflateInternal(inflater, R.layout.popup_serch_filter_bg, null, false, component);
  }

  public static PopupSerchFilterBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSerchFilterBgBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSerchFilterBgBinding)bind(component, view, R.layout.popup_serch_filter_bg);
  }
}
