/*
 * Declares the RecyclerView, the included toolbar binding and a SwitchIdentityModel slot for the
 * activity_switch_identity layout, together with static inflate and bind factories. Overloads
 * without a component argument add DataBindingUtil's default component and forward to the
 * deprecated ones, which hand R.layout.activity_switch_identity to the library. A subclass
 * implements setSwitchIdentityModel and supplies the views through the protected constructor.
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
import com.zy.parent.viewmodel.SwitchIdentityModel;

public abstract class ActivitySwitchIdentityBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  /**
   * Returned as-is by getSwitchIdentityModel; null until setSwitchIdentityModel stores a model.
   */
  @Bindable
  protected SwitchIdentityModel mSwitchIdentityModel;

  /**
   * Stores both views unchanged; _localFieldCount is passed to ViewDataBinding, which sizes its
   * observed-field table from it.
   */
  protected ActivitySwitchIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reView, ActivityBaseToolbarBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
    this.tbg = tbg;
  }

  public abstract void setSwitchIdentityModel(@Nullable SwitchIdentityModel switchIdentityModel);

  @Nullable
  public SwitchIdentityModel getSwitchIdentityModel() {
    return mSwitchIdentityModel;
  }

  @NonNull
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivitySwitchIdentityBinding>inflateInternal(inflater, R.layout.activity_switch_identity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout with no parent and without attaching it, leaving placement to the caller.
    return ViewDataBinding.<ActivitySwitchIdentityBinding>inflateInternal(inflater, R.layout.activity_switch_identity, null, false, component);
  }

  @NonNull
  public static ActivitySwitchIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having come from R.layout.activity_switch_identity.
    return (ActivitySwitchIdentityBinding)bind(component, view, R.layout.activity_switch_identity);
  }
}
