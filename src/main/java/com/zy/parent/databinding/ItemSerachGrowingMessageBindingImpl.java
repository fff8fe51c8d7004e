/*
 * Fills one growth-message row from a GrowingMessageBean: publisher avatar, name, time, title,
 * content, a read-state icon and a read-state label with its colour. setItem sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the mask under lock, reads the bean
 * once and writes all seven bound views. The RecyclerView in slot 8 is only looked up by id and
 * handed to the parent class; nothing here fills it.
 */
package com.zy.parent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.bean.GrowingMessageBean;
import com.zy.parent.utils.ImageUtils;

public class ItemSerachGrowingMessageBindingImpl extends ItemSerachGrowingMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_image has no binding expression, so it is found by its id and placed in slot 8 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_image, 8);
    }
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSerachGrowingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots: 0 is the root layout, 1 to 7 are the bound views and 8 is the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSerachGrowingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[8]
            );
        // Tags that marked views for mapBindings are cleared once each view is held in a field.
        this.layoutBg.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, and it still passes the 0x3 test, so the
                // next pass rebinds every view.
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
        // Any variable id other than item is ignored and reported as not set.
        if (BR.item == variableId) {
            setItem((GrowingMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable GrowingMessageBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the bean show only after another
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setItem that arrives mid-pass schedule a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GrowingMessageBean item = mItem;
        String itemPublisherUrl = null;
        String itemContent = null;
        String readStatusText = null;
        Drawable mboundView6Drawable = null;
        boolean customerReadIdZero = false;
        boolean customerReadIdGreaterThanZero = false;
        int mboundView7TextColor = 0;
        String getTraceTime = null;
        String getPublisherName = null;
        int customerReadId = 0;
        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemContent = item.content();
                    getPublisherName = item.getPublisherName();
                    itemPublisherUrl = item.getPublisherUrl();
                    customerReadId = item.customerReadId();
                    title = item.title();
                    getTraceTime = item.getTraceTime();
                }

                // customerReadId drives both tests. For 0: yjh icon, colorffcc0000 and not_seen.
                // For 3: notice_preview, color999999 and seen. For -1 both tests are false, so the
                // icon and colour take the non-zero branch while the label still reads not_seen.
                customerReadIdZero = (customerReadId) == (0);
                customerReadIdGreaterThanZero = (customerReadId) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(customerReadIdZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(customerReadIdGreaterThanZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // unread messages are highlighted
                mboundView6Drawable = (customerReadIdZero) ? (getDrawableFromResource(mboundView6, R.drawable.yjh)) : (getDrawableFromResource(mboundView6, R.drawable.notice_preview));
                // The text colour follows the same zero test as the icon, not the
                // greater-than-zero test used for the label.
                mboundView7TextColor = (customerReadIdZero) ? (getColorFromResource(mboundView7, R.color.colorffcc0000)) : (getColorFromResource(mboundView7, R.color.color999999));
                // The strings are read through mboundView7's resources, so they follow that view's
                // context and locale.
                readStatusText = (customerReadIdGreaterThanZero) ? (mboundView7.getResources().getString(R.string.seen)) : (mboundView7.getResources().getString(R.string.not_seen));
        }

        // With a null item the texts bind as null and customerReadId stays 0, so the row shows the
        // unread icon, colour and label.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtils.setIcon(this.mboundView1, itemPublisherUrl);
            TextViewBindingAdapter.setText(this.mboundView2, getPublisherName);
            TextViewBindingAdapter.setText(this.mboundView3, getTraceTime);
            TextViewBindingAdapter.setText(this.mboundView4, title);
            TextViewBindingAdapter.setText(this.mboundView5, itemContent);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
            TextViewBindingAdapter.setText(this.mboundView7, readStatusText);
            this.mboundView7.setTextColor(mboundView7TextColor);
        }
    }

}
