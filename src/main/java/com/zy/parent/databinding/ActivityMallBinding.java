/*
 * Abstract binding of activity_mall that holds final references to the views and the toolbar
 * include, which the subclass picks out of its mapped bindings array, plus the bindable MallModel.
 * Each static inflate or bind call goes through ViewDataBinding with the layout id, so the
 * instance it returns is whichever class the binder mapper registers for activity_mall. The view
 * fields are set once in the constructor, and mMallModel changes only through setMallModel.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zy.parent.R;
import com.zy.parent.view.DragFloatActionButton;
import com.zy.parent.viewmodel.MallModel;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the mall (R.layout.activity_mall): the gold balance tvGold with its area layoutB, the
 * rules button tvRule, the category tabs tbLayout over the pages vwPager, and the floating cart
 * button floatbutton.
 */
public abstract class ActivityMallBinding extends ViewDataBinding {

    @NonNull
    public final DragFloatActionButton floatbutton;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final MagicIndicator tbLayout;
    /**
     * A binding, not a view: the subclass invalidates it, rebinds it and sets its lifecycle owner
     * together with its own.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    @NonNull
    public final TextView tvGold;
    @NonNull
    public final TextView tvRule;
    @NonNull
    public final ViewPager2 vwPager;
    @Bindable
    protected MallModel mMallModel;

    /**
     * The subclass passes each view cast from a fixed slot of its bindings array, so the argument
     * order must match the subclass's slot table.
     */
    protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DragFloatActionButton floatbutton,
        LinearLayout layoutB,
        MagicIndicator tbLayout,
        ActivityBaseToolbarBinding tbg,
        TextView tvGold,
        TextView tvRule,
        ViewPager2 vwPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatbutton = floatbutton;
        this.layoutB = layoutB;
        this.tbLayout = tbLayout;
        this.tbg = tbg;
        this.tvGold = tvGold;
        this.tvRule = tvRule;
        this.vwPager = vwPager;
    }

    public abstract void setMallModel(@Nullable MallModel mallModel);

    @Nullable
    public MallModel getMallModel() {
        // Null until setMallModel has stored a model.
        return mMallModel;
    }

    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_mall maps to this binding class.
        return (ActivityMallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view stays detached and LayoutInflater
        // does not apply the layout_* attributes of its root.
        return (ActivityMallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mall, null, false, component);
    }
    @NonNull
    public static ActivityMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_mall for the cast to succeed.
        return (ActivityMallBinding)bind(component, view, R.layout.activity_mall);
    }
}
