/*
 * Declares the RecyclerView, the included right-toolbar binding and a StaffAttendanceModel slot
 * for the activity_staff_attendance layout, plus static factories. Overloads without a component
 * use DataBindingUtil's default and forward to the deprecated ones, which pass
 * R.layout.activity_staff_attendance to the library. ActivityStaffAttendanceBindingImpl implements
 * setStaffAttendanceModel.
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
import com.zy.parent.viewmodel.StaffAttendanceModel;

public abstract class ActivityStaffAttendanceBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView reView;

  /**
   * Typed as ActivityBaseToolbarRightBinding rather than the ActivityBaseToolbarBinding used by
   * the other screens here, so it is a separate included layout with its own binding.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  /**
   * Read back by getStaffAttendanceModel; it stays null until the setter stores a model.
   */
  @Bindable
  protected StaffAttendanceModel mStaffAttendanceModel;

  protected ActivityStaffAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reView, ActivityBaseToolbarRightBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
    this.tbg = tbg;
  }

  public abstract void setStaffAttendanceModel(
      @Nullable StaffAttendanceModel staffAttendanceModel);

  @Nullable
  public StaffAttendanceModel getStaffAttendanceModel() {
    return mStaffAttendanceModel;
  }

  @NonNull
  public static ActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_staff_attendance under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityStaffAttendanceBinding>inflateInternal(inflater, R.layout.activity_staff_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, for the caller to place.
    return ViewDataBinding.<ActivityStaffAttendanceBinding>inflateInternal(inflater, R.layout.activity_staff_attendance, null, false, component);
  }

  @NonNull
  public static ActivityStaffAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.activity_staff_attendance.
    return (ActivityStaffAttendanceBinding)bind(component, view, R.layout.activity_staff_attendance);
  }
}
