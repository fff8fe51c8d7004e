/*
 * Base binding for the resource-library layout. It exposes the refresh layout, a MagicIndicator
 * tab strip, a ViewPager2 and the included center-image toolbar binding as final fields, and holds
 * a bindable ResourceLibraryModel whose setter subclasses must supply. The static helpers inflate
 * against R.layout.activity_resource_library or bind an existing view to it, and the overloads
 * without a component pass DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.ResourceLibraryModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityResourceLibraryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final ActivityBaseToolbarCenterImgBinding tbg;

  @NonNull
  public final ViewPager2 vwPager;

  /**
   * Null until a subclass setter stores a model; getResourceLModel returns this field as it is.
   */
  @Bindable
  protected ResourceLibraryModel mResourceLModel;

  /**
   * ActivityResourceLibraryBindingImpl passes a local field count of 1, for the toolbar include
   * alone.
   */
  protected ActivityResourceLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, MagicIndicator tbLayout,
      ActivityBaseToolbarCenterImgBinding tbg, ViewPager2 vwPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.tbLayout = tbLayout;
    this.tbg = tbg;
    this.vwPager = vwPager;
  }

  public abstract void setResourceLModel(@Nullable ResourceLibraryModel resourceLModel);

  @Nullable
  public ResourceLibraryModel getResourceLModel() {
    return mResourceLModel;
  }

  @NonNull
  public static ActivityResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only lends layout params and the view stays
    // detached.
    return ViewDataBinding.<ActivityResourceLibraryBinding>inflateInternal(inflater, R.layout.activity_resource_library, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view gets no parent layout params.
    return ViewDataBinding.<ActivityResourceLibraryBinding>inflateInternal(inflater, R.layout.activity_resource_library, null, false, component);
  }

  public static ActivityResourceLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourceLibraryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_resource_library.
    return (ActivityResourceLibraryBinding)bind(component, view, R.layout.activity_resource_library);
  }
}
