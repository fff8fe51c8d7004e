/*
 * Wires the leave form's views to the binding without any data expressions. The constructor
 * unpacks the ten mapped slots into the base fields, ties the toolbar include to this binding and
 * requests a first pass. Every pass just clears the dirty bits and runs the include's pending
 * bindings, so setting the model, which only stores it, changes no view. Whole-object changes of
 * the include mark bit 0x1 and invalidateAll sets 0x4; either keeps hasPendingBindings true until
 * the next pass.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityLeaveApprovalBindingImpl extends ActivityLeaveApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 tbg, 2 edName, 3 tvLeave, 4 tvStartTime, 5 tvEndTime, 6 edHour, 7 tvTeacher, 8 edRemark, 9 tvRelease.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 receives the activity_base_toolbar layout inflated inside the root at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        // Views with ids map to slots 2 to 9, and mapBindings looks each one up by R.id while
        // walking the tree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_name, 2);
        sViewsWithIds.put(R.id.tv_leave, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.ed_hour, 6);
        sViewsWithIds.put(R.id.tv_teacher, 7);
        sViewsWithIds.put(R.id.ed_remark, 8);
        sViewsWithIds.put(R.id.tv_release, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLeaveApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must match the slot numbers used above, 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the include, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The root LinearLayout is the only view kept privately; its tag is cleared once mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks tbg as contained, so rebind requests from the include are routed up to this
        // binding.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Requests the first pass, which clears the initial bits and runs tbg's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops bits 0x1 and 0x2, which executeBindings does not read
                // anyway.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only leaveApprovalModel is accepted; any other id returns false.
        if (BR.leaveApprovalModel == variableId) {
            setLeaveApprovalModel((com.zy.parent.viewmodel.LeaveApprovalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeaveApprovalModel(@Nullable com.zy.parent.viewmodel.LeaveApprovalModel LeaveApprovalModel) {
        // Only stored: no view of this layout reads it.
        this.mLeaveApprovalModel = LeaveApprovalModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only a whole-object change of tbg marks 0x1; returning true makes the base schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression of this layout reads a variable, so the pass only clears the flags
            // and then rebinds the include.
            mDirtyFlags = 0;
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: leaveApprovalModel
        0x4L: invalidate all
    */
}
