/*
 * Gives typed access to the item_notice_template layout and its ivIcon view through data binding.
 * The static inflate and bind overloads supply DataBindingUtil's default component when none is
 * passed and forward to ViewDataBinding helpers with the item_notice_template layout id. The
 * layout declares no variables, so the picture is set by screen code through ivIcon rather than by
 * bound expressions.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding for item_notice_template, one template picture of the notice template grid.
 */
public abstract class ItemNoticeTemplateBinding extends ViewDataBinding {
  /**
   * Public so the adapter can load each template's picture into it directly.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * ItemNoticeTemplateBindingImpl passes the view it finds at slot 1 of its id map, the one
   * registered for R.id.iv_icon.
   */
  protected ItemNoticeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent at once; false uses parent only for layout
    // parameters.
    return ViewDataBinding.<ItemNoticeTemplateBinding>inflateInternal(inflater, R.layout.item_notice_template, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root stays detached and unsized.
    return ViewDataBinding.<ItemNoticeTemplateBinding>inflateInternal(inflater, R.layout.item_notice_template, null, false, component);
  }

  /**
   * For a view already inflated from item_notice_template; the cast fails if the view came from another
   * layout.
   */
  public static ItemNoticeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base class built the binding for item_notice_template, which this
    // id requests.
    return (ItemNoticeTemplateBinding)bind(component, view, R.layout.item_notice_template);
  }
}
