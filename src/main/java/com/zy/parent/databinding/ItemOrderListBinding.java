/*
 * Binds the item_order_list layout to one OrderBean held as item. The inflate and bind overloads
 * fill in DataBindingUtil's default component and pass the item_order_list layout id to
 * ViewDataBinding helpers. A subclass implements setItem to store the order in mItem, which
 * getItem returns. Since no child views are public, number, status, date and total are all drawn
 * by the layout's expressions over the order.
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
import com.zy.parent.bean.OrderBean;

/**
 * Binding for item_order_list, one order of the order list: number, status, date and the total in
 * coins.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {
  /**
   * Bindable, so the layout reads the order's fields through it; only setItem in the subclass
   * writes it.
   */
  @Bindable
  protected OrderBean mItem;

  /**
   * Adds no state; everything goes to ViewDataBinding.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which keeps the order and requests a rebind.
   */
  public abstract void setItem(@Nullable OrderBean item);

  @Nullable
  public OrderBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent gives only layout parameters and the caller adds the root
    // later.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is passed, so the row is built detached.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  /**
   * For a view already inflated from item_order_list; the cast fails if the view came from another
   * layout.
   */
  public static ItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
