/*
 * Binds the item_child_detect layout and carries two bindable values: a boxed Integer index and a
 * ChildDetectBean item. It has no view fields. Both setters are abstract and left to a concrete
 * subclass, and the getters only read the stored fields. The static inflate and bind overloads
 * resolve the layout through ViewDataBinding.inflateInternal and ViewDataBinding.bind.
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
import com.zy.parent.bean.ChildDetectBean;

public abstract class ItemChildDetectBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null. Unboxing getIndex() into an int throws NullPointerException while no
   * index is set.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Null until the concrete setItem stores a bean; readers of getItem must handle null.
   */
  @Bindable
  protected ChildDetectBean mItem;

  protected ItemChildDetectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete subclass; this class only reads mIndex back in getIndex.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable ChildDetectBean item);

  @Nullable
  public ChildDetectBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChildDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChildDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemChildDetectBinding>inflateInternal(inflater, R.layout.item_child_detect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChildDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemChildDetectBinding>inflateInternal(inflater, R.layout.item_child_detect, null, false, component);
  }

  @NonNull
  public static ItemChildDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemChildDetectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_child_detect layout for the cast to this type to match.
    return (ItemChildDetectBinding)bind(component, view, R.layout.item_child_detect);
  }
}
