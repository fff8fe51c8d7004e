/*
 * Binds the item_notice_content layout to one IMultiItem, the notice variable. The static inflate
 * and bind overloads supply DataBindingUtil's default component where none is given and then pass
 * the item_notice_content layout id to ViewDataBinding helpers. The notice is held in mNotice,
 * which a subclass fills through setNotice and getNotice reads back. No views are exposed as
 * fields, so everything the row shows comes from the layout's own expressions over that notice.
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
import com.zy.parent.connector.IMultiItem;

/**
 * Binding for item_notice_content, a notice row of the day-grouped notice list; NoticeAdapter sets
 * the row's item as notice.
 */
public abstract class ItemNoticeContentBinding extends ViewDataBinding {
  /**
   * Typed as IMultiItem rather than a concrete bean, so any value of that interface can be bound
   * here.
   */
  @Bindable
  protected IMultiItem mNotice;

  /**
   * Nothing beyond the base state is kept; the subclass passes its component, root and field count
   * straight through.
   */
  protected ItemNoticeContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which writes mNotice and requests a rebind.
   */
  public abstract void setNotice(@Nullable IMultiItem notice);

  @Nullable
  public IMultiItem getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root joins parent now or is left for the caller to add.
    return ViewDataBinding.<ItemNoticeContentBinding>inflateInternal(inflater, R.layout.item_notice_content, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row detached, with no container supplying layout parameters.
    return ViewDataBinding.<ItemNoticeContentBinding>inflateInternal(inflater, R.layout.item_notice_content, null, false, component);
  }

  /**
   * For a view already inflated from item_notice_content; the cast fails if the view came from another
   * layout.
   */
  public static ItemNoticeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeContentBinding)bind(component, view, R.layout.item_notice_content);
  }
}
