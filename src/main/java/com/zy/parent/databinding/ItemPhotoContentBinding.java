/*
 * Gives typed access to the views of the item_photo_content layout and to the PhotoBean the row
 * shows. The static inflate and bind methods go through ViewDataBinding, which builds the
 * layout-specific subclass and hands it the located views through the protected constructor.
 * Callers then pass a PhotoBean to setItem, which the subclass implements, and can read the stored
 * bean back with getItem.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.bean.PhotoBean;
import com.zy.parent.view.NoTouchRecyclerView;

/**
 * Holds one album row of item_photo_content: timeline marks, card, image grid and like bar.
 */
public abstract class ItemPhotoContentBinding extends ViewDataBinding {
    /**
     * Current row data, written by the subclass's setItem and returned as is by getItem; it stays
     * null until an item is first set.
     */
    @Bindable
    protected PhotoBean mItem;
    /**
     * Every view field is final and assigned once in the constructor, so a binding keeps the same
     * view objects for as long as it lives.
     */
    @NonNull
    public final ImageView ivSubscriptIcon;
    @NonNull
    public final RelativeLayout layoutBg;
    @NonNull
    public final LinearLayout layoutBottomBg;
    @NonNull
    public final LinearLayout layoutLike;
    @NonNull
    public final LinearLayout layoutSubscript;
    @NonNull
    public final RelativeLayout layoutXian;
    @NonNull
    public final NoTouchRecyclerView rcView;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvSubscript;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBottom;
    @NonNull
    public final RelativeLayout vTop;
    @NonNull
    public final View vYuan;

    protected ItemPhotoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSubscriptIcon, RelativeLayout layoutBg, LinearLayout layoutBottomBg,
            LinearLayout layoutLike, LinearLayout layoutSubscript, RelativeLayout layoutXian,
            NoTouchRecyclerView rcView, TextView tvLike, TextView tvSubscript, TextView tvTitle,
            View vBottom, RelativeLayout vTop, View vYuan) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the views are assigned only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSubscriptIcon = ivSubscriptIcon;
        this.layoutBg = layoutBg;
        this.layoutBottomBg = layoutBottomBg;
        this.layoutLike = layoutLike;
        this.layoutSubscript = layoutSubscript;
        this.layoutXian = layoutXian;
        this.rcView = rcView;
        this.tvLike = tvLike;
        this.tvSubscript = tvSubscript;
        this.tvTitle = tvTitle;
        this.vBottom = vBottom;
        this.vTop = vTop;
        this.vYuan = vYuan;
    }

    /**
     * Abstract here, so the layout-specific subclass decides how the bean reaches the views.
     */
    public abstract void setItem(@Nullable PhotoBean item);

    @Nullable
    public PhotoBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemPhotoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot false, root only supplies
        // layout params and the new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPhotoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, and the cast matches
        // because the layout id passed is item_photo_content.
        return (ItemPhotoContentBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.item_photo_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPhotoContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPhotoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the root view gets no layout params from a container.
        return (ItemPhotoContentBinding) ViewDataBinding.inflateInternal(inflater, com.zy.parent.R.layout.item_photo_content, null, false, bindingComponent);
    }

    public static ItemPhotoContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_photo_content, because the layout id passed here chooses
        // which binding class is built for it.
        return (ItemPhotoContentBinding) bind(bindingComponent, view, com.zy.parent.R.layout.item_photo_content);
    }
}
