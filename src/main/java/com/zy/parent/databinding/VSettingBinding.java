/*
 * Exposes typed handles to the v_setting layout, together with a nullable SettingViewModel. The
 * views are a logout button, five QTextView rows, two plain TextViews for cache and version text,
 * and the root container. Instances come from the static inflate methods, which build the tree
 * from the layout resource, or from bind, which wraps a tree that is already inflated; both go
 * through ViewDataBinding and cast the result. The view fields are fixed at construction, and the
 * model is written only by the subclass's setModel and read back by getModel.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.QTextView;
import com.zy.parent.R;
import com.zy.parent.kt.viewmodel.SettingViewModel;

public abstract class VSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QTextView txtAbout;

  @NonNull
  public final QTextView txtCacheClean;

  @NonNull
  public final TextView txtCacheStr;

  @NonNull
  public final QTextView txtChangeMobile;

  @NonNull
  public final QTextView txtMeetingSetting;

  @NonNull
  public final QTextView txtVersionCheck;

  @NonNull
  public final TextView txtVersionStr;

  /**
   * Null until setModel runs; the subclass reads it on each binding pass to find the click
   * listener.
   */
  @Bindable
  protected SettingViewModel mModel;

  /**
   * The parameter order here differs from the order of the slots in the bindings array; the
   * subclass does the matching, so any reorder must be mirrored there.
   */
  protected VSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, LinearLayout container, QTextView txtAbout, QTextView txtCacheClean,
      TextView txtCacheStr, QTextView txtChangeMobile, QTextView txtMeetingSetting,
      QTextView txtVersionCheck, TextView txtVersionStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.container = container;
    this.txtAbout = txtAbout;
    this.txtCacheClean = txtCacheClean;
    this.txtCacheStr = txtCacheStr;
    this.txtChangeMobile = txtChangeMobile;
    this.txtMeetingSetting = txtMeetingSetting;
    this.txtVersionCheck = txtVersionCheck;
    this.txtVersionStr = txtVersionStr;
  }

  /**
   * Implemented by the subclass, which also schedules a rebind so the views pick up the new model.
   */
  public abstract void setModel(@Nullable SettingViewModel model);

  @Nullable
  public SettingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding built for R.layout.v_setting extends this class.
    return (VSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_setting, root, attachToRoot, component);
  }

  @NonNull
  public static VSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout params from the XML are not applied.
    return (VSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_setting, null, false, component);
  }

  public static VSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated v_setting tree rather than creating views.
    return (VSettingBinding)bind(component, view, R.layout.v_setting);
  }
}
