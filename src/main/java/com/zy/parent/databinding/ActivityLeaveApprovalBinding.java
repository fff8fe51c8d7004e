/*
 * Declares the typed binding for the leave application form. It exposes eight views found by id,
 * plus the included title bar tbg, as final public fields for code outside the binding to use
 * directly. A bindable model variable is kept here, with its setter supplied by a subclass. The
 * static inflate and bind methods resolve activity_leave_approval through ViewDataBinding and cast
 * the result.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.viewmodel.LeaveApprovalModel;

/**
 * Binding of the leave application form (R.layout.activity_leave_approval): child name edName,
 * leave type tvLeave, start and end times, hours edHour, approving teacher tvTeacher, reason
 * edRemark and the submit button tvRelease.
 */
public abstract class ActivityLeaveApprovalBinding extends ViewDataBinding {

    /**
     * Hours entry; as an EditText its text comes from user input, and nothing in the binding fills
     * it.
     */
    @NonNull
    public final EditText edHour;
    /**
     * Editable name field, not filled by the binding.
     */
    @NonNull
    public final EditText edName;
    /**
     * Editable reason field, not filled by the binding.
     */
    @NonNull
    public final EditText edRemark;
    /**
     * Binding of the included title bar layout.
     */
    @NonNull
    public final ActivityBaseToolbarBinding tbg;
    /**
     * The end time, leave type, start time, teacher and release views are plain TextViews, so
     * their text is set only by code that uses these fields.
     */
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvLeave;
    @NonNull
    public final TextView tvRelease;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTeacher;
    /**
     * Kept for getLeaveApprovalModel; the subclass stores it without scheduling a rebind.
     */
    @Bindable
    protected LeaveApprovalModel mLeaveApprovalModel;

    /**
     * Parameters arrive in alphabetical order of field name, not layout order, and the subclass
     * picks each from its own slot in the bindings array.
     */
    protected ActivityLeaveApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edHour,
        EditText edName,
        EditText edRemark,
        ActivityBaseToolbarBinding tbg,
        TextView tvEndTime,
        TextView tvLeave,
        TextView tvRelease,
        TextView tvStartTime,
        TextView tvTeacher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edHour = edHour;
        this.edName = edName;
        this.edRemark = edRemark;
        this.tbg = tbg;
        this.tvEndTime = tvEndTime;
        this.tvLeave = tvLeave;
        this.tvRelease = tvRelease;
        this.tvStartTime = tvStartTime;
        this.tvTeacher = tvTeacher;
    }

    public abstract void setLeaveApprovalModel(@Nullable LeaveApprovalModel leaveApprovalModel);

    @Nullable
    public LeaveApprovalModel getLeaveApprovalModel() {
        return mLeaveApprovalModel;
    }

    /**
     * When root is given it supplies layout params, and attachToRoot decides whether the tree is
     * added to it.
     */
    @NonNull
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_leave_approval maps to this binding class.
        return (ActivityLeaveApprovalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_approval, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLeaveApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLeaveApprovalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_leave_approval, null, false, component);
    }
    /**
     * Wraps an already inflated view tree instead of inflating a new one.
     */
    @NonNull
    public static ActivityLeaveApprovalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLeaveApprovalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_leave_approval for the cast to succeed.
        return (ActivityLeaveApprovalBinding)bind(component, view, R.layout.activity_leave_approval);
    }
}
