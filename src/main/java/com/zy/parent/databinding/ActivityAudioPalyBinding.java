/*
 * Declares the audio player binding's view fields, its model variable and its entry points. The
 * implementing subclass finds the views and hands them to the constructor, which only stores them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_audio_paly,
 * and each bind overload attaches to a view already built from that layout. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and calls its deprecated
 * counterpart. The model lives in mResourceLModel: the subclass writes it through
 * setResourceLModel, and getResourceLModel only reads it back.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.viewmodel.ResourceLibraryModel;

/**
 * Binding of the audio player (R.layout.activity_audio_paly): cover ivIcon, the seek bar with its
 * start and end times, and the buttons for play mode, previous, play/pause, next and collect.
 */
public abstract class ActivityAudioPalyBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar bottomSeekProgress;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivModel;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivRight;
    /**
     * tbg is the binding object of the included title bar, not a view; the toolbar's views are
     * reached through its own fields, such as tbg.tvBaseTitle.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    /**
     * Stays null until setResourceLModel stores a model, so getResourceLModel can return null.
     */
    @Bindable
    protected ResourceLibraryModel mResourceLModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the audio
     * implementation passes 1.
     */
    protected ActivityAudioPalyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SeekBar bottomSeekProgress,
        ImageView ivIcon,
        ImageView ivLeft,
        ImageView ivLike,
        ImageView ivModel,
        ImageView ivPlay,
        ImageView ivRight,
        ActivityBaseToolbarBinding tbg,
        TextView tvEndTime,
        TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeekProgress = bottomSeekProgress;
        this.ivIcon = ivIcon;
        this.ivLeft = ivLeft;
        this.ivLike = ivLike;
        this.ivModel = ivModel;
        this.ivPlay = ivPlay;
        this.ivRight = ivRight;
        this.tbg = tbg;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Left abstract so the implementation decides what storing a new model marks for rebinding.
     */
    public abstract void setResourceLModel(@Nullable ResourceLibraryModel resourceLModel);

    @Nullable
    public ResourceLibraryModel getResourceLModel() {
        return mResourceLModel;
    }

    /**
     * Use this overload when a parent is known, so the root gets that parent's layout params.
     */
    @NonNull
    public static ActivityAudioPalyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAudioPalyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_audio_paly maps to this binding class.
        return (ActivityAudioPalyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_paly, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAudioPalyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the inflated root is neither attached nor given a
     * parent's layout params; the caller adds getRoot() itself.
     */
    @NonNull
    @Deprecated
    public static ActivityAudioPalyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAudioPalyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_audio_paly, null, false, component);
    }
    /**
     * Binds a view that was inflated without data binding, for example by setContentView, rather
     * than inflating a new one.
     */
    @NonNull
    public static ActivityAudioPalyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAudioPalyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_audio_paly for the cast to succeed.
        return (ActivityAudioPalyBinding)bind(component, view, R.layout.activity_audio_paly);
    }
}
