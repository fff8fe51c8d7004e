/*
 * Wires the resource-library layout to its views. The static tables place the center-image toolbar
 * include in slot 1 and the refresh layout, tab strip and pager in slots 2 to 4, and the private
 * constructor hands those slots to the superclass and links the toolbar as a child. mDirtyFlags,
 * guarded by synchronized(this), uses bit 0x1 for a whole-object toolbar change and 0x4 for
 * invalidate-all. The stored model is read by no expression here, so executeBindings only runs the
 * toolbar's pending bindings.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityResourceLibraryBindingImpl extends ActivityResourceLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root LinearLayout, 1 the toolbar include, 2 the refresh layout, 3
        // tb_layout and 4 vw_pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_center_img"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar_center_img});
        // These slot numbers must agree with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tb_layout, 3);
        sViewsWithIds.put(R.id.vw_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResourceLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityResourceLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field (id 0) is the toolbar binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links tbg as a child binding so this binding's executeBindings runs it.
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x4, the invalidate-all bit.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's own flags are set, or otherwise if the toolbar still has
            // pending bindings.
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
        // Only variable id BR.resourceLModel is accepted. Any other id returns false.
        if (BR.resourceLModel == variableId) {
            setResourceLModel((com.zy.parent.viewmodel.ResourceLibraryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResourceLModel(@Nullable com.zy.parent.viewmodel.ResourceLibraryModel ResourceLModel) {
        // Only stores the model; nothing is marked dirty.
        this.mResourceLModel = ResourceLModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding on the same lifecycle owner as this binding.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding Tbg, int fieldId) {
        // Only BR._all marks the toolbar dirty with bit 0x1; any other property id returns false.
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
            // Clearing before the child runs means a change during execution leaves a new bit
            // behind for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
