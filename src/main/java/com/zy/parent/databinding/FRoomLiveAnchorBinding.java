/*
 * Binds the f_room_live_anchor layout to a typed object that exposes its one camera preview view
 * as a final field. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads attach to a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass constructor looks
 * the view up and hands it to the protected constructor here, so the field is set once.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.core.widget.CameraPreviewFrameView;
import com.zy.parent.R;

public abstract class FRoomLiveAnchorBinding extends ViewDataBinding {
  @NonNull
  public final CameraPreviewFrameView roomLiveAnchorVCamera;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks;
   * FRoomLiveAnchorBindingImpl passes 0.
   */
  protected FRoomLiveAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraPreviewFrameView roomLiveAnchorVCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomLiveAnchorVCamera = roomLiveAnchorVCamera;
  }

  @NonNull
  public static FRoomLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FRoomLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, a non-null root still
    // supplies layout params and the caller attaches the view.
    return ViewDataBinding.<FRoomLiveAnchorBinding>inflateInternal(inflater, R.layout.f_room_live_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static FRoomLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FRoomLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FRoomLiveAnchorBinding>inflateInternal(inflater, R.layout.f_room_live_anchor, null, false, component);
  }

  public static FRoomLiveAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FRoomLiveAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from f_room_live_anchor, because the base bind
    // resolves the binding class by that layout id.
    return (FRoomLiveAnchorBinding)bind(component, view, R.layout.f_room_live_anchor);
  }
}
