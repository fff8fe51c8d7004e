/*
 * Gives typed access to the item_search_photo layout along with one PhotoBean. Four id-bearing
 * views are cached in final fields: two LinearLayouts, a RecyclerView and a TextView. A holder can
 * give the RecyclerView its own adapter, update the TextView or listen on the layouts without id
 * lookups. The bean sits in mItem, written through setItem and read by getItem. The inflate
 * overloads inflate R.layout.item_search_photo, the bind overloads wrap an inflated view, and
 * forms without a component use DataBindingUtil's default.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.bean.PhotoBean;

/**
 * Binding for item_search_photo, one album post in the album search: publisher, time and text, the
 * picture grid the screen fills, and the like button with its count.
 */
public abstract class ItemSearchPhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutLike;

  /**
   * This class sets neither an adapter nor a layout manager on this list. Whatever the layout does
   * not set, the holder has to set before the list shows anything.
   */
  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final TextView tvLike;

  @Bindable
  protected PhotoBean mItem;

  protected ItemSearchPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBg, LinearLayout layoutLike, RecyclerView rcView, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBg = layoutBg;
    this.layoutLike = layoutLike;
    this.rcView = rcView;
    this.tvLike = tvLike;
  }

  public abstract void setItem(@Nullable PhotoBean item);

  /**
   * Returns mItem as last stored, or null before the first setItem.
   */
  @Nullable
  public PhotoBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchPhotoBinding>inflateInternal(inflater, R.layout.item_search_photo, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSearchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchPhotoBinding>inflateInternal(inflater, R.layout.item_search_photo, null, false, component);
  }

  /**
   * For a view already inflated from item_search_photo; the cast fails if the view came from another
   * layout.
   */
  public static ItemSearchPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchPhotoBinding)bind(component, view, R.layout.item_search_photo);
  }
}
