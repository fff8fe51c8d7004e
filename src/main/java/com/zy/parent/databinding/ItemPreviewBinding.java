/*
 * Gives typed access to the views of the item_preview layout: a play icon, a zoomable PhotoView
 * and a JzvdPreView video player. Callers get an instance either by inflating the layout through
 * an inflate overload or by wrapping an already inflated view with bind. Both paths resolve to
 * R.layout.item_preview. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.photoview.PhotoView;
import com.zy.parent.R;
import com.zy.parent.view.JzvdPreView;

public abstract class ItemPreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final PhotoView previewImage;
    @NonNull
    public final JzvdPreView videoplayer;

    protected ItemPreviewBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull ImageView ivPlay
        , @NonNull PhotoView previewImage
        , @NonNull JzvdPreView videoplayer
        ) {
        super(bindingComponent, root, localFieldCount);
        // Each view reference is final and set only here, so a binding keeps pointing at the same
        // three views for its whole life.
        this.ivPlay = ivPlay;
        this.previewImage = previewImage;
        this.videoplayer = videoplayer;
    }

    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root, while false only uses root to build
        // layout params for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root view gets no parent layout params and stays
        // detached until the caller adds it somewhere.
        return ViewDataBinding.<ItemPreviewBinding>inflateInternal(inflater, R.layout.item_preview, null, false, bindingComponent);
    }
    public static ItemPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from item_preview, and the cast depends on the framework
        // returning this layout's binding type.
        return (ItemPreviewBinding)bind(bindingComponent, view, R.layout.item_preview);
    }
}
