/*
 * Declares the binding for the activity_search_task layout: the included search layout's binding,
 * a confirm TextView, and one TaskTemplateModel variable with an abstract setter and a plain
 * getter. Static factories inflate the activity_search_task resource or bind an existing view
 * inflated from it. Overloads without a component use DataBindingUtil's default component.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.viewmodel.TaskTemplateModel;

public abstract class ActivitySearchTaskBinding extends ViewDataBinding {
  @NonNull
  public final SearchLayoutBinding layoutSearchbg;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Null until the subclass's setBean stores a value; getBean reads it back unchanged.
   */
  @Bindable
  protected TaskTemplateModel mBean;

  /**
   * Both references are final and must be located by the subclass before it calls this. The
   * subclass passes 1 for _localFieldCount.
   */
  protected ActivitySearchTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchLayoutBinding layoutSearchbg, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearchbg = layoutSearchbg;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setBean(@Nullable TaskTemplateModel Bean);

  @Nullable
  public TaskTemplateModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivitySearchTaskBinding>inflateInternal(inflater, R.layout.activity_search_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is returned detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySearchTaskBinding>inflateInternal(inflater, R.layout.activity_search_task, null, false, component);
  }

  public static ActivitySearchTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_search_task, and the base bind's result is cast to this
    // type.
    return (ActivitySearchTaskBinding)bind(component, view, R.layout.activity_search_task);
  }
}
