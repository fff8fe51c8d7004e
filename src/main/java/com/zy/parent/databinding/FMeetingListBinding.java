/*
 * Holds typed references to the search text, drag container, refresh layout and list of the
 * f_meeting_list layout, and offers static entry points that either inflate that layout or attach
 * to a view already inflated from it. Each inflate or bind overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to its sibling, and that sibling hands
 * R.layout.f_meeting_list to ViewDataBinding, which builds the concrete subclass.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.frame.widget.QTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dranorio.teaching.widget.FixDragLayout;
import com.zy.parent.R;

public abstract class FMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final FixDragLayout container;
  @NonNull
  public final RecyclerView rcyList;
  @NonNull
  public final SmartRefreshLayout refresh;
  @NonNull
  public final QTextView txtSearch;

  /**
   * Invoked by the concrete subclass once it has located each view; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve, and each view argument is stored as
   * given in its final field.
   */
  protected FMeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FixDragLayout container, RecyclerView rcyList, SmartRefreshLayout refresh,
      QTextView txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rcyList = rcyList;
    this.refresh = refresh;
    this.txtSearch = txtSearch;
  }

  @NonNull
  public static FMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflation, so with attachToRoot false root only
    // supplies layout parameters and the views are not added to it.
    return ViewDataBinding.<FMeetingListBinding>inflateInternal(inflater, R.layout.f_meeting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated root comes back detached.
    return ViewDataBinding.<FMeetingListBinding>inflateInternal(inflater, R.layout.f_meeting_list, null, false, component);
  }

  public static FMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FMeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from f_meeting_list; the cast assumes the
    // view came from that layout.
    return (FMeetingListBinding)bind(component, view, R.layout.f_meeting_list);
  }
}
