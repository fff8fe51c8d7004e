/*
 * Gives the room screen one handle into v_meeting_room, its container. inflate builds the layout
 * from scratch and bind adopts a view already inflated from it. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the ones that pass it with
 * R.layout.v_meeting_room.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding for v_meeting_room: the room screen is one container that hosts the room fragment.
 */
public abstract class VMeetingRoomBinding extends ViewDataBinding {
  /**
   * A FrameLayout stacks its children in the same area, so content placed here fills the one
   * container.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The single view is stored before any binding pass runs.
   */
  protected VMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * attachToParent true adds the root to parent at once. False uses parent only to build the
   * root's layout parameters.
   */
  @NonNull
  public static VMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VMeetingRoomBinding>inflateInternal(inflater, R.layout.v_meeting_room, parent, attachToParent, component);
  }

  /**
   * With no parent the root gets no layout parameters from its layout_ attributes, so the caller
   * must provide them when it adds the view.
   */
  @NonNull
  public static VMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VMeetingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VMeetingRoomBinding>inflateInternal(inflater, R.layout.v_meeting_room, null, false, component);
  }

  /**
   * For a view already inflated from v_meeting_room; the cast fails if the view came from another
   * layout.
   */
  public static VMeetingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMeetingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (VMeetingRoomBinding)bind(component, view, R.layout.v_meeting_room);
  }
}
