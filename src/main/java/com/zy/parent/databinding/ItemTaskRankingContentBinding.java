/*
 * Holds the views of item_task_ranking_content that code reaches directly (ivNumber, tvNumber and
 * layoutLike) plus the bound TaskRankingBean. The views are fixed in the constructor and never
 * replaced, while the item arrives through setItem, which this class leaves abstract. Creation
 * works as in the other bindings: the inflate and bind overloads without a component look up
 * DataBindingUtil's default component and forward it with R.layout.item_task_ranking_content to
 * the library.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.TaskRankingBean;

/**
 * Binding for item_task_ranking_content, one child of the task ranking: the medal or rank number
 * the screen sets, avatar and name, and the like button with its count.
 */
public abstract class ItemTaskRankingContentBinding extends ViewDataBinding {
  /**
   * Public and final, set once in the constructor, so code holding the binding reaches these views
   * on every rebind without looking them up again.
   */
  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected TaskRankingBean mItem;

  /**
   * The three views are stored in the order the parameters list them, before any binding pass can
   * run.
   */
  protected ItemTaskRankingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNumber, LinearLayout layoutLike, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNumber = ivNumber;
    this.layoutLike = layoutLike;
    this.tvNumber = tvNumber;
  }

  /**
   * Null is accepted; what the row shows for a null item is decided by the implementing subclass.
   */
  public abstract void setItem(@Nullable TaskRankingBean item);

  @Nullable
  public TaskRankingBean getItem() {
    return mItem;
  }

  /**
   * attachToParent true adds the new root to parent at once. False uses parent only for layout
   * parameters.
   */
  @NonNull
  public static ItemTaskRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskRankingContentBinding>inflateInternal(inflater, R.layout.item_task_ranking_content, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTaskRankingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskRankingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskRankingContentBinding>inflateInternal(inflater, R.layout.item_task_ranking_content, null, false, component);
  }

  /**
   * For a view already inflated from item_task_ranking_content; the cast fails if the view came from another
   * layout.
   */
  public static ItemTaskRankingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskRankingContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskRankingContentBinding)bind(component, view, R.layout.item_task_ranking_content);
  }
}
