/*
 * Binds the prompt message screen: slot 2 holds the list, and slot 1 holds the included toolbar,
 * which is the only part that receives bindings. A model can be set through setVariable or its
 * setter, but it is only stored. The include is made a contained binding, and invalidation,
 * pending checks, the lifecycle owner and each binding pass are passed down to it. A full change
 * reported by the include sets bit 0x1 here and leads to a new pass.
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

public class ActivityPromptMessageBindingImpl extends ActivityPromptMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 is the root, 1 tbg, 2 reView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Only re_view is found by id; the include is found through sIncludes.
        sViewsWithIds.put(R.id.re_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPromptMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPromptMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the include, observed as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag by which mapBindings found the root.
        this.mboundView0.setTag(null);
        // Makes this binding the include's container, so the include's rebind requests are handled
        // by this binding.
        setContainedBinding(this.tbg);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for invalidate-all.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated separately because it keeps its own flags.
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
        // Work still pending in the include makes this binding pending too.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.promptMessageModel == variableId) {
            setPromptMessageModel((com.zy.parent.viewmodel.PromptMessageModel) variable);
        }
        else {
            // False tells the caller the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromptMessageModel(@Nullable com.zy.parent.viewmodel.PromptMessageModel PromptMessageModel) {
        // Only stored: no view of this layout reads it.
        this.mPromptMessageModel = PromptMessageModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same owner as this binding.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, the only observed field.
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only BR._all, a change of all properties, counts; any other id returns false and
        // schedules nothing.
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
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: promptMessageModel
        0x4L: invalidate all
    */
}
