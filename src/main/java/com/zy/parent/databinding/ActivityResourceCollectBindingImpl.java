/*
 * Wires the resource-collect layout to its views and to three included bindings: a toolbar in the
 * root, a bottom audio bar in the root, and a no-data view inside a nested RelativeLayout. The
 * static tables give mapBindings the slot of every include and view with an id, and the private
 * constructor passes those slots to the superclass and links each include as a child. Each include
 * owns one bit of the synchronized mDirtyFlags (0x1, 0x2, 0x4), and 0x10 marks invalidate-all.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all
 * three includes in a fixed order.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityResourceCollectBindingImpl extends ActivityResourceCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: 0 is the root LinearLayout, 1 the RelativeLayout, 2 the toolbar, 3 no-data, 4
        // bottom audio, 5 the refresh layout and 6 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root view (index 0) holds two includes, which map in order to slots 2 and 4.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right", "bottom_audio_layout"},
            new int[] {2, 4},
            new int[] {R.layout.activity_base_toolbar_right, R.layout.bottom_audio_layout});
        // The no-data include lives inside the RelativeLayout at index 1, so it gets its own
        // entry, which maps to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rc_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityResourceCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResourceCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches onFieldChange: field 0 is tbg, 1 is layoutNoData and 2 is
        // layoutBottomAudioBg.
        super(bindingComponent, root, 3
            , (com.zy.parent.databinding.BottomAudioLayoutBinding) bindings[4]
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.zy.parent.databinding.ActivityBaseToolbarRightBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // All three includes become children of this binding; an include left unlinked here would
        // not be run from executeBindings through this binding.
        setContainedBinding(this.layoutBottomAudioBg);
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits above the three per-include bits, so an invalidate-all is never
                // mistaken for a single include's change.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so a full rebind also covers their views.
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        layoutBottomAudioBg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The checks stop at the first true, in this order: own flags, toolbar, no-data,
            // bottom audio.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomAudioBg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id BR.resourceCollectModel is accepted. Any other id returns false.
        if (BR.resourceCollectModel == variableId) {
            setResourceCollectModel((com.zy.parent.viewmodel.ResourceCollectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResourceCollectModel(@Nullable com.zy.parent.viewmodel.ResourceCollectModel ResourceCollectModel) {
        // Stores the model only, with no dirty bit set and no rebind requested.
        this.mResourceCollectModel = ResourceCollectModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
        layoutBottomAudioBg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Casts follow the field ids given in the constructor: 0 is the toolbar, 1 no-data and 2
        // bottom audio. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutBottomAudioBg((com.zy.parent.databinding.BottomAudioLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarRightBinding Tbg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // As with the toolbar, only BR._all marks this include dirty, here with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomAudioBg(com.zy.parent.databinding.BottomAudioLayoutBinding LayoutBottomAudioBg, int fieldId) {
        // Bit 0x4 records a whole-object change of the bottom audio binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit under the lock first, then runs the children in a fixed order:
            // toolbar, no-data, bottom audio.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
        executeBindingsOn(layoutBottomAudioBg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
