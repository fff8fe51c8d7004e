/*
 * Maps the item_preview views into the binding and keeps one dirty bit that forces a single empty
 * binding pass. The constructor finds the views once through mapBindings, clears the root's tag,
 * records this binding on the root and calls invalidateAll to schedule the first pass.
 * executeBindings only clears the bit, because no view here is bound to an expression.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binds one page of item_preview: the zoomable image (slot 1), the video player (2) and the play
 * button (3), stacked in the root FrameLayout.
 */
public class ItemPreviewBindingImpl extends ItemPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three children are looked up by id into slots 1 to 3; slot 0 is the root, so
        // mapBindings is given a size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.videoplayer, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the play button from slot 3 first, then the image from slot
        // 1 and the player from slot 2, so the slot numbers do not follow the argument order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[1]
            , (com.zy.parent.view.JzvdPreView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's lookup tag on the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings clears the bit.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidate all
    */
}
