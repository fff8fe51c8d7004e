/*
 * Holds typed references to the views of the activity_order_pay layout and to the included toolbar
 * binding, and supplies the static ways to create one. The inflate overloads build the layout from
 * an inflater, and the bind overloads wrap a root view that is already inflated. Each returns the
 * concrete subclass that the data binding library maps to this layout, and that subclass
 * implements setOrderPayModel. The constructor stores each view and links the toolbar as a
 * contained binding, so the two rebind as a pair.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.OrderPayModel;

public abstract class ActivityOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout layoutAddr;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final RecyclerView reView;

  /**
   * Binding of the included toolbar layout; it keeps its own views and dirty state, and it is
   * rebound together with this binding.
   */
  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvSumAmount;

  @NonNull
  public final TextView tvSumGold;

  /**
   * Model for the screen. Only a subclass writes it, through setOrderPayModel, and
   * getOrderPayModel returns null until then.
   */
  @Bindable
  protected OrderPayModel mOrderPayModel;

  protected ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, LinearLayout layoutAddr, LinearLayout layoutPay, RecyclerView reView,
      ActivityBaseToolbarRightBinding tbg, TextView tvAddr, TextView tvSumAmount,
      TextView tvSumGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.layoutAddr = layoutAddr;
    this.layoutPay = layoutPay;
    this.reView = reView;
    this.tbg = tbg;
    // Registers the toolbar as a child binding, so a rebind that the toolbar requests is passed up
    // to this binding.
    setContainedBinding(this.tbg);
    this.tvAddr = tvAddr;
    this.tvSumAmount = tvSumAmount;
    this.tvSumGold = tvSumGold;
  }

  public abstract void setOrderPayModel(@Nullable OrderPayModel orderPayModel);

  @Nullable
  public OrderPayModel getOrderPayModel() {
    return mOrderPayModel;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters registered through DataBindingUtil apply. With
    // attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has a null parent and attachToRoot false, so the root comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityOrderPayBinding>inflateInternal(inflater, R.layout.activity_order_pay, null, false, component);
  }

  public static ActivityOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_order_pay layout, and the result is cast to this
    // type.
    return (ActivityOrderPayBinding)bind(component, view, R.layout.activity_order_pay);
  }
}
