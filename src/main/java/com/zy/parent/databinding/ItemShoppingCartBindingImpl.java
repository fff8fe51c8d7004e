/*
 * Keeps dirty bits in mDirtyFlags, 0x1 from setItem and 0x2 from invalidateAll, each change
 * scheduling a rebind. executeBindings takes and clears them under the lock and, if either is set,
 * reads the bean once and writes all five bound views. The int price and quantity become text and
 * the select flag picks one of two drawables on every pass, so a null bean still yields a select
 * mark and two zeros. The select area and the minus and plus buttons are only located by id for
 * the superclass and are not written here.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Binds one cart row of item_shopping_cart from a MallDetailsBean: the select mark (slot 1), the
 * goods picture, name and price (2 to 4) and the quantity between the minus and plus buttons (5).
 */
public class ItemShoppingCartBindingImpl extends ItemShoppingCartBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 of the 9-slot array are found by these ids; slots 0 to 5 come from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_select, 6);
        sViewsWithIds.put(R.id.tv_less, 7);
        sViewsWithIds.put(R.id.tv_add, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, so slot 8 (tv_add) is passed before
        // slot 7 (tv_less); swapping them would swap the two button fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks all dirty so the first pass draws the unselected mark and 0 for price and quantity
        // even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing; a pending 0x1 is still covered because
                // both bits fall inside the 0x3 mask.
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
     * Only BR.item is accepted; any other id returns false, and a value that is not a
     * MallDetailsBean under that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.MallDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.MallDetailsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The empty switch and false result follow from the local field count of 0 given to super: no
     * observable is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setItem during the pass sets new
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.MallDetailsBean item = mItem;
        boolean itemSelect = false;
        java.lang.String itemUrl = null;
        java.lang.String itemName = null;
        int itemYoyoprice = 0;
        int itemNum = 0;
        android.graphics.drawable.Drawable itemSelectDrawable = null;
        java.lang.String stringValueOfItemYoyoprice = null;
        java.lang.String stringValueOfItemNum = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stand: select false, price and quantity 0, picture
                // URL and name null.
                if (item != null) {
                    itemSelect = item.isSelect();
                    itemUrl = item.getUrl();
                    itemName = item.getName();
                    itemYoyoprice = item.getYoyoprice();
                    itemNum = item.getNum();
                }
                // The same two marks the screen uses for "select all".
                itemSelectDrawable = itemSelect ? getDrawableFromResource(mboundView1, R.drawable.yes_select_icon) : getDrawableFromResource(mboundView1, R.drawable.no_select_icon);
                // Plain decimal text of the int with no currency or separators: a price of 1999
                // shows as 1999 and a negative one keeps its minus sign.
                stringValueOfItemYoyoprice = "" + itemYoyoprice;
                stringValueOfItemNum = "" + itemNum;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemSelectDrawable);
            // The picture uses ImageUtils.setleIcon, not the setIcon the other rows in this
            // package use for their images.
            com.zy.parent.utils.ImageUtils.setleIcon(this.mboundView2, itemUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfItemYoyoprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidate all
    */
}
