/*
 * Binds the item_news layout to a NewsBean and exposes its tvNum badge view for the screen to
 * fill. Inflation and binding go through static overloads that add DataBindingUtil's default
 * component and reach ViewDataBinding helpers with the item_news layout id. The item is stored in
 * mItem, but only a subclass implements setItem, which writes it there.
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
import com.zy.parent.bean.NewsBean;

/**
 * Binding for item_news, one message category of the message centre: its icon, its name, and the
 * unread badge the screen fills in.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  /**
   * Kept as a field so code outside the layout can set the unread count directly, apart from the
   * bound item.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * Marked bindable so the generated layer can watch it; getItem reads this field and nothing in
   * this class writes it.
   */
  @Bindable
  protected NewsBean mItem;

  /**
   * The subclass looks up the badge view and hands it in; it is stored once and never replaced.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  /**
   * Left abstract: the subclass stores the bean and schedules the views to refresh from it.
   */
  public abstract void setItem(@Nullable NewsBean item);

  @Nullable
  public NewsBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent straight away; with false parent only
    // supplies the layout parameters.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is built detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  /**
   * For a view already inflated from item_news; the cast fails if the view came from another
   * layout.
   */
  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
