package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.HomeToolBean;

/**
 * Exposes the four views of item_tool_workbench_edit and the HomeToolBean bound to them. A
 * subclass supplies setHomeToolBean.
 */
public abstract class ItemToolWorkbenchEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOpening;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass when it binds. It is written only through setHomeToolBean.
   */
  @Bindable
  protected HomeToolBean mHomeToolBean;

  /**
   * The views are stored in parameter order, so a subclass must pass ivEdit, ivIcon, ivOpening and
   * tvTitle in that order.
   */
  protected ItemToolWorkbenchEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivIcon, ImageView ivOpening, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivOpening = ivOpening;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the bean and schedule a rebind, or the views keep the old bean's
   * values.
   */
  public abstract void setHomeToolBean(@Nullable HomeToolBean homeToolBean);

  @Nullable
  public HomeToolBean getHomeToolBean() {
    return mHomeToolBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static ItemToolWorkbenchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tool_workbench_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemToolWorkbenchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolWorkbenchEditBinding>inflateInternal(inflater, R.layout.item_tool_workbench_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static ItemToolWorkbenchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_tool_workbench_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemToolWorkbenchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolWorkbenchEditBinding>inflateInternal(inflater, R.layout.item_tool_workbench_edit, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_tool_workbench_edit layout.
   */
  public static ItemToolWorkbenchEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemToolWorkbenchEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes the binding type, so the cast holds for a matching view.
    return (ItemToolWorkbenchEditBinding)bind(component, view, R.layout.item_tool_workbench_edit);
  }
}
