/*
 * Concrete binding for the task-day details layout. The constructor maps the layout's four tracked
 * views into an array, passes the RecyclerView and included toolbar binding to the base class, and
 * clears the tags on both LinearLayouts. Rebinding is driven by the mDirtyFlags bitmask, always
 * read and written under synchronized(this). invalidateAll and toolbar field changes set bits, and
 * hasPendingBindings checks those bits together with the toolbar's own pending state.
 * executeBindings clears the bits and then binds only the toolbar. Setting the model stores it
 * without marking anything dirty.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public class ActivityTaskDetailsDayBindingImpl extends ActivityTaskDetailsDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root LinearLayout, 1 the inner LinearLayout, 2 the toolbar
        // include and 3 the RecyclerView; the include sits inside slot 1 and is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id, and it lands in slot 3.
        sViewsWithIds.put(R.id.rc_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTaskDetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of one local field, index 0, which is the toolbar binding that onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view while mapBindings ran.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the initial all-ones
                // value, are replaced by 0x4.
                mDirtyFlags = 0x4L;
        }
        // Cascades the invalidation to the included toolbar so it rebinds too.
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
        // Only this one variable id is accepted; any other id leaves the binding unchanged and
        // returns false, so callers can tell that the variable was ignored.
        if (37 == variableId) {
            setTaskDetailsDayModel((com.zy.parent.viewmodel.TaskDetailsDayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskDetailsDayModel(@Nullable com.zy.parent.viewmodel.TaskDetailsDayModel TaskDetailsDayModel) {
        // Only stores the model; it sets no dirty bit and requests no rebind.
        this.mTaskDetailsDayModel = TaskDetailsDayModel;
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
                // Local field 0 is the toolbar binding registered by the base constructor.
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // A change with field id 0 sets bit 0x1 and returns true so a rebind is scheduled; any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so bits set during the rebind
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Whatever bits were set, only the included toolbar is bound here; no view of this layout
        // receives a value.
        executeBindingsOn(tbg);
    }
    /**
     * Starts with all 64 bits set, so the binding counts as pending until invalidateAll narrows
     * the flags to 0x4 and the first executeBindings clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
