/*
 * Abstract binding for the teacher details screen. It keeps the section list and the toolbar
 * include as final public fields and holds the bindable TeacherInfoModel. The static inflate and
 * bind methods pass activity_teacher_info to the ViewDataBinding helpers, with either the default
 * component or one the caller supplies. The concrete subclass stores the model through
 * setTeacherInfoModel.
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
import com.zy.parent.viewmodel.TeacherInfoModel;

/**
 * Binding of the teacher details (R.layout.activity_teacher_info): the title bar and the list of
 * sections reView.
 */
public abstract class ActivityTeacherInfoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * Written only by the subclass's setter. getTeacherInfoModel returns null until a model has
     * been set.
     */
    @Bindable
    protected TeacherInfoModel mTeacherInfoModel;

    /**
     * Only a subclass calls this, passing views it has already cast from the mapped array.
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityTeacherInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView reView,
        ActivityBaseToolbarBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reView = reView;
        this.tbg = tbg;
    }

    /**
     * The implementation decides whether a new model marks any bindings dirty.
     */
    public abstract void setTeacherInfoModel(@Nullable TeacherInfoModel teacherInfoModel);

    @Nullable
    public TeacherInfoModel getTeacherInfoModel() {
        return mTeacherInfoModel;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to root.
     */
    @NonNull
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_teacher_info maps to this binding class.
        return (ActivityTeacherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_info, root, attachToRoot, component);
    }
    /**
     * Parentless inflate: the returned root is not attached anywhere, so the caller must attach
     * binding.getRoot() itself.
     */
    @NonNull
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeacherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTeacherInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_teacher_info, null, false, component);
    }
    /**
     * Looks up or creates the binding for a view inflated earlier, using the default component.
     */
    @NonNull
    public static ActivityTeacherInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeacherInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_teacher_info for the cast to succeed.
        return (ActivityTeacherInfoBinding)bind(component, view, R.layout.activity_teacher_info);
    }
}
