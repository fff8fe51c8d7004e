/*
 * Connects the activity_search_notice layout to its binding. The root LinearLayout and two
 * included layouts are mapped into a three-slot array, the included bindings become children, and
 * five model setters store their values. Dirty state lives in one long guarded by this object's
 * lock. invalidateAll sets it and requests a rebind, and executeBindings clears it and runs the
 * children. None of the five setters marks anything dirty, so flags here change only through
 * invalidateAll or changes reported by the included bindings.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivitySearchNoticeBindingImpl extends ActivitySearchNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. The search_layout and bottom_audio_layout includes go to slots 1 and
        // 2, and the constructor casts slot 2 to the bottom-audio binding and slot 1 to the search
        // binding.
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
     * All bits are set at first, so pending checks report work until invalidateAll replaces the
     * value with 0x80. Bits 0x1 and 0x2 record changes reported by the search and bottom-audio
     * bindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySearchNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 covers the two included bindings, numbered 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (com.zy.parent.databinding.BottomAudioLayoutBinding) bindings[2]
                , (com.zy.parent.databinding.SearchLayoutBinding) bindings[1]
        );
        // Registering the children makes this binding their container, so their rebind requests
        // run through it.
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
            mDirtyFlags = 0x80L;
        }
        layoutSearchbg.invalidateAll();
        layoutBottomAudioBg.invalidateAll();
        // The children are invalidated before the rebind request, so the scheduled pass finds
        // their flags set as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero own flag, or pending work in either child, makes the answer true. The
            // children are asked after the lock is released.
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
        // The ids map as BR.pbean to pbean, BR.bean to bean, BR.tebean to tebean, BR.tbean to tbean and BR.nbean to nbean. A
        // value of the wrong type under a matching id throws ClassCastException. Unknown ids
        // return false.
        if (BR.pbean == variableId) {
            setPbean((com.zy.parent.viewmodel.PhotoFragmentViewModel) variable);
        } else if (BR.bean == variableId) {
            setBean((com.zy.parent.viewmodel.ResourceLibraryModel) variable);
        } else if (BR.tebean == variableId) {
            setTebean((com.zy.parent.viewmodel.EmployeeManagementModel) variable);
        } else if (BR.tbean == variableId) {
            setTbean((com.zy.parent.viewmodel.TaskModel) variable);
        } else if (BR.nbean == variableId) {
            setNbean((com.zy.parent.viewmodel.NoticeFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPbean(@Nullable com.zy.parent.viewmodel.PhotoFragmentViewModel Pbean) {
        // Stores the reference only; no flag is set and no rebind is requested. The other four
        // setters follow the same pattern.
        this.mPbean = Pbean;
    }

    @Override
    public void setBean(@Nullable com.zy.parent.viewmodel.ResourceLibraryModel Bean) {
        this.mBean = Bean;
    }

    @Override
    public void setTebean(@Nullable com.zy.parent.viewmodel.EmployeeManagementModel Tebean) {
        this.mTebean = Tebean;
    }

    @Override
    public void setTbean(@Nullable com.zy.parent.viewmodel.TaskModel Tbean) {
        this.mTbean = Tbean;
    }

    @Override
    public void setNbean(@Nullable com.zy.parent.viewmodel.NoticeFragmentViewModel Nbean) {
        this.mNbean = Nbean;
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
        // Field id 0 sets bit 0x1 and returns true; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutBottomAudioBg(com.zy.parent.databinding.BottomAudioLayoutBinding LayoutBottomAudioBg, int fieldId) {
        // Same rule, setting bit 0x2 for the bottom-audio binding.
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
            // Flags are cleared first, so a change reported while the children execute sets a new
            // bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSearchbg);
        executeBindingsOn(layoutBottomAudioBg);
    }
}
