/*
 * Declares the typed binding for the item_photo_details layout: three public view fields that the
 * constructor sets once, plus static factories that inflate that layout or attach to an already
 * inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_photo_details, so callers get the concrete binding for that layout cast to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;

public abstract class ItemPhotoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the views arrive already found and
   * cast by the subclass.
   */
  protected ItemPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutMore, RecyclerView rvImage, RecyclerView rvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.rvImage = rvImage;
    this.rvNews = rvNews;
  }

  /**
   * root and attachToRoot follow LayoutInflater: the parent supplies layout params, and the flag
   * decides whether the row is added to it.
   */
  @NonNull
  public static ItemPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoDetailsBinding>inflateInternal(inflater, R.layout.item_photo_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoDetailsBinding>inflateInternal(inflater, R.layout.item_photo_details, null, false, component);
  }

  /**
   * Wraps an already inflated view, and the binding is chosen by the item_photo_details layout id
   * passed along.
   */
  public static ItemPhotoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPhotoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoDetailsBinding)bind(component, view, R.layout.item_photo_details);
  }
}
