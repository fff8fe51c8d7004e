/*
 * Declares the view fields and factory methods for the approve list layout: an empty-state
 * include, reView, a SmartRefreshLayout, the toolbar include, and a bindable ApproveListModel. All
 * inflate and bind paths go through ViewDataBinding with R.layout.activity_approve_list, and the
 * concrete subclass they return implements setApproveListModel.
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
import com.zy.parent.viewmodel.ApproveListModel;

public abstract class ActivityApproveListBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  /**
   * Stays null until the subclass's setApproveListModel writes it; getApproveListModel only reads
   * it.
   */
  @Bindable
  protected ApproveListModel mApproveListModel;

  protected ActivityApproveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView reView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarBinding tbg) {
    // The child views are assigned after super, so they are not yet set while the base constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setApproveListModel(@Nullable ApproveListModel ApproveListModel);

  @Nullable
  public ApproveListModel getApproveListModel() {
    return mApproveListModel;
  }

  @NonNull
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both the current and deprecated overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApproveListBinding>inflateInternal(inflater, R.layout.activity_approve_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: this call reaches inflateInternal with a null parent and attach false, so the
    // caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates activity_approve_list and creates its binding, and the generic
    // parameter sets the return type.
    return ViewDataBinding.<ActivityApproveListBinding>inflateInternal(inflater, R.layout.activity_approve_list, null, false, component);
  }

  public static ActivityApproveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApproveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_approve_list, then casts the general binding it
    // gets back to this type.
    return (ActivityApproveListBinding)bind(component, view, R.layout.activity_approve_list);
  }
}
