/*
 * Abstract binding for a game props mall layout that holds the included no-data binding, a
 * RecyclerView, a SmartRefreshLayout and a bottom TextView. Unlike the other list bindings here,
 * it declares no bindable variable. The static inflate overloads build it from
 * R.layout.fragment_mall_game_props, and the bind overloads wrap a view that was already inflated
 * from that layout.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;

public abstract class FragmentMallGamePropsBinding extends ViewDataBinding {
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBottom;

  /**
   * _localFieldCount sizes the observer slots that the base class keeps; the view references are
   * final and stay fixed for the life of the binding.
   */
  protected FragmentMallGamePropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataLayoutBinding layoutNoData, RecyclerView reView, SmartRefreshLayout refreshLayout,
      TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static FragmentMallGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default DataBindingComponent; when attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallGamePropsBinding>inflateInternal(inflater, R.layout.fragment_mall_game_props, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallGamePropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<FragmentMallGamePropsBinding>inflateInternal(inflater, R.layout.fragment_mall_game_props, null, false, component);
  }

  public static FragmentMallGamePropsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallGamePropsBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding type from this layout id, and the result is cast to this
    // abstract type.
    return (FragmentMallGamePropsBinding)bind(component, view, R.layout.fragment_mall_game_props);
  }
}
