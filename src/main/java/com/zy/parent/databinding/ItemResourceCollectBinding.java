/*
 * Exposes the views and the bindable ResourceLibraryBean of the item_resource_collect row layout.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which builds the
 * concrete binding. Callers then supply data through setBean. The overloads that take no component
 * argument fill in DataBindingUtil's default component and delegate to the versions that take one.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.QRoundImage;
import com.zy.parent.R;
import com.zy.parent.bean.ResourceLibraryBean;

public abstract class ItemResourceCollectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ivCollection;

  @NonNull
  public final QRoundImage ivIcon;

  @NonNull
  public final TextView tvColumn;

  @Bindable
  protected ResourceLibraryBean mBean;

  protected ItemResourceCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ivCollection, QRoundImage ivIcon, TextView tvColumn) {
    // The local field count sizes the observable slots a subclass may register; the implementation
    // passes 1 and uses slot 0 for the bean.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivIcon = ivIcon;
    this.tvColumn = tvColumn;
  }

  /**
   * The implementation also schedules a rebind, so the views show the new bean on the next binding
   * pass rather than at once.
   */
  public abstract void setBean(@Nullable ResourceLibraryBean bean);

  @Nullable
  public ResourceLibraryBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: with false, root only supplies layout params
    // and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}
   */
  @Deprecated
  @NonNull
  public static ItemResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceCollectBinding>inflateInternal(inflater, R.layout.item_resource_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, Object)}
   */
  @Deprecated
  @NonNull
  public static ItemResourceCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root gets no layout params from a container.
    return ViewDataBinding.<ItemResourceCollectBinding>inflateInternal(inflater, R.layout.item_resource_collect, null, false, component);
  }

  public static ItemResourceCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, Object)}
   */
  @Deprecated
  public static ItemResourceCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from item_resource_collect; ViewDataBinding resolves it by
    // that layout id and the result is cast to this type.
    return (ItemResourceCollectBinding)bind(component, view, R.layout.item_resource_collect);
  }
}
