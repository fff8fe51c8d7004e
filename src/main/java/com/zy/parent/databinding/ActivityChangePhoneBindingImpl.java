/*
 * Concrete binding for the change-phone layout. It maps the inflated views into the parent's
 * fields and wires the included toolbar binding as its single observed field. It also passes
 * invalidation, pending checks, the lifecycle owner and execution on to that toolbar. A long of
 * dirty bits records what must be rebound, and the flag table at the end names each bit.
 * executeBindings reads none of the model's data; it clears the bits and runs the toolbar's own
 * pass.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.viewmodel.ChangePhoneModel;

public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included toolbar, and 2 to 7 are the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Under root slot 0, the include tagged activity_base_toolbar fills slot 1 with a binding
        // for that layout, not a raw view.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_tip, 2);
        sViewsWithIds.put(R.id.ed_phone, 3);
        sViewsWithIds.put(R.id.ed_code, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, index 0, which onFieldChange maps to tbg.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (ActivityBaseToolbarBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // The root LinearLayout has no id, so it is held here rather than in a public field.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh bit, and the toolbar is invalidated as well so that
                // both redo their bindings.
                mDirtyFlags = 0x4L;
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
        // A pending toolbar pass counts too, so callers wait for the child as well as for this
        // binding.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id BR.changePhoneModel is handled as changePhoneModel. Any other id returns false so the caller
        // knows it was not taken.
        if (BR.changePhoneModel == variableId) {
            setChangePhoneModel((ChangePhoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePhoneModel(@Nullable ChangePhoneModel ChangePhoneModel) {
        this.mChangePhoneModel = ChangePhoneModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe live data with the same
        // lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true, which makes the library schedule a rebind;
     * other ids return false and change nothing.
     */
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a bit set during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings at once, as part of this pass.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbg
        flag 1 (0x2L): variable.changePhoneModel
        flag 2 (0x4L): null
    flag mapping end*/
}
