/*
 * Declares the binding type for the activity_class_attendance layout. It exposes the list
 * RecyclerView and the plain toolbar include, and keeps the ClassAttendanceModel variable that the
 * generated subclass stores. The static inflate and bind overloads all pass
 * R.layout.activity_class_attendance to ViewDataBinding and cast the result to this type. The
 * overloads without a component supply DataBindingUtil's default component.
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
import com.zy.parent.viewmodel.ClassAttendanceModel;

/**
 * Binding of the class monthly attendance (R.layout.activity_class_attendance): the title bar and
 * the list reView.
 */
public abstract class ActivityClassAttendanceBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * Set only through the subclass's setClassAttendanceModel; null until that call.
     */
    @Bindable
    protected ClassAttendanceModel mClassAttendanceModel;

    /**
     * The subclass passes its observed-field count and the two views taken from its slot array.
     */
    protected ActivityClassAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reView,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    /**
     * Implemented by the generated subclass; setVariable with BR.classAttendanceModel also ends up
     * here.
     */
    public abstract void setClassAttendanceModel(@Nullable ClassAttendanceModel classAttendanceModel);

    @Nullable
    public ClassAttendanceModel getClassAttendanceModel() {
        return mClassAttendanceModel;
    }

    /**
     * attachToRoot true adds the new view to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_class_attendance maps to this binding class.
        return (ActivityClassAttendanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_attendance, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityClassAttendanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_class_attendance, null, false, component);
    }
    /**
     * Builds the binding over a view already inflated from activity_class_attendance rather than
     * inflating a new one.
     */
    @NonNull
    public static ActivityClassAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_class_attendance for the cast to succeed.
        return (ActivityClassAttendanceBinding)bind(component, view, R.layout.activity_class_attendance);
    }
}
