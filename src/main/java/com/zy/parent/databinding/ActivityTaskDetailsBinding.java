/*
 * Declares the binding type for the task-details screen. It holds typed references to every view
 * with an id, including two empty-data includes and a toolbar include, plus two bindable
 * variables: a view model and a details bean. Subclasses supply the constructor arguments and
 * implement both setters, and the getters return whatever was last stored. Every static inflate
 * and bind method ends in a library call for the activity_task_details layout, using the default
 * binding component unless one is passed in.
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
import com.zy.parent.bean.TaskDetailsBean;
import com.zy.parent.view.CircleProgressButton;
import com.zy.parent.viewmodel.TaskDetailsModel;

public abstract class ActivityTaskDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatusBg;
    @NonNull
    public final CircleProgressButton layoutAudioBg;
    @NonNull
    public final LinearLayout layoutDay;
    @NonNull
    public final RelativeLayout layoutMore;
    @NonNull
    public final NoDataLayoutBinding layoutNoBgData;
    @NonNull
    public final NoDataLayoutBinding layoutNoData;
    @NonNull
    public final LinearLayout layoutRank;
    @NonNull
    public final LinearLayout layoutRankBg;
    @NonNull
    public final LinearLayout layoutView;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvDate;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvBottomTitle;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvViewContent;
    /**
     * Stored by the subclass's setTaskDetailsModel and returned by getTaskDetailsModel. It is null
     * until set.
     */
    @Bindable
    protected TaskDetailsModel mTaskDetailsModel;
    /**
     * Null until setBean runs. The subclass's binding pass reads its fields to fill the header,
     * the content and the visibility of several views.
     */
    @Bindable
    protected TaskDetailsBean mBean;

    protected ActivityTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivStatusBg, CircleProgressButton layoutAudioBg, LinearLayout layoutDay,
        RelativeLayout layoutMore, NoDataLayoutBinding layoutNoBgData,
        NoDataLayoutBinding layoutNoData, LinearLayout layoutRank, LinearLayout layoutRankBg,
        LinearLayout layoutView, RecyclerView rcView, SmartRefreshLayout refreshLayout,
        RecyclerView rvDate, RecyclerView rvImage, ActivityBaseToolbarBinding tbg,
        TextView tvBottomTitle, TextView tvSwitch, TextView tvViewContent) {
        // _localFieldCount is how many observed fields the subclass tracks. The implementing class
        // passes 3, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatusBg = ivStatusBg;
        this.layoutAudioBg = layoutAudioBg;
        this.layoutDay = layoutDay;
        this.layoutMore = layoutMore;
        this.layoutNoBgData = layoutNoBgData;
        // Registering each included binding as contained ties its rebind requests to this parent
        // binding. The same is done for layoutNoData and tbg below.
        setContainedBinding(this.layoutNoBgData);
        this.layoutNoData = layoutNoData;
        setContainedBinding(this.layoutNoData);
        this.layoutRank = layoutRank;
        this.layoutRankBg = layoutRankBg;
        this.layoutView = layoutView;
        this.rcView = rcView;
        this.refreshLayout = refreshLayout;
        this.rvDate = rvDate;
        this.rvImage = rvImage;
        this.tbg = tbg;
        setContainedBinding(this.tbg);
        this.tvBottomTitle = tvBottomTitle;
        this.tvSwitch = tvSwitch;
        this.tvViewContent = tvViewContent;
    }

    public abstract void setTaskDetailsModel(@Nullable TaskDetailsModel taskDetailsModel);

    @Nullable
    public TaskDetailsModel getTaskDetailsModel() {
        return mTaskDetailsModel;
    }

    public abstract void setBean(@Nullable TaskDetailsBean detailsBean);

    @Nullable
    public TaskDetailsBean getBean() {
        return mBean;
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated view is added to root.
     * A null root with false returns a detached view.
     */
    @NonNull
    public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here, and they differ only in parent, attach flag and
        // component.
        return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller has to add the returned root
        // view itself.
        return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, null, false, component);
    }

    public static ActivityTaskDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from activity_task_details. If the
        // binding found is of another type, the cast throws ClassCastException.
        return (ActivityTaskDetailsBinding)bind(component, view, R.layout.activity_task_details);
    }
}
