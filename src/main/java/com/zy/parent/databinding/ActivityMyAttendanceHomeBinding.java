/*
 * Declares the attendance-home binding: it holds final references to two lists, two text views and
 * an included toolbar binding, plus a bindable model that a subclass sets. Static inflate and bind
 * methods create instances from the activity_my_attendance_home layout, and the overloads without
 * a component fall through to the default one.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.MyAttendanceHomeModel;

public abstract class ActivityMyAttendanceHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcMonth;

  @NonNull
  public final RecyclerView reDay;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @Bindable
  protected MyAttendanceHomeModel mMyAttendanceHomeModel;

  protected ActivityMyAttendanceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcMonth, RecyclerView reDay, ActivityBaseToolbarBinding tbg, TextView tvDay,
      TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcMonth = rcMonth;
    this.reDay = reDay;
    this.tbg = tbg;
    // Registers the included toolbar binding as a child, so it is executed along with this binding
    // rather than on its own.
    setContainedBinding(this.tbg);
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  public abstract void setMyAttendanceHomeModel(@Nullable MyAttendanceHomeModel myAttendanceHomeModel);

  @Nullable
  public MyAttendanceHomeModel getMyAttendanceHomeModel() {
    // Null until setMyAttendanceHomeModel has stored a model.
    return mMyAttendanceHomeModel;
  }

  @NonNull
  public static ActivityMyAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAttendanceHomeBinding>inflateInternal(inflater, R.layout.activity_my_attendance_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument form, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view is returned detached.
    return ViewDataBinding.<ActivityMyAttendanceHomeBinding>inflateInternal(inflater, R.layout.activity_my_attendance_home, null, false, component);
  }

  public static ActivityMyAttendanceHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAttendanceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_attendance_home; the result is cast to this type.
    return (ActivityMyAttendanceHomeBinding)bind(component, view, R.layout.activity_my_attendance_home);
  }
}
