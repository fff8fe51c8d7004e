/*
 * Gives typed access to the item_order_pay layout together with one DetailsBean. Callers get an
 * instance by inflating the layout through one of the inflate overloads or by wrapping an existing
 * view with bind. Every path ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id, and the overloads without a component fill in DataBindingUtil's default one. The bean
 * lives in mItem, which setItem writes and getItem reads.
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
import com.zy.parent.bean.DetailsBean;

/**
 * Binding for item_order_pay, one goods line of an order's details: picture, name, price in coins
 * and quantity.
 */
public abstract class ItemOrderPayBinding extends ViewDataBinding {
  @Bindable
  protected DetailsBean mItem;

  protected ItemOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DetailsBean item);

  @Nullable
  public DetailsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent during inflation. When it is false,
    // parent only supplies layout params and the caller must add the view later.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal casts the inflated binding to this type, and the cast holds because the
    // layout id passed is item_order_pay.
    return ViewDataBinding.<ItemOrderPayBinding>inflateInternal(inflater, R.layout.item_order_pay, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPayBinding>inflateInternal(inflater, R.layout.item_order_pay, null, false, component);
  }

  /**
   * For a view already inflated from item_order_pay; the cast fails if the view came from another
   * layout.
   */
  public static ItemOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderPayBinding)bind(component, view, R.layout.item_order_pay);
  }
}
