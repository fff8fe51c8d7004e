/*
 * Declares the view fields and the two bindable variables of the monthly message details screen,
 * plus static factories that inflate or bind activity_monthly_message_details. mBean is typed as
 * MessageDetailsModel and mItem as MonthlyMessageDetailsBean. The abstract setters fill them in a
 * subclass, and the getters return them. Overloads without a component fall back to
 * DataBindingUtil's default component and cast the library's result to this type.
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
import com.zy.parent.bean.MonthlyMessageDetailsBean;
import com.zy.parent.viewmodel.MessageDetailsModel;

public abstract class ActivityMonthlyMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MessageDetailsModel mBean;

  @Bindable
  protected MonthlyMessageDetailsBean mItem;

  /**
   * Stores the included toolbar and no-data bindings and the two views found by id, once;
   * _localFieldCount tells the superclass how many fields the subclass observes.
   */
  protected ActivityMonthlyMessageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, RecyclerView rcView,
      ActivityBaseToolbarBinding tbg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass; until it runs, getBean returns null, and the same holds for setItem and
   * getItem.
   */
  public abstract void setBean(@Nullable MessageDetailsModel Bean);

  public abstract void setItem(@Nullable MonthlyMessageDetailsBean Item);

  @Nullable
  public MessageDetailsModel getBean() {
    return mBean;
  }

  @Nullable
  public MonthlyMessageDetailsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityMonthlyMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root can supply layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityMonthlyMessageDetailsBinding)inflateInternal(inflater, R.layout.activity_monthly_message_details, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityMonthlyMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means the root view comes back detached.
    return (ActivityMonthlyMessageDetailsBinding)inflateInternal(inflater, R.layout.activity_monthly_message_details, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityMonthlyMessageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonthlyMessageDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view already inflated from activity_monthly_message_details and casts the binding to
    // this type.
    return (ActivityMonthlyMessageDetailsBinding)bind(_bindingComponent, view, R.layout.activity_monthly_message_details);
  }
}
