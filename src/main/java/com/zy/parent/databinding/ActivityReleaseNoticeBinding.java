/*
 * Gives typed access to the views of the activity_release_notice layout and holds a
 * ReleaseNoticeModel variable. The overloads without a component supply DataBindingUtil's default
 * component to the overloads that take one. Those pass the layout id on to ViewDataBinding's
 * inflateInternal or bind. The model field is written only by the subclass setter and read back
 * unchanged by getReleaseNoticeModel. The nine view fields are final and assigned once in the
 * constructor.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.view.DragGridView;
import com.zy.parent.viewmodel.ReleaseNoticeModel;

@SuppressWarnings("deprecation")
public abstract class ActivityReleaseNoticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutMs;

  @NonNull
  public final LinearLayout layoutNoticeType;

  @NonNull
  public final LinearLayout layoutTemplate;

  /**
   * A DragGridView under the rcView name; it is the view stored in this field, whatever the name
   * suggests.
   */
  @NonNull
  public final DragGridView rcView;

  /**
   * A RelativeLayout, kept under the name scrollView.
   */
  @NonNull
  public final RelativeLayout scrollView;

  /**
   * Binding of the included toolbar layout rather than a view; the subclass drives its bindings
   * together with this one's.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvSendNotice;

  /**
   * Not final; it changes only through setReleaseNoticeModel and is null until a model is set.
   */
  @Bindable
  protected ReleaseNoticeModel mReleaseNoticeModel;

  /**
   * Stores each view argument unchecked in the order given, so the arguments must be this layout's
   * views in this order.
   */
  protected ActivityReleaseNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutBg, LinearLayout layoutMs,
      LinearLayout layoutNoticeType, LinearLayout layoutTemplate, DragGridView rcView,
      RelativeLayout scrollView, ActivityBaseToolbarBinding tbg, TextView tvDelet,
      TextView tvSendNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutMs = layoutMs;
    this.layoutNoticeType = layoutNoticeType;
    this.layoutTemplate = layoutTemplate;
    this.rcView = rcView;
    this.scrollView = scrollView;
    this.tbg = tbg;
    this.tvDelet = tvDelet;
    this.tvSendNotice = tvSendNotice;
  }

  public abstract void setReleaseNoticeModel(@Nullable ReleaseNoticeModel releaseNoticeModel);

  @Nullable
  public ReleaseNoticeModel getReleaseNoticeModel() {
    return mReleaseNoticeModel;
  }

  @NonNull
  public static ActivityReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseNoticeBinding>inflateInternal(inflater, R.layout.activity_release_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout is inflated without a parent and stays detached.
    return ViewDataBinding.<ActivityReleaseNoticeBinding>inflateInternal(inflater, R.layout.activity_release_notice, null, false, component);
  }

  @NonNull
  public static ActivityReleaseNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReleaseNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_release_notice, the layout id
    // handed over here.
    return (ActivityReleaseNoticeBinding)bind(component, view, R.layout.activity_release_notice);
  }
}
