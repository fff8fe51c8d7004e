/*
 * Fills one album-search row from a PhotoBean: the publisher avatar, publisher name, time and
 * content text go to the four tagged views, while the picture grid, like row and like count are
 * only located by id and are not written here. Changes are kept as bits in mDirtyFlags: setItem
 * sets 0x1 and invalidateAll sets 0x2, and both schedule a rebind. executeBindings takes and
 * clears the bits under the lock, then, if either bit was set, reads the bean once and pushes all
 * four values. Nothing on the bean is observed, so a field edited after binding shows only after
 * setItem or invalidateAll runs again.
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
public class ItemSearchPhotoBindingImpl extends ItemSearchPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 4 are the tagged views; the views below are
        // found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rc_view, 5);
        sViewsWithIds.put(R.id.layout_like, 6);
        sViewsWithIds.put(R.id.tv_like, 7);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the view tree once and returns an 8-slot array, the size being the highest
     * slot, 7, plus one.
     */
    public ItemSearchPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched; the root in slot 0 becomes
        // layoutBg.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutBg.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all four views even if setItem is never
        // called; with no item they all receive null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it, so a pending 0x1 is dropped; nothing is lost because
     * executeBindings treats either bit the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id but BR.item; a value that is not a PhotoBean under that id fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.PhotoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.PhotoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered, so no field
        // change reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock; a setItem that runs during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.PhotoBean item = mItem;
        java.lang.String itemPublisherUrl = null;
        java.lang.String itemPublisherName = null;
        java.lang.String itemTraceTime = null;
        java.lang.String itemTrace = null;

        // After setItem the flags are 0x1 and after invalidateAll 0x2; 0x1 & 0x3 and 0x2 & 0x3 are
        // both nonzero, so either triggers the reads.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four values null, and those nulls are still pushed to the
            // views below.
            if (item != null) {
                // read item.publisherUrl
                itemPublisherUrl = item.getPublisherUrl();
                // read item.publisherName
                itemPublisherName = item.getPublisherName();
                // read item.traceTime
                itemTraceTime = item.getTraceTime();
                // read item.content()
                itemTrace = item.content();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, itemPublisherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPublisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTraceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTrace);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
