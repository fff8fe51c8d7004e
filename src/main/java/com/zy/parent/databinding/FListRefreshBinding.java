/*
 * Holds the three views of f_list_refresh as final fields: the root FrameLayout container, a
 * SmartRefreshLayout named refresh and a RecyclerView named rcyList. FListRefreshBindingImpl takes
 * the root from slot 0 and finds the other two by id, then hands all three to the constructor
 * here. The layout binds no variables, so a caller gets the binding from inflate or bind and then
 * works with the views directly.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;

/**
 * Binding for f_list_refresh, the list page of the "my meetings" tabs: a container that hosts the
 * loading view, a refresh layout and the list.
 */
public abstract class FListRefreshBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The parameters run container, rcyList, refresh, while FListRefreshBindingImpl maps refresh to
   * slot 1 and rcyList to slot 2. It therefore passes bindings[2] before bindings[1], so each view
   * lands in the matching field, and any view added later must keep the pairing between slot and
   * parameter.
   */
  protected FListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rcyList, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rcyList = rcyList;
    this.refresh = refresh;
  }

  @NonNull
  public static FListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FListRefreshBinding>inflateInternal(inflater, R.layout.f_list_refresh, parent, attachToParent, component);
  }

  @NonNull
  public static FListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached: the caller adds getRoot() to a parent itself, and the root's
    // layout parameters are not resolved when it is inflated.
    return ViewDataBinding.<FListRefreshBinding>inflateInternal(inflater, R.layout.f_list_refresh, null, false, component);
  }

  /**
   * For a view already inflated from f_list_refresh; the cast fails if the view came from another
   * layout.
   */
  public static FListRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FListRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (FListRefreshBinding)bind(component, view, R.layout.f_list_refresh);
  }
}
