/*
 * Exposes the two views of f_list as final fields: a FrameLayout named container and a
 * RecyclerView named rcyList. FListBindingImpl supplies them, with container as the layout's root
 * and rcyList as the view it maps by id. Any inflate overload, or bind on an existing view, gives
 * a binding whose constructor has already set its single dirty bit. Because the layout declares no
 * variables, nothing has to be set before the views are used.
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

import com.zy.parent.R;

/**
 * Binding for f_list: a plain list page, a container with one RecyclerView and no refresh header.
 * No screen inflates it at present.
 */
public abstract class FListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * FListBindingImpl passes 0 for _localFieldCount because it watches no observable object;
   * container arrives from slot 0 of the mapped views and rcyList from slot 1.
   */
  protected FListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView rcyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rcyList = rcyList;
  }

  @NonNull
  public static FListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FListBinding>inflateInternal(inflater, R.layout.f_list, parent, attachToParent, component);
  }

  @NonNull
  public static FListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FListBinding>inflateInternal(inflater, R.layout.f_list, null, false, component);
  }

  /**
   * For a view already inflated from f_list; the cast fails if the view came from another
   * layout.
   */
  public static FListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FListBinding)bind(component, view, R.layout.f_list);
  }
}
