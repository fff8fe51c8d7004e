/*
 * Holds typed references to the child-attendance screen's views: one RecyclerView among image,
 * layout and text views, the included toolbar's binding, and the attendance model slot. Static
 * factories inflate that layout or attach to a view already inflated from it. Each one resolves to
 * inflateInternal or bind with the child-attendance layout id, and the concrete subclass passes
 * the views it finds into the protected constructor here. The toolbar arrives as a nested binding
 * and is registered as a child, so refreshes and the lifecycle reach it too.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.ChildAttendanceModel;

public abstract class ActivityChildAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutEndNameBg;

  @NonNull
  public final LinearLayout layoutStartBg;

  @NonNull
  public final LinearLayout layoutStartNameBg;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvZy;

  @Bindable
  protected ChildAttendanceModel mChildAttendanceModel;

  protected ActivityChildAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDate, ImageView ivEndIcon, ImageView ivStartIcon, LinearLayout layoutBg,
      LinearLayout layoutDate, LinearLayout layoutEndNameBg, LinearLayout layoutStartBg,
      LinearLayout layoutStartNameBg, RecyclerView reView, ActivityBaseToolbarBinding tbg,
      TextView tvDateTime, TextView tvEnd, TextView tvEndName, TextView tvEndTime, TextView tvQq,
      TextView tvStart, TextView tvStartName, TextView tvStartTime, TextView tvZy) {
    // _localFieldCount comes from the subclass and sizes the table of observed fields; this screen
    // uses two.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDate = ivDate;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.layoutBg = layoutBg;
    this.layoutDate = layoutDate;
    this.layoutEndNameBg = layoutEndNameBg;
    this.layoutStartBg = layoutStartBg;
    this.layoutStartNameBg = layoutStartNameBg;
    this.reView = reView;
    this.tbg = tbg;
    // Linking the toolbar binding as a child ties it to this binding's rebind and lifecycle
    // handling, and the field must be assigned first.
    setContainedBinding(this.tbg);
    this.tvDateTime = tvDateTime;
    this.tvEnd = tvEnd;
    this.tvEndName = tvEndName;
    this.tvEndTime = tvEndTime;
    this.tvQq = tvQq;
    this.tvStart = tvStart;
    this.tvStartName = tvStartName;
    this.tvStartTime = tvStartTime;
    this.tvZy = tvZy;
  }

  public abstract void setChildAttendanceModel(@Nullable ChildAttendanceModel childAttendanceModel);

  @Nullable
  public ChildAttendanceModel getChildAttendanceModel() {
    // Returns whatever was last set, which may be null.
    return mChildAttendanceModel;
  }

  @NonNull
  public static ActivityChildAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default component; with attachToRoot false the inflated view only takes
    // layout params from root and is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChildAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildAttendanceBinding>inflateInternal(inflater, R.layout.activity_child_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so no layout params come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChildAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChildAttendanceBinding>inflateInternal(inflater, R.layout.activity_child_attendance, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the child-attendance layout instead of inflating a
   * new one.
   */
  public static ActivityChildAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityChildAttendanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library method is typed to the general binding class, so the result is cast to this one.
    return (ActivityChildAttendanceBinding)bind(component, view, R.layout.activity_child_attendance);
  }
}
