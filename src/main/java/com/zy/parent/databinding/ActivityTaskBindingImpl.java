/*
 * Binds the task screen, which holds a toolbar and an empty-data view as included layouts beside a
 * refresh container and a list. The constructor maps the view tree into a six-slot array, passes
 * the typed entries to the parent binding and marks everything dirty. A change in either included
 * binding sets its own bit in mDirtyFlags. executeBindings then clears the flags and runs both
 * included bindings. This screen's own views never get values from here.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six slots match the count given to mapBindings. View 0 hosts the toolbar include,
        // whose binding goes to slot 2, and view 1 hosts the empty-data include in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_center_img"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar_center_img});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        // Views that have an id but no expressions get the fixed slots 4 and 5, which is why the
        // constructor can cast bindings[4] to the refresh layout and bindings[5] to the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.re_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for each included binding, and matches
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-rebind bit, so the first pass covers
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind, while 0x1 and 0x2 are set by changes in the toolbar and
                // empty-data bindings.
                mDirtyFlags = 0x8L;
        }
        // Each included binding tracks its own dirty state, so it has to be invalidated
        // separately.
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so this can return true even when
        // the local flags are zero.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74: taskModel variable id
        if (BR.taskModel == variableId) {
            setTaskModel((com.zy.parent.viewmodel.TaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskModel(@Nullable com.zy.parent.viewmodel.TaskModel TaskModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mTaskModel = TaskModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the empty-data binding. Any other id, or any
        // fieldId other than 0, returns false and leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding Tbg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
