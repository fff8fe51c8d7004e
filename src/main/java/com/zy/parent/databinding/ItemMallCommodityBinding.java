/*
 * Pairs one MallCommodityBean with the item_mall_commodity layout and exposes its ivIcon view.
 * Callers inflate or bind through the static overloads, all keyed on this layout's id, then call
 * setItem with the bean and use ivIcon directly.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.MallCommodityBean;

/**
 * Binding for item_mall_commodity, one goods cell of the mall grid: the picture (loaded by the
 * screen), the name and the price in coins.
 */
public abstract class ItemMallCommodityBinding extends ViewDataBinding {
  /**
   * The only view given a field; it is set once in the constructor and never replaced.
   */
  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected MallCommodityBean mItem;

  /**
   * Only a generated subclass calls this, passing the ImageView it found in the inflated layout.
   */
  protected ItemMallCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public abstract void setItem(@Nullable MallCommodityBean item);

  @Nullable
  public MallCommodityBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMallCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_mall_commodity through DataBindingUtil with the given parent
    // and returns the binding made for it.
    return ViewDataBinding.<ItemMallCommodityBinding>inflateInternal(inflater, R.layout.item_mall_commodity, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMallCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMallCommodityBinding>inflateInternal(inflater, R.layout.item_mall_commodity, null, false, component);
  }

  /**
   * For a view already inflated from item_mall_commodity; the cast fails if the view came from another
   * layout.
   */
  public static ItemMallCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMallCommodityBinding)bind(component, view, R.layout.item_mall_commodity);
  }
}
