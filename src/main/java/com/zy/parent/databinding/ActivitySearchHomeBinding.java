/*
 * Gives typed, non-null access to five views of the activity_search_home layout: an EditText, a
 * RelativeLayout, a MagicIndicator tab strip, a TextView and a ViewPager2. It declares no bindable
 * variables, so it carries only view references and the inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default component. Each chain ends in
 * ViewDataBinding.inflateInternal or bind with the activity_search_home resource.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.parent.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edContent;

  @NonNull
  public final RelativeLayout layoutDelete;

  @NonNull
  public final MagicIndicator tbLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 vwPager;

  /**
   * The fields are final and assigned once here, so a subclass must locate every view before
   * calling this constructor.
   */
  protected ActivitySearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, RelativeLayout layoutDelete, MagicIndicator tbLayout, TextView tvCancel,
      ViewPager2 vwPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.layoutDelete = layoutDelete;
    this.tbLayout = tbLayout;
    this.tvCancel = tvCancel;
    this.vwPager = vwPager;
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivitySearchHomeBinding>inflateInternal(inflater, R.layout.activity_search_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivitySearchHomeBinding>inflateInternal(inflater, R.layout.activity_search_home, null, false, component);
  }

  public static ActivitySearchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_search_home; the base bind's result is cast to this
    // type.
    return (ActivitySearchHomeBinding)bind(component, view, R.layout.activity_search_home);
  }
}
