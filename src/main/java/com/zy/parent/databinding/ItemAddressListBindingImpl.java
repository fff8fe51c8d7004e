/*
 * Binds one address row to an AddressListBean: the contact name, phone, a default marker, the
 * reserved1 text and the address. A setter records a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock, reads the bean once and pushes
 * the values into the five tagged views. The edit icon in slot 6 is found by id and handed to the
 * base class with nothing bound to it.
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
public class ItemAddressListBindingImpl extends ItemAddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 5 are the tagged views; the views below are
        // found by id.
        sViewsWithIds = new SparseIntArray();
        // mapBindings is sized at 7 below, which covers slots 0 to 6, so iv_edit lands in the last
        // slot and is passed to the base constructor as an ImageView.
        sViewsWithIds.put(R.id.iv_edit, 6);
    }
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
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array, by binding tag for slots
        // 0 to 5 and by id for slot 6. Only the private constructor uses the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag held the marker mapBindings used to locate the view; clearing it leaves the tag
        // free once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones start value with only the full-rebind bit,
        // so the first pass still writes every view through mask 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending 0x1 bit is dropped because 0x2 alone
                // already refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until executeBindings has taken the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. A value that is not an AddressListBean makes the cast throw,
        // and any other id returns false without touching the binding.
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.AddressListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.AddressListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit alongside 0x1, so an earlier invalidateAll is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the item property hear of the change at once; the views only change when
        // the scheduled pass runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a field count of 0, so no observable field is registered and no
        // change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a setter that runs during this pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.AddressListBean item = mItem;
        java.lang.String itemContacts = null;
        java.lang.String itemTel = null;
        int itemIsDefault = 0;
        boolean itemIsDefaultFmt2 = false;
        int itemIsDefaultVisibility2 = 0;
        java.lang.String itemReserved1 = null;
        java.lang.String itemAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every string stays null and isDefault stays 0, so the texts are
            // cleared and the marker is hidden.
            if (item != null) {
                // read item.contacts
                itemContacts = item.getContacts();
                // read item.tel
                itemTel = item.getTel();
                // read item.isDefault
                itemIsDefault = item.getIsDefault();
                // read item.reserved1
                itemReserved1 = item.getReserved1();
                // read item.address
                itemAddress = item.getAddress();
            }
            // read item.isDefault == 1
            itemIsDefaultFmt2 = itemIsDefault == 1;
            // read item.isDefault ? View.VISIBLE : View.GONE
            itemIsDefaultVisibility2 = ((itemIsDefaultFmt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContacts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTel);
            this.mboundView3.setVisibility(itemIsDefaultVisibility2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemReserved1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
