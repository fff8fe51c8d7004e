/*
 * Declares the binding for the activity_more_applications layout: ten final view references set
 * once by the constructor, and a bindable MoreApplicationsModel held in mBean. Assigning the model
 * is left to a subclass through the abstract setBean, while getBean returns it. Static inflate
 * overloads create the layout together with its binding, and bind attaches a binding to an
 * existing view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.MoreApplicationsModel;

public abstract class ActivityMoreApplicationsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLeft;

  @NonNull
  public final android.widget.LinearLayout layoutEdit;

  @NonNull
  public final android.widget.RelativeLayout layoutLeft;

  @NonNull
  public final android.widget.RelativeLayout layoutSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcCz;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcMy;

  @NonNull
  public final android.widget.TextView tvEdit;

  @NonNull
  public final android.widget.TextView tvQx;

  @NonNull
  public final android.widget.TextView tvSava;

  @NonNull
  public final android.widget.TextView tvTip;

  @Bindable
  protected MoreApplicationsModel mBean;

  /**
   * _localFieldCount goes to the superclass, and the view arguments, mapped by the subclass, are
   * stored unchanged.
   */
  protected ActivityMoreApplicationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, LinearLayout layoutEdit, RelativeLayout layoutLeft,
      RelativeLayout layoutSave, RecyclerView rcCz, RecyclerView rcMy, TextView tvEdit, TextView tvQx,
      TextView tvSava, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.layoutEdit = layoutEdit;
    this.layoutLeft = layoutLeft;
    this.layoutSave = layoutSave;
    this.rcCz = rcCz;
    this.rcMy = rcMy;
    this.tvEdit = tvEdit;
    this.tvQx = tvQx;
    this.tvSava = tvSava;
    this.tvTip = tvTip;
  }

  /**
   * Implemented by the concrete subclass, which decides whether assigning the model schedules a
   * rebind.
   */
  public abstract void setBean(@Nullable MoreApplicationsModel bean);

  @Nullable
  public MoreApplicationsModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityMoreApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<ActivityMoreApplicationsBinding>inflateInternal(inflater, R.layout.activity_more_applications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityMoreApplicationsBinding>inflateInternal(inflater, R.layout.activity_more_applications, null, false, component);
  }

  public static ActivityMoreApplicationsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreApplicationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_more_applications.
    return (ActivityMoreApplicationsBinding)bind(component, view, R.layout.activity_more_applications);
  }
}
