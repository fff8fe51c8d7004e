/*
 * Declares the typed view fields and factory methods for the address list layout: an empty-state
 * include, rcView, a SmartRefreshLayout, the toolbar include, the tvAdd text view, and a bindable
 * AddressListModel. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_address_list, so callers receive the concrete subclass for that layout, which
 * supplies setBean.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.AddressListModel;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvAdd;

  /**
   * Written only through the subclass's setBean, so getBean returns null until that call.
   */
  @Bindable
  protected AddressListModel mBean;

  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView rcView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarBinding tbg, TextView tvAdd) {
    // _localFieldCount tells the base class how many observables the subclass tracks by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    this.tvAdd = tvAdd;
  }

  public abstract void setBean(@Nullable AddressListModel Bean);

  @Nullable
  public AddressListModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the short and deprecated overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) ends in inflateInternal(inflater, layout, null, false, default
    // component), so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, component);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view that is already inflated from this layout, then casts it to
    // this type.
    return (ActivityAddressListBinding)bind(component, view, R.layout.activity_address_list);
  }
}
