/*
 * Declares the pet screen's view references and the static ways to obtain them: inflate builds a
 * new view tree from activity_pet, and bind wraps a tree already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which do
 * the work. The fields are final and are set once in the constructor by the subclass that maps the
 * views.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding of the pet screen (R.layout.activity_pet): its own title row (back ivBaseLeft, title
 * tvBaseTitle, mode switch tvBaseRightTitle) over layoutBg, which hosts the Unity player view.
 */
public abstract class ActivityPetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBaseLeft;
    @NonNull
    public final FrameLayout layoutBg;
    @NonNull
    public final TextView tvBaseRightTitle;
    @NonNull
    public final TextView tvBaseTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     */
    protected ActivityPetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBaseLeft,
        FrameLayout layoutBg,
        TextView tvBaseRightTitle,
        TextView tvBaseTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBaseLeft = ivBaseLeft;
        this.layoutBg = layoutBg;
        this.tvBaseRightTitle = tvBaseRightTitle;
        this.tvBaseTitle = tvBaseTitle;
    }

    @NonNull
    public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_pet maps to this binding class.
        return (ActivityPetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pet, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and the caller must
        // add it to a container itself.
        return (ActivityPetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pet, null, false, component);
    }
    @NonNull
    public static ActivityPetBinding bind(@NonNull View view) {
        // Uses the default component; the view must still come from activity_pet.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_pet for the cast to succeed.
        return (ActivityPetBinding)bind(component, view, R.layout.activity_pet);
    }
}
