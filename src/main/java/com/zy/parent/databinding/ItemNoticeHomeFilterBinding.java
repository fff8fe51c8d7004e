/*
 * Binds the item_notice_home_filter layout to one NoticeFilterBean and exposes its tvName view.
 * Static inflate and bind overloads fill in DataBindingUtil's default component and pass the
 * item_notice_home_filter layout id to ViewDataBinding helpers. A subclass implements setItem to
 * put the bean into mItem, which getItem returns. Because tvName is public, screen code can style
 * the label, such as its weight, beyond what the bound expressions set.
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
import com.zy.parent.bean.NoticeFilterBean;

/**
 * Binding for item_notice_home_filter, one notice type of the notice home popup; the chosen type
 * (type true) is drawn green, and the screen also makes it bold.
 */
public abstract class ItemNoticeHomeFilterBinding extends ViewDataBinding {
  /**
   * Public so the screen can change the label's style directly after binding.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Bindable, so the layout's expressions read the bean's fields through this variable; only the
   * subclass's setItem writes it.
   */
  @Bindable
  protected NoticeFilterBean mItem;

  /**
   * The subclass finds the label view and passes it in; it is stored once for the binding's
   * lifetime.
   */
  protected ItemNoticeHomeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Left abstract for the subclass, which stores the bean and requests a rebind.
   */
  public abstract void setItem(@Nullable NoticeFilterBean item);

  @Nullable
  public NoticeFilterBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNoticeHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only gives layout parameters and the caller adds the root.
    return ViewDataBinding.<ItemNoticeHomeFilterBinding>inflateInternal(inflater, R.layout.item_notice_home_filter, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNoticeHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the option detached, with no container to take layout parameters from.
    return ViewDataBinding.<ItemNoticeHomeFilterBinding>inflateInternal(inflater, R.layout.item_notice_home_filter, null, false, component);
  }

  /**
   * For a view already inflated from item_notice_home_filter; the cast fails if the view came from another
   * layout.
   */
  public static ItemNoticeHomeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeHomeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeHomeFilterBinding)bind(component, view, R.layout.item_notice_home_filter);
  }
}
