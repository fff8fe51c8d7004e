/*
 * Exposes typed references to the views of f_mine, including a round head image, its header row,
 * six menu entries and two text lines, and keeps the bound MineViewModel in mModel. A concrete
 * subclass implements setModel to store the model and schedule a rebind; getModel returns whatever
 * was last stored, or null before any call. Static factories inflate f_mine or bind an existing
 * view, with the component-less overloads forwarding DataBindingUtil.getDefaultComponent().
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

import com.hy.frame.widget.AutoLinearLayout;
import com.hy.frame.widget.AutoTextView;
import com.hy.frame.widget.QRoundImage;
import com.hy.frame.widget.QTextView;
import com.zy.parent.R;
import com.zy.parent.kt.viewmodel.MineViewModel;

public abstract class FMineBinding extends ViewDataBinding {
  @NonNull
  public final QRoundImage imgHead;
  @NonNull
  public final AutoLinearLayout llyHead;
  @NonNull
  public final QTextView txtMenuBaby;
  @NonNull
  public final QTextView txtMenuData;
  @NonNull
  public final QTextView txtMenuFeedback;
  @NonNull
  public final QTextView txtMenuMeeting;
  @NonNull
  public final QTextView txtMenuOrder;
  @NonNull
  public final QTextView txtMenuSetting;
  @NonNull
  public final AutoTextView txtName;
  @NonNull
  public final AutoTextView txtTypeName;
  @Bindable
  protected MineViewModel mModel;

  /**
   * _localFieldCount reserves observable slots in ViewDataBinding; the subclass passes 2, one each
   * for the model's click and user observables.
   */
  protected FMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QRoundImage imgHead, AutoLinearLayout llyHead, QTextView txtMenuBaby, QTextView txtMenuData,
      QTextView txtMenuFeedback, QTextView txtMenuMeeting, QTextView txtMenuOrder,
      QTextView txtMenuSetting, AutoTextView txtName, AutoTextView txtTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.llyHead = llyHead;
    this.txtMenuBaby = txtMenuBaby;
    this.txtMenuData = txtMenuData;
    this.txtMenuFeedback = txtMenuFeedback;
    this.txtMenuMeeting = txtMenuMeeting;
    this.txtMenuOrder = txtMenuOrder;
    this.txtMenuSetting = txtMenuSetting;
    this.txtName = txtName;
    this.txtTypeName = txtTypeName;
  }

  /**
   * Implementations must store the model in mModel, since getModel reads that field.
   */
  public abstract void setModel(@Nullable MineViewModel model);

  @Nullable
  public MineViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation; with false the views stay out of root.
    return ViewDataBinding.<FMineBinding>inflateInternal(inflater, R.layout.f_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<FMineBinding>inflateInternal(inflater, R.layout.f_mine, null, false, component);
  }

  public static FMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from f_mine.
    return (FMineBinding)bind(component, view, R.layout.f_mine);
  }
}
