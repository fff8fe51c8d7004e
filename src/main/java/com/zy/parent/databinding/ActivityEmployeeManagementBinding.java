/*
 * Holds typed references to the RecyclerView and the included center-image toolbar binding of the
 * activity_employee_management layout, plus the bindable EmployeeManagementModel variable. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_employee_management, and bind goes through the library's bind call. In both
 * cases the library picks the concrete subclass, which implements the abstract setter.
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
import com.zy.parent.viewmodel.EmployeeManagementModel;

public abstract class ActivityEmployeeManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reView;

  /**
   * A child binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ActivityBaseToolbarCenterImgBinding tbg;

  /**
   * Read by getEmployeeManagementModel and stored by the subclass setter.
   */
  @Bindable
  protected EmployeeManagementModel mEmployeeManagementModel;

  protected ActivityEmployeeManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reView, ActivityBaseToolbarCenterImgBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
    this.tbg = tbg;
  }

  public abstract void setEmployeeManagementModel(
      @Nullable EmployeeManagementModel employeeManagementModel);

  @Nullable
  public EmployeeManagementModel getEmployeeManagementModel() {
    return mEmployeeManagementModel;
  }

  @NonNull
  public static ActivityEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeManagementBinding>inflateInternal(inflater, R.layout.activity_employee_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and gets no parent layout params.
    return ViewDataBinding.<ActivityEmployeeManagementBinding>inflateInternal(inflater, R.layout.activity_employee_management, null, false, component);
  }

  @NonNull
  public static ActivityEmployeeManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_employee_management layout for the cast to
    // hold.
    return (ActivityEmployeeManagementBinding)bind(component, view, R.layout.activity_employee_management);
  }
}
