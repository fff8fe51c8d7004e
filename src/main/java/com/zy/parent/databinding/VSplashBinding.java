/*
 * Binding for the v_splash layout that exposes no view fields and no variables, only the root held
 * by ViewDataBinding. Static inflate methods create the tree from the layout resource, and bind
 * wraps an existing one; each resolves through ViewDataBinding and casts the result.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public abstract class VSplashBinding extends ViewDataBinding {

  /**
   * No views are stored here; the subclass keeps the root itself.
   */
  protected VSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; the result is cast to
    // VSplashBinding.
    return (VSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_splash, root, attachToRoot, component);
  }

  @NonNull
  public static VSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (VSplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.v_splash, null, false, component);
  }

  public static VSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing v_splash tree; no new views are created.
    return (VSplashBinding)bind(component, view, R.layout.v_splash);
  }
}
