/*
 * Binds fragment_booster_task to a typed object holding search and filter bars, a
 * SmartRefreshLayout around a RecyclerView, and a nested NoDataLayoutBinding for the included
 * empty-state layout. It also carries one bindable TaskModel variable, read through
 * getBoosterTaskViewModel and written through the abstract setter the subclass implements.
 * Instances come from the inflate overloads, which hand the layout id to
 * ViewDataBinding.inflateInternal, or from bind on an already inflated view.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.TaskModel;

public abstract class FragmentBoosterTaskBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it directly. It stays null until
   * setBoosterTaskViewModel or setVariable supplies a model.
   */
  @Bindable
  protected TaskModel mBoosterTaskViewModel;

  @NonNull
  public final RelativeLayout layoutFilter;

  /**
   * A child binding rather than a view: its root lies inside this layout, and its own fields reach
   * the included views.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentBoosterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutFilter, NoDataLayoutBinding layoutNoData, LinearLayout layoutSearch,
      RecyclerView rcView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFilter = layoutFilter;
    this.layoutNoData = layoutNoData;
    // Registering the child as contained makes its rebind requests go to this binding, which runs
    // them during its own pass.
    setContainedBinding(this.layoutNoData);
    this.layoutSearch = layoutSearch;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * setVariable routes BR.boosterTaskViewModel here as well, so both entry points store the same
   * field.
   */
  public abstract void setBoosterTaskViewModel(@Nullable TaskModel viewModel);

  @Nullable
  public TaskModel getBoosterTaskViewModel() {
    return mBoosterTaskViewModel;
  }

  @NonNull
  public static FragmentBoosterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBoosterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this binding to fragment_booster_task; root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<FragmentBoosterTaskBinding>inflateInternal(inflater, R.layout.fragment_booster_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoosterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentBoosterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentBoosterTaskBinding>inflateInternal(inflater, R.layout.fragment_booster_task, null, false, component);
  }

  public static FragmentBoosterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentBoosterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBoosterTaskBinding)bind(component, view, R.layout.fragment_booster_task);
  }
}
