/*
 * Binds the item_release row and evaluates one expression: the visibility of ivOpening from the
 * Boolean isC. setVariable with BR.isC, or setIsC directly, stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock, then rewrites ivOpening's visibility when either bit was set.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Binds one entry of item_release. isC (the user is on the C style, not yet opened) shows the
 * "opening" badge iv_opening (slot 1); the icon and the title are set by the popup.
 */
public class ItemReleaseBindingImpl extends ItemReleaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon and the title are found by id; ivOpening in slot 1 carries an expression,
        // so mapBindings finds it through its layout tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 2, 1 and 3 in that order, so the slot numbers do not follow
        // the argument order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivOpening.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // that is not a Boolean makes the cast throw.
        if (BR.isC == variableId) {
            setIsC((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsC(@Nullable Boolean IsC) {
        this.mIsC = IsC;
        synchronized(this) {
            // Bit 0x1 marks isC alone; it is ORed in so that a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isC);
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
            // Snapshot and clear under the lock: a setter that runs after this point sets its bit
            // again and requests another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isC = mIsC;
        int isCViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both bits. Example: right after construction the flags are 0x2, and 0x2
        // & 0x3 is nonzero, so the badge is set, VISIBLE when isC is true and GONE otherwise.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null flag counts as false, so the badge is hidden.
                isCViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(isC) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivOpening.setVisibility(isCViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isC
        0x2L: invalidate all
    */
}
