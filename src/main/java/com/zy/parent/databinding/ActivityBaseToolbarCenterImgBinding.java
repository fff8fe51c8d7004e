/*
 * Declares the view fields and entry points for the drop-down title bar's binding. The
 * implementing subclass locates twelve views, and the constructor only stores them in final
 * fields. The inflate overloads pass R.layout.activity_base_toolbar_center_img to
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already built from that
 * layout. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(), so every path ends in a single cast of the binding the
 * library returns.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding of the title bar whose title is a drop-down (R.layout.activity_base_toolbar_center_img):
 * layoutCenter holds the title and the arrow ivArrow, and two icon buttons item1/ivItem1 and
 * item2/ivItem2 sit on the right next to the text button tvBaseRightTitle.
 */
public abstract class ActivityBaseToolbarCenterImgBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout item1;
    @NonNull
    public final RelativeLayout item2;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBaseLeft;
    @NonNull
    public final ImageView ivItem1;
    @NonNull
    public final ImageView ivItem2;
    @NonNull
    public final RelativeLayout layoutBaseLeft;
    @NonNull
    public final LinearLayout layoutCenter;
    /**
     * layoutToobalBg is the root view of this layout, filled from slot 0 by the implementation.
     */
    @NonNull
    public final LinearLayout layoutToobalBg;
    /**
     * toolbar is the androidx Toolbar, slot 1.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBaseRightTitle;
    @NonNull
    public final TextView tvBaseTitle;

    /**
     * The parameters follow the alphabetical order of the field names, and the subclass must pass
     * its slots in that same order. Swapping two arguments of the same type, such as ivItem1 and
     * ivItem2, would still compile but point the fields at the wrong views.
     */
    protected ActivityBaseToolbarCenterImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout item1,
        RelativeLayout item2,
        ImageView ivArrow,
        ImageView ivBaseLeft,
        ImageView ivItem1,
        ImageView ivItem2,
        RelativeLayout layoutBaseLeft,
        LinearLayout layoutCenter,
        LinearLayout layoutToobalBg,
        Toolbar toolbar,
        TextView tvBaseRightTitle,
        TextView tvBaseTitle) {
        // The implementation passes 0 here because this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.ivArrow = ivArrow;
        this.ivBaseLeft = ivBaseLeft;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.layoutBaseLeft = layoutBaseLeft;
        this.layoutCenter = layoutCenter;
        this.layoutToobalBg = layoutToobalBg;
        this.toolbar = toolbar;
        this.tvBaseRightTitle = tvBaseRightTitle;
        this.tvBaseTitle = tvBaseTitle;
    }

    @NonNull
    public static ActivityBaseToolbarCenterImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseToolbarCenterImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_base_toolbar_center_img maps to this binding class.
        return (ActivityBaseToolbarCenterImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_toolbar_center_img, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBaseToolbarCenterImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBaseToolbarCenterImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent
        // and is not attached.
        return (ActivityBaseToolbarCenterImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_base_toolbar_center_img, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, for example one found inside an including
     * screen.
     */
    @NonNull
    public static ActivityBaseToolbarCenterImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBaseToolbarCenterImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_base_toolbar_center_img for the cast to succeed.
        return (ActivityBaseToolbarCenterImgBinding)bind(component, view, R.layout.activity_base_toolbar_center_img);
    }
}
