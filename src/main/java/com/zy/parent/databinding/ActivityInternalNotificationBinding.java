/*
 * Declares the typed view fields and bindable variables of the internal notification screen's
 * binding, along with the static factories that inflate or bind
 * R.layout.activity_internal_notification. Each factory without a component argument forwards to
 * its deprecated twin with DataBindingUtil.getDefaultComponent(), and those twins go through
 * ViewDataBinding.inflateInternal or bind, which create the concrete subclass. The getters return
 * the stored variables, the subclass supplies the setters, and the view fields are final and set
 * once by the constructor.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zy.parent.bean.InternalNotificationBean;
import com.zy.parent.bean.NoticeBean;
import com.zy.parent.viewmodel.InternalNotificationModel;

public abstract class ActivityInternalNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExcel;

  @NonNull
  public final LinearLayout layoutInput;

  /**
   * layoutNoData and tbg hold the bindings of included layouts rather than plain views.
   */
  @NonNull
  public final NoWatchLayoutBinding layoutNoData;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final LinearLayout layoutType1;

  @NonNull
  public final RecyclerView rcImge;

  @NonNull
  public final RecyclerView reView;

  @Bindable
  protected NoticeBean mBean;

  @Bindable
  protected InternalNotificationBean mItem;

  @Bindable
  protected InternalNotificationModel mInternalNotificationModel;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RecyclerView viewView;

  protected ActivityInternalNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExcel, LinearLayout layoutInput,
      NoWatchLayoutBinding layoutNoData, LinearLayout layoutType, LinearLayout layoutType1,
      RecyclerView rcImge, RecyclerView reView, ActivityBaseToolbarBinding tbg, TextView tvConfirm,
      TextView tvContent, RecyclerView viewView) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExcel = ivExcel;
    this.layoutInput = layoutInput;
    this.layoutNoData = layoutNoData;
    this.layoutType = layoutType;
    this.layoutType1 = layoutType1;
    this.rcImge = rcImge;
    this.reView = reView;
    this.tbg = tbg;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.viewView = viewView;
  }

  @Nullable
  public InternalNotificationModel getInternalNotificationModel() {
    return mInternalNotificationModel;
  }

  public abstract void setBean(@Nullable NoticeBean bean);

  @Nullable
  public InternalNotificationBean getItem() {
    return mItem;
  }

  public abstract void setInternalNotificationModel(
      @Nullable InternalNotificationModel internalNotificationModel);

  @Nullable
  public NoticeBean getBean() {
    return mBean;
  }

  public abstract void setItem(@Nullable InternalNotificationBean item);

  @NonNull
  public static ActivityInternalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInternalNotificationBinding>inflateInternal(inflater, R.layout.activity_internal_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInternalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityInternalNotificationBinding>inflateInternal(inflater, R.layout.activity_internal_notification, null, false, component);
  }

  @NonNull
  public static ActivityInternalNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInternalNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_internal_notification layout for the cast to
    // succeed.
    return (ActivityInternalNotificationBinding)bind(component, view, R.layout.activity_internal_notification);
  }
}
