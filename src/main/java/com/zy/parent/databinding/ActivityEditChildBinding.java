/*
 * Holds typed references to the id-bearing views of the activity_edit_child layout and to its
 * included toolbar binding, plus the bindable EditChildModel variable. The static inflate and bind
 * methods all resolve to the library's inflateInternal or bind calls with
 * R.layout.activity_edit_child, so the data binding library decides which concrete subclass is
 * built. setBean is abstract, and the subclass supplies the dirty-flag and rebind work that goes
 * with a new bean.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.EditChildModel;

public abstract class ActivityEditChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView rcView;

  /**
   * A child binding for the included toolbar layout, not a plain view; its bindings are run as
   * part of this binding's passes.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigned by setBean in the subclass, which also flags the change and requests a rebind;
   * writing the field directly would skip both.
   */
  @Bindable
  protected EditChildModel mBean;

  protected ActivityEditChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSave, EditText edName, ImageView ivIcon, LinearLayout layoutAdd,
      LinearLayout layoutIcon, LinearLayout layoutTime, RecyclerView rcView,
      ActivityBaseToolbarBinding tbg, TextView tvClassName, TextView tvSchoolName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.edName = edName;
    this.ivIcon = ivIcon;
    this.layoutAdd = layoutAdd;
    this.layoutIcon = layoutIcon;
    this.layoutTime = layoutTime;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvClassName = tvClassName;
    this.tvSchoolName = tvSchoolName;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable EditChildModel bean);

  @Nullable
  public EditChildModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityEditChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts to this type with the generic argument, relying on the layout id to make the library
    // build this layout's binding.
    return ViewDataBinding.<ActivityEditChildBinding>inflateInternal(inflater, R.layout.activity_edit_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityEditChildBinding>inflateInternal(inflater, R.layout.activity_edit_child, null, false, component);
  }

  @NonNull
  public static ActivityEditChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_edit_child layout, or the cast does not
    // hold.
    return (ActivityEditChildBinding)bind(component, view, R.layout.activity_edit_child);
  }
}
