/*
 * Gives typed access to the views of the notice template layout and to its one bindable variable,
 * a NoticeTemplateModel. Every static inflate and bind overload ends in a library call that names
 * R.layout.activity_notice_template, then casts the result, so callers get the concrete binding
 * for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The model goes in through the abstract setter, which the
 * concrete binding implements, and comes back out through the getter.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zy.parent.R;
import com.zy.parent.viewmodel.NoticeTemplateModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the notice templates (R.layout.activity_notice_template): the tabs tbLayout over the
 * template pages vwPager.
 */
public abstract class ActivityNoticeTemplateBinding extends ViewDataBinding {

    @NonNull
    public final MagicIndicator tbLayout;
    /**
     * Binding of the included toolbar layout, not a view; the toolbar's own views are reached
     * through it.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final ViewPager2 vwPager;
    @Bindable
    protected NoticeTemplateModel mNoticeTemplateModel;

    /**
     * The subclass passes in the views it found while mapping the layout; _localFieldCount is the
     * number of observed fields, here the include.
     */
    protected ActivityNoticeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MagicIndicator tbLayout,
        ActivityBaseToolbarBinding tbg,
        ViewPager2 vwPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbLayout = tbLayout;
        this.tbg = tbg;
        this.vwPager = vwPager;
    }

    public abstract void setNoticeTemplateModel(@Nullable NoticeTemplateModel noticeTemplateModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public NoticeTemplateModel getNoticeTemplateModel() {
        return mNoticeTemplateModel;
    }

    /**
     * With attachToRoot true, the inflated tree is also added to root.
     */
    @NonNull
    public static ActivityNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_notice_template maps to this binding class.
        return (ActivityNoticeTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_template, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout params of the root view are not resolved against any
     * container.
     */
    @NonNull
    @Deprecated
    public static ActivityNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityNoticeTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_template, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, instead of inflating a new one.
     */
    @NonNull
    public static ActivityNoticeTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_notice_template for the cast to succeed.
        return (ActivityNoticeTemplateBinding)bind(component, view, R.layout.activity_notice_template);
    }
}
