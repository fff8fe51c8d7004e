/*
 * Wires the activity_search_growing_message layout to its binding. Construction maps the root
 * LinearLayout and the two included layouts into a three-slot array, then registers the included
 * bindings as children. One long, mDirtyFlags, guarded by this object's lock, records what needs
 * rebinding. invalidateAll sets it and requests a rebind, and executeBindings clears it and runs
 * the children's pending bindings.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivitySearchGrowingMessageBindingImpl extends ActivitySearchGrowingMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout. Its includes tagged search_layout and
        // bottom_audio_layout land in slots 1 and 2, and the constructor casts them back in that
        // order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"search_layout", "bottom_audio_layout"},
                new int[]{1, 2},
                new int[]{R.layout.search_layout,
                        R.layout.bottom_audio_layout});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so a pending check made before invalidateAll runs reports work to
     * do. Bits 0x1 and 0x2 mark changes reported by the search and bottom-audio bindings, and
     * invalidateAll writes 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchGrowingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySearchGrowingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives one observed slot per included binding, matching localFieldId 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (com.zy.parent.databinding.BottomAudioLayoutBinding) bindings[2]
                , (com.zy.parent.databinding.SearchLayoutBinding) bindings[1]
        );
        // Makes this binding the container of each included binding, so a rebind they request is
        // handled through this one.
        setContainedBinding(this.layoutBottomAudioBg);
        setContainedBinding(this.layoutSearchbg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        layoutSearchbg.invalidateAll();
        layoutBottomAudioBg.invalidateAll();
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
        if (layoutBottomAudioBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.bean is the variable id mapped to bean here. Other ids return false. A value of the wrong
        // type under id BR.bean throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.zy.parent.viewmodel.GrowthReportModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.parent.viewmodel.GrowthReportModel Bean) {
        // Only the field changes: no dirty bit is set and no rebind is requested by this call.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchbg.setLifecycleOwner(lifecycleOwner);
        layoutBottomAudioBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutSearchbg((com.zy.parent.databinding.SearchLayoutBinding) object, fieldId);
            case 1:
                return onChangeLayoutBottomAudioBg((com.zy.parent.databinding.BottomAudioLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutSearchbg(com.zy.parent.databinding.SearchLayoutBinding LayoutSearchbg, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1 and returns true. Any other field id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutBottomAudioBg(com.zy.parent.databinding.BottomAudioLayoutBinding LayoutBottomAudioBg, int fieldId) {
        // Same rule for the bottom-audio binding, which sets bit 0x2 instead.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // All flags are cleared before the children run, so a change reported while they
            // execute sets a fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSearchbg);
        executeBindingsOn(layoutBottomAudioBg);
    }
}
