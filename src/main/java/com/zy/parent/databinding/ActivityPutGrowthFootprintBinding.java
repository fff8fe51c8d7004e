/*
 * Gives typed access to the views of the activity_put_growth_footprint layout and holds a
 * PutGrowthFootprintModel named bean. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the ones that take it. Those pass the layout id to
 * ViewDataBinding's inflateInternal or bind. A subclass implements setBean, and getBean returns
 * whatever that setter last stored.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.PutGrowthFootprintModel;

@SuppressWarnings("deprecation")
public abstract class ActivityPutGrowthFootprintBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final RecyclerView rcView;

  /**
   * Holds the included toolbar layout's binding, not a view, so its bindings are run through this
   * binding's subclass.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvRelease;

  /**
   * Unlike the views, this field is not final; it changes only through setBean and stays null
   * until a bean is set.
   */
  @Bindable
  protected PutGrowthFootprintModel mBean;

  /**
   * Each view argument is stored as given with no checks, so callers must pass the layout's views
   * in this order, along with the tracked-field count ViewDataBinding needs.
   */
  protected ActivityPutGrowthFootprintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edContent, RecyclerView rcView, ActivityBaseToolbarBinding tbg,
      TextView tvRelease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvRelease = tvRelease;
  }

  public abstract void setBean(@Nullable PutGrowthFootprintModel bean);

  @Nullable
  public PutGrowthFootprintModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityPutGrowthFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPutGrowthFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPutGrowthFootprintBinding>inflateInternal(inflater, R.layout.activity_put_growth_footprint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPutGrowthFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPutGrowthFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the layout with no parent and without attaching it
    // anywhere.
    return ViewDataBinding.<ActivityPutGrowthFootprintBinding>inflateInternal(inflater, R.layout.activity_put_growth_footprint, null, false, component);
  }

  @NonNull
  public static ActivityPutGrowthFootprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPutGrowthFootprintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that comes from activity_put_growth_footprint, the layout id
    // passed here.
    return (ActivityPutGrowthFootprintBinding)bind(component, view, R.layout.activity_put_growth_footprint);
  }
}
