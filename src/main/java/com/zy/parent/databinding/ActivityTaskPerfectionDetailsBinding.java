/*
 * Declares the typed view holder for the activity_task_perfection_details layout. Final fields
 * reference its views and the two included bindings (the toolbar and the no-data section), and two
 * bindable variables hold a TaskPerfectionDetailsModel and a TaskPerfectionDetailsBean. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, which creates the concrete subclass and fills the fields. The concrete
 * subclass implements the setters, so writing mBean directly instead of calling setBean leaves the
 * views unrefreshed.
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

public abstract class ActivityTaskPerfectionDetailsBinding extends ViewDataBinding {

    /**
     * Both variables are protected so the concrete subclass can write them inside its setters, and
     * the getters only return the stored reference.
     */
    @Bindable
    protected com.zy.parent.viewmodel.TaskPerfectionDetailsModel mBe;
    @Bindable
    protected com.zy.parent.bean.TaskPerfectionDetailsBean mBean;
  @NonNull
  public final ActivityBaseToolbarBinding tbg;
  @NonNull
  public final ImageView ivComment;
  @NonNull
  public final LinearLayout layoutBg;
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
  public final NoDataLayoutBinding layoutNoData;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvImage;
  @NonNull
  public final RecyclerView rvNews;
  @NonNull
  public final TextView tvLikeName;
  @NonNull
  public final TextView tvSend;
  @NonNull
  public final View vNews;

    /**
     * Parameters after _localFieldCount come in alphabetical order of field name, not declaration
     * order (tbg is declared first but passed after rvNews). A subclass must keep this order,
     * because neighbouring parameters of the same type, such as the LinearLayouts, would silently
     * land in the wrong fields.
     */
    protected ActivityTaskPerfectionDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivComment, LinearLayout layoutBg,
        TextView layoutInput, LinearLayout layoutInputBg, LinearLayout layoutLike,
        LinearLayout layoutLikeBg, RelativeLayout layoutMore, LinearLayout layoutNews,
        NoDataLayoutBinding layoutNoData, SmartRefreshLayout refreshLayout, RecyclerView rvImage,
        RecyclerView rvNews, ActivityBaseToolbarBinding tbg, TextView tvLikeName, TextView tvSend,
        View vNews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComment = ivComment;
        this.layoutBg = layoutBg;
        this.layoutInput = layoutInput;
        this.layoutInputBg = layoutInputBg;
        this.layoutLike = layoutLike;
        this.layoutLikeBg = layoutLikeBg;
        this.layoutMore = layoutMore;
        this.layoutNews = layoutNews;
        this.layoutNoData = layoutNoData;
        this.refreshLayout = refreshLayout;
        this.rvImage = rvImage;
        this.rvNews = rvNews;
        this.tbg = tbg;
        this.tvLikeName = tvLikeName;
        this.tvSend = tvSend;
        this.vNews = vNews;
    }

    /**
     * Abstract so the concrete subclass decides whether a new value marks the binding dirty and
     * schedules a rebind.
     */
    public abstract void setBe(@Nullable com.zy.parent.viewmodel.TaskPerfectionDetailsModel Be);

    @Nullable
    public com.zy.parent.viewmodel.TaskPerfectionDetailsModel getBe() {
        return mBe;
    }

    public abstract void setBean(@Nullable com.zy.parent.bean.TaskPerfectionDetailsBean Bean);

    @Nullable
    public com.zy.parent.bean.TaskPerfectionDetailsBean getBean() {
        return mBean;
    }

    /**
     * Uses the default binding component. With attachToRoot false the parent only supplies layout
     * params, and the caller must add getRoot() itself.
     */
    @NonNull
    public static ActivityTaskPerfectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskPerfectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTaskPerfectionDetailsBinding>inflateInternal(inflater, R.layout.activity_task_perfection_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTaskPerfectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskPerfectionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root's XML layout attributes only
        // take effect once the root is added to a parent, for example through setContentView.
        return ViewDataBinding.<ActivityTaskPerfectionDetailsBinding>inflateInternal(inflater, R.layout.activity_task_perfection_details, null, false, component);
    }
    public static ActivityTaskPerfectionDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskPerfectionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_task_perfection_details for this cast to
        // succeed.
        return (ActivityTaskPerfectionDetailsBinding)bind(component, view, R.layout.activity_task_perfection_details);
    }
}
