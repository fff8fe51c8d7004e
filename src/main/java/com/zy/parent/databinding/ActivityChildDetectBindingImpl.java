/*
 * Concrete binding of the child temperature record screen with two nested bindings, the title bar
 * tbg and the empty-state layout layoutNoData, and no variable. The constructor maps the tree into
 * nine slots, registers both includes as contained, tags the root and invalidates all.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first and then tbg and layoutNoData, in that order. A change with field id 0 on either
 * include sets dirty bit 0x1 or 0x2 respectively.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.R;

public class ActivityChildDetectBindingImpl extends ActivityChildDetectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root, 1 tbg, 2 layoutNoData, 3 ivIcon, 4 tvName, 5 tvCompanyName, 6 tvTime, 7 rcView, 8 tvBottomContent.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both arrays are read by position: activity_base_toolbar_right is bound into slot 1 and
        // no_data_layout into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right", "no_data_layout"},
            new int[] {1, 2},
            new int[] {R.layout.activity_base_toolbar_right, R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Only plain views are looked up by id; the root and both includes need no entry.
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.rc_view, 7);
        sViewsWithIds.put(R.id.tv_bottom_content, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChildDetectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 equals the slot count given to IncludedLayouts; mapBindings puts the root
        // into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChildDetectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the includes, observed as local fields 0, 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zy.parent.databinding.ActivityBaseToolbarRightBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tbg);
        // Both includes get this binding as parent, so a rebind either one requests runs through
        // this binding's pass.
        setContainedBinding(this.layoutNoData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit, 0x4, is set, replacing any earlier bits.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        // Each include is invalidated too, so one call marks the whole screen dirty.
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
        // The empty-state include is checked last; pending work in either include makes the whole
        // screen pending.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner as this binding.
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarRightBinding Tbg, int fieldId) {
        // Field id 0 marks a change of the whole included binding; it sets bit 0x1 and returns
        // true, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Same rule for the empty-state include, setting bit 0x2.
        if (fieldId == 0) {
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
        // Runs outside the lock and after the flags are cleared; the title bar is bound before the
        // empty-state layout.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: layoutNoData
        0x4L: invalidate all
    */
}
