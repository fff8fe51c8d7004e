/*
 * Exposes the views and the bindable NoticeBean of the item_search_notice row layout. The eight
 * public fields give callers direct access to the id-bearing views, including a nested
 * RecyclerView, so code can adjust them beyond what the layout binds. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which builds the concrete binding. Callers then
 * supply data with setItem. The overloads that take no component argument use DataBindingUtil's
 * default component and delegate to the versions that take one.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.bean.NoticeBean;

public abstract class ItemSearchNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubscriptIcon;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final LinearLayout layoutBottomBg;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutSubscript;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NoticeBean mItem;

  protected ItemSearchNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubscriptIcon, RelativeLayout layoutBg, LinearLayout layoutBottomBg,
      LinearLayout layoutLike, LinearLayout layoutSubscript, RecyclerView rcView,
      TextView tvSubscript, TextView tvTitle) {
    // The views are stored in final fields and are fixed for the life of the binding, so callers
    // can cache them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubscriptIcon = ivSubscriptIcon;
    this.layoutBg = layoutBg;
    this.layoutBottomBg = layoutBottomBg;
    this.layoutLike = layoutLike;
    this.layoutSubscript = layoutSubscript;
    this.rcView = rcView;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplying the item is left to the concrete binding for this layout.
   */
  public abstract void setItem(@Nullable NoticeBean item);

  @Nullable
  public NoticeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps LayoutInflater's meaning: with false, root only supplies layout params
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)}
   */
  @Deprecated
  @NonNull
  public static ItemSearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding creates for the inflated views.
    return ViewDataBinding.<ItemSearchNoticeBinding>inflateInternal(inflater, R.layout.item_search_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, Object)}
   */
  @Deprecated
  @NonNull
  public static ItemSearchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root gets no container layout params.
    return ViewDataBinding.<ItemSearchNoticeBinding>inflateInternal(inflater, R.layout.item_search_notice, null, false, component);
  }

  public static ItemSearchNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View, Object)}
   */
  @Deprecated
  public static ItemSearchNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_search_notice; the binding found for it is cast to this type.
    return (ItemSearchNoticeBinding)bind(component, view, R.layout.item_search_notice);
  }
}
