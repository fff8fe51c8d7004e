/*
 * Declares the binding type for item_task_details, with a bindable TaskDetailsCommentBean named
 * item and seven view references: an image, two RecyclerViews, three TextViews and the view xian.
 * The static inflate and bind overloads resolve to inflateInternal or bind with
 * R.layout.item_task_details. ItemTaskDetailsBindingImpl implements setItem and drives the views
 * from the bean.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.bean.TaskDetailsCommentBean;

public abstract class ItemTaskDetailsBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setItem, and null until it is called.
   */
  @Bindable
  protected TaskDetailsCommentBean mItem;

  public final ImageView ivComment;

  /**
   * The binding never fills rcView or rvNews; callers must attach adapters and data themselves.
   */
  public final RecyclerView rcView;

  public final RecyclerView rvNews;

  public final TextView tvDay;

  public final TextView tvDelet;

  /**
   * ItemTaskDetailsBindingImpl sets tvEdit's visibility from item.isUser() on every pass, so a
   * direct setVisibility call is overwritten by the next rebind.
   */
  public final TextView tvEdit;

  public final View xian;

  /**
   * The parameter order must match the order of the casts in the subclass's super call.
   */
  protected ItemTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, RecyclerView rcView, RecyclerView rvNews, TextView tvDay,
      TextView tvDelet, TextView tvEdit, View xian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.rcView = rcView;
    this.rvNews = rvNews;
    this.tvDay = tvDay;
    this.tvDelet = tvDelet;
    this.tvEdit = tvEdit;
    this.xian = xian;
  }

  public abstract void setItem(TaskDetailsCommentBean item);

  public TaskDetailsCommentBean getItem() {
    return mItem;
  }

  /**
   * Uses the default component; attachToRoot decides whether the tree is added to root.
   */
  public static ItemTaskDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTaskDetailsBinding>inflateInternal(inflater, R.layout.item_task_details, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  public static ItemTaskDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemTaskDetailsBinding>inflateInternal(inflater, R.layout.item_task_details, null, false, component);
  }

  /**
   * Binds a tree that was already inflated from item_task_details.
   */
  public static ItemTaskDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDetailsBinding bind(View view, Object component) {
    return (ItemTaskDetailsBinding)bind(component, view, R.layout.item_task_details);
  }
}
