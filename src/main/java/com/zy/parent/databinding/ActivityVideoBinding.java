/*
 * Abstract binding for activity_video. It holds one final reference, the full-screen player view,
 * and has no variables or includes. Instances come from the static inflate and bind methods. These
 * call the ViewDataBinding helpers with the layout id and either the default component or one that
 * is given.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.view.JzvdStdSharFullscreen;

/**
 * Binding of the video player (R.layout.activity_video): the full-screen player jzVideo.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {

    /**
     * No binding expression sets anything on the player, so callers configure it through this
     * reference.
     */
    @NonNull
    public final JzvdStdSharFullscreen jzVideo;

    /**
     * The subclass passes a local field count of 0, because nothing in this layout is observed.
     */
    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        JzvdStdSharFullscreen jzVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jzVideo = jzVideo;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root, following LayoutInflater.
     */
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_video maps to this binding class.
        return (ActivityVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent; the caller must attach binding.getRoot() itself.
     */
    @NonNull
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video, null, false, component);
    }
    /**
     * Looks up or creates the binding for an existing view, using the default component.
     */
    @NonNull
    public static ActivityVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_video for the cast to succeed.
        return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
    }
}
