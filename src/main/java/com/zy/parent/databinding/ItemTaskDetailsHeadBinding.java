/*
 * Declares the binding type for item_task_details_head. It has no bindable variable and only
 * exposes three views for callers: layoutDay, layoutMore and rvImage. The inflate and bind
 * overloads pass R.layout.item_task_details_head to inflateInternal or bind, which return the
 * concrete binding.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;

public abstract class ItemTaskDetailsHeadBinding extends ViewDataBinding {
  /**
   * No expression fills these views, so their content, adapters and click handling all come from
   * the caller.
   */
  public final LinearLayout layoutDay;

  public final RelativeLayout layoutMore;

  public final RecyclerView rvImage;

  /**
   * The views are assigned once here, in the order layoutDay, layoutMore, rvImage.
   */
  protected ItemTaskDetailsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutDay, RelativeLayout layoutMore, RecyclerView rvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDay = layoutDay;
    this.layoutMore = layoutMore;
    this.rvImage = rvImage;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree joins root.
   */
  public static ItemTaskDetailsHeadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailsHeadBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTaskDetailsHeadBinding>inflateInternal(inflater, R.layout.item_task_details_head, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null root and attachToRoot false.
   */
  public static ItemTaskDetailsHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailsHeadBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTaskDetailsHeadBinding>inflateInternal(inflater, R.layout.item_task_details_head, null, false, component);
  }

  /**
   * Binds a tree that was already inflated from item_task_details_head.
   */
  public static ItemTaskDetailsHeadBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailsHeadBinding bind(View view, Object component) {
    return (ItemTaskDetailsHeadBinding)bind(component, view, R.layout.item_task_details_head);
  }
}
