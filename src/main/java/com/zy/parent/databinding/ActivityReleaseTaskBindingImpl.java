/*
 * Wires the release-task layout to its views. The static tables tell mapBindings where the toolbar
 * include and the four views with ids sit in the bindings array, and the private constructor hands
 * those slots to the superclass and links the toolbar binding as a child. One dirty-flag word,
 * guarded by synchronized(this), records pending work. invalidateAll and executeBindings cascade
 * to the toolbar binding. executeBindings reads no expression of the stored model and only runs
 * the toolbar's pending bindings.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityReleaseTaskBindingImpl extends ActivityReleaseTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the bindings array size: slot 0 is the root LinearLayout, slot 1 the toolbar
        // include, and slots 2 to 5 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The entry at index 0 belongs to the root view, and its one include tag,
        // "activity_base_toolbar", is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        // These slot numbers must match the casts in the private constructor, or a view lands in
        // the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rc_view, 2);
        sViewsWithIds.put(R.id.layout_template, 3);
        sViewsWithIds.put(R.id.layout_notice_type, 4);
        sViewsWithIds.put(R.id.tv_release, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReleaseTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the toolbar binding, which onFieldChange knows as
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of tbg, so tbg's bindings are run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Ending the constructor with a full invalidation schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all earlier bits with 0x4 alone; onChangeTbg uses bit 0x1.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding's own flags are set, or otherwise if the toolbar still
            // has work; with flags 0 and a dirty toolbar, the answer is true.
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
        // Only variable id BR.releaseTaskModel is accepted. Any other id returns false so the caller can tell it
        // was not handled.
        if (BR.releaseTaskModel == variableId) {
            setReleaseTaskModel((com.zy.parent.viewmodel.ReleaseTaskModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseTaskModel(@Nullable com.zy.parent.viewmodel.ReleaseTaskModel ReleaseTaskModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested here.
        this.mReleaseTaskModel = ReleaseTaskModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding so both observe under one lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding. Any other id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property of the toolbar returns false.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
