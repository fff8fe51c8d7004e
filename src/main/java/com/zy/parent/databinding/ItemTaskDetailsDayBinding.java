/*
 * Declares the binding type for item_task_details_day. It has no bindable variable and no setter,
 * so it only holds four view references for callers to fill: layoutMore, layoutRanking, navBar (a
 * MagicIndicator) and rvImage. The inflate and bind overloads resolve to inflateInternal or bind
 * with R.layout.item_task_details_day.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ItemTaskDetailsDayBinding extends ViewDataBinding {
  /**
   * With no variable to bind, nothing in the binding writes to these views; any content, listeners
   * or adapters come from the caller.
   */
  public final RelativeLayout layoutMore;

  public final LinearLayout layoutRanking;

  public final MagicIndicator navBar;

  public final RecyclerView rvImage;

  /**
   * The concrete constructor passes the views in this order: layoutMore, layoutRanking, navBar,
   * rvImage.
   */
  protected ItemTaskDetailsDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMore, LinearLayout layoutRanking, MagicIndicator navBar,
      RecyclerView rvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.layoutRanking = layoutRanking;
    this.navBar = navBar;
    this.rvImage = rvImage;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree is added to root.
   */
  public static ItemTaskDetailsDayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailsDayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTaskDetailsDayBinding>inflateInternal(inflater, R.layout.item_task_details_day, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds the root view.
   */
  public static ItemTaskDetailsDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailsDayBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTaskDetailsDayBinding>inflateInternal(inflater, R.layout.item_task_details_day, null, false, component);
  }

  /**
   * Binds a tree that was already inflated from item_task_details_day.
   */
  public static ItemTaskDetailsDayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailsDayBinding bind(View view, Object component) {
    return (ItemTaskDetailsDayBinding)bind(component, view, R.layout.item_task_details_day);
  }
}
