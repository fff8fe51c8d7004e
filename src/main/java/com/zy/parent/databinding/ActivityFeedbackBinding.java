/*
 * Gives typed access to the feedback form layout. Each public final field holds a view that has an
 * id in that layout, and tbg holds the included toolbar's own binding. The inflate and bind
 * factories pass R.layout.activity_feedback to ViewDataBinding and cast the result. When no
 * component is given, they fill in DataBindingUtil.getDefaultComponent().
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding of the feedback form (R.layout.activity_feedback): the text edContent, its length
 * counter tvNumber and the send button tvRelease.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final EditText edContent;
    /**
     * This is a binding, not a View: reach the toolbar's views through its own fields, and its
     * root through getRoot().
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvRelease;

    /**
     * The subclass finds each view and passes it in. The fields are final, so they stay fixed for
     * the binding's lifetime.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edContent,
        ActivityBaseToolbarBinding tbg,
        TextView tvNumber,
        TextView tvRelease) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edContent = edContent;
        this.tbg = tbg;
        this.tvNumber = tvNumber;
        this.tvRelease = tvRelease;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the caller must add
     * getRoot() to a parent itself.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_feedback maps to this binding class.
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }
    /**
     * Use this for a view tree already inflated from activity_feedback, such as an activity's
     * content view.
     */
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_feedback for the cast to succeed.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
