/*
 * Holds typed references to the RecyclerView and the included right-side toolbar binding of the
 * activity_examination_list layout, plus the bindable ExaminationListModel variable. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_examination_list, and
 * bind goes through the library's bind call. The library then builds the concrete subclass that
 * implements the abstract setter.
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

import com.zy.parent.R;
import com.zy.parent.viewmodel.ExaminationListModel;

public abstract class ActivityExaminationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reView;

  /**
   * A child binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  /**
   * Read by getExaminationListModel and assigned by the subclass setter.
   */
  @Bindable
  protected ExaminationListModel mExaminationListModel;

  protected ActivityExaminationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reView, ActivityBaseToolbarRightBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
    this.tbg = tbg;
  }

  public abstract void setExaminationListModel(@Nullable ExaminationListModel examinationListModel);

  @Nullable
  public ExaminationListModel getExaminationListModel() {
    return mExaminationListModel;
  }

  @NonNull
  public static ActivityExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationListBinding>inflateInternal(inflater, R.layout.activity_examination_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached root.
    return ViewDataBinding.<ActivityExaminationListBinding>inflateInternal(inflater, R.layout.activity_examination_list, null, false, component);
  }

  @NonNull
  public static ActivityExaminationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_examination_list layout for the cast to
    // hold.
    return (ActivityExaminationListBinding)bind(component, view, R.layout.activity_examination_list);
  }
}
