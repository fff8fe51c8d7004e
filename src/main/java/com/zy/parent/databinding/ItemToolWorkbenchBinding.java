/*
 * Exposes the logo image, the no-access image and the title text of the
 * R.layout.item_tool_workbench cell, together with the HomeToolBean that fills it. Instances come
 * from the static inflate or bind methods, which pass this layout id to ViewDataBinding. The
 * subclass created there sets the view fields through the constructor and implements
 * setHomeToolBean. getHomeToolBean returns the bean last stored in mHomeToolBean, or null before
 * any has been set.
 */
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

public abstract class ItemToolWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgNoAccess;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeToolBean mHomeToolBean;

  protected ItemToolWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ImageView imgNoAccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.imgNoAccess = imgNoAccess;
    this.tvTitle = tvTitle;
  }

  public abstract void setHomeToolBean(@Nullable HomeToolBean homeToolBean);

  @Nullable
  public HomeToolBean getHomeToolBean() {
    return mHomeToolBean;
  }

  /**
   * Uses the default DataBindingComponent; the deprecated overload below does the actual
   * inflation.
   */
  @NonNull
  public static ItemToolWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolWorkbenchBinding>inflateInternal(inflater, R.layout.item_tool_workbench, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the cell is inflated without layout parameters from
    // any container.
    return ViewDataBinding.<ItemToolWorkbenchBinding>inflateInternal(inflater, R.layout.item_tool_workbench, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_tool_workbench layout.
   */
  public static ItemToolWorkbenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding returning a binding of this type for this layout id.
   */
  @Deprecated
  public static ItemToolWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToolWorkbenchBinding)bind(component, view, R.layout.item_tool_workbench);
  }
}
