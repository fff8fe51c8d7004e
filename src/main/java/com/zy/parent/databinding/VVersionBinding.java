/*
 * Declares the view fields and the inflate and bind entry points for the v_version layout: a
 * frame, a logout button, a container and a version text view, plus a bindable VersionViewModel.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads resolve R.layout.v_version through inflateInternal,
 * or through bind for an already inflated view. Subclasses implement setModel, and getModel
 * returns whatever mModel currently holds.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.kt.viewmodel.VersionViewModel;

public abstract class VVersionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseCMain;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView txtVersionStr;

  @Bindable
  protected VersionViewModel mModel;

  protected VVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baseCMain, Button btnLogout, LinearLayout container, TextView txtVersionStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCMain = baseCMain;
    this.btnLogout = btnLogout;
    this.container = container;
    this.txtVersionStr = txtVersionStr;
  }

  public abstract void setModel(@Nullable VersionViewModel model);

  @Nullable
  public VersionViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VVersionBinding>inflateInternal(inflater, R.layout.v_version, root, attachToRoot, component);
  }

  @NonNull
  public static VVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<VVersionBinding>inflateInternal(inflater, R.layout.v_version, null, false, component);
  }

  public static VVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from v_version. The layout id is passed so the
    // lookup matches that layout.
    return (VVersionBinding)bind(component, view, R.layout.v_version);
  }
}
