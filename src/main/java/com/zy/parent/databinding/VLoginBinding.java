/*
 * Gives typed access to the views of the v_login layout plus a nullable LoginViewModel. The views
 * are mobile and code inputs, a code button, a submit button, an ImageView and two text views.
 * Instances come from the inflate or bind factories; the overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which call the base
 * class with the layout resource. Setting the model is left to a concrete subclass, and getModel
 * reads back the stored field.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.kt.viewmodel.LoginViewModel;

@SuppressWarnings("unchecked")
public abstract class VLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final TextView txtAgrPrivacy;

  @NonNull
  public final TextView txtAgrService;

  /**
   * Stays null until a subclass's setModel assigns it; getModel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mModel;

  /**
   * The views arrive already resolved and are stored in parameter order; this class has no field
   * for the layout's root container.
   */
  protected VLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCode,
      Button btnSubmit, EditText editCode, EditText editMobile, ImageView imgWechat,
      TextView txtAgrPrivacy, TextView txtAgrService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.editCode = editCode;
    this.editMobile = editMobile;
    this.imgWechat = imgWechat;
    this.txtAgrPrivacy = txtAgrPrivacy;
    this.txtAgrService = txtAgrService;
  }

  /**
   * Abstract here, so the subclass decides which views react to the model.
   */
  public abstract void setModel(@Nullable LoginViewModel model);

  @Nullable
  public LoginViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates v_login under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<VLoginBinding>inflateInternal(inflater, R.layout.v_login, root, attachToRoot, component);
  }

  @NonNull
  public static VLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the root view.
    return ViewDataBinding.<VLoginBinding>inflateInternal(inflater, R.layout.v_login, null, false, component);
  }

  public static VLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from v_login; the result is cast to this type.
    return (VLoginBinding)bind(component, view, R.layout.v_login);
  }
}
