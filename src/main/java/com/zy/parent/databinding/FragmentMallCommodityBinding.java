/*
 * Abstract binding for a mall commodity list layout that exposes the included no-data binding, a
 * RecyclerView and a SmartRefreshLayout as public final fields, plus a bindable MallModel. Its
 * static inflate and bind methods all resolve to R.layout.fragment_mall_commodity and return the
 * concrete subclass that the data binding runtime builds for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.MallModel;

public abstract class FragmentMallCommodityBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set through the subclass's setMallModel; it is null until that is called.
   */
  @Bindable
  protected MallModel mMallModel;

  protected FragmentMallCommodityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, RecyclerView reView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMallModel(@Nullable MallModel mallModel);

  @Nullable
  public MallModel getMallModel() {
    return mMallModel;
  }

  @NonNull
  public static FragmentMallCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallCommodityBinding>inflateInternal(inflater, R.layout.fragment_mall_commodity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentMallCommodityBinding>inflateInternal(inflater, R.layout.fragment_mall_commodity, null, false, component);
  }

  public static FragmentMallCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding type from this layout id, and the result is cast to this
    // abstract type.
    return (FragmentMallCommodityBinding)bind(component, view, R.layout.fragment_mall_commodity);
  }
}
