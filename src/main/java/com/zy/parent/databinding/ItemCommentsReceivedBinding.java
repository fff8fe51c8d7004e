/*
 * Typed handle on the item_comments_received layout with one bindable variable, an
 * UnreadMessageBean held in mItem. A caller inflates or binds the layout, then supplies the bean
 * through setItem. setItem is abstract here, so a concrete subclass decides how the value reaches
 * the views, and getItem reads the field back. The inflate and bind overloads feed either a given
 * component or the default one into ViewDataBinding.inflateInternal or the base bind, keyed by
 * R.layout.item_comments_received.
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

/**
 * Binding for item_comments_received, one comment received: who commented, what was written and
 * when.
 */
public abstract class ItemCommentsReceivedBinding extends ViewDataBinding {
  @Bindable
  protected UnreadMessageBean mItem;

  protected ItemCommentsReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each concrete binding of this layout must supply the logic that stores the bean
   * and updates the views.
   */
  public abstract void setItem(@Nullable UnreadMessageBean item);

  /**
   * Returns whatever mItem holds, which is null before any bean is stored.
   */
  @Nullable
  public UnreadMessageBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Only inflation happens here; the returned binding shows no data until setItem is called on
    // it.
    return ViewDataBinding.<ItemCommentsReceivedBinding>inflateInternal(inflater, R.layout.item_comments_received, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsReceivedBinding>inflateInternal(inflater, R.layout.item_comments_received, null, false, component);
  }

  /**
   * For a view already inflated from item_comments_received; the cast fails if the view came from another
   * layout.
   */
  public static ItemCommentsReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view does not restore an earlier item; mItem starts out null on the
    // returned object.
    return (ItemCommentsReceivedBinding)bind(component, view, R.layout.item_comments_received);
  }
}
