/*
 * Binding class for the item_booster_task_content layout, with no variables. It exposes three
 * views by id as public final fields: a background LinearLayout, a RelativeLayout and a bottom
 * View. Callers reach these fields directly to change them, since there is nothing to bind. The
 * static inflate and bind overloads resolve through ViewDataBinding against
 * R.layout.item_booster_task_content.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public abstract class ItemBoosterTaskContentBinding extends ViewDataBinding {
  /**
   * These views are public so callers style or toggle them directly; the binding itself never
   * writes to them.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final RelativeLayout layoutXian;

  @NonNull
  public final View vBottom;

  protected ItemBoosterTaskContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBg, RelativeLayout layoutXian, View vBottom) {
    // The implementation supplies the three views from its id-mapped binding slots 3, 1 and 2, in
    // that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutXian = layoutXian;
    this.vBottom = vBottom;
  }

  @NonNull
  public static ItemBoosterTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoosterTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here or in the parentless variant, both keyed by the same layout id.
    return ViewDataBinding.<ItemBoosterTaskContentBinding>inflateInternal(inflater, R.layout.item_booster_task_content, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBoosterTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBoosterTaskContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ItemBoosterTaskContentBinding>inflateInternal(inflater, R.layout.item_booster_task_content, null, false, component);
  }

  public static ItemBoosterTaskContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBoosterTaskContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_booster_task_content.
    return (ItemBoosterTaskContentBinding)bind(component, view, R.layout.item_booster_task_content);
  }
}
