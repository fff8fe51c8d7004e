/*
 * Abstract binding for a resource library list layout that holds the included bottom-audio and
 * no-data bindings, a RecyclerView and a SmartRefreshLayout, plus a bindable ResourceLibraryModel.
 * The static inflate and bind helpers all resolve to R.layout.fragment_library_item, either by
 * inflating it or by wrapping a view that already exists. They return the concrete subclass that
 * the data binding runtime creates for that layout.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.ResourceLibraryModel;

public abstract class FragmentLibraryItemBinding extends ViewDataBinding {
  @NonNull
  public final BottomAudioLayoutBinding layoutBottomAudioBg;

  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RecyclerView rcView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setBean; getBean returns the value last set, or null before any set.
   */
  @Bindable
  protected ResourceLibraryModel mBean;

  protected FragmentLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAudioLayoutBinding layoutBottomAudioBg, NoDataLayoutBinding layoutNoData,
      RecyclerView rcView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottomAudioBg = layoutBottomAudioBg;
    this.layoutNoData = layoutNoData;
    this.rcView = rcView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setBean(@Nullable ResourceLibraryModel Bean);

  @Nullable
  public ResourceLibraryModel getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryItemBinding>inflateInternal(inflater, R.layout.fragment_library_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLibraryItemBinding>inflateInternal(inflater, R.layout.fragment_library_item, null, false, component);
  }

  public static FragmentLibraryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLibraryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding type from this layout id, and the result is cast to this
    // abstract type.
    return (FragmentLibraryItemBinding)bind(component, view, R.layout.fragment_library_item);
  }
}
