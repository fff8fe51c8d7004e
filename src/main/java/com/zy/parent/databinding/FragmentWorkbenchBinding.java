/*
 * Exposes the twelve views of the workbench layout as final fields and holds the view model that
 * the layout variable refers to. A screen creates the binding through an inflate overload, or
 * attaches it to an existing view with bind, then hands over the model with setWbfvm. Until that
 * call, getWbfvm returns null. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.WorkbenchFragmentViewModel;

/**
 * Binding for fragment_workbench, the home tab: the search entry, the banner, today's attendance
 * card, the tool grid and the growth report card, whose report grid gives way to a no-data view.
 */
public abstract class FragmentWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final LinearLayout layoutAttendance;

  @NonNull
  public final LinearLayout layoutGrowing;

  @NonNull
  public final LinearLayout layoutNoDataBg;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rcReportView;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAttendanceContent;

  @NonNull
  public final TextView tvAttendanceTime;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvKkryTx;

  @Bindable
  protected WorkbenchFragmentViewModel mWbfvm;

  /**
   * The generated subclass finds and casts the views before passing them in; keeping them final
   * ties this binding to one view hierarchy for its whole life.
   */
  protected FragmentWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner banner, LinearLayout layoutAttendance, LinearLayout layoutGrowing,
      LinearLayout layoutNoDataBg, LinearLayout layoutSearch, RecyclerView rcReportView,
      RecyclerView reView, SmartRefreshLayout refreshLayout, TextView tvAttendanceContent,
      TextView tvAttendanceTime, TextView tvClock, TextView tvKkryTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutAttendance = layoutAttendance;
    this.layoutGrowing = layoutGrowing;
    this.layoutNoDataBg = layoutNoDataBg;
    this.layoutSearch = layoutSearch;
    this.rcReportView = rcReportView;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tvAttendanceContent = tvAttendanceContent;
    this.tvAttendanceTime = tvAttendanceTime;
    this.tvClock = tvClock;
    this.tvKkryTx = tvKkryTx;
  }

  /**
   * Implemented by the generated subclass; the annotation allows null, which leaves the layout
   * with no model to read from.
   */
  public abstract void setWbfvm(@Nullable WorkbenchFragmentViewModel wbfvm);

  @Nullable
  public WorkbenchFragmentViewModel getWbfvm() {
    return mWbfvm;
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant: inflateInternal inflates
    // fragment_workbench and returns the binding created for its root.
    return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to be resolved against
    // until the view is added to a container with its own params.
    return ViewDataBinding.<FragmentWorkbenchBinding>inflateInternal(inflater, R.layout.fragment_workbench, null, false, component);
  }

  /**
   * For a view already inflated from fragment_workbench; the cast fails if the view came from another
   * layout.
   */
  public static FragmentWorkbenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for the view by layout id; the cast narrows it to
    // this type.
    return (FragmentWorkbenchBinding)bind(component, view, R.layout.fragment_workbench);
  }
}
