/*
 * Declares the typed binding for activity_gift_redemption. It exposes the list reView and the
 * binding of the centre-image toolbar include, and keeps the GiftRedemptionModel variable in a
 * @Bindable field for a concrete subclass to set. The inflate and bind factories hand
 * R.layout.activity_gift_redemption to ViewDataBinding and cast the result. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

import com.zy.parent.viewmodel.GiftRedemptionModel;

/**
 * Holds the gift redemption list of activity_gift_redemption under the centre-image toolbar include.
 */
public abstract class ActivityGiftRedemptionBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setGiftRedemptionModel stores a value; getGiftRedemptionModel reads
     * it back.
     */
    @Bindable
    protected GiftRedemptionModel mGiftRedemptionModel;
    @NonNull
    public final RecyclerView reView;
    /**
     * This is the centre-image toolbar binding, a different type from the tbg of
     * ActivityGiftRedemption2Binding.
     */
    @NonNull
    public final ActivityBaseToolbarCenterImgBinding tbg;

    /**
     * The views arrive already found, and the final fields keep them fixed for the binding's
     * lifetime.
     */
    protected ActivityGiftRedemptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView reView, ActivityBaseToolbarCenterImgBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    /**
     * Abstract: the subclass decides whether setting the model updates any view.
     */
    public abstract void setGiftRedemptionModel(@Nullable GiftRedemptionModel giftRedemptionModel);

    @Nullable
    public GiftRedemptionModel getGiftRedemptionModel() {
        return mGiftRedemptionModel;
    }

    @NonNull
    public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if activity_gift_redemption maps to a different binding
     * class.
     */
    @Deprecated
    @NonNull
    public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGiftRedemptionBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_gift_redemption, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityGiftRedemptionBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.activity_gift_redemption, null, false, bindingComponent);
    }

    /**
     * Binds a tree already inflated from activity_gift_redemption, using the default component.
     */
    public static ActivityGiftRedemptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGiftRedemptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityGiftRedemptionBinding) bind(bindingComponent, view, com.zy.parent.R.layout.activity_gift_redemption);
    }
}
