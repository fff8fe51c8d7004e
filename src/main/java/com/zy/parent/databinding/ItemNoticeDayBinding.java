/*
 * Binds the item_notice_day layout to one IMultiItem, held as nTitleBean. The inflate overloads
 * and bind insert DataBindingUtil's default component when none is given and end in
 * ViewDataBinding helpers that take the item_notice_day layout id. A subclass implements
 * setNTitleBean to store the value in mNTitleBean, and getNTitleBean hands that field back. No
 * child views are exposed, so the row's content comes only from the layout's expressions.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.connector.IMultiItem;

/**
 * Binding for item_notice_day, the day heading of the day-grouped notice list; NoticeAdapter sets
 * the row's item as nTitleBean.
 */
public abstract class ItemNoticeDayBinding extends ViewDataBinding {
  /**
   * Declared as the shared IMultiItem interface, so the same type as the content rows can be
   * passed here.
   */
  @Bindable
  protected IMultiItem mNTitleBean;

  /**
   * Stores nothing of its own; everything goes to ViewDataBinding.
   */
  protected ItemNoticeDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass writes mNTitleBean and marks the layout for rebinding.
   */
  public abstract void setNTitleBean(@Nullable IMultiItem nTitleBean);

  @Nullable
  public IMultiItem getNTitleBean() {
    return mNTitleBean;
  }

  @NonNull
  public static ItemNoticeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent lends layout parameters; the root is added to it only when attachToParent is true.
    return ViewDataBinding.<ItemNoticeDayBinding>inflateInternal(inflater, R.layout.item_notice_day, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNoticeDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and unsized by any container.
    return ViewDataBinding.<ItemNoticeDayBinding>inflateInternal(inflater, R.layout.item_notice_day, null, false, component);
  }

  /**
   * For a view already inflated from item_notice_day; the cast fails if the view came from another
   * layout.
   */
  public static ItemNoticeDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeDayBinding)bind(component, view, R.layout.item_notice_day);
  }
}
