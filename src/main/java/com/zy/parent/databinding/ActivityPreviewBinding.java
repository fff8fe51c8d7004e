/*
 * Declares the preview screen's binding type: it exposes the included toolbar binding and a
 * PreviewViewPager as public final fields. Its static factories inflate or bind the
 * activity_preview layout. Overloads without a component use DataBindingUtil's default component,
 * and the component-taking overloads are deprecated.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.widget.PreviewViewPager;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ActivityBaseToolbarRightnoBinding tbg;
    @NonNull
    public final PreviewViewPager viewPager;

    protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActivityBaseToolbarRightnoBinding tbg
        , PreviewViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbg = tbg;
        // Registers the included toolbar binding as contained in this one, so it is tied to this
        // binding's lifecycle and rebinds.
        setContainedBinding(this.tbg);
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_preview into root, attaching it only when attachToRoot
        // is true.
        return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, com.zy.parent.R.layout.activity_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view tree.
        return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, com.zy.parent.R.layout.activity_preview, null, false, component);
    }
    public static ActivityPreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_preview.
        return (ActivityPreviewBinding)bind(component, view, com.zy.parent.R.layout.activity_preview);
    }
}
