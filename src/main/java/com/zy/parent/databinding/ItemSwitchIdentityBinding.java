/*
 * Gives typed access to the item_switch_identity layout along with one TypesBean. Three id-bearing
 * views are cached in final fields, two LinearLayouts and a TextView, so a holder can style them,
 * set listeners or set text without id lookups. The bean is kept in mItem, which setItem writes
 * and getItem returns. The inflate overloads inflate R.layout.item_switch_identity, and the bind
 * overloads wrap a view already built from it. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.TypesBean;

/**
 * Binding for item_switch_identity, one child the parent can switch to: avatar, name and class,
 * the subscription line and the highlight the screen sets, and the edit button.
 */
public abstract class ItemSwitchIdentityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final TextView tvMsg;

  @Bindable
  protected TypesBean mItem;

  /**
   * The views must be passed in field order, layoutBg before layoutEdit; both are LinearLayouts,
   * so a swap still compiles.
   */
  protected ItemSwitchIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, LinearLayout layoutEdit, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutEdit = layoutEdit;
    this.tvMsg = tvMsg;
  }

  public abstract void setItem(@Nullable TypesBean item);

  @Nullable
  public TypesBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only supplies layout params and the caller must add the
    // view later; passing true adds it at once.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchIdentityBinding>inflateInternal(inflater, R.layout.item_switch_identity, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSwitchIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchIdentityBinding>inflateInternal(inflater, R.layout.item_switch_identity, null, false, component);
  }

  /**
   * For a view already inflated from item_switch_identity; the cast fails if the view came from another
   * layout.
   */
  public static ItemSwitchIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSwitchIdentityBinding)bind(component, view, R.layout.item_switch_identity);
  }
}
