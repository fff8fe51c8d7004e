/*
 * Exposes the seven views of v_meeting_search that code drives by hand: the toolbar with the
 * search field, clear icon and action text, and the refreshable result list inside its container.
 * The layout binds no variables, so every change to these views is made directly through these
 * fields. The inflate and bind overloads without a component look up DataBindingUtil's default
 * component and forward it with R.layout.v_meeting_search, so the component and non-component
 * forms share one body each.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;

/**
 * Binding for v_meeting_search: a toolbar with the search field, its clear button and the
 * search/cancel action, then the result list under a refresh layout inside the container that
 * hosts the loading view.
 */
public abstract class VMeetingSearchBinding extends ViewDataBinding {
  /**
   * A FrameLayout, so a view added on top of the refresh layout covers the list area it shares.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Nothing in the binding writes its text, so its content is whatever the user typed or other
   * code set.
   */
  @NonNull
  public final EditText editSearch;

  /**
   * A plain ImageView with no behaviour of its own here; emptying the search field is left to
   * whatever click handler is attached.
   */
  @NonNull
  public final ImageView imgClear;

  /**
   * A RecyclerView shows no rows until it has a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rcyList;

  /**
   * Wraps rcyList, so pull-to-refresh and load-more callbacks are set on this view rather than on
   * the list.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The row holding the search field, the clear icon and the action text, reached as one view.
   */
  @NonNull
  public final LinearLayout toolBar;

  /**
   * Search and cancel share this one view, so its text and its click handling have to be switched
   * together.
   */
  @NonNull
  public final TextView txtAction;

  /**
   * The seven views are stored in the order the parameters list them, before any binding pass can
   * run.
   */
  protected VMeetingSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, EditText editSearch, ImageView imgClear, RecyclerView rcyList,
      SmartRefreshLayout refresh, LinearLayout toolBar, TextView txtAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.rcyList = rcyList;
    this.refresh = refresh;
    this.toolBar = toolBar;
    this.txtAction = txtAction;
  }

  /**
   * attachToParent true adds the root to parent at once; false keeps parent only for layout
   * parameters.
   */
  @NonNull
  public static VMeetingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VMeetingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VMeetingSearchBinding>inflateInternal(inflater, R.layout.v_meeting_search, parent, attachToParent, component);
  }

  @NonNull
  public static VMeetingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VMeetingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VMeetingSearchBinding>inflateInternal(inflater, R.layout.v_meeting_search, null, false, component);
  }

  /**
   * For a view already inflated from v_meeting_search; the cast fails if the view came from another
   * layout.
   */
  public static VMeetingSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMeetingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (VMeetingSearchBinding)bind(component, view, R.layout.v_meeting_search);
  }
}
