/*
 * Exposes the date text and the three surrounding views of the R.layout.item_timeline_head row as
 * public final fields. The static inflate and bind overloads all resolve through ViewDataBinding
 * with that layout id, and the returned subclass fills the fields through the protected
 * constructor. No data variable is declared, so nothing in this class writes to tvDate.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public abstract class ItemTimelineHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final RelativeLayout vBottom;

  @NonNull
  public final RelativeLayout vTop;

  @NonNull
  public final View vYuan;

  /**
   * Stores the views located during inflation; they are final and never reassigned.
   */
  protected ItemTimelineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, RelativeLayout vBottom, RelativeLayout vTop, View vYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.vYuan = vYuan;
  }

  /**
   * Passing the parent with attachToRoot false gives the row the parent's layout parameters
   * without adding the row to it.
   */
  @NonNull
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineHeadBinding>inflateInternal(inflater, R.layout.item_timeline_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from the root element are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineHeadBinding>inflateInternal(inflater, R.layout.item_timeline_head, null, false, component);
  }

  /**
   * Expects the root view of an inflated item_timeline_head hierarchy, which is the only layout id
   * these bind methods pass on.
   */
  public static ItemTimelineHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineHeadBinding)bind(component, view, R.layout.item_timeline_head);
  }
}
