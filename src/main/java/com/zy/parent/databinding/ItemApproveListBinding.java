/*
 * Binding class for the item_approve_list layout, with one bindable ApproveListBean and a public
 * tvRevoke TextView that callers can reach directly. The static inflate and bind overloads resolve
 * through ViewDataBinding against R.layout.item_approve_list and return the concrete subclass.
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

import com.zy.parent.R;
import com.zy.parent.bean.ApproveListBean;

public abstract class ItemApproveListBinding extends ViewDataBinding {
  @Bindable
  protected ApproveListBean mItem;

  /**
   * Exposed as a public field so callers can work with this view directly, for example to attach
   * listeners. The implementation sets its visibility from the item's apply status.
   */
  @NonNull
  public final TextView tvRevoke;

  protected ItemApproveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRevoke) {
    super(_bindingComponent, _root, _localFieldCount);
    // The implementation passes the view it found in binding slot 8.
    this.tvRevoke = tvRevoke;
  }

  public abstract void setItem(@Nullable ApproveListBean item);

  @Nullable
  public ApproveListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemApproveListBinding>inflateInternal(inflater, R.layout.item_approve_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemApproveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApproveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToParent false returns a detached view whose root layout
    // params are not resolved against any container.
    return ViewDataBinding.<ItemApproveListBinding>inflateInternal(inflater, R.layout.item_approve_list, null, false, component);
  }

  public static ItemApproveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApproveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_approve_list.
    return (ItemApproveListBinding)bind(component, view, R.layout.item_approve_list);
  }
}
