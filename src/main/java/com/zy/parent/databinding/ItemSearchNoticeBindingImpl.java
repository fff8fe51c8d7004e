/*
 * Shows one NoticeBean in the item_search_notice row. setItem, or setVariable with BR.item, stores
 * the bean, sets dirty bit 0x1, notifies observers of BR.item and requests a rebind;
 * invalidateAll, also run by the constructor, sets bit 0x2. executeBindings takes and clears the
 * bits under the lock, reads eight values from the bean when either bit is set, and writes them to
 * the parent's title and type texts and to the six views held here. The other six views found by
 * id are only handed to the parent.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Binds one notice row of item_search_notice from a NoticeBean: title and type corner (slots 1 and
 * 2), the unread dot (3), the sender's avatar and identity (4, 5), the time (6), the content (7) and
 * the read/reply state (8). Slots 9 to 14 are found by id.
 */
public class ItemSearchNoticeBindingImpl extends ItemSearchNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 carry expressions and are found by their layout tags; these six are found
        // by id, giving 15 slots together with the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 9);
        sViewsWithIds.put(R.id.layout_subscript, 10);
        sViewsWithIds.put(R.id.iv_subscript_icon, 11);
        sViewsWithIds.put(R.id.rc_view, 12);
        sViewsWithIds.put(R.id.layout_bottom_bg, 13);
        sViewsWithIds.put(R.id.layout_like, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemSearchNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSearchNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views 9 to 14 plus the type corner (slot 2) and title (slot 1); slots 3
        // to 8 stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubscript.setTag(null);
        // Each expression view is cast from its slot and has its lookup tag cleared.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; it replaces any pending bits, since one full
                // pass covers them all.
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
        // Only BR.item is accepted; a value that is not a NoticeBean makes the cast throw, and any
        // other id returns false.
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.NoticeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so a full-rebind bit that is already pending survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The pass reads mItem when it runs, so it shows the last bean set before it.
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
            // Snapshot and clear under the lock; a setItem after this point sets its bit again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so a single pass uses one bean even if setItem runs
        // meanwhile.
        com.zy.parent.bean.NoticeBean item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemTypeName = null;
        int itemIsRedViewVISIBLEViewGONE = android.view.View.GONE;
        java.lang.String itemTeacherUrl = null;
        java.lang.String itemIdentity = null;
        java.lang.String itemTime = null;
        java.lang.String itemContent = null;
        java.lang.String itemPreview = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every text is cleared and the unread dot is hidden.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemTypeName = item.getTypeName();
                    // Example: isRed() true gives VISIBLE (0) and false gives GONE (8) for the dot
                    // in slot 3.
                    itemIsRedViewVISIBLEViewGONE = item.isRed() ? android.view.View.VISIBLE : android.view.View.GONE;
                    itemTeacherUrl = item.getTeacherUrl();
                    itemIdentity = item.identity();
                    itemTime = item.getTime();
                    itemContent = item.getContent();
                    itemPreview = item.preview();
                }
        }
        // Same mask as above: any set bit rewrites all eight views. Example: setItem leaves the
        // flags at 0x1, 0x1 & 0x3 is 1, so every view is refreshed even if only one bean field
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when the new text matches the
            // current one, and a null text empties it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscript, itemTypeName);
            this.mboundView3.setVisibility(itemIsRedViewVISIBLEViewGONE);
            // The avatar goes through the app's ImageUtils.setIcon, which also receives null when
            // no bean is set.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView4, itemTeacherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemIdentity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemPreview);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidate all
    */
}
