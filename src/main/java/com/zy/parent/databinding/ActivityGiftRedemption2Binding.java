/*
 * Gives typed access to the second gift redemption list layout. reView and the toolbar include's
 * binding are final fields. The GiftRedemptionListModel variable sits in a @Bindable field that
 * the concrete binding's setter writes. The inflate and bind factories pass
 * R.layout.activity_gift_redemption2 to ViewDataBinding, cast the result and default the component
 * to DataBindingUtil.getDefaultComponent().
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
import com.zy.parent.viewmodel.GiftRedemptionListModel;

/**
 * Binding of the gift redemption list (R.layout.activity_gift_redemption2): the title bar and the
 * list reView.
 */
public abstract class ActivityGiftRedemption2Binding extends ViewDataBinding {

    /**
     * Nothing in this binding sets an adapter or layout manager on the list; only the view itself
     * is exposed.
     */
    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * Null until setGiftRedemptionListModel is called; getGiftRedemptionListModel returns it
     * unchanged.
     */
    @Bindable
    protected GiftRedemptionListModel mGiftRedemptionListModel;

    protected ActivityGiftRedemption2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reView,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    /**
     * The concrete binding only stores the model, so calling this does not schedule a rebind.
     */
    public abstract void setGiftRedemptionListModel(@Nullable GiftRedemptionListModel giftRedemptionListModel);

    @Nullable
    public GiftRedemptionListModel getGiftRedemptionListModel() {
        return mGiftRedemptionListModel;
    }

    /**
     * The overloads without a component use the default DataBindingComponent, which is where
     * custom binding adapters come from.
     */
    @NonNull
    public static ActivityGiftRedemption2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGiftRedemption2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_gift_redemption2 maps to this binding class.
        return (ActivityGiftRedemption2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_redemption2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGiftRedemption2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGiftRedemption2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGiftRedemption2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gift_redemption2, null, false, component);
    }
    /**
     * Binds a tree already inflated from activity_gift_redemption2 instead of inflating a new one.
     */
    @NonNull
    public static ActivityGiftRedemption2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGiftRedemption2Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_gift_redemption2 for the cast to succeed.
        return (ActivityGiftRedemption2Binding)bind(component, view, R.layout.activity_gift_redemption2);
    }
}
