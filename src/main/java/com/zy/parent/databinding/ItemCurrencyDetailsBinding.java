/*
 * Typed handle on the item_currency_details layout, carrying one bindable CurrencyDetailsBean in
 * mItem. The usual order is to inflate or bind first, then call setItem with the entry to show.
 * setItem is abstract, so the way the bean reaches the views belongs to a concrete subclass, and
 * getItem returns the stored reference. Creation goes through ViewDataBinding.inflateInternal or
 * the base bind with R.layout.item_currency_details, using the default component unless one is
 * passed.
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
import com.zy.parent.bean.CurrencyDetailsBean;

/**
 * Binding for item_currency_details, one entry of the coin statement: what it was for, when, and
 * the amount.
 */
public abstract class ItemCurrencyDetailsBinding extends ViewDataBinding {
  @Bindable
  protected CurrencyDetailsBean mItem;

  protected ItemCurrencyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes null as well as a bean, as the annotation shows; what null displays depends on the
   * implementing subclass.
   */
  public abstract void setItem(@Nullable CurrencyDetailsBean item);

  /**
   * Returns the same reference that was stored, with no copy made.
   */
  @Nullable
  public CurrencyDetailsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCurrencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each call inflates a fresh tree, so a binding reused for another row must get a new item
    // rather than be inflated again.
    return ViewDataBinding.<ItemCurrencyDetailsBinding>inflateInternal(inflater, R.layout.item_currency_details, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCurrencyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurrencyDetailsBinding>inflateInternal(inflater, R.layout.item_currency_details, null, false, component);
  }

  /**
   * For a view already inflated from item_currency_details; the cast fails if the view came from another
   * layout.
   */
  public static ItemCurrencyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrencyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Yields the binding for an item_currency_details view; its item is whatever the binding
    // holds, not a value read from the views.
    return (ItemCurrencyDetailsBinding)bind(component, view, R.layout.item_currency_details);
  }
}
