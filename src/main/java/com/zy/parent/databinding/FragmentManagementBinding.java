/*
 * Holds the three views of fragment_management and the ManagementFragmentViewModel variable of
 * that layout. Every inflate overload ends in inflateInternal with R.layout.fragment_management,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). bind casts
 * what the base bind returns for that layout. A subclass fills the fields through the protected
 * constructor and stores the model in setMfvm.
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

import com.youth.banner.Banner;
import com.zy.parent.R;
import com.zy.parent.viewmodel.ManagementFragmentViewModel;

/**
 * Binding for fragment_management: the image banner, the one-line notice banner and the grid of
 * management tools.
 */
public abstract class FragmentManagementBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView reView;

  /**
   * A second Banner, distinct from banner; this class does not link the two.
   */
  @NonNull
  public final Banner txBanner;

  /**
   * Protected so a subclass's setMfvm can store it; null until set.
   */
  @Bindable
  protected ManagementFragmentViewModel mMfvm;

  protected FragmentManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView reView, Banner txBanner) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.reView = reView;
    this.txBanner = txBanner;
  }

  public abstract void setMfvm(@Nullable ManagementFragmentViewModel mfvm);

  @Nullable
  public ManagementFragmentViewModel getMfvm() {
    return mMfvm;
  }

  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout parameters and the root is returned
    // unattached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentManagementBinding>inflateInternal(inflater, R.layout.fragment_management, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the root element are not applied.
    return ViewDataBinding.<FragmentManagementBinding>inflateInternal(inflater, R.layout.fragment_management, null, false, component);
  }

  /**
   * For a view already inflated from fragment_management; the cast fails if the view came from another
   * layout.
   */
  public static FragmentManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentManagementBinding)bind(component, view, R.layout.fragment_management);
  }
}
