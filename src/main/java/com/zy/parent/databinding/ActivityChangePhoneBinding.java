/*
 * Declares the typed view fields and the phone-change model slot for the change-phone screen. It
 * also gives static factories that inflate that layout or attach to a view already inflated from
 * it. Every factory ends in the library's inflateInternal or bind with the change-phone layout id.
 * The concrete subclass fills the fields through the protected constructor. The included toolbar
 * is kept as its own binding and registered as a child, so its bindings run along with this one.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.viewmodel.ChangePhoneModel;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTopTip;

  @Bindable
  protected ChangePhoneModel mChangePhoneModel;

  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, EditText edPhone, ActivityBaseToolbarBinding tbg, TextView tvCode,
      TextView tvSubmit, TextView tvTip, TextView tvTopTip) {
    // _localFieldCount sizes the parent's table of observed fields that the subclass reports
    // changes for.
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.tbg = tbg;
    // Links the toolbar binding as a child so it is rebound and lifecycle-bound together with this
    // one; it reads the field, so it must follow the assignment.
    setContainedBinding(this.tbg);
    this.tvCode = tvCode;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTopTip = tvTopTip;
  }

  public abstract void setChangePhoneModel(@Nullable ChangePhoneModel changePhoneModel);

  @Nullable
  public ChangePhoneModel getChangePhoneModel() {
    return mChangePhoneModel;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library method returns the general binding type for the given
    // layout id.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
