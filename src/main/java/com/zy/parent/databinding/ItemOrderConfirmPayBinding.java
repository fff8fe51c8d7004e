/*
 * Binds the item_order_confirm_pay layout to one MallDetailsBean held as item. Static inflate
 * overloads and bind add DataBindingUtil's default component when none is passed and call
 * ViewDataBinding helpers with the item_order_confirm_pay layout id. A subclass implements setItem
 * to keep the bean in mItem, and getItem returns it. No child views are exposed, so picture, name
 * and price come only from the layout's own expressions over the bean.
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
import com.zy.parent.bean.MallDetailsBean;

/**
 * Binding for item_order_confirm_pay, one goods line of the order confirmation: picture, name and
 * price in coins.
 */
public abstract class ItemOrderConfirmPayBinding extends ViewDataBinding {
  /**
   * Bindable so layout expressions read the goods line from it; only the subclass's setItem stores
   * into it.
   */
  @Bindable
  protected MallDetailsBean mItem;

  /**
   * No views are held here; the subclass passes component, root and local field count straight to
   * ViewDataBinding.
   */
  protected ItemOrderConfirmPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the bean and schedules the views to refresh.
   */
  public abstract void setItem(@Nullable MallDetailsBean item);

  @Nullable
  public MallDetailsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout parameters; with attachToParent true the root is also added to it.
    return ViewDataBinding.<ItemOrderConfirmPayBinding>inflateInternal(inflater, R.layout.item_order_confirm_pay, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the line is inflated detached and the caller places it.
    return ViewDataBinding.<ItemOrderConfirmPayBinding>inflateInternal(inflater, R.layout.item_order_confirm_pay, null, false, component);
  }

  /**
   * For a view already inflated from item_order_confirm_pay; the cast fails if the view came from another
   * layout.
   */
  public static ItemOrderConfirmPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderConfirmPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The id lets the base class check and map the view as this layout before the cast.
    return (ItemOrderConfirmPayBinding)bind(component, view, R.layout.item_order_confirm_pay);
  }
}
