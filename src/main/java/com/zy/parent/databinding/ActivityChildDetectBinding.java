/*
 * Declares the abstract binding of the child temperature record screen. It holds eight final
 * references, two of which are nested bindings rather than views: the title bar tbg and the
 * empty-state layout layoutNoData. A concrete subclass resolves them and passes them in parameter
 * order to the protected constructor; no bindable variable is declared. Instances come from an
 * inflate overload, which creates the tree from R.layout.activity_child_detect, or from bind on a
 * view inflated earlier.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;

/**
 * Binding of the child's temperature records (R.layout.activity_child_detect): the child header
 * (ivIcon, tvName, tvCompanyName), the date tvTime, the list rcView with its empty view
 * layoutNoData, and the normal-range note tvBottomContent.
 */
public abstract class ActivityChildDetectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    /**
     * Binding of the included no_data_layout, not a view; its views are reached through its own
     * fields or getRoot().
     */
    @NonNull
    public final NoDataLayoutBinding layoutNoData;
    @NonNull
    public final RecyclerView rcView;
    /**
     * Binding of the included right-icon title bar; the bar's views are its fields, such as
     * tbg.ivItem1.
     */
    @NonNull
    public final ActivityBaseToolbarRightBinding tbg;
    @NonNull
    public final TextView tvBottomContent;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters are matched by position, so a subclass must pass them in this order.
     */
    protected ActivityChildDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon,
        NoDataLayoutBinding layoutNoData,
        RecyclerView rcView,
        ActivityBaseToolbarRightBinding tbg,
        TextView tvBottomContent,
        TextView tvCompanyName,
        TextView tvName,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutNoData = layoutNoData;
        this.rcView = rcView;
        this.tbg = tbg;
        this.tvBottomContent = tvBottomContent;
        this.tvCompanyName = tvCompanyName;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityChildDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_child_detect maps to this binding class.
        return (ActivityChildDetectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_detect, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChildDetectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildDetectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add getRoot() to a view hierarchy
        // itself.
        return (ActivityChildDetectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_child_detect, null, false, component);
    }
    @NonNull
    public static ActivityChildDetectBinding bind(@NonNull View view) {
        // Returns the binding already on the view if one exists; otherwise it builds one over the
        // view's tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChildDetectBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_child_detect for the cast to succeed.
        return (ActivityChildDetectBinding)bind(component, view, R.layout.activity_child_detect);
    }
}
