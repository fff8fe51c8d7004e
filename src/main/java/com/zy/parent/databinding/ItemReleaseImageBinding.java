/*
 * Gives typed access to the item_release_image layout through five views that carry ids: two
 * images, two RelativeLayout containers and a text view. The constructor stores each one in a
 * final field, so a holder reads them directly, for example to change visibility or attach click
 * listeners. Instances are made by the inflate overloads, which inflate
 * R.layout.item_release_image, or by bind on a view already built from that layout; overloads
 * lacking a component use DataBindingUtil's default.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding for item_release_image, one cell of a release form's picture grid: either the add cell
 * with the remaining count, or a picture (or video) with its delete button.
 */
public abstract class ItemReleaseImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final TextView tvNumber;

  /**
   * The five views are taken in the order the fields are declared. Swapping two of the same type,
   * such as layoutAdd and layoutDelete, still compiles but wires each name to the wrong container.
   */
  protected ItemReleaseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivVideo, RelativeLayout layoutAdd, RelativeLayout layoutDelete,
      TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivVideo = ivVideo;
    this.layoutAdd = layoutAdd;
    this.layoutDelete = layoutDelete;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemReleaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Follows LayoutInflater's attachment rules: with attachToParent true, the view is already a
    // child of parent when this returns.
    return ViewDataBinding.<ItemReleaseImageBinding>inflateInternal(inflater, R.layout.item_release_image, parent, attachToParent, component);
  }

  @NonNull
  public static ItemReleaseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReleaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReleaseImageBinding>inflateInternal(inflater, R.layout.item_release_image, null, false, component);
  }

  /**
   * For a view already inflated from item_release_image; the cast fails if the view came from another
   * layout.
   */
  public static ItemReleaseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReleaseImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReleaseImageBinding)bind(component, view, R.layout.item_release_image);
  }
}
