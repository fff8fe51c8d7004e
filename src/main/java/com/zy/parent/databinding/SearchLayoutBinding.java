/*
 * Exposes the views of search_layout: the input edContent, layoutDelete, tvCancel, the
 * RecyclerView rcView, the SmartRefreshLayout refreshLayout, and layoutNoData. layoutNoData is a
 * nested NoDataLayoutBinding for the included empty-state layout rather than a view, so callers
 * reach the included views through it, for example layoutNoData.tvKkryTx. The inflate and bind
 * overloads all resolve to R.layout.search_layout, filling in DataBindingUtil's default component
 * where none is given.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final RelativeLayout layoutDelete;

  /**
   * Typed as the child binding, so its root view is layoutNoData.getRoot().
   * SearchLayoutBindingImpl runs its pending bindings.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Fields are assigned in the constructor's parameter order. A caller passing views must keep
   * edContent, layoutDelete, layoutNoData, rcView, refreshLayout and tvCancel in that order.
   */
  protected SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, RelativeLayout layoutDelete, NoDataLayoutBinding layoutNoData,
      RecyclerView rcView, SmartRefreshLayout refreshLayout, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.layoutDelete = layoutDelete;
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, component);
  }

  public static SearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchLayoutBinding)bind(component, view, R.layout.search_layout);
  }
}
