/*
 * Binds the f_room_live_viewer layout to a typed object with final fields for seven views: a
 * loading view, tools and chat views, an AliyunRenderView, and a document container holding a
 * SurfaceView and a page TextView. Callers get an instance from the inflate overloads, which pass
 * the layout id to ViewDataBinding.inflateInternal, or from bind on an already inflated view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass
 * constructor supplies each view after lookup, so the fields never change afterwards.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.hy.frame.widget.AutoFrameLayout;
import com.zy.parent.R;

public abstract class FRoomLiveViewerBinding extends ViewDataBinding {
  @NonNull
  public final TextView roomLiveTxtDocPag;

  @NonNull
  public final AutoFrameLayout roomLiveVDocContainer;

  @NonNull
  public final SurfaceView roomLiveVDocPreview;

  @NonNull
  public final View vChat;

  @NonNull
  public final View vLoading;

  @NonNull
  public final AliyunRenderView vPreview;

  @NonNull
  public final View vTools;

  /**
   * Parameters follow field declaration order, not layout order. FRoomLiveViewerBindingImpl fills
   * them from slots 7, 5, 6, 3, 1, 4 and 2 of its bindings array, in that order.
   */
  protected FRoomLiveViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roomLiveTxtDocPag, AutoFrameLayout roomLiveVDocContainer,
      SurfaceView roomLiveVDocPreview, View vChat, View vLoading, AliyunRenderView vPreview,
      View vTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomLiveTxtDocPag = roomLiveTxtDocPag;
    this.roomLiveVDocContainer = roomLiveVDocContainer;
    this.roomLiveVDocPreview = roomLiveVDocPreview;
    this.vChat = vChat;
    this.vLoading = vLoading;
    this.vPreview = vPreview;
    this.vTools = vTools;
  }

  @NonNull
  public static FRoomLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the inflater take layout params from root while
    // the caller keeps control of attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FRoomLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so a change to the layout file is
    // picked up through R.layout.f_room_live_viewer.
    return ViewDataBinding.<FRoomLiveViewerBinding>inflateInternal(inflater, R.layout.f_room_live_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FRoomLiveViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FRoomLiveViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved until the caller adds the
    // view to a hierarchy.
    return ViewDataBinding.<FRoomLiveViewerBinding>inflateInternal(inflater, R.layout.f_room_live_viewer, null, false, component);
  }

  public static FRoomLiveViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FRoomLiveViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from f_room_live_viewer. The base bind chooses the binding
    // class by that layout id.
    return (FRoomLiveViewerBinding)bind(component, view, R.layout.f_room_live_viewer);
  }
}
