/*
 * Binds one address row to an AddressListBean. The generated subclass reads mItem, so a recycled
 * row shows a new bean once setItem is called with it, and getItem hands back the bean the row
 * currently shows. Only the edit icon is exposed as a field.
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
import com.zy.parent.bean.AddressListBean;

/**
 * Binding for one row of the shipping-address list (item_address_list): contact, phone, default
 * flag, area, and the edit button the screen listens on.
 */
public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  /**
   * Holds the bean last given to setItem; it stays null until then, and getItem returns it as is.
   */
  @Bindable
  protected AddressListBean mItem;

  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
  }

  /**
   * Bindings normally apply on the next frame, so call executePendingBindings afterwards if the
   * row must show the new bean before it is drawn.
   */
  public abstract void setItem(@Nullable AddressListBean item);

  @Nullable
  public AddressListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In a RecyclerView adapter, pass the RecyclerView as parent and false, because the
    // RecyclerView adds the item view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  /**
   * For a view already inflated from item_address_list; the cast fails if the view came from another
   * layout.
   */
  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
