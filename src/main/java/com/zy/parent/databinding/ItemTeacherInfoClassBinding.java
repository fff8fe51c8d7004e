/*
 * Returns typed bindings for the item_teacher_info_class layout, either by inflating it or by
 * attaching to a view that already exists. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent(). They then delegate, so only the component-taking methods
 * touch inflateInternal or the base bind.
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

public abstract class ItemTeacherInfoClassBinding extends ViewDataBinding {
  protected ItemTeacherInfoClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTeacherInfoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherInfoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherInfoClassBinding>inflateInternal(inflater, R.layout.item_teacher_info_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherInfoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTeacherInfoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation here always passes a null parent and attachToRoot false, so the returned root is
    // not attached to any ViewGroup.
    return ViewDataBinding.<ItemTeacherInfoClassBinding>inflateInternal(inflater, R.layout.item_teacher_info_class, null, false, component);
  }

  public static ItemTeacherInfoClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherInfoClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind, keyed by layout id, yields a ViewDataBinding; the cast gives callers this
    // subtype. The view should come from item_teacher_info_class.
    return (ItemTeacherInfoClassBinding)bind(component, view, R.layout.item_teacher_info_class);
  }
}
