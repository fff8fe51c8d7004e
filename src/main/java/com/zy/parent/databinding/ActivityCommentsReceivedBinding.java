/*
 * Exposes the views of the activity_comments_received layout to code: two included layouts as
 * nested bindings, a RecyclerView and a SmartRefreshLayout, plus a bindable NewsModel variable.
 * The static inflate methods create the view tree and its binding together, and bind wraps a tree
 * that already exists. Each overload without a component argument passes DataBindingUtil's default
 * component on to the overload that takes one. Storing the model is left to the concrete subclass.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.NewsModel;

public abstract class ActivityCommentsReceivedBinding extends ViewDataBinding {
  /**
   * A nested binding for the included no-data layout, not a plain View; its inner views are
   * reached through its own fields.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @Bindable
  protected NewsModel mCommentsReceivedModel;

  /**
   * Subclasses pass in the views they located in the inflated tree, and the final fields keep them
   * for the life of the binding.
   */
  protected ActivityCommentsReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, RecyclerView reView,
      SmartRefreshLayout refreshLayout, ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setCommentsReceivedModel(@Nullable NewsModel commentsReceivedModel);

  /**
   * Returns what the last setCommentsReceivedModel call stored, or null before any call.
   */
  @Nullable
  public NewsModel getCommentsReceivedModel() {
    return mCommentsReceivedModel;
  }

  @NonNull
  public static ActivityCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout resource is fixed to activity_comments_received.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommentsReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comments_received, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCommentsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the caller must attach the
    // root view itself.
    return (ActivityCommentsReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comments_received, null, false, component);
  }

  public static ActivityCommentsReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCommentsReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_comments_received for the cast to
    // this type to hold.
    return (ActivityCommentsReceivedBinding)bind(component, view, R.layout.activity_comments_received);
  }
}
