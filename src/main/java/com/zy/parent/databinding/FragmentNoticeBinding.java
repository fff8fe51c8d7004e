/*
 * Holds the views of fragment_notice and its NoticeFragmentViewModel variable. The no-data view is
 * an included layout, so it arrives as its own NoDataLayoutBinding and its views are reached
 * through that object. Inflation always goes through inflateInternal with
 * R.layout.fragment_notice, and bind casts the base bind result for that layout. A subclass
 * implements setNoticefv.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.NoticeFragmentViewModel;

/**
 * Binding for fragment_notice: the search entry and the filter button above the refreshable notice
 * list with its no-data view.
 */
public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFilter;

  /**
   * A nested binding, not a View; use its own fields or getRoot() to reach the no-data views.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Starts null; getNoticefv returns it unchanged, so callers must handle null before setNoticefv
   * runs.
   */
  @Bindable
  protected NoticeFragmentViewModel mNoticefv;

  /**
   * Arguments are matched by position, so a subclass must pass the views in this order.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFilter, NoDataLayoutBinding layoutNoData, LinearLayout layoutSearch,
      RecyclerView rcView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFilter = layoutFilter;
    this.layoutNoData = layoutNoData;
    this.layoutSearch = layoutSearch;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setNoticefv(@Nullable NoticeFragmentViewModel noticefv);

  @Nullable
  public NoticeFragmentViewModel getNoticefv() {
    return mNoticefv;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; the root is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, without layout_ attributes from a parent.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  /**
   * For a view already inflated from fragment_notice; the cast fails if the view came from another
   * layout.
   */
  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
