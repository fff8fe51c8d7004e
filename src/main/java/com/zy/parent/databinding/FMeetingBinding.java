package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dranorio.teaching.ui.meeting.vm.MeetingViewModel;
import com.google.android.material.tabs.TabLayout;
import com.zy.parent.R;

/**
 * Binding for f_meeting, the meeting tab: a toolbar holding the avatar, the message button with
 * its unread count and the join button, then the cloud/live tabs and their pager. The model
 * supplies the user shown in the avatar and the click listener of the three buttons.
 */
public abstract class FMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgJoin;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView txtMsgCount;

  @Bindable
  protected MeetingViewModel mModel;

  protected FMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, ImageView imgJoin, ImageView imgMsg, ViewPager2 pager, TabLayout tabLayout,
      RelativeLayout toolBar, TextView txtMsgCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.imgJoin = imgJoin;
    this.imgMsg = imgMsg;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.txtMsgCount = txtMsgCount;
  }

  public abstract void setModel(@Nullable MeetingViewModel model);

  @Nullable
  public MeetingViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToParent is false, parent only supplies layout
   * params and the root is not added to it.
   */
  @NonNull
  public static FMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FMeetingBinding>inflateInternal(inflater, R.layout.f_meeting, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FMeetingBinding>inflateInternal(inflater, R.layout.f_meeting, null, false, component);
  }

  /**
   * For a view already inflated from f_meeting; the cast fails if the view came from another
   * layout.
   */
  public static FMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FMeetingBinding)bind(component, view, R.layout.f_meeting);
  }
}
