/*
 * Binds one reply template item into a row. The constructor captures six views by tag and requests
 * a full refresh. setItem stores the item, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the lock, then
 * reads the reply user's name, avatar url, datetime, content and edit flag. It writes them to the
 * avatar image, three text views and the visibility of tvEdit.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zy.parent.BR;

public class ItemInternalNotificationReplyBindingImpl extends ItemInternalNotificationReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds all six views through their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemInternalNotificationReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0, the bound views in 1 to 4, and tvEdit in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInternalNotificationReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvEdit comes from slot 5. The cast fails with ClassCastException if the layout puts
        // another view type there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // Full refresh at the start, so before any item is set the views are written with null
        // texts and an INVISIBLE edit button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x2 passes the 0x3 mask, so executeBindings rewrites
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the item variable's id. Other ids are rejected with false.
        if (BR.item == variableId) {
            // A value of another type under BR.item throws ClassCastException here.
            setItem((com.zy.parent.bean.InternalNotificationBean.ReplytemplateMapBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.InternalNotificationBean.ReplytemplateMapBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a pending full refresh (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so nothing needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setItem during this pass leaves its bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.InternalNotificationBean.ReplytemplateMapBean Item = mItem;
        int ItemIsEditVisibleInvisible = 0;
        java.lang.String ItemGetReplyUserName = null;
        java.lang.String ItemGetDatetime = null;
        boolean ItemIsEdit = false;
        java.lang.String ItemGetContent = null;
        java.lang.String ItemGetReplyUserUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, ItemIsEdit stays false, so tvEdit becomes INVISIBLE, and every
                // string stays null.
                if (Item != null) {
                    ItemGetReplyUserName = Item.getReplyUserName();
                    ItemGetDatetime = Item.getDatetime();
                    ItemGetContent = Item.getContent();
                    ItemIsEdit = Item.isEdit();
                    ItemGetReplyUserUrl = Item.getReplyUserUrl();
                }

        if((dirtyFlags & 0x3L) != 0) {
            if(ItemIsEdit) {
                    // Branch bits that live only in the local copy.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // the edit button keeps its space when hidden
            ItemIsEditVisibleInvisible = ((ItemIsEdit) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar url is passed raw to the app's ImageUtils.setIcon.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, ItemGetReplyUserUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemGetReplyUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemGetDatetime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemGetContent);
            this.tvEdit.setVisibility(ItemIsEditVisibleInvisible);
        }
    }
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
