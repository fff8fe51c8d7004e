/*
 * Binds one evaluation-label row from a CommentlableBean, writing only the bean's name into the
 * text view at slot 1. The icon and the rating bar are found by id and handed to the base class as
 * public fields; this class sets nothing on them. setItem marks bit 0x1, invalidateAll sets 0x2,
 * and executeBindings rewrites the name when either bit is set.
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
 * Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ItemEvaluationBindingImpl extends ItemEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 1 are the tagged views; the views below are
        // found by id.
        sViewsWithIds = new SparseIntArray();
        // Indexes 2 and 3 follow the tagged text view at 1; the array sized 4 must hold them, and
        // the constructor reads them back as ivIcon and rnBar.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.rn_bar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, text view 1, icon 2, rating bar 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.hedgehog.ratingbar.RatingBar) bindings[3]
            );
        // Only the two views found by tag have their tags cleared; the icon and rating bar were
        // located by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone causes a full pass, because executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id but BR.item; a value of another type for BR.item fails at the
        // cast.
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.CommentlableBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.CommentlableBean Item) {
        // Only the flag change is locked; executeBindings reads mItem after taking the flags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a changed label name shows only after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps a setItem made during this pass from being
            // lost.
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.CommentlableBean item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemName null, so the text view receives null instead of keeping
            // an older name.
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name is the only value this pass writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
