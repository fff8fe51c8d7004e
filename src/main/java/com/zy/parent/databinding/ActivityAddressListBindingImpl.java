/*
 * Concrete binding for the address list layout. mapBindings fills seven slots: the root
 * LinearLayout, an inner RelativeLayout, two includes and three id'd views. The constructor hands
 * these to ActivityAddressListBinding and links both included bindings as children. In
 * mDirtyFlags, bit 0x1 marks a toolbar change, 0x2 an empty-state change and 0x8 a full rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all fan out to tbg and
 * layoutNoData, so the three bindings stay in step.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include at index 0 puts the toolbar in slot 2 under the root. The include at index 1
        // puts the empty-state layout in slot 3, inside the RelativeLayout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {com.zy.parent.R.layout.activity_base_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.zy.parent.R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.parent.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.zy.parent.R.id.rc_view, 5);
        sViewsWithIds.put(com.zy.parent.R.id.tv_add, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is tbg and id 1 is layoutNoData, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Links the empty-state binding to this one as its container; the toolbar is linked the
        // same way once the root views are set.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overwrites all bits. Both children are invalidated after the lock is
                // released, so they are never called while this binding holds its own lock.
                mDirtyFlags = 0x8L;
        }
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
        if (tbg.hasPendingBindings()) {
            return true;
        }
        // Reached only if neither this binding nor the toolbar has work; the first source with
        // pending work returns true.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id BR.bean maps to setBean; a non-null value of another type throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.zy.parent.viewmodel.AddressListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zy.parent.viewmodel.AddressListModel Bean) {
        // Only keeps the reference that getBean returns. No dirty bit is set and no rebind is
        // requested.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        // Gives both includes the same lifecycle owner as this binding for any LiveData they
        // observe.
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id assigned in the constructor. An unknown id returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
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
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same pattern as the toolbar, but on its own bit 0x2, so the two sources
                        // stay distinguishable.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the children run, so a change that arrives while they rebind sets a new
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        // Runs after the toolbar, in the same order that invalidateAll and hasPendingBindings use.
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
