/*
 * Exposes typed handles to the views of the v_meeting_setting layout, together with a nullable
 * MeetingSettingViewModel slot. The views are a container, three SwitchCompat toggles and their
 * three TextView labels. Callers get an instance from a static inflate method, which builds the
 * view tree from the layout resource, or from bind, which attaches to a tree that already exists.
 * Both paths go through ViewDataBinding and cast the result. The view fields are fixed at
 * construction, while the model is stored separately and written only through the abstract
 * setModel.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.teaching.ui.meeting.vm.MeetingSettingViewModel;
import com.zy.parent.R;

public abstract class VMeetingSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat switchBeauty;

  @NonNull
  public final SwitchCompat switchCamera;

  @NonNull
  public final SwitchCompat switchMic;

  @NonNull
  public final TextView txtBeauty;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtMic;

  /**
   * Written by the concrete setModel; getModel returns whatever was last stored, and null until
   * then.
   */
  @Bindable
  protected MeetingSettingViewModel mModel;

  /**
   * Receives views the subclass has already located and stores each once; the local field count
   * tells ViewDataBinding how many observable slots to reserve.
   */
  protected VMeetingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SwitchCompat switchBeauty, SwitchCompat switchCamera,
      SwitchCompat switchMic, TextView txtBeauty, TextView txtCamera, TextView txtMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.switchBeauty = switchBeauty;
    this.switchCamera = switchCamera;
    this.switchMic = switchMic;
    this.txtBeauty = txtBeauty;
    this.txtCamera = txtCamera;
    this.txtMic = txtMic;
  }

  public abstract void setModel(@Nullable MeetingSettingViewModel model);

  @Nullable
  public MeetingSettingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VMeetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VMeetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding built for R.layout.v_meeting_setting extends this
    // class.
    return (VMeetingSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_meeting_setting, root, attachToRoot, component);
  }

  @NonNull
  public static VMeetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VMeetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VMeetingSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_meeting_setting, null, false, component);
  }

  public static VMeetingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMeetingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views; the given view must be the root of an inflated
    // v_meeting_setting tree.
    return (VMeetingSettingBinding)bind(component, view, R.layout.v_meeting_setting);
  }
}
