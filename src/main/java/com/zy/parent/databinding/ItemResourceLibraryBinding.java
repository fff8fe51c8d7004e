/*
 * Exposes the item_resource_library row layout with one bindable ResourceLibraryBean and no view
 * fields. The static inflate and bind methods pass the layout id to ViewDataBinding, which creates
 * the concrete binding. Callers then hand over data through setResourceLibraryBean. The overloads
 * that take no component argument use DataBindingUtil's default component and delegate to the
 * versions that take one.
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

import com.zy.parent.R;
import com.zy.parent.bean.ResourceLibraryBean;

public abstract class ItemResourceLibraryBinding extends ViewDataBinding {
  @Bindable
  protected ResourceLibraryBean mResourceLibraryBean;

  protected ItemResourceLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // No views are passed up, because this layout declares no id-bearing views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResourceLibraryBean(@Nullable ResourceLibraryBean resourceLibraryBean);

  @Nullable
  public ResourceLibraryBean getResourceLibraryBean() {
    return mResourceLibraryBean;
  }

  @NonNull
  public static ItemResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}
   */
  @Deprecated
  @NonNull
  public static ItemResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceLibraryBinding>inflateInternal(inflater, R.layout.item_resource_library, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, Object)}
   */
  @Deprecated
  @NonNull
  public static ItemResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root gets no container layout params.
    return ViewDataBinding.<ItemResourceLibraryBinding>inflateInternal(inflater, R.layout.item_resource_library, null, false, component);
  }

  public static ItemResourceLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, Object)}
   */
  @Deprecated
  public static ItemResourceLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_resource_library; the looked-up binding is cast to this type.
    return (ItemResourceLibraryBinding)bind(component, view, R.layout.item_resource_library);
  }
}
