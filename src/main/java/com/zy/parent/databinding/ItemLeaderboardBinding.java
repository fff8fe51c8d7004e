/*
 * Gives typed access to the item_leaderboard layout through twelve public view fields: three
 * ImageViews, three LinearLayouts and six TextViews. It has one bound variable, a nullable Integer
 * index kept in mIndex. The constructor only stores the views the subclass located. setIndex is
 * left to the subclass, and getIndex returns the stored field. Static inflate overloads build the
 * layout, and bind overloads wrap an existing view. The component-free versions pass
 * DataBindingUtil's default component to the versions that call inflateInternal or bind with this
 * layout's id.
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

import com.zy.parent.R;

public abstract class ItemLeaderboardBinding extends ViewDataBinding  {

    @Bindable
    protected java.lang.Integer mIndex;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout layoutBg;
    @NonNull
    public final android.widget.LinearLayout layoutGold;
    @NonNull
    public final android.widget.LinearLayout layoutLikeBg;
    @NonNull
    public final android.widget.TextView tvGold;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvLeader;
    @NonNull
    public final android.widget.TextView tvLikeNumber;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;

    /**
     * Views arrive in this fixed parameter order, and several share a type. If a caller swaps two
     * TextViews such as tvName and tvNumber, no cast fails, but the fields point at the wrong
     * views.
     */
    protected ItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivLogo
        , android.widget.LinearLayout layoutBg
        , android.widget.LinearLayout layoutGold
        , android.widget.LinearLayout layoutLikeBg
        , android.widget.TextView tvGold
        , android.widget.TextView tvIntegral
        , android.widget.TextView tvLeader
        , android.widget.TextView tvLikeNumber
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
    ) {
        // _localFieldCount tells the library how many observable fields to track for this binding.
        super(_bindingComponent, _root, _localFieldCount);

        this.ivIcon = ivIcon;
        this.ivLike = ivLike;
        this.ivLogo = ivLogo;
        this.layoutBg = layoutBg;
        this.layoutGold = layoutGold;
        this.layoutLikeBg = layoutLikeBg;
        this.tvGold = tvGold;
        this.tvIntegral = tvIntegral;
        this.tvLeader = tvLeader;
        this.tvLikeNumber = tvLikeNumber;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }
    /**
     * Implemented by the concrete subclass.
     */
    public abstract void setIndex(@Nullable java.lang.Integer Index);
    @Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the view is added to root. Otherwise root only supplies layout
        // parameters.
        return (ItemLeaderboardBinding)inflateInternal(inflater, R.layout.item_leaderboard, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No root and no attaching, so the view comes back without a parent.
        return (ItemLeaderboardBinding)inflateInternal(inflater, R.layout.item_leaderboard, null, false, bindingComponent);
    }
    
    public static ItemLeaderboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    
    public static ItemLeaderboardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_leaderboard.
        return (ItemLeaderboardBinding)bind(bindingComponent, view, R.layout.item_leaderboard);
    }
}
