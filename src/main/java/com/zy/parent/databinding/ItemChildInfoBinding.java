/*
 * Binds one parent entry to a ParentBean held in mItem and exposes the four views that code
 * touches directly: the phone field, the delete and relation containers, and the number label. The
 * generated subclass turns mItem into view content and feeds phone edits back into it. Edits
 * therefore land in whichever bean was set last.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.ParentBean;

/**
 * Binding for item_child_info, one parent of the child being edited: its number, the relation
 * picker, the phone field (two-way: typing writes the phone back into the bean) and the delete
 * button.
 */
public abstract class ItemChildInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutRelation;

  @NonNull
  public final TextView tvNumber;

  /**
   * The bean currently bound; null until setItem is called.
   */
  @Bindable
  protected ParentBean mItem;

  /**
   * The views are final, so a recycled row keeps its views and only the bean behind them changes.
   */
  protected ItemChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edPhone, LinearLayout layoutDelete, LinearLayout layoutRelation, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edPhone = edPhone;
    this.layoutDelete = layoutDelete;
    this.layoutRelation = layoutRelation;
    this.tvNumber = tvNumber;
  }

  /**
   * Implemented by the generated subclass; code that keeps the same bean can read the typed phone
   * back from it rather than from edPhone.
   */
  public abstract void setItem(@Nullable ParentBean item);

  @Nullable
  public ParentBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In a list adapter, pass the list as parent with attachToParent false, so the row gets the
    // list's layout params without being added twice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChildInfoBinding>inflateInternal(inflater, R.layout.item_child_info, parent, attachToParent, component);
  }

  @NonNull
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildInfoBinding>inflateInternal(inflater, R.layout.item_child_info, null, false, component);
  }

  /**
   * For a view already inflated from item_child_info; the cast fails if the view came from another
   * layout.
   */
  public static ItemChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChildInfoBinding)bind(component, view, R.layout.item_child_info);
  }
}
