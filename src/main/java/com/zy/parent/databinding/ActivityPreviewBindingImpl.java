/*
 * Implements the preview binding: a LinearLayout root holding an included toolbar without a right
 * action, plus a PreviewViewPager. Its construction, dirty-flag handling and rebind flow match the
 * pick-up binding, but there is no data variable. Every read and write of mDirtyFlags inside its
 * methods happens under the instance lock.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes activity_base_toolbar_rightno, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0,
            new String[] {"activity_base_toolbar_rightno"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar_rightno});
        sViewsWithIds = new SparseIntArray();
        // The view_pager view goes to slot 2, which the constructor casts to PreviewViewPager.
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views for binding
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings are passed to the superclass as the toolbar from slot 1, then the pager
        // from slot 2.
        super(bindingComponent, root, 1
            , (com.zy.parent.databinding.ActivityBaseToolbarRightnoBinding) bindings[1]
            , (com.luck.picture.lib.widget.PreviewViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This first invalidation marks the binding dirty and queues its initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here invalidateAll uses bit 0x2, while a toolbar change sets 0x1; either bit is
                // enough to make hasPendingBindings true.
                mDirtyFlags = 0x2L;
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
        // Any id is accepted and returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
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
                // The object is cast to the right-less toolbar binding type, and only local field
                // id 0 is handled.
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarRightnoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarRightnoBinding TbgObj, int fieldId) {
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
        // Taking and clearing the flags atomically keeps changes made during the pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included toolbar's pending bindings run inside this pass.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
