/*
 * Connects the workbench fragment's layout to twelve view references and tracks when a rebind is
 * due. The constructor maps the tree into twelve slots, where slot 0 is both the root and the
 * SmartRefreshLayout, and hands all of them to the parent class. There are no includes and no
 * observed fields, so mDirtyFlags is set only by invalidateAll and cleared only by
 * executeBindings, both under this object's lock. The wbfvm variable is accepted but bound to no
 * view.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Dirty bits: 0x1 wbfvm, 0x2 full rebind.
 */
public class FragmentWorkbenchBindingImpl extends FragmentWorkbenchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings works from the id table alone.
        sIncludes = null;
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.layout_attendance, 3);
        sViewsWithIds.put(R.id.tv_attendance_content, 4);
        sViewsWithIds.put(R.id.tv_clock, 5);
        sViewsWithIds.put(R.id.tv_attendance_time, 6);
        sViewsWithIds.put(R.id.re_view, 7);
        sViewsWithIds.put(R.id.layout_growing, 8);
        sViewsWithIds.put(R.id.rc_report_view, 9);
        sViewsWithIds.put(R.id.layout_no_data_bg, 10);
        sViewsWithIds.put(R.id.tv_kkry_tx, 11);
    }

    public FragmentWorkbenchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids above, numbered 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWorkbenchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. Every slot from 0 to 11 goes to the parent, and the refresh layout takes slot 0
        // because it is the root.
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no separate field here, so the tag mapBindings matched on is cleared
        // through refreshLayout.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2; no method here ever sets the wbfvm bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags matter, since there are no includes to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.wbfvm returns true; other ids change nothing and return false. A non-null value
        // of another type makes the cast throw ClassCastException.
        if (BR.wbfvm == variableId) {
            setWbfvm((com.zy.parent.viewmodel.WorkbenchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWbfvm(@Nullable com.zy.parent.viewmodel.WorkbenchFragmentViewModel Wbfvm) {
        this.mWbfvm = Wbfvm;
        // Stored only: no view of this layout reads it.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every callback is reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here takes an expression, so clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wbfvm
        flag 1 (0x2L): null
    flag mapping end*/
}
