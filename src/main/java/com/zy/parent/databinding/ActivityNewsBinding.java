/*
 * Abstract binding of activity_news that holds the final RecyclerView reView, the toolbar include
 * tbg and the bindable NewsModel. Each static inflate or bind call resolves through
 * ViewDataBinding with the activity_news layout id, and the subclass sets the fields once in the
 * constructor.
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
import com.zy.parent.viewmodel.NewsModel;

/**
 * Binding of the messages hub (R.layout.activity_news): the title bar and the list of message kinds
 * reView.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reView;
    /**
     * A binding, not a view; the subclass forwards invalidation, rebinding and the lifecycle owner
     * to it.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @Bindable
    protected NewsModel mNewsModel;

    /**
     * The subclass passes reView from slot 2 and tbg from slot 1 of its bindings array.
     */
    protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reView,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    public abstract void setNewsModel(@Nullable NewsModel newsModel);

    @Nullable
    public NewsModel getNewsModel() {
        // Null until setNewsModel has stored a model.
        return mNewsModel;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_news maps to this binding class.
        return (ActivityNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view stays detached and LayoutInflater
        // does not apply the layout_* attributes of its root.
        return (ActivityNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news, null, false, component);
    }
    @NonNull
    public static ActivityNewsBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_news instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_news for the cast to succeed.
        return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
    }
}
