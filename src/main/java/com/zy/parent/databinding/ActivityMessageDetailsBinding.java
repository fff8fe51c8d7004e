/*
 * Declares the view fields and bindable variables of the message details screen, plus static ways
 * to get a binding for activity_message_details. Each inflate or bind overload without a component
 * passes DataBindingUtil's default component to the overload that takes one. That overload
 * inflates or binds the layout and casts the result to this type. A subclass supplies the views
 * through the constructor and implements the two setters that fill mItem and mMessageDetailsModel,
 * which the getters then return.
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

import com.zhy.view.flowlayout.TagFlowLayout;
import com.zy.parent.R;
import com.zy.parent.bean.MessageDetailsBean;
import com.zy.parent.viewmodel.MessageDetailsModel;

public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcEvaluation;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TagFlowLayout tfLayout;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MessageDetailsBean mItem;

  @Bindable
  protected MessageDetailsModel mMessageDetailsModel;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks; the view
   * fields are final and are set once here from the subclass's binding array.
   */
  protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView rcEvaluation, RecyclerView rcView,
      ActivityBaseToolbarBinding tbg, TagFlowLayout tfLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.rcEvaluation = rcEvaluation;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tfLayout = tfLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; getItem returns whatever the last call stored, or null before any
   * call.
   */
  public abstract void setItem(@Nullable MessageDetailsBean Item);

  public abstract void setMessageDetailsModel(@Nullable MessageDetailsModel MessageDetailsModel);

  @Nullable
  public MessageDetailsModel getMessageDetailsModel() {
    return mMessageDetailsModel;
  }

  @Nullable
  public MessageDetailsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root can still supply layout parameters without the view being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityMessageDetailsBinding)inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent is given, so the inflated root comes back detached and without parent layout
    // parameters.
    return (ActivityMessageDetailsBinding)inflateInternal(inflater, R.layout.activity_message_details, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds a view already inflated from activity_message_details; the cast assumes the view came
    // from that layout.
    return (ActivityMessageDetailsBinding)bind(_bindingComponent, view, R.layout.activity_message_details);
  }
}
