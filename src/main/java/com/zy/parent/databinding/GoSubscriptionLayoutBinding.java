/*
 * Gives code typed handles on the two views of the subscription notice, the close icon ivQx and
 * the title tvTitle, and creates or attaches the binding. GoSubscriptionLayoutBindingImpl finds
 * both views by id. Because that class declares no layout variables, it binds no data, so any text
 * or listener on these views must be set through the fields. All inflate overloads meet in
 * inflateInternal with R.layout.go_subscription_layout.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding for go_subscription_layout, the "subscribe first" notice: a close button and the title
 * line the caller fills in.
 */
public abstract class GoSubscriptionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQx;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl passes 0 for _localFieldCount because the layout observes no fields, then supplies
   * the views from slots 1 and 2 of its id map.
   */
  protected GoSubscriptionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQx, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQx = ivQx;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GoSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates go_subscription_layout; when attachToParent is true, the root is added to parent
    // before the binding is returned.
    return ViewDataBinding.<GoSubscriptionLayoutBinding>inflateInternal(inflater, R.layout.go_subscription_layout, parent, attachToParent, component);
  }

  @NonNull
  public static GoSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoSubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is left detached for the caller to add, for example as a dialog or
    // popup content view.
    return ViewDataBinding.<GoSubscriptionLayoutBinding>inflateInternal(inflater, R.layout.go_subscription_layout, null, false, component);
  }

  /**
   * For a view already inflated from go_subscription_layout; the cast fails if the view came from another
   * layout.
   */
  public static GoSubscriptionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoSubscriptionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoSubscriptionLayoutBinding)bind(component, view, R.layout.go_subscription_layout);
  }
}
