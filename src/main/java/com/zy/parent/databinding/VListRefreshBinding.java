/*
 * Holds typed references to the four views of the v_list_refresh layout (a LinearLayout root, a
 * FrameLayout, a SmartRefreshLayout and a RecyclerView) and declares no bindable variable. Its
 * static methods either inflate the layout or bind an existing view. The overloads without a
 * component look up DataBindingUtil's default component and forward to the deprecated ones, which
 * call the base class with the layout resource.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;

@SuppressWarnings("unchecked")
public abstract class VListRefreshBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Only stores the views resolved by the subclass; the count argument tells the base class how
   * many observed fields to allocate, and the shown subclass passes zero.
   */
  protected VListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout layout, RecyclerView rcyList,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout = layout;
    this.rcyList = rcyList;
    this.refresh = refresh;
  }

  @NonNull
  public static VListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root at once; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<VListRefreshBinding>inflateInternal(inflater, R.layout.v_list_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static VListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the binding's root view to a
    // container.
    return ViewDataBinding.<VListRefreshBinding>inflateInternal(inflater, R.layout.v_list_refresh, null, false, component);
  }

  public static VListRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VListRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from v_list_refresh.
    return (VListRefreshBinding)bind(component, view, R.layout.v_list_refresh);
  }
}
