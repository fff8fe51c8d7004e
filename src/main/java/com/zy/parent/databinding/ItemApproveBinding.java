/*
 * Binding class for the item_approve layout, holding three bindable variables: a message item, a
 * user and an Integer type. The concrete subclass writes these protected fields in its setters and
 * reads them when it binds views. Every static inflate and bind overload ends in a ViewDataBinding
 * call keyed by R.layout.item_approve, so callers get an instance without naming the implementing
 * class.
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

import com.zy.parent.R;
import com.zy.parent.bean.UnreadMessageBean;
import com.zy.parent.bean.UserInfo;

public abstract class ItemApproveBinding extends ViewDataBinding {
  @Bindable
  protected UnreadMessageBean mItem;

  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected Integer mType;

  /**
   * _localFieldCount is the number of observable fields the subclass watches for changes; the
   * implementation passes zero.
   */
  protected ItemApproveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable UnreadMessageBean item);

  @Nullable
  public UnreadMessageBean getItem() {
    return mItem;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null,
    // instead of the deprecated overload that takes an explicit component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemApproveBinding>inflateInternal(inflater, R.layout.item_approve, parent, attachToParent, component);
  }

  @NonNull
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the LayoutInflater has no container to resolve the root's XML layout
    // params against, and the view is not attached anywhere.
    return ViewDataBinding.<ItemApproveBinding>inflateInternal(inflater, R.layout.item_approve, null, false, component);
  }

  public static ItemApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApproveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_approve, since the lookup is keyed by that
    // layout id.
    return (ItemApproveBinding)bind(component, view, R.layout.item_approve);
  }
}
