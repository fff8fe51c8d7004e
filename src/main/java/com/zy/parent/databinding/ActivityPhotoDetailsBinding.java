/*
 * Declares typed handles for the views of the activity_photo_details layout and its two bindable
 * variables, a PhotoFragmentViewModel and a PhotoBean, plus the static entry points that inflate
 * or attach that layout. The concrete subclass supplies every final field through the protected
 * constructor and implements both setters; the getters just return the stored variables. Callers
 * obtain an instance from inflate or bind, then set the bean, which in the subclass fills the
 * publisher, time and content views and toggles two visibilities. They use exposed views such as
 * refreshLayout, rvImage and rvNews directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.bean.PhotoBean;
import com.zy.parent.viewmodel.PhotoFragmentViewModel;

public abstract class ActivityPhotoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutCommentBg;

  @NonNull
  public final TextView layoutInput;

  @NonNull
  public final LinearLayout layoutInputBg;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutLikeBg;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final LinearLayout layoutPutGrowth;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvNews;

  /**
   * This is the included base toolbar as a binding, not a view, so it is rebound along with this
   * one.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvLikeName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View vNews;

  /**
   * getPhotoFragmentViewModel returns this field; in the subclass, storing it marks nothing dirty.
   */
  @Bindable
  protected PhotoFragmentViewModel mPhotoFragmentViewModel;

  /**
   * The subclass's setBean stores this bean, marks it dirty and schedules a rebind that rereads
   * its fields.
   */
  @Bindable
  protected PhotoBean mBean;

  /**
   * Each view argument is stored unchanged in the matching final field; the subclass picks each
   * one out of its mapped array by a fixed index.
   */
  protected ActivityPhotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivComment, LinearLayout layoutBg, LinearLayout layoutCommentBg,
      TextView layoutInput, LinearLayout layoutInputBg, LinearLayout layoutLike,
      LinearLayout layoutLikeBg, RelativeLayout layoutMore, LinearLayout layoutNews,
      LinearLayout layoutPutGrowth, SmartRefreshLayout refreshLayout, RecyclerView rvImage,
      RecyclerView rvNews, ActivityBaseToolbarBinding tbg, TextView tvLikeName, TextView tvSend,
      View vNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivComment = ivComment;
    this.layoutBg = layoutBg;
    this.layoutCommentBg = layoutCommentBg;
    this.layoutInput = layoutInput;
    this.layoutInputBg = layoutInputBg;
    this.layoutLike = layoutLike;
    this.layoutLikeBg = layoutLikeBg;
    this.layoutMore = layoutMore;
    this.layoutNews = layoutNews;
    this.layoutPutGrowth = layoutPutGrowth;
    this.refreshLayout = refreshLayout;
    this.rvImage = rvImage;
    this.rvNews = rvNews;
    this.tbg = tbg;
    this.tvLikeName = tvLikeName;
    this.tvSend = tvSend;
    this.vNews = vNews;
  }

  public abstract void setPhotoFragmentViewModel(@Nullable PhotoFragmentViewModel photoFragmentViewModel);

  @Nullable
  public PhotoFragmentViewModel getPhotoFragmentViewModel() {
    return mPhotoFragmentViewModel;
  }

  public abstract void setBean(@Nullable PhotoBean bean);

  @Nullable
  public PhotoBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which is null unless the application
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root; with attachToRoot false, root only provides layout
    // params.
    return ViewDataBinding.<ActivityPhotoDetailsBinding>inflateInternal(inflater, R.layout.activity_photo_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no layout params from a container.
    return ViewDataBinding.<ActivityPhotoDetailsBinding>inflateInternal(inflater, R.layout.activity_photo_details, null, false, component);
  }

  public static ActivityPhotoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from activity_photo_details rather than inflating a new
    // hierarchy.
    return (ActivityPhotoDetailsBinding)bind(component, view, R.layout.activity_photo_details);
  }
}
