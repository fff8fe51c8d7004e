/*
 * Connects the activity_examination_list layout to its binding. The constructor maps the inflated
 * tree into three slots, gives the RecyclerView and right-button toolbar include to the base
 * class, and marks the include as contained. It then tags the root and invalidates everything.
 * Dirty state is the mDirtyFlags mask under synchronized(this): invalidateAll and include changes
 * set bits, hasPendingBindings checks the mask and the include, and executeBindings clears it and
 * rebinds the include, since the ExaminationListModel variable drives no view.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Binds activity_examination_list: the right-button toolbar include (slot 1) over the morning check
 * list re_view (slot 2).
 */
public class ActivityExaminationListBindingImpl extends ActivityExaminationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, whose right-button toolbar include fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar_right});
        // re_view is found by id into slot 2, the slot cast to RecyclerView below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.re_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExaminationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root to build the three-element slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityExaminationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observed local fields: the include, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zy.parent.databinding.ActivityBaseToolbarRightBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root LinearLayout; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of tbg, so rebind requests from the include are handled
        // through it.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Placed after every field is set because it uses tbg and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, the invalidate-all bit, replacing earlier bits; the mask stays
                // nonzero until executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so its views refresh in the same pass.
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the mask alone after invalidateAll; with the mask at 0 the include
            // decides.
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
        // Only BR.examinationListModel returns true; any other id returns false and leaves state
        // untouched.
        boolean variableSet = true;
        if (BR.examinationListModel == variableId) {
            setExaminationListModel((com.zy.parent.viewmodel.ExaminationListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExaminationListModel(@Nullable com.zy.parent.viewmodel.ExaminationListModel ExaminationListModel) {
        // Only stores the reference; no view shows this variable.
        this.mExaminationListModel = ExaminationListModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the include observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar include is local field 0 and the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarRightBinding Tbg, int fieldId) {
        // Only BR._all sets bit 0x1 and reports a change; other field ids fall through to false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include rebinds, so a change arriving meanwhile marks the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: examinationListModel
        0x4L: invalidate all
    */
}
