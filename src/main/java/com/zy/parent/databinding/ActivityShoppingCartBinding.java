/*
 * Declares the typed views, two included-layout bindings and a ShoppingCartModel slot for the
 * activity_shopping_cart layout, together with static factories. The inflate and bind overloads
 * without a component argument add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call the library with R.layout.activity_shopping_cart.
 * ActivityShoppingCartBindingImpl implements setShoppingCartModel and supplies each view to the
 * constructor.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.ShoppingCartModel;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutBottomBg;

  @NonNull
  public final LinearLayout layoutMoney;

  /**
   * This is the binding of the included no-data layout rather than a plain view, so its bindings
   * and lifecycle owner are driven through this object.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final RecyclerView reView;

  /**
   * Also an included-layout binding; the subclass invalidates, checks and rebinds it together with
   * layoutNoData.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTotal;

  /**
   * Written by setShoppingCartModel and read back by getShoppingCartModel; null until a model is
   * given.
   */
  @Bindable
  protected ShoppingCartModel mShoppingCartModel;

  /**
   * Stores each argument unchanged; _localFieldCount is handed to ViewDataBinding, which sizes its
   * table of observed local fields from it.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, LinearLayout layoutBottomBg,
      LinearLayout layoutMoney, NoDataLayoutBinding layoutNoData, LinearLayout layoutSelect,
      RecyclerView reView, ActivityBaseToolbarBinding tbg, TextView tvRelease, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutBottomBg = layoutBottomBg;
    this.layoutMoney = layoutMoney;
    this.layoutNoData = layoutNoData;
    this.layoutSelect = layoutSelect;
    this.reView = reView;
    this.tbg = tbg;
    this.tvRelease = tvRelease;
    this.tvTotal = tvTotal;
  }

  public abstract void setShoppingCartModel(@Nullable ShoppingCartModel shoppingCartModel);

  @Nullable
  public ShoppingCartModel getShoppingCartModel() {
    return mShoppingCartModel;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_shopping_cart under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root view unattached, ready for setContentView or
    // similar.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from R.layout.activity_shopping_cart.
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
