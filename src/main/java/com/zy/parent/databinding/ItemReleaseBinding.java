/*
 * Gives typed access to the item_release layout's icon, "opening" image and title, plus one
 * bindable Boolean variable named IsC. Instances come either from an inflate overload or from bind
 * on an existing view, and both use R.layout.item_release. Calls without a component fall back to
 * DataBindingUtil's default. Writing the variable goes through the abstract setIsC, and getIsC
 * reads the stored field back.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public abstract class ItemReleaseBinding extends ViewDataBinding {

    /**
     * It is boxed, so it can be null as well as true or false. It is protected so that the
     * subclass implementing setIsC can write it.
     */
    @Bindable
    protected Boolean mIsC;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivOpening;
    @NonNull
    public final TextView tvTitle;

    protected ItemReleaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull ImageView ivIcon
        , @NonNull ImageView ivOpening
        , @NonNull TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivOpening = ivOpening;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the framework-supplied subclass, which decides how the value reaches the
     * views. Null is accepted.
     */
    public abstract void setIsC(@Nullable Boolean IsC);
    @Nullable
    public Boolean getIsC() {
        // This is null until a value is stored, so callers unboxing it to boolean must check for
        // null first.
        return mIsC;
    }

    @NonNull
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root, while false only uses root to build
        // layout params for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemReleaseBinding>inflateInternal(inflater, R.layout.item_release, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root view gets no parent layout params and stays
        // detached.
        return ViewDataBinding.<ItemReleaseBinding>inflateInternal(inflater, R.layout.item_release, null, false, bindingComponent);
    }
    public static ItemReleaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemReleaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The given view must come from item_release, because the cast relies on the framework
        // returning this layout's binding type.
        return (ItemReleaseBinding)bind(bindingComponent, view, R.layout.item_release);
    }
}
