/*
 * Binds the activity_employee_management layout, whose own expressions read nothing from the
 * model. Its only observed local field is the included toolbar binding. invalidateAll and toolbar
 * changes set dirty bits and request a rebind. executeBindings clears those bits and runs the
 * toolbar's bindings, and the lifecycle owner is passed on to the toolbar. The model setter only
 * stores the reference, so it triggers no pass.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityEmployeeManagementBindingImpl extends ActivityEmployeeManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included toolbar at 1, and the RecyclerView at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_center_img"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar_center_img});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must match the bindings index that the private constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.re_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmployeeManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is tbg and is handled in onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding so it takes part in the rebind passes.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Flags the binding as stale, so the first pass runs the toolbar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 only marks that a pass is pending; executeBindings does not test single
                // bits.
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
        // A nonzero flag or pending work in the toolbar reports this binding as stale.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.employeeManagementModel is the variable id for employeeManagementModel.
        if (BR.employeeManagementModel == variableId) {
            setEmployeeManagementModel((com.zy.parent.viewmodel.EmployeeManagementModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmployeeManagementModel(@Nullable com.zy.parent.viewmodel.EmployeeManagementModel EmployeeManagementModel) {
        // Sets no flag and requests no rebind; nothing in this binding's pass reads the model.
        this.mEmployeeManagementModel = EmployeeManagementModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarCenterImgBinding Tbg, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; other field ids return
        // false.
        if (fieldId == com.zy.parent.BR._all) {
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
            // Every flag is cleared in one step, because the toolbar call is the only work done in
            // a pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 2 (0x4L): null
    flag mapping end*/
}
