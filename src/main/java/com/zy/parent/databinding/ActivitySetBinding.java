/*
 * Declares the typed view references and a SetModel slot for the activity_set layout, plus static
 * factories that build a binding or attach one to an existing view. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads call the data binding library with R.layout.activity_set.
 * ActivitySetBindingImpl implements setSetModel and passes the located views into the protected
 * constructor.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.viewmodel.SetModel;

public abstract class ActivitySetBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout editPhone;

  @NonNull
  public final LinearLayout layoutMyAddress;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout layoutZc;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPhone;

  /**
   * Holds the model last passed to setSetModel, and may be null; this class only reads it back
   * through getSetModel.
   */
  @Bindable
  protected SetModel mSetModel;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editPhone, LinearLayout layoutMyAddress, LinearLayout layoutNotification,
      LinearLayout layoutZc, ActivityBaseToolbarBinding tbg, TextView tvLoginOut, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.layoutMyAddress = layoutMyAddress;
    this.layoutNotification = layoutNotification;
    this.layoutZc = layoutZc;
    this.tbg = tbg;
    this.tvLoginOut = tvLoginOut;
    this.tvPhone = tvPhone;
  }

  public abstract void setSetModel(@Nullable SetModel setModel);

  @Nullable
  public SetModel getSetModel() {
    return mSetModel;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_set under root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root view unattached, so the caller places it, for
    // example with setContentView.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated; the cast assumes that view came from
    // R.layout.activity_set.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
