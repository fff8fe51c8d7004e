/*
 * Declares the binding type for the item_task_day layout, with one bindable variable (a
 * TaskDayBean) and one view reference, xian. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_task_day, and the
 * object returned is the concrete subclass, such as ItemTaskDayBindingImpl, that implements
 * setTaskDayBean.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.TaskDayBean;

public abstract class ItemTaskDayBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field; the getter returns it as stored, so it is null
   * until a bean is set.
   */
  @Bindable
  protected TaskDayBean mTaskDayBean;

  public final View xian;

  protected ItemTaskDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View xian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.xian = xian;
  }

  public abstract void setTaskDayBean(TaskDayBean taskDayBean);

  public TaskDayBean getTaskDayBean() {
    return mTaskDayBean;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  public static ItemTaskDayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTaskDayBinding>inflateInternal(inflater, R.layout.item_task_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (null root, attachToRoot false), so the caller must add the returned
   * root view somewhere.
   */
  public static ItemTaskDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDayBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTaskDayBinding>inflateInternal(inflater, R.layout.item_task_day, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated; the view must have come from item_task_day for
   * the cast to hold.
   */
  public static ItemTaskDayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDayBinding bind(View view, Object component) {
    return (ItemTaskDayBinding)bind(component, view, R.layout.item_task_day);
  }
}
