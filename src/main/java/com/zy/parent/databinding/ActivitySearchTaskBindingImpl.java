/*
 * Binds the activity_search_task layout. Construction maps the root LinearLayout, the included
 * search layout and the confirm TextView into three slots, then makes the included binding a child
 * of this one. A single long of dirty flags, guarded by this object's lock, is set by
 * invalidateAll. executeBindings clears it and then runs the child's pending bindings. setBean
 * stores the model without marking anything dirty.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivitySearchTaskBindingImpl extends ActivitySearchTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 for the root, 1 for the search_layout include, and 2 for the view with id
        // tv_confirm, placed there through the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"search_layout"},
                new int[]{1},
                new int[]{R.layout.search_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll writes 0x4. Bit 0x1 records changes
     * reported by the search binding.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySearchTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the included search binding is observed, as local
        // field 0.
        super(bindingComponent, root, 1
                , (com.zy.parent.databinding.SearchLayoutBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        setContainedBinding(this.layoutSearchbg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root, then setRootTag stores this binding on the
        // root view so a later bind on it finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        layoutSearchbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.bean maps to bean. A value that is not a TaskTemplateModel throws ClassCastException, and
        // other ids return false.
        if (BR.bean == variableId) {
            setBean((com.zy.parent.viewmodel.TaskTemplateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.parent.viewmodel.TaskTemplateModel Bean) {
        // Only stores the reference; no flag is set and no rebind request follows.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutSearchbg((com.zy.parent.databinding.SearchLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutSearchbg(com.zy.parent.databinding.SearchLayoutBinding LayoutSearchbg, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. Other field ids, and local ids other than 0,
        // report no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change reported during that pass sets a new bit
            // and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSearchbg);
    }
}
