/*
 * Gives typed access to the views of the activity_task_release layout, including two text inputs,
 * a CircleProgressButton and a MaxHeightRecyclerView, and holds a TaskReleaseModel reference. The
 * static inflate and bind methods resolve the layout by id through ViewDataBinding, which creates
 * the concrete subclass. That subclass passes the found views to the protected constructor. The
 * included toolbar binding, tbg, is registered as a child so its bindings run with this one.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.view.CircleProgressButton;
import com.zy.parent.view.MaxHeightRecyclerView;
import com.zy.parent.viewmodel.TaskReleaseModel;

public abstract class ActivityTaskReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final CircleProgressButton layoutAudioBg;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutNoticeType;

  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final MaxHeightRecyclerView rcView;

  /**
   * Binding of the included toolbar layout rather than a View; its own views are reached through
   * it.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvRelease;

  /**
   * The model variable, set by the subclass in setTaskReleaseModel and read back by
   * getTaskReleaseModel.
   */
  @Bindable
  protected TaskReleaseModel mTaskReleaseModel;

  protected ActivityTaskReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, EditText edTitle, CircleProgressButton layoutAudioBg,
      LinearLayout layoutBg, LinearLayout layoutNoticeType, LinearLayout layoutTemplate,
      MaxHeightRecyclerView rcView, ActivityBaseToolbarBinding tbg, TextView tvDay,
      TextView tvDelet, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.edTitle = edTitle;
    this.layoutAudioBg = layoutAudioBg;
    this.layoutBg = layoutBg;
    this.layoutNoticeType = layoutNoticeType;
    this.layoutTemplate = layoutTemplate;
    this.rcView = rcView;
    this.tbg = tbg;
    // Must come after the assignment above, because it registers the toolbar binding now stored in
    // the field as a child of this one.
    setContainedBinding(this.tbg);
    this.tvDay = tvDay;
    this.tvDelet = tvDelet;
    this.tvRelease = tvRelease;
  }

  public abstract void setTaskReleaseModel(@Nullable TaskReleaseModel taskReleaseModel);

  @Nullable
  public TaskReleaseModel getTaskReleaseModel() {
    return mTaskReleaseModel;
  }

  @NonNull
  public static ActivityTaskReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_task_release; when attachToRoot is false, the root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTaskReleaseBinding>inflateInternal(inflater, R.layout.activity_task_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<ActivityTaskReleaseBinding>inflateInternal(inflater, R.layout.activity_task_release, null, false, component);
  }

  public static ActivityTaskReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding return this type's binding for the view, which is why the
    // cast holds.
    return (ActivityTaskReleaseBinding)bind(component, view, R.layout.activity_task_release);
  }
}
