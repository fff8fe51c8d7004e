/*
 * Declares the typed view holder for the activity_growing_message layout: an included no-data
 * binding, a RecyclerView, a SmartRefreshLayout, an included toolbar binding and a bindable
 * GrowingMessageModel. The constructor sets each view field once. The model lives in
 * mGrowingMessageModel, which ActivityGrowingMessageBindingImpl assigns through the abstract
 * setter and getGrowingMessageModel returns. Every static inflate and bind overload resolves to
 * R.layout.activity_growing_message, using either the default binding component or the one passed
 * in.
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
import com.zy.parent.viewmodel.GrowingMessageModel;

public abstract class ActivityGrowingMessageBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarCenterImgBinding tbg;

  @Bindable
  protected GrowingMessageModel mGrowingMessageModel;

  /**
   * Parameters follow field declaration order, not the order of the views' slots, so the subclass
   * must pass them in exactly this sequence.
   */
  protected ActivityGrowingMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, RecyclerView reView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarCenterImgBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  /**
   * Also reached through setVariable with BR.growingMessageModel, which casts the value before
   * calling this.
   */
  public abstract void setGrowingMessageModel(@Nullable GrowingMessageModel growingMessageModel);

  @Nullable
  public GrowingMessageModel getGrowingMessageModel() {
    // Returns null if no model has been set yet.
    return mGrowingMessageModel;
  }

  @NonNull
  public static ActivityGrowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false the inflated root is returned unattached.
    return ViewDataBinding.<ActivityGrowingMessageBinding>inflateInternal(inflater, R.layout.activity_growing_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrowingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityGrowingMessageBinding>inflateInternal(inflater, R.layout.activity_growing_message, null, false, component);
  }

  public static ActivityGrowingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowingMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_growing_message.
    return (ActivityGrowingMessageBinding)bind(component, view, R.layout.activity_growing_message);
  }
}
