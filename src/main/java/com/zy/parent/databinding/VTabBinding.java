/*
 * Exposes typed handles to the v_tab layout, with no bindable variables: the AutoLinearLayout
 * root, a ViewPager2 and a TabLayout. Static inflate methods build the tree from the layout
 * resource, and bind wraps one that already exists; each goes through ViewDataBinding and casts
 * the result. This class only holds the three references.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hy.frame.widget.AutoLinearLayout;
import com.zy.parent.R;

public abstract class VTabBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout container;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores views the subclass has already located; they are final and never reassigned.
   */
  protected VTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout container, ViewPager2 pager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static VTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding built for R.layout.v_tab extends this class.
    return (VTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_tab, root, attachToRoot, component);
  }

  @NonNull
  public static VTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return (VTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_tab, null, false, component);
  }

  public static VTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated v_tab tree instead of creating views.
    return (VTabBinding)bind(component, view, R.layout.v_tab);
  }
}
