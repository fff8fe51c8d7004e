/*
 * Connects the resource library fragment's layout to its view references and tracks when a rebind
 * is due. The constructor maps the inflated tree into seven slots, hands five of them to the
 * parent class, links the no-data include as a contained binding, and marks everything dirty.
 * mDirtyFlags is set by invalidateAll and by the include's change callback, read by
 * hasPendingBindings and cleared by executeBindings, each under this object's lock. The
 * resourceLModel variable is accepted but bound to no view, so a rebind pass clears the bits and
 * then rebinds the include.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Dirty bits: 0x1 resourceLModel, 0x2 the layoutNoData include, 0x4 full rebind.
 */
public class FragmentResourceLibraryBindingImpl extends FragmentResourceLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root, the tagged RelativeLayout, four views found by id and the
        // included layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The no_data_layout include sits inside the view in slot 1, and its binding is stored in
        // slot 6, which the constructor casts to NoDataLayoutBinding.
        sIncludes.setIncludes(1,
            new String[] {"no_data_layout"},
            new int[] {6},
            new int[] {R.layout.no_data_layout});
        // Slot 0 is the root and slots 1 to 1 are the tagged views; the views below are
        // found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.tb_layout, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.vw_pager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentResourceLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 7 from these tables; the private
        // constructor casts each slot to a fixed type, so a slot number changed here must change
        // there too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentResourceLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field id, 0, is reserved; onFieldChange treats it as the no-data include.
        super(bindingComponent, root, 1
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, which is where DataBindingUtil.getBinding looks
        // for it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the full-rebind bit replaces any partial bits already
                // pending.
                mDirtyFlags = 0x4L;
        }
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings also runs
        // the include.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only resourceLModel returns true; any other id changes nothing and returns false. A
        // non-null value of another type makes the cast throw ClassCastException.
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
        this.mResourceLModel = ResourceLModel;
        // Stored only: no view of this layout reads it.
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Only a whole-object change (BR._all) of the include sets bit 0x2 and returns true; a
        // change to one named field returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here takes an expression, so clearing the bits and running the includes
            // is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resourceLModel
        flag 1 (0x2L): layoutNoData
        flag 2 (0x4L): null
    flag mapping end*/
}
