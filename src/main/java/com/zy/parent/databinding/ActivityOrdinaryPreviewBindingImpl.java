/*
 * Fills the preview screen's views from a TaskTemplateBean and keeps the included toolbar binding
 * in step with it. Setting the item or invalidating sets bits in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later snapshots and clears those bits, writes the name,
 * content and gold texts only when the item or invalidate-all bit is set, and then rebinds the
 * toolbar include. A change reported by the include sets its own bit, which rebinds the include
 * without touching the three texts.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Binds activity_ordinary_preview, the preview of one task template. The item's name, content and
 * gold reward are bound to slots 1 to 3; the days, images and audio are set by the screen.
 */
public class ActivityOrdinaryPreviewBindingImpl extends ActivityOrdinaryPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 3 are the bound texts, 4 is the toolbar include, and 5 to
        // 9 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {4},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_image, 5);
        sViewsWithIds.put(R.id.layout_audio_bg, 6);
        sViewsWithIds.put(R.id.layout_notice_type, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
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

    public ActivityOrdinaryPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the ten-slot array that the private
        // constructor casts from, so each slot must hold the view type named for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrdinaryPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar include, observed as local field 0. Arguments follow
        // the parent class's parameter order, not slot order, so each cast must match the index it
        // reads.
        super(bindingComponent, root, 1
            , (com.zy.parent.view.CircleProgressButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the marker tag by which mapBindings found this bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 alone already selects every expression,
                // because executeBindings tests against 0x6.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, because its flags are kept apart from these.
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
        // Work still pending in the include counts as pending here.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.TaskTemplateBean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.TaskTemplateBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is enough to rebind the three texts, as 0x2 & 0x6 = 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that item changed before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner as this binding.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the include, is the only one; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        switch (fieldId) {
            // Only a change of all the include's properties counts; any other field id returns
            // false, so no rebind follows.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a change arriving mid-pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.TaskTemplateBean item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemContent = null;
        java.lang.String itemGold = null;

        // Example: after only an include change the flags are 0x1, and 0x1 & 0x6 = 0, so the texts
        // are skipped and only the include is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves both texts empty and the reward at "0".
                int gold = 0;
                if (item != null) {
                    itemName = item.getName();
                    itemContent = item.getContent();
                    gold = item.getGold();
                }
                // An item with gold 15 shows "15".
                itemGold = "" + gold;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGold);
        }
        // Runs after the texts on every pass, whichever bits were set.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: item
        0x4L: invalidate all
    */
}
