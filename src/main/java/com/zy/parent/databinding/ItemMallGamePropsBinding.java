/*
 * Pairs one MallGamePropsBean with the item_mall_game_props layout and hands out its ivIcon view.
 * The static overloads inflate the layout or wrap an inflated view, each keyed on this layout's id
 * through a ViewDataBinding helper; afterwards the caller passes the bean to setItem and can work
 * on ivIcon directly.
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
import com.zy.parent.bean.MallGamePropsBean;

/**
 * Binding for item_mall_game_props, one game prop of the mall grid: picture, name, price in coins,
 * and an "owned" mark for index 1 (the screen greys out what cannot be afforded).
 */
public abstract class ItemMallGamePropsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @Bindable
  protected MallGamePropsBean mItem;

  protected ItemMallGamePropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  /**
   * Abstract, so the binding body comes from the generated subclass; a null bean is allowed.
   */
  public abstract void setItem(@Nullable MallGamePropsBean item);

  @Nullable
  public MallGamePropsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMallGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMallGamePropsBinding>inflateInternal(inflater, R.layout.item_mall_game_props, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMallGamePropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMallGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMallGamePropsBinding>inflateInternal(inflater, R.layout.item_mall_game_props, null, false, component);
  }

  /**
   * For a view already inflated from item_mall_game_props; the cast fails if the view came from another
   * layout.
   */
  public static ItemMallGamePropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMallGamePropsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind builds the binding for the given view and layout id; the cast narrows it
    // to this type.
    return (ItemMallGamePropsBinding)bind(component, view, R.layout.item_mall_game_props);
  }
}
