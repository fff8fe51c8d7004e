/*
 * Gives typed access to four views of one item_my_attendance_month row: the arrow ImageView, an
 * ExpandableLayout, a LinearLayout and a nested RecyclerView. The static overloads inflate the
 * layout or wrap an already inflated view, each keyed on this layout's id. The binding sets no
 * data, so the caller fills the list and drives the folding through these fields.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binding for item_my_attendance_month, one month of the attendance history: a header row that
 * folds the month's list in and out, with its arrow.
 */
public abstract class ItemMyAttendanceMonthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * ExpandableLayout from the net.cachapa library shows or hides its content through calls such as
   * expand, collapse and toggle.
   */
  @NonNull
  public final ExpandableLayout layoutEx;

  @NonNull
  public final LinearLayout layoutItem;

  /**
   * A nested list: this binding gives it no adapter or layout manager, so the caller must set both
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView reView;

  /**
   * Only a generated subclass calls this, passing the four views it found in the inflated layout
   * in this order.
   */
  protected ItemMyAttendanceMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ExpandableLayout layoutEx, LinearLayout layoutItem, RecyclerView reView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutEx = layoutEx;
    this.layoutItem = layoutItem;
    this.reView = reView;
  }

  @NonNull
  public static ItemMyAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAttendanceMonthBinding>inflateInternal(inflater, R.layout.item_my_attendance_month, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMyAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout params.
    return ViewDataBinding.<ItemMyAttendanceMonthBinding>inflateInternal(inflater, R.layout.item_my_attendance_month, null, false, component);
  }

  /**
   * For a view already inflated from item_my_attendance_month; the cast fails if the view came from another
   * layout.
   */
  public static ItemMyAttendanceMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAttendanceMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyAttendanceMonthBinding)bind(component, view, R.layout.item_my_attendance_month);
  }
}
