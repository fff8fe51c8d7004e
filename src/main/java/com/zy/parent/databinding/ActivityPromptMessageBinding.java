/*
 * Declares the prompt message screen's references, which are its list and its included toolbar
 * binding, along with the bindable PromptMessageModel variable and the static ways to inflate or
 * bind the layout. The subclass's setter stores the model in mPromptMessageModel, and
 * getPromptMessageModel reads it back. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which cast the result of inflateInternal or bind.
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
import com.zy.parent.viewmodel.PromptMessageModel;

/**
 * Binding of the prompt messages (R.layout.activity_prompt_message): the title bar and the list
 * reView.
 */
public abstract class ActivityPromptMessageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * Holds the last value given to setPromptMessageModel and is null until one is set.
     */
    @Bindable
    protected PromptMessageModel mPromptMessageModel;

    /**
     * The fields are final and are set once here by the subclass, which maps them from the
     * inflated tree.
     */
    protected ActivityPromptMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reView,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    /**
     * Implemented by the subclass, which decides whether the new value leads to a rebind.
     */
    public abstract void setPromptMessageModel(@Nullable PromptMessageModel promptMessageModel);

    /**
     * Returns null when no model has been set or when null was set.
     */
    @Nullable
    public PromptMessageModel getPromptMessageModel() {
        return mPromptMessageModel;
    }

    @NonNull
    public static ActivityPromptMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the deprecated overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPromptMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_prompt_message maps to this binding class.
        return (ActivityPromptMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_prompt_message, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPromptMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPromptMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must add the returned root to a
        // container itself.
        return (ActivityPromptMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_prompt_message, null, false, component);
    }
    @NonNull
    public static ActivityPromptMessageBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from activity_prompt_message.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPromptMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_prompt_message for the cast to succeed.
        return (ActivityPromptMessageBinding)bind(component, view, R.layout.activity_prompt_message);
    }
}
