/*
 * Binds a temperature record row from two variables, an Integer index and a ChildDetectBean. Each
 * setter sets its own dirty bit. executeBindings then recomputes and writes only the views whose
 * bit, or the full-rebind bit 0x4, is set, so a new index alone leaves the three item texts
 * untouched. All five views are tagged and mapped by slot, and none is found by id.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;

/**
 * Binds one temperature record row of item_child_detect: the 1-based index (slot 1), the measuring
 * time (2), the temperature (3) and whether it is normal (4).
 */
public class ItemChildDetectBindingImpl extends ItemChildDetectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemChildDetectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four tagged TextViews, with no view looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChildDetectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor gets no view arguments because every bound view is held in a
        // private field here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x5 and 0x6, so a full rebind refreshes the index
                // view and the item views alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatch goes by variable id: index expects an Integer and item a ChildDetectBean, and a
        // value of the wrong type makes the cast throw.
        if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.zy.parent.bean.ChildDetectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // For example, setIndex(3) with nothing else pending leaves the flags at 0x1. 0x1 &
            // 0x5 is nonzero while 0x1 & 0x6 is zero, so only mboundView1 is set, to "3".
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.ChildDetectBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 drives the time, temperature and status views through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setter that runs during this pass marks a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Every step below uses these local copies, so one pass works from one value of each
        // variable.
        java.lang.Integer index = mIndex;
        com.zy.parent.bean.ChildDetectBean item = mItem;
        java.lang.String indexText = null;
        java.lang.String itemTime = null;
        java.lang.String itemTemperature = null;
        java.lang.String itemNormalStatus = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null index shows as "0".
                indexText = "" + androidx.databinding.ViewDataBinding.safeUnbox(index);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves all three strings null, which clears those TextViews.
                if (item != null) {
                    itemTime = item.time();
                    itemTemperature = item.temperatureString();
                    itemNormalStatus = item.normalStatus();
                }
        }
        // The views are written only after every value is computed, each group under the same mask
        // that computed it.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, indexText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNormalStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: index
        0x2L: item
        0x4L: invalidate all
    */
}
