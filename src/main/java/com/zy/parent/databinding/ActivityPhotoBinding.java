/*
 * Declares the typed view handles and the one bindable variable of the activity_photo layout, plus
 * the static entry points that inflate or attach that layout and return a binding. A concrete
 * subclass fills the final fields through the protected constructor and implements setBean.
 * Callers get an instance only through inflate or bind, then set the view model and use rcView,
 * refreshLayout and the two included bindings directly. Each inflate and bind overload without a
 * component argument forwards to the matching one that takes a component, passing
 * DataBindingUtil's default component.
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
import com.zy.parent.viewmodel.PhotoFragmentViewModel;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
  /**
   * This is the binding of the included no-data layout rather than a raw view, so its variables
   * and pending work are driven through this outer binding.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The included toolbar is also held as a binding, so it is invalidated and executed together
   * with this one.
   */
  @NonNull
  public final ActivityBaseToolbarCenterImgBinding tbg;

  @Bindable
  protected PhotoFragmentViewModel mBean;

  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView rcView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarCenterImgBinding tbg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
  }

  public abstract void setBean(@Nullable PhotoFragmentViewModel bean);

  @Nullable
  public PhotoFragmentViewModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It passes a null parent and false, so the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that was already inflated from activity_photo instead of inflating a new
    // hierarchy.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
