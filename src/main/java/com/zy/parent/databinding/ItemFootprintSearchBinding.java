/*
 * Wraps the item_footprint_search layout with one bindable String, mName, which the layout shows.
 * A caller inflates or binds the layout and then passes the child's name to setName. Since setName
 * is abstract, a concrete subclass handles storing the value and refreshing the views, and getName
 * returns the stored string. Inflate and bind go through ViewDataBinding.inflateInternal or the
 * base bind with R.layout.item_footprint_search, using the default component unless one is
 * supplied.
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

import com.zy.parent.R;

/**
 * Binding for item_footprint_search, the search entry at the top of the growth footprint timeline,
 * naming the child whose footprints are searched.
 */
public abstract class ItemFootprintSearchBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  protected ItemFootprintSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null as the annotation allows; how the layout shows a null or empty name is up to the
   * implementing subclass.
   */
  public abstract void setName(@Nullable String name);

  /**
   * Returns the stored string as is, including null if no name was set.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemFootprintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFootprintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A freshly inflated binding has no name yet; setName must follow for the entry to show one.
    return ViewDataBinding.<ItemFootprintSearchBinding>inflateInternal(inflater, R.layout.item_footprint_search, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFootprintSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFootprintSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFootprintSearchBinding>inflateInternal(inflater, R.layout.item_footprint_search, null, false, component);
  }

  /**
   * For a view already inflated from item_footprint_search; the cast fails if the view came from another
   * layout.
   */
  public static ItemFootprintSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFootprintSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding starts with a null name even when the view already shows text, since
    // mName is not read from the views.
    return (ItemFootprintSearchBinding)bind(component, view, R.layout.item_footprint_search);
  }
}
