/*
 * Declares the binding for the activity_class_ranking layout. It holds public handles to the
 * RecyclerView and the included toolbar binding, plus two bindable slots: one for a
 * ClassRankingModel and one for a ClassRankingActivity.GrowingClick. Static factories inflate or
 * bind that layout. The concrete subclass implements both setters and turns the model's state into
 * view styling and click handling.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.model.growthreport.ClassRankingActivity;
import com.zy.parent.viewmodel.ClassRankingModel;

public abstract class ActivityClassRankingBinding extends ViewDataBinding {

    /**
     * List view found by its id and passed in by the subclass.
     */
    @NonNull
    public final RecyclerView reView;
    /**
     * Binding of the included toolbar layout, fixed at construction.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * Model that the subclass reads for styling and for click callbacks. It is null until set;
     * while null, the styling falls back to the false case and clicks do nothing.
     */
    @Bindable
    protected ClassRankingModel mClassRankingModel;
    /**
     * Click handler slot; it is null until setGrowingClick is called.
     */
    @Bindable
    protected ClassRankingActivity.GrowingClick mGrowingClick;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ActivityClassRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reView, ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    /**
     * The subclass implementation marks the binding dirty and schedules a rebind.
     */
    public abstract void setClassRankingModel(@Nullable ClassRankingModel classRankingModel);

    @Nullable
    public ClassRankingModel getClassRankingModel() {
        return mClassRankingModel;
    }

    /**
     * The subclass implementation only stores the handler.
     */
    public abstract void setGrowingClick(@Nullable ClassRankingActivity.GrowingClick growingClick);

    @Nullable
    public ClassRankingActivity.GrowingClick getGrowingClick() {
        return mGrowingClick;
    }

    /**
     * Inflates activity_class_ranking with the default component; the view joins root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityClassRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityClassRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_ranking, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, leaving the view detached.
     */
    @NonNull
    public static ActivityClassRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityClassRankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_ranking, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_class_ranking.
     */
    @NonNull
    public static ActivityClassRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityClassRankingBinding)bind(component, view, R.layout.activity_class_ranking);
    }
}
