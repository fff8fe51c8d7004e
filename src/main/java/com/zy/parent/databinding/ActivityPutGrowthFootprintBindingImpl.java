/*
 * Builds the growth-footprint binding by mapping the layout into a 5-slot array and casting the
 * slots into the parent's view fields. The included toolbar binding is tracked as the single
 * observed field. A dirty-flag long guarded by the instance lock records pending work: it is set
 * by invalidateAll, ORed by toolbar changes and cleared by executeBindings. Each of these steps
 * also reaches the toolbar binding. The bean is stored for callers, but executeBindings never
 * reads it.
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

public class ActivityPutGrowthFootprintBindingImpl extends ActivityPutGrowthFootprintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 is the toolbar binding from
        // activity_base_toolbar, and 2 to 4 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        // Slot numbers here must match the bindings[] indexes cast in the private constructor; for
        // example, tv_release at 4 becomes tvRelease.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_content, 2);
        sViewsWithIds.put(R.id.rc_view, 3);
        sViewsWithIds.put(R.id.tv_release, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // region: constructor
    public ActivityPutGrowthFootprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array from the root view before the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPutGrowthFootprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the toolbar binding alone, reported later as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so it is handled together with this
        // binding.
        setContainedBinding(this.tbg);

        setRootTag(root);
        // Called last, once every field is set, so the first rebind has all views and the toolbar
        // in place.
        invalidateAll();
    }
    // endregion: constructor

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single value 4. Any non-zero value counts as
                // pending in hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is also invalidated, so it rebinds along with this one.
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
        // When this binding's own flags are 0, it still reports pending work if the toolbar
        // binding has some.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.bean is the variable id routed to setBean; other ids return false and are ignored.
        if (BR.bean == variableId) {
            // A value that is not a PutGrowthFootprintModel makes this cast throw
            // ClassCastException; null clears the bean.
            setBean((com.zy.parent.viewmodel.PutGrowthFootprintModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.parent.viewmodel.PutGrowthFootprintModel Bean) {
        // Stores the bean without requesting a rebind, so the views are not refreshed by this
        // call.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tbg.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only a BR._all change on the toolbar sets bit 0x1 and returns true; other field ids are
        // ignored.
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
            // Cleared under the lock before the toolbar's pending bindings run, which is the only
            // binding work done here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
}
