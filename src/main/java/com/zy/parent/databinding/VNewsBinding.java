/*
 * Exposes typed handles to the v_news layout, with no bindable variables: an AutoLinearLayout
 * root, an AutoFrameLayout and a RecyclerView list. Static inflate methods create the tree from
 * the layout resource, and bind wraps an existing one; each resolves through ViewDataBinding and
 * casts the result. All three fields are set once in the constructor and stay fixed.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.frame.widget.AutoFrameLayout;
import com.hy.frame.widget.AutoLinearLayout;
import com.zy.parent.R;

public abstract class VNewsBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout container;

  @NonNull
  public final AutoFrameLayout layout;

  @NonNull
  public final RecyclerView rcyList;

  /**
   * Called by the subclass with views it has already located; the fields never change afterwards.
   */
  protected VNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout container, AutoFrameLayout layout, RecyclerView rcyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout = layout;
    this.rcyList = rcyList;
  }

  @NonNull
  public static VNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; in either case the result is
    // cast to VNewsBinding.
    return (VNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_news, root, attachToRoot, component);
  }

  @NonNull
  public static VNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view gets no layout params from a container.
    return (VNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_news, null, false, component);
  }

  public static VNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing v_news tree instead of inflating a new one.
    return (VNewsBinding)bind(component, view, R.layout.v_news);
  }
}
