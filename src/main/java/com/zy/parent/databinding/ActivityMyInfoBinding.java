/*
 * Declares the views of the activity_my_info layout, including the included toolbar binding tbg,
 * and holds the MyInfoModel variable; change tracking is left to a subclass that implements
 * setBean. The inflate and bind overloads all lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_my_info, using the default DataBindingComponent when none is passed.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.viewmodel.MyInfoModel;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView imgAddressArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutAddres;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutSelectDate;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvAddres;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected MyInfoModel mBean;

  /**
   * _localFieldCount sizes the table of observed fields that the subclass registers into; the view
   * references are stored exactly as passed.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, EditText edName, ImageView imgAddressArrow, ImageView ivIcon,
      LinearLayout layoutAddres, LinearLayout layoutIcon, LinearLayout layoutSelectDate,
      ActivityBaseToolbarBinding tbg, TextView tvAddres, TextView tvDate, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.edName = edName;
    this.imgAddressArrow = imgAddressArrow;
    this.ivIcon = ivIcon;
    this.layoutAddres = layoutAddres;
    this.layoutIcon = layoutIcon;
    this.layoutSelectDate = layoutSelectDate;
    this.tbg = tbg;
    this.tvAddres = tvAddres;
    this.tvDate = tvDate;
    this.tvPhone = tvPhone;
  }

  /**
   * Implemented by the subclass so that replacing the bean also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setBean(@Nullable MyInfoModel Bean);

  @Nullable
  public MyInfoModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_my_info instead of inflating a new one.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
