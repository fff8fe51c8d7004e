/*
 * Wraps the item_evaluation layout and exposes two of its views, the ImageView ivIcon and a
 * RatingBar rnBar from com.hedgehog.ratingbar. It also holds one bindable CommentlableBean in
 * mItem. The views are passed into the constructor once and kept in final fields, while the bean
 * is stored later through the abstract setItem. Inflate and bind both use R.layout.item_evaluation
 * and fall back to the default component when none is given.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hedgehog.ratingbar.RatingBar;
import com.zy.parent.R;
import com.zy.parent.bean.CommentlableBean;

/**
 * Binding for item_evaluation, one evaluation label of a monthly message: its icon, its name and
 * its star rating, which the screen sets and makes read-only.
 */
public abstract class ItemEvaluationBinding extends ViewDataBinding {
  /**
   * Public so callers can load an image into the icon directly, outside the layout's bindings.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * The rating widget is reached through this field; its type comes from com.hedgehog.ratingbar,
   * not from android.widget.
   */
  @NonNull
  public final RatingBar rnBar;

  /**
   * The item variable; it is null until setItem stores a bean.
   */
  @Bindable
  protected CommentlableBean mItem;

  /**
   * The views arrive in the order ivIcon, then rnBar, after the base arguments, and a subclass
   * must pass them in that order.
   */
  protected ItemEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RatingBar rnBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rnBar = rnBar;
  }

  /**
   * Abstract, so each concrete binding of this layout decides how the label's fields are shown.
   */
  public abstract void setItem(@Nullable CommentlableBean item);

  /**
   * Reads back the stored reference and does not touch the views.
   */
  @Nullable
  public CommentlableBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation resolves ivIcon and rnBar along with the rest of the tree, so both fields are
    // ready on the binding that comes back.
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, R.layout.item_evaluation, null, false, component);
  }

  /**
   * For a view already inflated from item_evaluation; the cast fails if the view came from another
   * layout.
   */
  public static ItemEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view of R.layout.item_evaluation. The returned binding holds that view's
    // icon and rating views.
    return (ItemEvaluationBinding)bind(component, view, R.layout.item_evaluation);
  }
}
