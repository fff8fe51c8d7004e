/*
 * Binds the item_booster_task_title layout. It keeps typed references to seven of its views and a
 * bindable BoosterTaskBean item. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload goes through
 * ViewDataBinding.bind and casts the result to this type. The abstract setItem is left to a
 * concrete subclass, which stores the bean in mItem and schedules the view update; getItem only
 * reads that field back.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.BoosterTaskBean;

public abstract class ItemBoosterTaskTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutXian;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottom;

  @NonNull
  public final RelativeLayout vTop;

  @NonNull
  public final View vYuan;

  /**
   * Holds whatever the concrete setItem last stored, possibly null. Assigning it directly skips
   * the dirty flag and the rebind request that setItem adds, so views would keep showing the old
   * bean.
   */
  @Bindable
  protected BoosterTaskBean mItem;

  /**
   * Receives views the subclass has already located in the inflated layout. Each field is final
   * and set once here; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemBoosterTaskTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, LinearLayout layoutContent, RelativeLayout layoutXian,
      TextView tvTitle, View vBottom, RelativeLayout vTop, View vYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutContent = layoutContent;
    this.layoutXian = layoutXian;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.vYuan = vYuan;
  }

  public abstract void setItem(@Nullable BoosterTaskBean item);

  @Nullable
  public BoosterTaskBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoosterTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this call and the deprecated four-argument
    // overload produce the same binding when no custom component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemBoosterTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. With attachToRoot true the new view is added to root;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.<ItemBoosterTaskTitleBinding>inflateInternal(inflater, R.layout.item_booster_task_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoosterTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemBoosterTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<ItemBoosterTaskTitleBinding>inflateInternal(inflater, R.layout.item_booster_task_title, null, false, component);
  }

  @NonNull
  public static ItemBoosterTaskTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemBoosterTaskTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_booster_task_title; the cast assumes the library
    // returns the binding class for that layout.
    return (ItemBoosterTaskTitleBinding)bind(component, view, R.layout.item_booster_task_title);
  }
}
