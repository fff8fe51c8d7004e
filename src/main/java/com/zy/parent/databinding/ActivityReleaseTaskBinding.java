/*
 * Gives typed access to the views of the activity_release_task layout and holds a ReleaseTaskModel
 * variable. Factories without a component fill in DataBindingUtil's default component and delegate
 * to the overloads that take one. Those pass the layout id to ViewDataBinding's inflateInternal or
 * bind. A subclass implements the setter, and getReleaseTaskModel returns the protected field that
 * setter writes. All five view fields are final and set once in the constructor.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.ReleaseTaskModel;

@SuppressWarnings("deprecation")
public abstract class ActivityReleaseTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoticeType;

  @NonNull
  public final LinearLayout layoutTemplate;

  @NonNull
  public final RecyclerView rcView;

  /**
   * Binding for the included toolbar layout rather than a view, so it has its own bindings, which
   * a subclass runs.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvRelease;

  /**
   * Unlike the view fields this is mutable; it is changed only through setReleaseTaskModel and is
   * null until then.
   */
  @Bindable
  protected ReleaseTaskModel mReleaseTaskModel;

  /**
   * Each view argument is stored unchecked in the given order, so callers must pass this layout's
   * views in this order with the tracked-field count.
   */
  protected ActivityReleaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoticeType, LinearLayout layoutTemplate, RecyclerView rcView,
      ActivityBaseToolbarBinding tbg, TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoticeType = layoutNoticeType;
    this.layoutTemplate = layoutTemplate;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvRelease = tvRelease;
  }

  public abstract void setReleaseTaskModel(@Nullable ReleaseTaskModel releaseTaskModel);

  @Nullable
  public ReleaseTaskModel getReleaseTaskModel() {
    return mReleaseTaskModel;
  }

  @NonNull
  public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false keeps it detached and uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseTaskBinding>inflateInternal(inflater, R.layout.activity_release_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the layout with no parent, left detached.
    return ViewDataBinding.<ActivityReleaseTaskBinding>inflateInternal(inflater, R.layout.activity_release_task, null, false, component);
  }

  @NonNull
  public static ActivityReleaseTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReleaseTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_release_task, the layout id passed
    // along.
    return (ActivityReleaseTaskBinding)bind(component, view, R.layout.activity_release_task);
  }
}
