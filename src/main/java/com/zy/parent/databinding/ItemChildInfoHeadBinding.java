/*
 * Creates and attaches the binding for the head row of the child information list. The layout has
 * no variables and no views exposed as fields, so the binding offers nothing beyond its root. All
 * inflate overloads meet in inflateInternal with R.layout.item_child_info_head. The bind overloads
 * find the binding for an existing view through the same layout id.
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

/**
 * Binding for item_child_info_head, the heading row of the child information list.
 */
public abstract class ItemChildInfoHeadBinding extends ViewDataBinding {
  /**
   * Has nothing of its own to store and forwards straight to ViewDataBinding.
   */
  protected ItemChildInfoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChildInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChildInfoHeadBinding>inflateInternal(inflater, R.layout.item_child_info_head, parent, attachToParent, component);
  }

  @NonNull
  public static ItemChildInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are dropped until it is given
    // layout params elsewhere.
    return ViewDataBinding.<ItemChildInfoHeadBinding>inflateInternal(inflater, R.layout.item_child_info_head, null, false, component);
  }

  /**
   * For a view already inflated from item_child_info_head; the cast fails if the view came from another
   * layout.
   */
  public static ItemChildInfoHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildInfoHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildInfoHeadBinding)bind(component, view, R.layout.item_child_info_head);
  }
}
