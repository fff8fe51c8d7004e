/*
 * Declares the binding for the activity_search_notice layout: references to its included search
 * and bottom-audio bindings, plus five bindable model variables of different types. Each variable
 * has an abstract setter and a plain getter that returns the last value stored, or null before
 * any. Static factories inflate that layout resource or bind a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default component.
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

import com.zy.parent.R;
import com.zy.parent.viewmodel.EmployeeManagementModel;
import com.zy.parent.viewmodel.NoticeFragmentViewModel;
import com.zy.parent.viewmodel.PhotoFragmentViewModel;
import com.zy.parent.viewmodel.ResourceLibraryModel;
import com.zy.parent.viewmodel.TaskModel;

public abstract class ActivitySearchNoticeBinding extends ViewDataBinding {
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  @NonNull
  public final SearchLayoutBinding layoutSearchbg;

  /**
   * The five variables are independent: setting one leaves the others unchanged, so a caller may
   * fill only the model it uses.
   */
  @Bindable
  protected ResourceLibraryModel mBean;

  @Bindable
  protected NoticeFragmentViewModel mNbean;

  @Bindable
  protected PhotoFragmentViewModel mPbean;

  @Bindable
  protected TaskModel mTbean;

  @Bindable
  protected EmployeeManagementModel mTebean;

  /**
   * Both included bindings are stored as final fields, so the subclass must build them before
   * calling this.
   */
  protected ActivitySearchNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAudioLayoutBinding layoutBottomAudioBg, SearchLayoutBinding layoutSearchbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomAudioBg = layoutBottomAudioBg;
    this.layoutSearchbg = layoutSearchbg;
  }

  /**
   * Each setter is declared here but implemented by the subclass, which decides whether storing a
   * new value also marks anything for rebinding.
   */
  public abstract void setBean(@Nullable ResourceLibraryModel Bean);

  public abstract void setNbean(@Nullable NoticeFragmentViewModel Nbean);

  public abstract void setPbean(@Nullable PhotoFragmentViewModel Pbean);

  public abstract void setTbean(@Nullable TaskModel Tbean);

  public abstract void setTebean(@Nullable EmployeeManagementModel Tebean);

  @Nullable
  public ResourceLibraryModel getBean() {
    return mBean;
  }

  @Nullable
  public NoticeFragmentViewModel getNbean() {
    return mNbean;
  }

  @Nullable
  public PhotoFragmentViewModel getPbean() {
    return mPbean;
  }

  @Nullable
  public TaskModel getTbean() {
    return mTbean;
  }

  @Nullable
  public EmployeeManagementModel getTebean() {
    return mTebean;
  }

  @NonNull
  public static ActivitySearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivitySearchNoticeBinding>inflateInternal(inflater, R.layout.activity_search_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is returned detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySearchNoticeBinding>inflateInternal(inflater, R.layout.activity_search_notice, null, false, component);
  }

  public static ActivitySearchNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_search_notice; the result of the base bind is
    // cast to this type.
    return (ActivitySearchNoticeBinding)bind(component, view, R.layout.activity_search_notice);
  }
}
