/*
 * Exposes layoutDay and tvPreview from item_task_template and carries a TaskTemplateBean as its
 * bound variable. Code that shows a template passes it through setItem and reaches the two public
 * views directly. Each inflate or bind call made without a component looks up DataBindingUtil's
 * default and passes it on with R.layout.item_task_template, so each form shares one body.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.TaskTemplateBean;

/**
 * Binding for item_task_template, one task template: title and text, the length in days (hidden by
 * the lists that show no days), the preview button, and a mark while the template is chosen.
 */
public abstract class ItemTaskTemplateBinding extends ViewDataBinding {
  /**
   * A whole LinearLayout, so changing its visibility hides or shows everything inside it in one
   * step.
   */
  @NonNull
  public final LinearLayout layoutDay;

  @NonNull
  public final TextView tvPreview;

  @Bindable
  protected TaskTemplateBean mItem;

  protected ItemTaskTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDay, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDay = layoutDay;
    this.tvPreview = tvPreview;
  }

  /**
   * Abstract here; the subclass decides how the template's fields reach the views.
   */
  public abstract void setItem(@Nullable TaskTemplateBean item);

  @Nullable
  public TaskTemplateBean getItem() {
    return mItem;
  }

  /**
   * attachToParent true adds the new root to parent right away. False keeps parent only for layout
   * parameters, which is what a RecyclerView holder requires.
   */
  @NonNull
  public static ItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskTemplateBinding>inflateInternal(inflater, R.layout.item_task_template, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskTemplateBinding>inflateInternal(inflater, R.layout.item_task_template, null, false, component);
  }

  /**
   * For a view already inflated from item_task_template; the cast fails if the view came from another
   * layout.
   */
  public static ItemTaskTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskTemplateBinding)bind(component, view, R.layout.item_task_template);
  }
}
