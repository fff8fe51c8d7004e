/*
 * Base binding for the resource-collect layout. It exposes the recycler view, the refresh layout
 * and three included bindings (toolbar, no-data and bottom audio) as final fields, and holds a
 * bindable ResourceCollectModel whose setter subclasses must supply. The static helpers inflate a
 * new view or bind an existing one against R.layout.activity_resource_collect; the overloads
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.ResourceCollectModel;

public abstract class ActivityResourceCollectBinding extends ViewDataBinding {
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ActivityBaseToolbarRightBinding tbg;

  /**
   * Null until a subclass setter stores a model; getResourceCollectModel returns this field as it
   * is.
   */
  @Bindable
  protected ResourceCollectModel mResourceCollectModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks;
   * ActivityResourceCollectBindingImpl passes 3, one for each included binding.
   */
  protected ActivityResourceCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAudioLayoutBinding layoutBottomAudioBg, NoDataLayoutBinding layoutNoData,
      RecyclerView rcView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarRightBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomAudioBg = layoutBottomAudioBg;
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setResourceCollectModel(@Nullable ResourceCollectModel resourceCollectModel);

  @Nullable
  public ResourceCollectModel getResourceCollectModel() {
    return mResourceCollectModel;
  }

  @NonNull
  public static ActivityResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and with
    // false a non-null root only supplies layout params.
    return ViewDataBinding.<ActivityResourceCollectBinding>inflateInternal(inflater, R.layout.activity_resource_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourceCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityResourceCollectBinding>inflateInternal(inflater, R.layout.activity_resource_collect, null, false, component);
  }

  public static ActivityResourceCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourceCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when the view came from
    // activity_resource_collect.
    return (ActivityResourceCollectBinding)bind(component, view, R.layout.activity_resource_collect);
  }
}
