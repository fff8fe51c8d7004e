/*
 * Holds the views of no_watch_layout, the LinearLayout layoutNoDataBg and the TextView tvKkryTx.
 * It builds the binding either by inflating that layout or by binding a view that already shows
 * it. The fields and their shape match NoDataLayoutBinding, but this class is tied to
 * R.layout.no_watch_layout, so the two bindings are not interchangeable even though their field
 * names match.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public abstract class NoWatchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoDataBg;

  @NonNull
  public final TextView tvKkryTx;

  protected NoWatchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoDataBg, TextView tvKkryTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoDataBg = layoutNoDataBg;
    this.tvKkryTx = tvKkryTx;
  }

  @NonNull
  public static NoWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any component set there applies to
    // this layout's bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoWatchLayoutBinding>inflateInternal(inflater, R.layout.no_watch_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoWatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoWatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoWatchLayoutBinding>inflateInternal(inflater, R.layout.no_watch_layout, null, false, component);
  }

  public static NoWatchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoWatchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is the base class lookup. The result is cast to this
    // abstract type, so callers see only the shared fields.
    return (NoWatchLayoutBinding)bind(component, view, R.layout.no_watch_layout);
  }
}
