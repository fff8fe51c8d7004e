/*
 * Holds typed references to the views of the activity_ordinary_preview layout, including a
 * CircleProgressButton, a RecyclerView and the included toolbar binding, and offers the static
 * inflate and bind factories. Each factory returns the concrete subclass that the data binding
 * library maps to this layout, and that subclass implements setItem. The bound TaskTemplateBean is
 * kept in mItem and returned by getItem.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.bean.TaskTemplateBean;
import com.zy.parent.view.CircleProgressButton;

public abstract class ActivityOrdinaryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressButton layoutAudioBg;

  @NonNull
  public final LinearLayout layoutNoticeType;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * This included toolbar uses ActivityBaseToolbarBinding, not the ActivityBaseToolbarRightBinding
   * used by the other two layouts.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDay;

  /**
   * Item shown by this layout. It is set only through the subclass's setItem, and it is null until
   * then.
   */
  @Bindable
  protected TaskTemplateBean mItem;

  protected ActivityOrdinaryPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleProgressButton layoutAudioBg, LinearLayout layoutNoticeType,
      RecyclerView rvImage, ActivityBaseToolbarBinding tbg, TextView tvConfirm, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAudioBg = layoutAudioBg;
    this.layoutNoticeType = layoutNoticeType;
    this.rvImage = rvImage;
    this.tbg = tbg;
    // Registers the toolbar as a child binding, so a rebind it requests is forwarded to this
    // binding.
    setContainedBinding(this.tbg);
    this.tvConfirm = tvConfirm;
    this.tvDay = tvDay;
  }

  public abstract void setItem(@Nullable TaskTemplateBean item);

  @Nullable
  public TaskTemplateBean getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityOrdinaryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so adapters registered through DataBindingUtil apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdinaryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrdinaryPreviewBinding>inflateInternal(inflater, R.layout.activity_ordinary_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrdinaryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdinaryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the root comes back standalone, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityOrdinaryPreviewBinding>inflateInternal(inflater, R.layout.activity_ordinary_preview, null, false, component);
  }

  public static ActivityOrdinaryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdinaryPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_ordinary_preview layout, and the result is cast to
    // this type.
    return (ActivityOrdinaryPreviewBinding)bind(component, view, R.layout.activity_ordinary_preview);
  }
}
