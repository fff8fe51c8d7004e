/*
 * Types the root and one child of v_maker_web so the screen can fill them without lookups.
 * VMakerWebBindingImpl fills container from slot 0 of mapBindings, which is the root, and fills
 * layout from slot 1, the view with id layout. The layout declares no variables, so setVariable
 * refuses every id and each binding pass only clears the dirty flag. Creation goes through inflate
 * or bind with R.layout.v_maker_web, using DataBindingUtil's default component when none is given.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding for v_maker_web, the web page screen: the container receives the toolbar and the layout
 * holds the WebView and its loading view.
 */
public abstract class VMakerWebBinding extends ViewDataBinding {
  /**
   * The root of the layout itself, not a child of it, as the impl's slot 0 mapping shows.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Found by the id layout; the impl's cast throws if that id sits on a view that is not a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout layout;

  /**
   * _localFieldCount is 0 from the impl, since nothing here is observed.
   */
  protected VMakerWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout = layout;
  }

  @NonNull
  public static VMakerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VMakerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VMakerWebBinding>inflateInternal(inflater, R.layout.v_maker_web, parent, attachToParent, component);
  }

  @NonNull
  public static VMakerWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VMakerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VMakerWebBinding>inflateInternal(inflater, R.layout.v_maker_web, null, false, component);
  }

  /**
   * For a view already inflated from v_maker_web; the cast fails if the view came from another
   * layout.
   */
  public static VMakerWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMakerWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (VMakerWebBinding)bind(component, view, R.layout.v_maker_web);
  }
}
