/*
 * Gives typed access to the ten id-bearing views of f_meeting_room: two FrameLayout containers, an
 * AutoFrameLayout holding an AliyunRenderView, two ImageViews and a ProgressBar, plus vChat,
 * vLoading and vTools typed only as View. Static factories either inflate that layout or attach to
 * a view already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the ones that take one, and those pass
 * R.layout.f_meeting_room to ViewDataBinding, which creates the concrete subclass.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.hy.frame.widget.AutoFrameLayout;
import com.zy.parent.R;

public abstract class FMeetingRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout roomContainer;
  @NonNull
  public final AutoFrameLayout roomDocContainer;
  @NonNull
  public final AliyunRenderView roomDocPreview;
  @NonNull
  public final ImageView roomDocThumb;
  @NonNull
  public final ProgressBar roomDocVideoProgress;
  @NonNull
  public final ImageView roomDocVideoThumb;
  @NonNull
  public final FrameLayout roomSmallContainer;
  /**
   * vChat, vLoading and vTools are declared as plain View, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View vChat;
  @NonNull
  public final View vLoading;
  @NonNull
  public final View vTools;

  /**
   * Called by the concrete subclass with the views it already located; each is stored unchanged,
   * and _localFieldCount reserves that many observable slots in ViewDataBinding.
   */
  protected FMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout roomContainer, AutoFrameLayout roomDocContainer, AliyunRenderView roomDocPreview,
      ImageView roomDocThumb, ProgressBar roomDocVideoProgress, ImageView roomDocVideoThumb,
      FrameLayout roomSmallContainer, View vChat, View vLoading, View vTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomContainer = roomContainer;
    this.roomDocContainer = roomDocContainer;
    this.roomDocPreview = roomDocPreview;
    this.roomDocThumb = roomDocThumb;
    this.roomDocVideoProgress = roomDocVideoProgress;
    this.roomDocVideoThumb = roomDocVideoThumb;
    this.roomSmallContainer = roomSmallContainer;
    this.vChat = vChat;
    this.vLoading = vLoading;
    this.vTools = vTools;
  }

  @NonNull
  public static FMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on to inflation; with attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<FMeetingRoomBinding>inflateInternal(inflater, R.layout.f_meeting_room, root, attachToRoot, component);
  }

  @NonNull
  public static FMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<FMeetingRoomBinding>inflateInternal(inflater, R.layout.f_meeting_room, null, false, component);
  }

  public static FMeetingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMeetingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from f_meeting_room.
    return (FMeetingRoomBinding)bind(component, view, R.layout.f_meeting_room);
  }
}
