/*
 * Exposes the views of the R.layout.item_timeline_content row as public final fields and keeps the
 * FileBean that the row shows. Callers get an instance through one of the static inflate or bind
 * methods. Each of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the concrete subclass chosen there fills the fields through the protected
 * constructor. The row's data is then supplied with setItem, and getItem returns whatever was last
 * stored in mItem.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.FileBean;
import com.zy.parent.view.NoTouchRecyclerView;

public abstract class ItemTimelineContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSubscriptIcon;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutBottomBg;

  @NonNull
  public final RelativeLayout layoutDateBg;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutSubscript;

  @NonNull
  public final RelativeLayout layoutTaskBg;

  @NonNull
  public final LinearLayout layoutTaskTitleBg;

  @NonNull
  public final RelativeLayout layoutXian;

  @NonNull
  public final NoTouchRecyclerView rvImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSubscript;

  @NonNull
  public final TextView tvTaskContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vBottom;

  @NonNull
  public final RelativeLayout vTop;

  @NonNull
  public final View vYuan;

  /**
   * Holds the FileBean last passed to setItem; it stays null until then, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected FileBean mItem;

  /**
   * Receives each view already located in the inflated hierarchy and stores it once;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemTimelineContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSubscriptIcon, LinearLayout layoutBg, LinearLayout layoutBottomBg,
      RelativeLayout layoutDateBg, LinearLayout layoutLike, LinearLayout layoutSubscript,
      RelativeLayout layoutTaskBg, LinearLayout layoutTaskTitleBg, RelativeLayout layoutXian,
      NoTouchRecyclerView rvImage, TextView tvDate, TextView tvIdentity, TextView tvLike,
      TextView tvSubscript, TextView tvTaskContent, TextView tvTitle, RelativeLayout vBottom,
      RelativeLayout vTop, View vYuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSubscriptIcon = ivSubscriptIcon;
    this.layoutBg = layoutBg;
    this.layoutBottomBg = layoutBottomBg;
    this.layoutDateBg = layoutDateBg;
    this.layoutLike = layoutLike;
    this.layoutSubscript = layoutSubscript;
    this.layoutTaskBg = layoutTaskBg;
    this.layoutTaskTitleBg = layoutTaskTitleBg;
    this.layoutXian = layoutXian;
    this.rvImage = rvImage;
    this.tvDate = tvDate;
    this.tvIdentity = tvIdentity;
    this.tvLike = tvLike;
    this.tvSubscript = tvSubscript;
    this.tvTaskContent = tvTaskContent;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.vYuan = vYuan;
  }

  /**
   * The implementation stores the item and schedules a rebind. Null is accepted and leaves the row
   * with empty texts, the content hidden, the gray like icon and a count of "0".
   */
  public abstract void setItem(@Nullable FileBean item);

  @Nullable
  public FileBean getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static ItemTimelineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineContentBinding>inflateInternal(inflater, R.layout.item_timeline_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static ItemTimelineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineContentBinding>inflateInternal(inflater, R.layout.item_timeline_content, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_timeline_content hierarchy; the cast assumes the
   * binding found for that layout is of this type.
   */
  public static ItemTimelineContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimelineContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineContentBinding)bind(component, view, R.layout.item_timeline_content);
  }
}
