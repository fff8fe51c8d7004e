/*
 * Declares the typed view holder for the activity_graphic layout: an included no-data layout
 * binding, an included toolbar binding and a WebView, each set once by the constructor and exposed
 * as a final field. The static inflate and bind methods are the entry points. Each overload either
 * supplies the default binding component or forwards the given one, and every path ends at
 * R.layout.activity_graphic. ActivityGraphicBindingImpl supplies the actual views to the
 * constructor.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public abstract class ActivityGraphicBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final WebView webView;

  protected ActivityGraphicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, ActivityBaseToolbarBinding tbg, WebView webView) {
    // _localFieldCount sizes the superclass's table of watched fields. ActivityGraphicBindingImpl
    // passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.tbg = tbg;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not yet added to it.
    return ViewDataBinding.<ActivityGraphicBinding>inflateInternal(inflater, R.layout.activity_graphic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityGraphicBinding>inflateInternal(inflater, R.layout.activity_graphic, null, false, component);
  }

  public static ActivityGraphicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGraphicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view really came from
    // activity_graphic.
    return (ActivityGraphicBinding)bind(component, view, R.layout.activity_graphic);
  }
}
