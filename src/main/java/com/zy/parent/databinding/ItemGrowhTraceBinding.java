/*
 * Gives typed access to the icon, video and select ImageViews of one item_growh_trace row. The
 * inflate overloads create the layout and the bind overloads wrap a view inflated from it, all
 * through ViewDataBinding helpers with this layout id. ItemGrowhTraceBindingImpl binds no
 * expressions, so these fields are the only way the row gets its picture and marks.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding for item_growh_trace, one picture of the growth footprint picker: the image, the video
 * mark and the selection mark.
 */
public abstract class ItemGrowhTraceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Parameters run icon, select, video, while ItemGrowhTraceBindingImpl maps iv_icon, iv_video and
   * iv_select to slots 1, 2 and 3, so it passes bindings[1], bindings[3], bindings[2] in that
   * order.
   */
  protected ItemGrowhTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSelect, ImageView ivVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.ivVideo = ivVideo;
  }

  @NonNull
  public static ItemGrowhTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil and is null unless setDefaultComponent was
    // called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrowhTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemGrowhTraceBinding>inflateInternal(inflater, R.layout.item_growh_trace, parent, attachToParent, component);
  }

  @NonNull
  public static ItemGrowhTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrowhTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGrowhTraceBinding>inflateInternal(inflater, R.layout.item_growh_trace, null, false, component);
  }

  /**
   * For a view already inflated from item_growh_trace; the cast fails if the view came from another
   * layout.
   */
  public static ItemGrowhTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrowhTraceBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, no new views are created; the row's existing children fill the three fields.
    return (ItemGrowhTraceBinding)bind(component, view, R.layout.item_growh_trace);
  }
}
