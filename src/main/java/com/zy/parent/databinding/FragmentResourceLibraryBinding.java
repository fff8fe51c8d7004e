/*
 * Holds the views of fragment_resource_library and its ResourceLibraryModel variable. The
 * MagicIndicator tbLayout and the ViewPager2 vwPager are only held as fields; nothing in this
 * class connects them. The no-data view comes as a nested NoDataLayoutBinding. Inflation goes
 * through inflateInternal with R.layout.fragment_resource_library, and bind casts the base bind
 * result for that layout.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.ResourceLibraryModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_resource_library: the search entry, the category indicator and the category
 * pager under a refresh layout with its no-data view.
 */
public abstract class FragmentResourceLibraryBinding extends ViewDataBinding {
  /**
   * A nested binding; its views are reached through its own fields.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final ViewPager2 vwPager;

  /**
   * Null until setResourceLModel stores it; getResourceLModel returns it as stored.
   */
  @Bindable
  protected ResourceLibraryModel mResourceLModel;

  /**
   * The nested binding comes first among the view arguments; matching is by position, not by name.
   */
  protected FragmentResourceLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataLayoutBinding layoutNoData, LinearLayout layoutSearch,
      SmartRefreshLayout refreshLayout, MagicIndicator tbLayout, ViewPager2 vwPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.layoutSearch = layoutSearch;
    this.refreshLayout = refreshLayout;
    this.tbLayout = tbLayout;
    this.vwPager = vwPager;
  }

  public abstract void setResourceLModel(@Nullable ResourceLibraryModel resourceLModel);

  @Nullable
  public ResourceLibraryModel getResourceLModel() {
    return mResourceLModel;
  }

  @NonNull
  public static FragmentResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil.getDefaultComponent(); with attachToParent false the root is
    // not added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentResourceLibraryBinding>inflateInternal(inflater, R.layout.fragment_resource_library, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentResourceLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentResourceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back detached and its layout_ attributes are ignored.
    return ViewDataBinding.<FragmentResourceLibraryBinding>inflateInternal(inflater, R.layout.fragment_resource_library, null, false, component);
  }

  /**
   * For a view already inflated from fragment_resource_library; the cast fails if the view came from another
   * layout.
   */
  public static FragmentResourceLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResourceLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentResourceLibraryBinding)bind(component, view, R.layout.fragment_resource_library);
  }
}
