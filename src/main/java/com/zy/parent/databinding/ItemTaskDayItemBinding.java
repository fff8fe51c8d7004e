/*
 * Declares the binding type for item_task_day_item, with a bindable DateDayBean named item and
 * three view references: the LinearLayout layoutBg and the TextViews tvDate and tvNumber. The
 * inflate and bind overloads all go through inflateInternal or bind with
 * R.layout.item_task_day_item, and the concrete subclass supplies setItem.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.DateDayBean;

public abstract class ItemTaskDayItemBinding extends ViewDataBinding {
  /**
   * The subclass setItem writes this field; in ItemTaskDayItemBindingImpl storing it triggers no
   * binding pass, so the views are not filled from it.
   */
  @Bindable
  protected DateDayBean mItem;

  /**
   * These three references are assigned once in the constructor; because no expression writes to
   * them, callers set their content directly.
   */
  public final LinearLayout layoutBg;

  public final TextView tvDate;

  public final TextView tvNumber;

  protected ItemTaskDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, TextView tvDate, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
  }

  public abstract void setItem(DateDayBean item);

  public DateDayBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root.
   */
  public static ItemTaskDayItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDayItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTaskDayItemBinding>inflateInternal(inflater, R.layout.item_task_day_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false.
   */
  public static ItemTaskDayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDayItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTaskDayItemBinding>inflateInternal(inflater, R.layout.item_task_day_item, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from item_task_day_item.
   */
  public static ItemTaskDayItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDayItemBinding bind(View view, Object component) {
    return (ItemTaskDayItemBinding)bind(component, view, R.layout.item_task_day_item);
  }
}
