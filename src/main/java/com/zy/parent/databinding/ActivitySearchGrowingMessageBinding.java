/*
 * Holds typed handles for the activity_search_growing_message layout: the bindings of its two
 * included layouts and one GrowthReportModel variable, whose setter the subclass supplies. The
 * static factories either inflate that layout resource or attach to a view already inflated from
 * it. Each overload that takes no component passes DataBindingUtil's default component.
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
import com.zy.parent.viewmodel.GrowthReportModel;

public abstract class ActivitySearchGrowingMessageBinding extends ViewDataBinding {
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  @NonNull
  public final SearchLayoutBinding layoutSearchbg;

  /**
   * Read back unchanged through getBean. It is written only by the subclass's setBean and stays
   * null until then.
   */
  @Bindable
  protected GrowthReportModel mBean;

  /**
   * _localFieldCount is the number of observed slots kept by the base class; the subclass passes
   * 2, one per included binding. Both included bindings must exist before this runs, since they
   * are stored here as final fields.
   */
  protected ActivitySearchGrowingMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomAudioLayoutBinding layoutBottomAudioBg,
      SearchLayoutBinding layoutSearchbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomAudioBg = layoutBottomAudioBg;
    this.layoutSearchbg = layoutSearchbg;
  }

  public abstract void setBean(@Nullable GrowthReportModel Bean);

  @Nullable
  public GrowthReportModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySearchGrowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGrowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGrowingMessageBinding>inflateInternal(inflater, R.layout.activity_search_growing_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGrowingMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGrowingMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view comes back detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySearchGrowingMessageBinding>inflateInternal(inflater, R.layout.activity_search_growing_message, null, false, component);
  }

  public static ActivitySearchGrowingMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGrowingMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from activity_search_growing_message. The base bind finds
    // or builds the binding for that view, and the cast narrows the result to this type.
    return (ActivitySearchGrowingMessageBinding)bind(component, view, R.layout.activity_search_growing_message);
  }
}
