/*
 * Wires the audio player layout to its binding. The static tables give each view and the included
 * toolbar a slot in an array. The public constructor has mapBindings fill that array from the
 * root, and the private constructor hands the slots to the parent's fields. mDirtyFlags, guarded
 * by the object's lock, drives rebinding: invalidateAll and changes reported by the toolbar set
 * bits, requestRebind schedules a pass, and executeBindings clears the bits and then runs the
 * toolbar's own pass. Invalidation, pending checks and the lifecycle owner are all passed on to
 * tbg.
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

public class ActivityAudioPalyBindingImpl extends ActivityAudioPalyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 tbg, 2 ivIcon, 3 tvStartTime, 4 bottomSeekProgress, 5 tvEndTime, 6 ivModel, 7 ivLeft, 8 ivPlay, 9 ivRight, 10 ivLike.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Below root slot 0 the layout includes activity_base_toolbar at slot 1; mapBindings
        // creates an ActivityBaseToolbarBinding there, which is why bindings[1] can be cast to it.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        // Views with plain ids get slots by id; for example, the view with R.id.iv_play lands in
        // slot 8, and bindings[8] becomes ivPlay.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_start_time, 3);
        sViewsWithIds.put(R.id.bottom_seek_progress, 4);
        sViewsWithIds.put(R.id.tv_end_time, 5);
        sViewsWithIds.put(R.id.iv_model, 6);
        sViewsWithIds.put(R.id.iv_left, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.iv_like, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAudioPalyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must cover every slot, 0 through 10; mapBindings returns the filled array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAudioPalyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the include, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout has no public field, so the implementation keeps it privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings used to recognise it; setRootTag then records
        // this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        // Registers tbg as a child binding, so changes inside the toolbar reach onFieldChange.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Schedules the first bind as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits, leaving only the invalidate-all bit
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so executeBindingsOn rebinds it in the same pass.
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read takes the same lock that guards every write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // setVariable(BR.resourceLModel, model) stores the model and returns true; any other id
        // stores nothing and returns false. An object of another type under that id throws
        // ClassCastException at the cast.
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
        // Only stored: no view of this layout reads it.
        this.mResourceLModel = ResourceLModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, exists; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only a change of the whole include (BR._all) marks it dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The bit is ORed in, so flags already set stay set.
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
        // Runs after the lock is released and binds the toolbar now instead of waiting for its own
        // scheduled pass.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: resourceLModel
        0x4L: invalidate all
    */
}
