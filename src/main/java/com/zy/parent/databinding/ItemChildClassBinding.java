/*
 * Gives typed inflate and bind entry points for the item_child_class layout, with no view fields
 * and no bindable variables. The non-deprecated overloads pass DataBindingUtil's default
 * component. The deprecated overloads take the component as an Object and call ViewDataBinding
 * directly.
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

public abstract class ItemChildClassBinding extends ViewDataBinding {
  /**
   * Only passes its arguments to ViewDataBinding; nothing else is stored.
   */
  protected ItemChildClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChildClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both three-argument forms behave the same when no
    // custom component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChildClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildClassBinding>inflateInternal(inflater, R.layout.item_child_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChildClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must attach the
    // returned root view.
    return ViewDataBinding.<ItemChildClassBinding>inflateInternal(inflater, R.layout.item_child_class, null, false, component);
  }

  @NonNull
  public static ItemChildClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChildClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_child_class layout; the result is cast to this type.
    return (ItemChildClassBinding)bind(component, view, R.layout.item_child_class);
  }
}
