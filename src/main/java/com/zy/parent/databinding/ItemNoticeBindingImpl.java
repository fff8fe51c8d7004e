/*
 * Puts one NoticeBean on the six child views of item_notice. setItem stores the bean, sets bit 0x1
 * of mDirtyFlags and asks for a rebind, and executeBindings then reads every shown field and
 * writes all six views together. mDirtyFlags is the state these methods share, and they read and
 * change it under the object's lock so that a set made from another thread is not lost between
 * passes.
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
public class ItemNoticeBindingImpl extends ItemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 7 tagged views in an array indexed by each view's tag number,
        // and index 0 is the root LinearLayout, which is kept as layoutBg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing each view's binding tag frees that tag for other code, and setRootTag then
        // stores this binding on the root so that bind on that view can find it.
        this.layoutBg.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit, so a first pass runs even
        // when no item has been set.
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
        // Any other id returns false instead of throwing, and a value that is not a NoticeBean
        // fails the cast.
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
        // The bean is not registered for changes, so edits made inside it later do not show until
        // setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.NoticeBean item = mItem;
        java.lang.String itemTeacherUrl = null;
        java.lang.String itemTeacherName = null;
        java.lang.String itemTime = null;
        int itemIsRead = 0;
        boolean itemIsReadFmt3 = false;
        int itemIsReadVisibility3 = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;

        // Bit 0x1 (item) and bit 0x2 (full rebind) both lead to the same full recompute. With no
        // item, itemIsRead stays 0, so the dot still shows: an isRead of 0 or a null item gives
        // VISIBLE, while 1 or any other non-zero value gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.teacherUrl
                itemTeacherUrl = item.getTeacherUrl();
                // read item.teacherName
                itemTeacherName = item.getTeacherName();
                // read item.time
                itemTime = item.getTime();
                // read item.isRead
                itemIsRead = item.getIsRead();
                // read item.title
                itemTitle = item.getTitle();
                // read item.content
                itemContent = item.getContent();
            }
            // read item.isRead == 0
            itemIsReadFmt3 = itemIsRead == 0;
            // read item.isRead ? View.VISIBLE : View.GONE
            itemIsReadVisibility3 = ((itemIsReadFmt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written on every pass, so a null item writes null texts and hands
            // a null url to ImageUtils.setIcon.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, itemTeacherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTime);
            this.mboundView4.setVisibility(itemIsReadVisibility3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
