/*
 * Binds fragment_file to a typed object with a LinearLayout container, two RecyclerViews, a
 * SmartRefreshLayout and a nested NoDataLayoutBinding for the included empty-state layout. It also
 * holds two bindable variables, a FileFragmentViewModel and a UserInfo, each with a getter here
 * and an abstract setter for the concrete subclass. Instances come from the inflate overloads,
 * which pass the layout id to ViewDataBinding.inflateInternal, or from bind on a view already
 * inflated from that layout.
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
import com.zy.parent.bean.UserInfo;
import com.zy.parent.viewmodel.FileFragmentViewModel;

public abstract class FragmentFileBinding extends ViewDataBinding {
  @Bindable
  protected FileFragmentViewModel mFfvm;

  @Bindable
  protected UserInfo mItem;

  @NonNull
  public final LinearLayout container;

  /**
   * A child binding for the included layout, not a view; reach the included views through its own
   * fields.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, NoDataLayoutBinding layoutNoData, RecyclerView rcView,
      RecyclerView reView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutNoData = layoutNoData;
    // Marks layoutNoData as contained, so its rebind requests go through this binding instead of
    // being scheduled on their own.
    setContainedBinding(this.layoutNoData);
    this.rcView = rcView;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setFfvm(@Nullable FileFragmentViewModel ffvm);

  @Nullable
  public FileFragmentViewModel getFfvm() {
    return mFfvm;
  }

  /**
   * Accepts null, which clears the item for expressions that read it.
   */
  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id links every inflate path to fragment_file; root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentFileBinding>inflateInternal(inflater, R.layout.fragment_file, null, false, component);
  }

  public static FragmentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_file, since the base bind picks the
    // binding class by that layout id.
    return (FragmentFileBinding)bind(component, view, R.layout.fragment_file);
  }
}
