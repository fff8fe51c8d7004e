/*
 * Declares the binding for the activity_leaderboard layout: it holds final references to its id'd
 * views and two included bindings, plus a bindable LeaderboardModel, which a subclass sets through
 * setBean. The static inflate and bind methods create instances for that layout, with or without a
 * DataBindingComponent.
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

import com.hy.frame.widget.QRoundImage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.LeaderboardModel;

public abstract class ActivityLeaderboardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGold;
    @NonNull
    public final QRoundImage ivIcon;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final LinearLayout layoutLikeBg;
    @NonNull
    public final NoDataLayoutBinding layoutNoData;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ActivityBaseToolbarCenterImgBinding tbg;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRanking;
    /**
     * Holds the value last passed to setBean; getBean returns it, and it is null until set.
     */
    @Bindable
    protected LeaderboardModel mBean;

    /**
     * The local field count and the view references come from the subclass, which finds them in
     * the inflated layout.
     */
    protected ActivityLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGold, QRoundImage ivIcon, ImageView ivLike, LinearLayout layoutLikeBg,
        NoDataLayoutBinding layoutNoData, RecyclerView rcView, SmartRefreshLayout refreshLayout,
        ActivityBaseToolbarCenterImgBinding tbg, TextView tvGold, TextView tvLike, TextView tvName,
        TextView tvRanking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGold = ivGold;
        this.ivIcon = ivIcon;
        this.ivLike = ivLike;
        this.layoutLikeBg = layoutLikeBg;
        this.layoutNoData = layoutNoData;
        // Registers the included binding as a child so its pending bindings and lifecycle owner
        // are handled along with this one.
        setContainedBinding(this.layoutNoData);
        this.rcView = rcView;
        this.refreshLayout = refreshLayout;
        this.tbg = tbg;
        setContainedBinding(this.tbg);
        this.tvGold = tvGold;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvRanking = tvRanking;
    }

    public abstract void setBean(@Nullable LeaderboardModel bean);

    @Nullable
    public LeaderboardModel getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the activity_leaderboard layout and returns its binding, cast to this type.
        return ViewDataBinding.<ActivityLeaderboardBinding>inflateInternal(inflater, R.layout.activity_leaderboard, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<ActivityLeaderboardBinding>inflateInternal(inflater, R.layout.activity_leaderboard, null, false, component);
    }
    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLeaderboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLeaderboardBinding)bind(component, view, R.layout.activity_leaderboard);
    }
}
