/*
 * Exposes the views of the activity_complete_task layout to code: an EditText, a
 * MaxHeightRecyclerView, a TextView and the included toolbar as a nested binding, plus a bindable
 * CompleteTaskModel variable. The static inflate methods build the tree and its binding together,
 * and bind wraps an existing tree. Each overload without a component argument passes
 * DataBindingUtil's default component to the one that takes it.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.view.MaxHeightRecyclerView;
import com.zy.parent.viewmodel.CompleteTaskModel;

public abstract class ActivityCompleteTaskBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final MaxHeightRecyclerView rcView;

  /**
   * The included toolbar is held as its own binding, so its views are reached through that
   * object's fields.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvRelease;

  /**
   * Holds the model last passed to setBean; the concrete subclass decides what storing it does.
   */
  @Bindable
  protected CompleteTaskModel mBean;

  protected ActivityCompleteTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, MaxHeightRecyclerView rcView, ActivityBaseToolbarBinding tbg,
      TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvRelease = tvRelease;
  }

  public abstract void setBean(@Nullable CompleteTaskModel bean);

  /**
   * Returns null until setBean has been called.
   */
  @Nullable
  public CompleteTaskModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCompleteTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complete_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCompleteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree the caller must attach itself.
    return (ActivityCompleteTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_complete_task, null, false, component);
  }

  public static ActivityCompleteTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCompleteTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_complete_task for the cast to
    // hold.
    return (ActivityCompleteTaskBinding)bind(component, view, R.layout.activity_complete_task);
  }
}
