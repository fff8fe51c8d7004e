/*
 * Binds the address edit layout. mapBindings fills a nine-slot array with the root LinearLayout,
 * the included toolbar and seven id'd views, and the constructor passes those slots to
 * ActivityAddressBinding. Pending work is kept as bits in mDirtyFlags, which is read and written
 * only under the object lock. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to tbg as well, so the toolbar rebinds along with this binding.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;

public class ActivityAddressBindingImpl extends ActivityAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar included directly under the root, and slots 2 to
        // 8 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {com.zy.parent.R.layout.activity_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.parent.R.id.ed_name, 2);
        sViewsWithIds.put(com.zy.parent.R.id.ed_tel, 3);
        sViewsWithIds.put(com.zy.parent.R.id.layout_addr, 4);
        sViewsWithIds.put(com.zy.parent.R.id.tv_addr, 5);
        sViewsWithIds.put(com.zy.parent.R.id.ed_content, 6);
        sViewsWithIds.put(com.zy.parent.R.id.iv_default, 7);
        sViewsWithIds.put(com.zy.parent.R.id.tv_save, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and tbg is local id 0. The slots are
        // reordered to the parent constructor's parameter order: slot 6 (ed_content) is passed
        // first and slot 1 (the toolbar) sixth.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on, so the root carries no leftover tag.
        this.mboundView0.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Must run last, once tbg is linked, so that the first rebind covers the toolbar too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces any earlier bits instead of being OR-ed
                // with them.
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
        // Stores nothing and reports success for every id and value.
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
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the toolbar sets bit 0x1. Any other field id returns
            // false, so no rebind is requested.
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
            // The bits are cleared before the toolbar runs, so a change reported during its rebind
            // leaves a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
