/*
 * Holds the four views of popup_item_select: the background layoutBg, the plain View qx, and the
 * TextViews tvDetails and tvTitle. The static inflate overloads create a fresh view tree from
 * R.layout.popup_item_select, while bind wraps a view tree that already exists. Both return the
 * binding class the library pairs with that layout.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public abstract class PopupItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBg;

  /**
   * qx is typed only as View, so only the base View API is reachable through it without a cast.
   */
  @NonNull
  public final View qx;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  protected PopupItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, View qx, TextView tvDetails, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.qx = qx;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root at once. With root null, no layout params from a
    // parent are applied.
    return ViewDataBinding.<PopupItemSelectBinding>inflateInternal(inflater, R.layout.popup_item_select, root, attachToRoot, component);
  }

  @NonNull
  public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupItemSelectBinding>inflateInternal(inflater, R.layout.popup_item_select, null, false, component);
  }

  public static PopupItemSelectBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupItemSelectBinding)bind(component, view, R.layout.popup_item_select);
  }
}
