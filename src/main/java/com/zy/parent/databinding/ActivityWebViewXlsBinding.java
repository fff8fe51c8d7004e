/*
 * Declares the typed view holder for activity_web_view_xls, exposing the included toolbar binding
 * and the WebView as final fields that the constructor sets once. Each static inflate and bind
 * entry point ends in a ViewDataBinding call with that layout id. The overloads without a
 * component fill in DataBindingUtil's default component, and the inflater-only form passes a null
 * parent with attach false.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding of the screen that shows an exported sheet (R.layout.activity_web_view_xls): the title
 * bar and the WebView webView.
 */
public abstract class ActivityWebViewXlsBinding extends ViewDataBinding {

    /**
     * The binding of the included activity_base_toolbar layout rather than a plain view; the
     * subclass rebinds it together with this binding.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final WebView webView;

    /**
     * Called by the subclass after it maps the layout's views; _localFieldCount is the number of
     * observed fields the base class tracks, which the subclass passes as 1 for the include.
     */
    protected ActivityWebViewXlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActivityBaseToolbarBinding tbg,
        WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbg = tbg;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebViewXlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebViewXlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_web_view_xls maps to this binding class.
        return (ActivityWebViewXlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view_xls, root, attachToRoot, component);
    }
    /**
     * With no parent, the root gets no layout params from a container until it is added somewhere.
     */
    @NonNull
    public static ActivityWebViewXlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebViewXlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWebViewXlsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view_xls, null, false, component);
    }
    @NonNull
    public static ActivityWebViewXlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebViewXlsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_web_view_xls for the cast to succeed.
        return (ActivityWebViewXlsBinding)bind(component, view, R.layout.activity_web_view_xls);
    }
}
