/*
 * Concrete binding for the notification management layout. It fills a four-slot array from the
 * inflated tree, passes the typed slots to the parent, and observes the toolbar include as local
 * field 0. mDirtyFlags records pending work: the constructor and invalidateAll set the
 * invalidate-all bit, and a full change of the toolbar binding sets 0x1. executeBindings only
 * clears these and rebinds the toolbar, because no view reads the model. Setting the model stores
 * it and schedules nothing. Access to the flag word is synchronized on this.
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

public class ActivityNotificationManagementBindingImpl extends ActivityNotificationManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 tbg, 2 layoutStatus, 3 tvStatus.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, holds the include; the toolbar's binding is written to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        // Id-only views with their slot indexes: the status row at 2 and its text at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_status, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the four slots the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the include, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child, so its change events reach onFieldChange with local
        // field 0.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Schedules the first pass, so the include is bound without waiting for a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the invalidate-all bit stands for all other
                // bits.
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
        // Reached only when this binding's own flags are clear; then the include decides.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable. An
        // object of another type throws at the cast.
        if (BR.notificationManagementModel == variableId) {
            setNotificationManagementModel((com.zy.parent.viewmodel.NotificationManagementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationManagementModel(@Nullable com.zy.parent.viewmodel.NotificationManagementModel NotificationManagementModel) {
        // Only stored: no view of this layout reads it.
        this.mNotificationManagementModel = NotificationManagementModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it observes under the same lifecycle.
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
        // Only BR._all marks bit 0x1 and asks for a rebind; any other field id of the toolbar is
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
            // No expression of this layout reads a variable, so the pass only clears the flags
            // and then rebinds the include.
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a toolbar change during this pass is left for the
        // next one.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: notificationManagementModel
        0x4L: invalidate all
    */
}
