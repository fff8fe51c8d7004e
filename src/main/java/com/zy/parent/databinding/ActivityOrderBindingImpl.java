/*
 * Concrete binding for the order list layout. It maps the tree into five slots, gives the typed
 * views to the parent, and observes two includes: the toolbar as local field 0 and the empty-state
 * layout as field 1. Each include has its own dirty bit, 0x1 and 0x2, set when it reports a full
 * change. Bit 0x8 marks a full rebind and is set by the constructor and by invalidateAll.
 * executeBindings clears all bits and then rebinds both includes in that order, since no view
 * reads the model; setOrderModel stores the model without scheduling anything. The flag word is
 * read and written under the lock on this.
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

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root, 1 tbg, 2 layoutNoData, 3 refreshLayout, 4 rcView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off the root at slot 0: the toolbar's binding goes to slot 1 and the
        // empty-state binding to slot 2, pairing the layout names and indexes by position.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar", "no_data_layout"},
            new int[] {1, 2},
            new int[] {R.layout.activity_base_toolbar, R.layout.no_data_layout});
        // Id-only views and their slots: the refresh container at 3 and the list at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rc_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns five slots that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the includes, observed as local fields 0, 1.
        super(bindingComponent, root, 2
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers both include bindings as children, in the order that matches local fields 0
        // and 1 in onFieldChange.
        setContainedBinding(this.tbg);
        setContainedBinding(this.layoutNoData);
        setRootTag(root);
        // Starts the first pass, so both includes are bound before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 replaces every other bit, since a full rebind already covers them.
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
        // The includes are checked in order, and only when this binding has no dirty bits of its
        // own; the first true answer stops the check.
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
        // Any other id yields false; a value of the wrong type throws at the cast.
        if (BR.orderModel == variableId) {
            setOrderModel((com.zy.parent.viewmodel.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderModel(@Nullable com.zy.parent.viewmodel.OrderModel OrderModel) {
        // Only stored: no view of this layout reads it.
        this.mOrderModel = OrderModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the owner, so all three bindings observe under one lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 the empty-state include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Only BR._all sets bit 0x2 and asks for a rebind; other field ids of the include are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression of this layout reads a variable, so the pass only clears the flags
            // and then rebinds the includes.
            mDirtyFlags = 0;
        }
        // The includes rebind after this binding's flags are cleared, the toolbar first.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: layoutNoData
        0x4L: orderModel
        0x8L: invalidate all
    */
}
