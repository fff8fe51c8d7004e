/*
 * Exposes the views of the activity_currency_details layout to code: the toolbar and no-data
 * includes as nested bindings, a RecyclerView and four TextViews, plus a bindable
 * CurrencyDetailsModel variable. The static inflate methods build the tree and its binding
 * together, while bind wraps an existing tree. Each overload without a component argument passes
 * DataBindingUtil's default component on to the one that takes it. The concrete subclass fills the
 * fields and stores the model.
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

import com.zy.parent.R;
import com.zy.parent.viewmodel.CurrencyDetailsModel;

public abstract class ActivityCurrencyDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included no-data layout; its inner views are reached through its
   * fields.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  /**
   * The four TextView fields are plain views found by id, so text set on them is not driven by the
   * model.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Holds the model passed to setCurrencyDetailsModel; the getter returns it, or null before any
   * call.
   */
  @Bindable
  protected CurrencyDetailsModel mCurrencyDetailsModel;

  /**
   * Parameters follow the fields' alphabetical order, not their position in the layout, so
   * subclasses must pass views in this order.
   */
  protected ActivityCurrencyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, RecyclerView reView,
      ActivityBaseToolbarBinding tbg, TextView tvConfirm, TextView tvEndTime, TextView tvGold,
      TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.tbg = tbg;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvGold = tvGold;
    this.tvStartTime = tvStartTime;
  }

  public abstract void setCurrencyDetailsModel(@Nullable CurrencyDetailsModel currencyDetailsModel);

  @Nullable
  public CurrencyDetailsModel getCurrencyDetailsModel() {
    return mCurrencyDetailsModel;
  }

  @NonNull
  public static ActivityCurrencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCurrencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCurrencyDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_currency_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrencyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCurrencyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned root view
    // itself.
    return (ActivityCurrencyDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_currency_details, null, false, component);
  }

  public static ActivityCurrencyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCurrencyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_currency_details tree for the cast to this type to
    // hold.
    return (ActivityCurrencyDetailsBinding)bind(component, view, R.layout.activity_currency_details);
  }
}
