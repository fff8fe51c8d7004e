/*
 * Base binding for the scanning layout. It exposes the included toolbar binding and a ZXingView as
 * final fields and declares no bindable variable. The static helpers inflate against
 * R.layout.activity_scanning or bind an existing view to it, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.zy.parent.R;

public abstract class ActivityScanningBinding extends ViewDataBinding {
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final ZXingView zxingview;

  /**
   * ActivityScanningBindingImpl passes a local field count of 1, for the toolbar include.
   */
  protected ActivityScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBaseToolbarBinding tbg, ZXingView zxingview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbg = tbg;
    this.zxingview = zxingview;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no parent layout params.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, null, false, component);
  }

  public static ActivityScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_scanning.
    return (ActivityScanningBinding)bind(component, view, R.layout.activity_scanning);
  }
}
