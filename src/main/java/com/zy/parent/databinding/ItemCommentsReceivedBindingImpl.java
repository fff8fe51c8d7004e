/*
 * Fills one received-comment row from an UnreadMessageBean: the publisher's avatar, publisher
 * name, details and time, all read through the bean's newsMessage(). setItem (directly or through
 * setVariable) stores the bean and sets dirty bit 0x1, invalidateAll sets 0x2, and both ask the
 * base class for a rebind. executeBindings later takes and clears the bits under the lock, reads
 * the four values and pushes them to the views. The constructor ends in invalidateAll, so the row
 * gets one binding pass even if no item is ever set.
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
public class ItemCommentsReceivedBindingImpl extends ItemCommentsReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; the root and the four bound views are all reached through
        // their tags.
        sViewsWithIds = null;
    }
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

    public ItemCommentsReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root at index 0 and the bound views at 1 to 4, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentsReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag only served to find the view while the array was filled, so it is cleared once
        // the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view, which is how bind(view) can later find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x2 by itself makes executeBindings rewrite every
                // view, because that pass tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable; a wrong
        // type passed for BR.item fails at the cast.
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.UnreadMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.UnreadMessageBean Item) {
        // Only the flag update is locked; executeBindings reads mItem after it has taken the
        // flags, so it sees this value or a newer one.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing inside the bean is observed; a changed bean shows
        // only after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setItem arriving during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.UnreadMessageBean item = mItem;
        com.zy.parent.bean.NewsMessageBean itemNewsMessage = null;
        java.lang.String itemNewsMessagePublisherUrl = null;
        java.lang.String itemNewsMessagePublisherName = null;
        java.lang.String itemNewsMessageDetails = null;
        java.lang.String itemNewsMessageTime = null;

        // Mask 0x3 covers both bits; after only invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the values are reread.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.newsMessage()
                itemNewsMessage = item.newsMessage();
            }
            // If item or its newsMessage() is null, all four values stay null and the views
            // receive null rather than keeping a previous row's data.
            if (itemNewsMessage != null) {
                // read item.newsMessage().publisherUrl
                itemNewsMessagePublisherUrl = itemNewsMessage.getPublisherUrl();
                // read item.newsMessage().publisherName
                itemNewsMessagePublisherName = itemNewsMessage.getPublisherName();
                // read item.newsMessage().details
                itemNewsMessageDetails = itemNewsMessage.getDetails();
                // read item.newsMessage().time
                itemNewsMessageTime = itemNewsMessage.getTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL goes through the app's ImageUtils.setIcon; the three texts go through
            // the library's TextViewBindingAdapter.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, itemNewsMessagePublisherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemNewsMessagePublisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemNewsMessageDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemNewsMessageTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
