/*
 * Gives typed access to the item_task_personal layout, which offers no id-bearing views and no
 * variables, so the root view is the binding's only content. The inflate overloads reach
 * inflateInternal with R.layout.item_task_personal, and the bind overloads reach ViewDataBinding's
 * bind with the same id. The overloads without a component pass DataBindingUtil's default.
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
 * Binding for item_task_personal, the title row of the personal task list. Its adapter binds no
 * data.
 */
public abstract class ItemTaskPersonalBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer slots from it.
   */
  protected ItemTaskPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTaskPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and casts the result to this type; the cast
    // holds because the layout id here is item_task_personal.
    return ViewDataBinding.<ItemTaskPersonalBinding>inflateInternal(inflater, R.layout.item_task_personal, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTaskPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskPersonalBinding>inflateInternal(inflater, R.layout.item_task_personal, null, false, component);
  }

  /**
   * For a view already inflated from item_task_personal; the cast fails if the view came from another
   * layout.
   */
  public static ItemTaskPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to ViewDataBinding's bind unchanged, and null is accepted.
   */
  @Deprecated
  public static ItemTaskPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskPersonalBinding)bind(component, view, R.layout.item_task_personal);
  }
}
