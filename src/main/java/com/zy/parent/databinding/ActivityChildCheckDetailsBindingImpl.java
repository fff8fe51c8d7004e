/*
 * Concrete binding of the child check details screen, whose only nested binding is the included
 * title bar tbg. The constructor maps the tree into seven slots, registers tbg as a contained
 * binding, tags the root and invalidates everything. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then pass the call to tbg. A whole-binding change on tbg sets dirty bit 0x1, and setVariable
 * accepts only BR.childCheckDetailsModel, reporting false for any other id.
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

public class ActivityChildCheckDetailsBindingImpl extends ActivityChildCheckDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root, 1 tbg, 2 ivIcon, 3 tvName, 4 tvCompanyName, 5 tvDate, 6 reView.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both arrays are read by position: the include named activity_base_toolbar_right is bound
        // into slot 1 from that layout id.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar_right});
        sViewsWithIds = new SparseIntArray();
        // Only plain views are looked up by id; mapBindings places the root and the include
        // without an entry here.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_company_name, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.re_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChildCheckDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChildCheckDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the include, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zy.parent.databinding.ActivityBaseToolbarRightBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of tbg, so a rebind the include requests runs through this
        // binding's pass.
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full rebind; it replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so one call marks the whole screen for rebinding.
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
        // Also pending when only the include has work left, even with this binding's own flags at
        // zero.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.childCheckDetailsModel == variableId) {
            setChildCheckDetailsModel((com.zy.parent.viewmodel.ChildCheckDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildCheckDetailsModel(@Nullable com.zy.parent.viewmodel.ChildCheckDetailsModel ChildCheckDetailsModel) {
        // Only stored: no view of this layout reads it.
        this.mChildCheckDetailsModel = ChildCheckDetailsModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner as this binding.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarRightBinding Tbg, int fieldId) {
        // Only a whole-binding change, BR._all, sets the tbg bit and returns true; any other field
        // id returns false and marks nothing.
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
        // Runs outside the lock and after the flags are cleared, bringing the included bar up to
        // date in the same pass.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: childCheckDetailsModel
        0x4L: invalidate all
    */
}
