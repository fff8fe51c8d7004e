/*
 * Exposes the views of the v_login_bind layout along with a nullable LoginBindViewModel variable.
 * The views are mobile and code inputs with their frames, a code button, a submit button and a
 * bind-other button, all inside an AutoRelativeLayout root. Callers get an instance from the
 * inflate or bind factories, then pass a model to setModel, which the concrete subclass
 * implements; getModel returns whatever was last stored. The factories without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.AutoRelativeLayout;
import com.zy.parent.R;
import com.zy.parent.kt.viewmodel.LoginBindViewModel;

@SuppressWarnings("unchecked")
public abstract class VLoginBindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBindOther;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AutoRelativeLayout container;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final FrameLayout flyCode;

  @NonNull
  public final FrameLayout flyMobile;

  /**
   * Null until setModel runs; the subclass reads this field on each rebind to decide whether the
   * submit button is enabled.
   */
  @Bindable
  protected LoginBindViewModel mModel;

  /**
   * Assigns each resolved view to its public field in parameter order; the subclass decides which
   * bindings slot feeds each parameter.
   */
  protected VLoginBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBindOther, Button btnCode, Button btnSubmit, AutoRelativeLayout container,
      EditText editCode, EditText editMobile, FrameLayout flyCode, FrameLayout flyMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindOther = btnBindOther;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.editCode = editCode;
    this.editMobile = editMobile;
    this.flyCode = flyCode;
    this.flyMobile = flyMobile;
  }

  /**
   * The shown implementation stores the model, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setModel(@Nullable LoginBindViewModel model);

  @Nullable
  public LoginBindViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base class with the v_login_bind resource; root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<VLoginBindBinding>inflateInternal(inflater, R.layout.v_login_bind, root, attachToRoot, component);
  }

  @NonNull
  public static VLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<VLoginBindBinding>inflateInternal(inflater, R.layout.v_login_bind, null, false, component);
  }

  public static VLoginBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VLoginBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from v_login_bind instead of inflating a new one.
    return (VLoginBindBinding)bind(component, view, R.layout.v_login_bind);
  }
}
