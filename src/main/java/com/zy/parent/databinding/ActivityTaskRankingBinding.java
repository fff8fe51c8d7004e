/*
 * Gives typed access to the views of the activity_task_ranking layout and holds a TaskRankingModel
 * reference. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds the concrete subclass. That subclass finds every view and passes them into the protected
 * constructor, which stores each one in a final field. Two of the fields are bindings of included
 * layouts, and they are registered as children so their bindings run together with this one.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.TaskRankingModel;

public abstract class ActivityTaskRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final NestedScrollView layoutBg;

  /**
   * This is a binding object for the included no-data layout, not a View, and its own views are
   * reached through it.
   */
  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RecyclerView reView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included toolbar layout; like layoutNoData, the constructor registers it as a
   * contained binding.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * The layout's model variable, read through getTaskRankingModel; only the subclass assigns it,
   * in setTaskRankingModel.
   */
  @Bindable
  protected TaskRankingModel mTaskRankingModel;

  protected ActivityTaskRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOne, ImageView ivThree, ImageView ivTwo, NestedScrollView layoutBg,
      NoDataLayoutBinding layoutNoData, RelativeLayout layoutOne, RelativeLayout layoutThree,
      RelativeLayout layoutTwo, RecyclerView reView, SmartRefreshLayout refreshLayout,
      ActivityBaseToolbarBinding tbg, TextView tvBottomTitle, TextView tvContent,
      TextView tvNumber, TextView tvOne, TextView tvThree, TextView tvTitle, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.layoutBg = layoutBg;
    this.layoutNoData = layoutNoData;
    // Links the included binding to this one, so rebind requests from it are routed through this
    // binding instead of running on their own.
    setContainedBinding(this.layoutNoData);
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.reView = reView;
    this.refreshLayout = refreshLayout;
    this.tbg = tbg;
    setContainedBinding(this.tbg);
    this.tvBottomTitle = tvBottomTitle;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  public abstract void setTaskRankingModel(@Nullable TaskRankingModel taskRankingModel);

  @Nullable
  public TaskRankingModel getTaskRankingModel() {
    return mTaskRankingModel;
  }

  @NonNull
  public static ActivityTaskRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id; when attachToRoot is false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTaskRankingBinding>inflateInternal(inflater, R.layout.activity_task_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityTaskRankingBinding>inflateInternal(inflater, R.layout.activity_task_ranking, null, false, component);
  }

  public static ActivityTaskRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for a view inflated from this layout id, which is
    // why the cast to this type holds.
    return (ActivityTaskRankingBinding)bind(component, view, R.layout.activity_task_ranking);
  }
}
